// Stand-in for akexorcist SnapTimePicker (not served): a time picker dialog fragment, handing on to android.app.TimePickerDialog with the builder's title, colours and preselected time.
package com.akexorcist.snaptimepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class SnapTimePickerDialog : DialogFragment() {
    private var listener: ((hour: Int, minute: Int) -> Unit)? = null

    /** Called with the picked hour (0-23) and minute when the user confirms. */
    fun setListener(listener: (hour: Int, minute: Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val context = requireContext()
        val now = Calendar.getInstance()
        val hour = args.getInt(ARG_HOUR, now.get(Calendar.HOUR_OF_DAY))
        val minute = args.getInt(ARG_MINUTE, now.get(Calendar.MINUTE))
        val dialog = TimePickerDialog(context, { _, h, m -> listener?.invoke(h, m) },
            hour, minute, DateFormat.is24HourFormat(context))

        val titleRes = args.getInt(ARG_TITLE)
        if (titleRes != 0) {
            // The title sits on a band of the theme colour, in the title colour.
            val title = TextView(context)
            title.setText(titleRes)
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            title.setPadding(pad, pad, pad, pad)
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            args.getInt(ARG_THEME_COLOR).takeIf { it != 0 }
                ?.let { title.setBackgroundColor(ContextCompat.getColor(context, it)) }
            args.getInt(ARG_TITLE_COLOR).takeIf { it != 0 }
                ?.let { title.setTextColor(ContextCompat.getColor(context, it)) }
            dialog.setCustomTitle(title)
        }
        dialog.setOnShowListener {
            args.getInt(ARG_POSITIVE_COLOR).takeIf { it != 0 }?.let {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, it))
            }
            args.getInt(ARG_NEGATIVE_COLOR).takeIf { it != 0 }?.let {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, it))
            }
        }
        return dialog
    }

    class Builder {
        private val args = Bundle()

        fun setTitle(@StringRes title: Int) = apply { args.putInt(ARG_TITLE, title) }

        fun setThemeColor(@ColorRes color: Int) = apply { args.putInt(ARG_THEME_COLOR, color) }

        fun setTitleColor(@ColorRes color: Int) = apply { args.putInt(ARG_TITLE_COLOR, color) }

        fun setPositiveButtonColor(@ColorRes color: Int) = apply { args.putInt(ARG_POSITIVE_COLOR, color) }

        fun setNegativeButtonColor(@ColorRes color: Int) = apply { args.putInt(ARG_NEGATIVE_COLOR, color) }

        fun setPreselectedTime(time: TimeValue) = apply {
            args.putInt(ARG_HOUR, time.hour)
            args.putInt(ARG_MINUTE, time.minute)
        }

        fun build(): SnapTimePickerDialog = SnapTimePickerDialog().apply { arguments = Bundle(args) }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_THEME_COLOR = "themeColor"
        const val ARG_TITLE_COLOR = "titleColor"
        const val ARG_POSITIVE_COLOR = "positiveColor"
        const val ARG_NEGATIVE_COLOR = "negativeColor"
        const val ARG_HOUR = "hour"
        const val ARG_MINUTE = "minute"
    }
}
