/*
 * Binds one attached file's details into a list row layout. It fills four text views: the file
 * name, an optional description, who added the file and when. The description view is hidden when
 * there is nothing to show.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.AttachedFile
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.uptaketoolkit.models.ListRow

class FileRow(value: AttachedFile) : ListRow<AttachedFile>(value) {
    override var layoutId: Int = R.layout.list_item_file_attachment

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameTextView).text = value.fileName
        // A null or blank description hides the view. Its text is set only in the visible branch.
        view.findViewById<TextView>(R.id.descriptionTextView).visibility = if (value.description.isNullOrBlank()) View.GONE else {
            view.findViewById<TextView>(R.id.descriptionTextView).text = value.description
            View.VISIBLE
        }
        // Null name parts are dropped before joining with a space. For example, first "Ana" with a
        // null last name gives "Ana", and both null gives an empty name for the added-by text.
        val name = listOfNotNull(value.changeFirstName, value.changeLastName).joinToString(" ")
        view.findViewById<TextView>(R.id.userTextView).text = view.context.getString(R.string.added_by, name)
        view.findViewById<TextView>(R.id.dateTextView).text = DateUtils.getLongDateFormat(value.changeDate)
    }
}
