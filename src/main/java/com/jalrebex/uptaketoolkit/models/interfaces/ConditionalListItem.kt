package com.jalrebex.uptaketoolkit.models.interfaces

/**
 * Lets list items be hidden without removing them.
 */
interface ConditionalListItem {
    /**
     * Boolean to determine whether the List Item should display or not
     */
    var visible: Boolean
}
