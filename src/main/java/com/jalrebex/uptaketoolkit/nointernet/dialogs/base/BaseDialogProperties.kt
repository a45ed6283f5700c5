package com.jalrebex.uptaketoolkit.nointernet.dialogs.base

import com.jalrebex.uptaketoolkit.nointernet.callbacks.ConnectionCallback

/**
 * A miscellaneous configuration class from which styling details about the general phone popup message appearance
 * can be explicitly modified programmatically, if desired. Classes which do not specify in xml will refer to this
 * class to determine styling.
 *
 * @property cancelable Determines if when user touches outside the Dialog this Dialog is suppose to close or not.
 * @property connectionCallback a [ConnectionCallback] object which can be used to notify users on either settings button
 * or cancel button clicks to check if internet is ON after that.
 */
abstract class BaseDialogProperties(
    var cancelable: Boolean = false,
    var connectionCallback: ConnectionCallback? = null
)
