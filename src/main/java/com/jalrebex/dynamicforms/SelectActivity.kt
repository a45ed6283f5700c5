/*
 * Takes its title, mode, items and starting selection from the extras getIntent writes, shows the
 * items in a list with a divider between rows, and keeps the picks in selection. Items are
 * identified by their value, the second of each pair, never by their label. finishWithSelection is
 * the only place a result is set, so backing out leaves the caller without RESULT_OK.
 */
package com.jalrebex.dynamicforms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrebex.dynamicforms.model.field.SelectField
import java.io.Serializable

/**
 * Lets the user pick one (or, when multiple, several) of a list of label/value pairs and returns
 * the picked pairs as [EXTRA_RESULT] with RESULT_OK. A single pick returns at once; several are
 * returned with the done button.
 */
open class SelectActivity : AppCompatActivity() {

    var multiple = false
    private var items: List<Pair<String, Any?>> = emptyList()
    /**
     * Starts as the pairs passed as selected, so reopening a multiple picker keeps the earlier
     * picks.
     */
    private val selection = mutableListOf<Pair<String, Any?>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)
        title = intent.getStringExtra(EXTRA_TITLE)
        multiple = intent.getBooleanExtra(EXTRA_MULTIPLE, false)
        @Suppress("UNCHECKED_CAST")
        items = intent.getSerializableExtra(EXTRA_ITEMS) as? List<Pair<String, Any?>> ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(EXTRA_SELECTED) as? List<Pair<String, Any?>>)?.let { selection.addAll(it) }

        findViewById<RecyclerView>(R.id.list_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@SelectActivity)
            addItemDecoration(DividerItemDecoration(this@SelectActivity, DividerItemDecoration.VERTICAL))
            adapter = SelectListAdapter<SelectOptionViewHolder>(this@SelectActivity).also { it.items = items }
        }
        findViewById<Button>(R.id.done_button).apply {
            // Single mode needs no button, since toggleItem finishes on the first pick.
            visibility = if (multiple) View.VISIBLE else View.GONE
            setOnClickListener { finishWithSelection() }
        }
    }

    /**
     * Matches by value alone: with ("Red", 1) selected, ("Rouge", 1) counts as selected too.
     */
    fun isSelected(item: Pair<String, Any?>): Boolean = selection.any { it.second == item.second }

    /** Picks or unpicks the item; a single pick ends the screen. */
    open fun toggleItem(item: Pair<String, Any?>) {
        if (multiple) {
            if (isSelected(item)) selection.removeAll { it.second == item.second } else selection.add(item)
        } else {
            // Cleared first so the result holds exactly the one tapped pair, even if the screen
            // opened with a pair already selected.
            selection.clear()
            selection.add(item)
            finishWithSelection()
        }
    }

    private fun finishWithSelection() {
        // Copied into an ArrayList so the extra is a serializable snapshot of the picks.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, ArrayList(selection) as Serializable))
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "com.jalrebex.dynamicforms.SelectActivity.RESULT"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MULTIPLE = "multiple"
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_SELECTED = "selected"

        fun getIntent(
            context: Context, title: String?, multiple: Boolean,
            items: List<Pair<String, Any?>>?, selected: List<Pair<String, Any?>>?
        ): Intent = Intent(context, SelectActivity::class.java)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_MULTIPLE, multiple)
            .putExtra(EXTRA_ITEMS, ArrayList(items ?: emptyList()) as Serializable)
            .putExtra(EXTRA_SELECTED, selected?.let { ArrayList(it) as Serializable })

        /**
         * The label, mode and current selection come from the field; the items are passed in
         * separately so the caller can supply its own list.
         */
        fun getIntent(context: Context, field: SelectField, items: List<Pair<String, Any?>>?): Intent =
            getIntent(context, field.label, field.multiple, items, field.selection)
    }
}
