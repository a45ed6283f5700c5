package com.jalrebex.saleslink.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalrebex.saleslink.R
import java.util.Calendar

/**
 * Alert, option list and year picker dialogs. Everything they show is kept in the arguments, so
 * the dialog survives recreation.
 *
 * Titles, messages and button labels may each be a string resource id (Int) or a CharSequence.
 * A null title or message is left out; a null button label of an alert or of the year picker
 * falls back to OK / Cancel, while the option list shows only the buttons it is given.
 *
 * The answer goes to the parent fragment when it implements [SimpleDialogCallback] (dialogs shown
 * on a childFragmentManager), otherwise to the host activity when it does; else it is dropped.
 */
class SimpleAlertDialogFragment : DialogFragment() {

    enum class DialogType { POSITIVE, NEGATIVE, OPTION_LIST, YEAR }

    /**
     * onAlertBtnCallback(dialogType, fragmentTag, selectedButton) comes from [AlertBtnCallback]:
     * a button gives POSITIVE or NEGATIVE with DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE,
     * an option gives OPTION_LIST with its index, a year gives YEAR with the year (also as the
     * tag, in text).
     */
    interface SimpleDialogCallback : AlertBtnCallback

    /**
     * Set only by the year dialog, so onSaveInstanceState can store the picked year. Cleared in
     * onDestroyView.
     */
    private var yearPicker: NumberPicker? = null

    private val alertTag: String?
        get() = arguments?.getString(ARG_ALERT_TAG)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing flag means cancelable. The option list and year factories never set it, so
        // those dialogs can always be cancelled.
        isCancelable = args.getBoolean(ARG_CANCELABLE, true)

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog)
        text(ARG_TITLE)?.let { builder.setTitle(it) }

        // A missing or unknown kind builds a dialog with only the title.
        when (args.getString(ARG_KIND)) {
            KIND_ONE_BUTTON -> {
                text(ARG_MESSAGE)?.let { builder.setMessage(it) }
                builder.setPositiveButton(text(ARG_POSITIVE) ?: getString(R.string.ok)) { _, which ->
                    sendAnswer(DialogType.POSITIVE, alertTag, which)
                }
            }
            KIND_TWO_BUTTON -> {
                text(ARG_MESSAGE)?.let { builder.setMessage(it) }
                builder.setPositiveButton(text(ARG_POSITIVE) ?: getString(R.string.ok)) { _, which ->
                    sendAnswer(DialogType.POSITIVE, alertTag, which)
                }
                builder.setNegativeButton(text(ARG_NEGATIVE) ?: getString(R.string.cancel)) { _, which ->
                    sendAnswer(DialogType.NEGATIVE, alertTag, which)
                }
            }
            KIND_OPTION_LIST -> {
                // A missing array shows an empty list rather than failing.
                val options = args.getCharSequenceArray(ARG_OPTIONS) ?: arrayOf()
                // The index given back is the position in the options as passed in.
                builder.setItems(options) { _, which ->
                    sendAnswer(DialogType.OPTION_LIST, alertTag, which)
                }
                text(ARG_POSITIVE)?.let {
                    builder.setPositiveButton(it) { _, which -> sendAnswer(DialogType.POSITIVE, alertTag, which) }
                }
                text(ARG_NEGATIVE)?.let {
                    builder.setNegativeButton(it) { _, which -> sendAnswer(DialogType.NEGATIVE, alertTag, which) }
                }
            }
            KIND_YEAR -> {
                // If the current year is Y, the picker offers Y - 10 through Y, which is 11
                // values.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val picker = NumberPicker(requireContext()).apply {
                    minValue = currentYear - YEARS_BACK
                    maxValue = currentYear
                    // No wrapping, so scrolling past the current year does not jump to the oldest
                    // one.
                    wrapSelectorWheel = false
                    // A recreated dialog gets back the year saved in onSaveInstanceState;
                    // otherwise it starts at the current year.
                    value = savedInstanceState?.getInt(STATE_YEAR, currentYear) ?: currentYear
                }
                yearPicker = picker
                // The FrameLayout centres the wrap-content picker across the dialog's width.
                builder.setView(FrameLayout(requireContext()).apply {
                    addView(picker, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    ))
                })
                // YEAR answers carry the year in place of alertTag, so two year dialogs cannot be
                // told apart by tag.
                builder.setPositiveButton(text(ARG_POSITIVE) ?: getString(R.string.ok)) { _, _ ->
                    sendAnswer(DialogType.YEAR, picker.value.toString(), picker.value)
                }
                builder.setNegativeButton(text(ARG_NEGATIVE) ?: getString(R.string.cancel)) { _, which ->
                    sendAnswer(DialogType.NEGATIVE, alertTag, which)
                }
            }
        }
        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the year dialog has a picker, so only that dialog saves state here.
        yearPicker?.let { outState.putInt(STATE_YEAR, it.value) }
    }

    override fun onDestroyView() {
        // Dropped with the views so the old picker is not held. onCreateDialog sets it again when
        // the dialog is recreated.
        yearPicker = null
        super.onDestroyView()
    }

    /**
     * Runs from the button or item listener, while the dialog is still attached.
     */
    private fun sendAnswer(type: DialogType, tag: String?, selected: Int) {
        // The parent fragment wins over the activity. If neither implements the callback, the
        // answer is dropped.
        val callback = parentFragment as? SimpleDialogCallback ?: activity as? SimpleDialogCallback
        callback?.onAlertBtnCallback(type, tag, selected)
    }

    /** The text stored under [key] by [putText], resolved now; null when none was given. */
    private fun text(key: String): CharSequence? {
        val args = arguments ?: return null
        // putText stores a value under only one of the two keys, so at most one branch has data.
        return if (args.containsKey(key + RES_SUFFIX)) {
            // Resolved on every creation, so a recreated dialog shows the string for the current
            // configuration.
            getString(args.getInt(key + RES_SUFFIX))
        } else {
            args.getCharSequence(key)
        }
    }

    companion object {
        private const val ARG_KIND = "ARG_KIND"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_POSITIVE = "ARG_POSITIVE"
        private const val ARG_NEGATIVE = "ARG_NEGATIVE"
        private const val ARG_OPTIONS = "ARG_OPTIONS"
        private const val ARG_ALERT_TAG = "ARG_ALERT_TAG"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"
        private const val RES_SUFFIX = ".res"
        private const val STATE_YEAR = "STATE_YEAR"

        private const val KIND_ONE_BUTTON = "ONE_BUTTON"
        private const val KIND_TWO_BUTTON = "TWO_BUTTON"
        private const val KIND_OPTION_LIST = "OPTION_LIST"
        private const val KIND_YEAR = "YEAR"

        /** The year picker offers the current year and this many years before it. */
        private const val YEARS_BACK = 10

        /**
         * An alert with one button (OK when [button] is null) answering POSITIVE.
         * [tag] and [errorTag] are other names callers use for [alertTag]; the first non-null of
         * the three is the tag.
         */
        fun newInstanceOneButtonAlert(
            title: Any?,
            message: Any?,
            button: Any? = null,
            alertTag: String? = null,
            cancelable: Boolean = true,
            tag: String? = null,
            errorTag: String? = null
        ): SimpleAlertDialogFragment = create(KIND_ONE_BUTTON) {
            putText(ARG_TITLE, title)
            putText(ARG_MESSAGE, message)
            putText(ARG_POSITIVE, button)
            // For example, alertTag null, tag "A" and errorTag "B" give the tag "A".
            putString(ARG_ALERT_TAG, alertTag ?: tag ?: errorTag)
            putBoolean(ARG_CANCELABLE, cancelable)
        }

        /**
         * An alert answering POSITIVE or NEGATIVE; null labels fall back to OK and Cancel.
         */
        fun newInstanceTwoButtonAlert(
            title: Any?,
            message: Any?,
            positiveButton: Any? = null,
            negativeButton: Any? = null,
            alertTag: String? = null,
            cancelable: Boolean = true
        ): SimpleAlertDialogFragment = create(KIND_TWO_BUTTON) {
            putText(ARG_TITLE, title)
            putText(ARG_MESSAGE, message)
            putText(ARG_POSITIVE, positiveButton)
            putText(ARG_NEGATIVE, negativeButton)
            putString(ARG_ALERT_TAG, alertTag)
            putBoolean(ARG_CANCELABLE, cancelable)
        }

        /**
         * A list of [options] answering OPTION_LIST with the index of the one picked. The buttons
         * appear only when a label is given, answering POSITIVE / NEGATIVE.
         */
        fun newInstanceOptionListDialog(
            title: Any?,
            alertTag: String?,
            options: Array<out CharSequence>?,
            positiveButton: Any? = null,
            negativeButton: Any? = null
        ): SimpleAlertDialogFragment = create(KIND_OPTION_LIST) {
            putText(ARG_TITLE, title)
            // Copied into an Array<CharSequence>, because putCharSequenceArray needs exactly that
            // type, and options may be a subtype such as Array<String>.
            putCharSequenceArray(ARG_OPTIONS, options?.let { arrayOf<CharSequence>(*it) } ?: arrayOf())
            putText(ARG_POSITIVE, positiveButton)
            putText(ARG_NEGATIVE, negativeButton)
            putString(ARG_ALERT_TAG, alertTag)
        }

        /**
         * A year picker: the positive button answers YEAR with the year, as the tag (text) and
         * as selectedButton; the negative one answers NEGATIVE with [alertTag].
         */
        fun newInstanceYearDialog(
            title: Any?,
            positiveButton: Any? = null,
            negativeButton: Any? = null,
            alertTag: String? = null
        ): SimpleAlertDialogFragment = create(KIND_YEAR) {
            putText(ARG_TITLE, title)
            putText(ARG_POSITIVE, positiveButton)
            putText(ARG_NEGATIVE, negativeButton)
            putString(ARG_ALERT_TAG, alertTag)
        }

        /**
         * Every factory goes through here, so ARG_KIND is always set before fill adds the rest.
         */
        private fun create(kind: String, fill: Bundle.() -> Unit): SimpleAlertDialogFragment {
            val args = Bundle()
            args.putString(ARG_KIND, kind)
            args.fill()
            return SimpleAlertDialogFragment().apply { arguments = args }
        }

        /** Keeps a resource id as an Int, to be resolved when shown, and anything else as text. */
        private fun Bundle.putText(key: String, value: Any?) {
            // Null stores nothing, so text() returns null and the default label or omission
            // applies. Any Int must be a string resource id, because text() passes it to
            // getString.
            when (value) {
                null -> Unit
                is Int -> putInt(key + RES_SUFFIX, value)
                is CharSequence -> putCharSequence(key, value)
                else -> putCharSequence(key, value.toString())
            }
        }
    }
}
