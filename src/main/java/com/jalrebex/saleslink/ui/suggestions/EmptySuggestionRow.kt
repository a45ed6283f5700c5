package com.jalrebex.saleslink.ui.suggestions

import android.view.View

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.databinding.ListItemSuggestionEmptyBinding
import com.jalrebex.uptaketoolkit.models.ListItem

/**
 * Stands in the top section when none of the best-ranked suggestions has been viewed.
 */
class EmptySuggestionRow : ListItem() {

    override var layoutId: Int = R.layout.list_item_suggestion_empty

    /**
     * The texts are fixed and the row carries no data, so the same binding fits every instance.
     */
    override fun bind(view: View) {
        val binding = ListItemSuggestionEmptyBinding.bind(view)
        binding.customerNameTextView.setText(R.string.no_top_suggestions)
        binding.suggestionDescriptionTextView.setText(R.string.no_top_suggestions_description)
    }
}
