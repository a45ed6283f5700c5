/*
 * Binds one service letter into the equipment detail row layout, filling four text views from the
 * letter's fields and replacing each missing text with the N/A string.
 */
package com.jalrebex.saleslink.ui.equipment.children

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ServiceLetter
import com.jalrebex.uptaketoolkit.models.ListRow

/**
 * One service letter: its description with an outstanding/completed tag, its program type and
 * number, and its work order.
 */
class ServiceLetterRow(value: ServiceLetter) : ListRow<ServiceLetter>(value) {
    override var layoutId = R.layout.list_item_equipment_detail_list

    override fun bind(view: View) {
        val na = view.resources.getString(R.string.n_a)
        view.findViewById<TextView>(R.id.topTextView).text = value.description ?: na

        val tag = view.findViewById<TextView>(R.id.statusTagView)
        // The tag is made visible and both branches set its text and colour, so a recycled view
        // never keeps the previous letter's tag state.
        tag.visibility = View.VISIBLE
        if (value.isOutstanding) {
            tag.setText(R.string.outstanding)
            tag.setTextColor(ContextCompat.getColor(view.context, R.color.frostyRed))
        } else {
            tag.setText(R.string.service_letter_completed)
            tag.setTextColor(ContextCompat.getColor(view.context, R.color.atomicGreen))
        }

        // The program label prefers pipTypeDesc, then pipType, then N/A; a letter with no type
        // description but a type code of X shows X.
        view.findViewById<TextView>(R.id.middleTextView).text = view.resources.getString(
            R.string.service_letter_program,
            value.pipTypeDesc ?: value.pipType ?: na,
            value.pipNo ?: na
        )
        view.findViewById<TextView>(R.id.bottomTextView).text =
            view.resources.getString(R.string.service_letter_work_order, value.woNo ?: na)
    }
}
