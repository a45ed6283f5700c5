package com.jalrebex.uptaketoolkit.models.pagination

import android.view.View
import com.jalrebex.uptaketoolkit.R
import com.jalrebex.uptaketoolkit.fragments.PaginatedListFragment
import com.jalrebex.uptaketoolkit.models.ListItem
import java.lang.ref.WeakReference

/**
 * The last row of a list that has more pages: showing it asks the fragment for the next page.
 */
class PaginationListItem(private val fragment: WeakReference<PaginatedListFragment<*, *>>) : ListItem() {
    /**
     * The layout is all this row shows; it carries no data of its own.
     */
    override var layoutId = R.layout.pagination_row_layout

    override fun bind(view: View) {
        // Binding is the trigger, so every rebind asks again. A fragment that has already been
        // collected is skipped.
        fragment.get()?.requestNextPage()
    }
}
