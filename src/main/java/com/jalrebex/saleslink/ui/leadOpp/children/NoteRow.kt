/*
 * Binds one note into a detail cell. It shows the author's name when a first name exists, the
 * change date or a no-date label, and the note text.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Note
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.uptaketoolkit.models.ListRow

class NoteRow(value: Note) : ListRow<Note>(value) {
    override var layoutId: Int = R.layout.notes_list_item_detail_cell

    override fun bind(view: View) {
        // The name is set only when a first name is present. Otherwise repName keeps whatever text
        // it already had.
        value.changeFirstName?.let {
            with(view.findViewById<TextView>(R.id.repName)) {
                text = view.resources.getString(R.string.profile_name_format, value.changeFirstName ?: "".trim(), value.changeLastName.orEmpty())
            }
        }
        with(view.findViewById<TextView>(R.id.enterDate)) {
            // A null change date shows the no_date string instead of a formatted date.
            text = value.changeDate?.let { DateUtils.getLongDateFormat(it) } ?: view.resources.getString(R.string.no_date)
        }
        with(view.findViewById<TextView>(R.id.tvSummary)) {
            text = value.note
        }
    }
}
