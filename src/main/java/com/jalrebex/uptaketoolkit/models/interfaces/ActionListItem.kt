/*
 * List item that may hold a ListItemAction to run for it.
 */
package com.jalrebex.uptaketoolkit.models.interfaces

interface ActionListItem {
    var action: ListItemAction?
}
