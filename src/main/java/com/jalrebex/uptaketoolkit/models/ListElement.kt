package com.jalrebex.uptaketoolkit.models

/** A semantic list element that can be used to architect the construction of the list. */
interface ListElement
