package com.jalrebex.uptaketoolkit.nointernet.callbacks

/**
 * Told by a no-internet dialog that the user came back from its settings or cancel button, so the
 * connection can be checked again.
 */
interface ConnectionCallback
