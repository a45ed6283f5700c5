/*
 * Shows a dynamic Form as a list. Each visible form section becomes a list section holding its
 * visible fields, and a final section holds the button cell. Assigning form makes the fragment the
 * form's delegate, sets the form up and draws it. Later edits and layout changes come back through
 * the FormDelegate callbacks, which either post validity to validates or rebuild the whole list.
 * Tapping a select, custom-add or date field opens a picker, either through the optional
 * FormFragmentDelegate or a dialog shown here. Each picked value is then written into the field,
 * announced with valueDidChange and followed by a full render.
 */
package com.jalrebex.dynamicforms

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.MutableLiveData
import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.TimeValue
import com.jalrebex.dynamicforms.listitems.FormButtonsCell
import com.jalrebex.dynamicforms.model.Form
import com.jalrebex.dynamicforms.model.field.CustomAddField
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.DateFieldOptions
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.uptaketoolkit.fragments.LayoutFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.views.Status
import java.util.Calendar
import java.util.Date

/**
 * Fragment that shows a dynamic [Form] as a list of sections followed by the form buttons.
 */
open class FormFragment : LayoutFragment(), FormDelegate {

    // VARIABLES ----------------------------------------------------------------------------------

    /**
     * The text/resource of the submit button.
     */
    open var submitButtonText = R.string.submit

    /**
     * The button cell.
     */
    lateinit var buttons: FormButtonsCell

    /**
     * The form we're associated with.
     */
    var form: Form? = null
        set(value) {
            field = value
            // A non-null form is loaded at once. Null only switches to the empty status and logs
            // an error; the adapter's current items are not cleared.
            value?.let {
                onFormLoaded(it)
            } ?: kotlin.run {
                setStatus(Status.EMPTY)
                Log.e("UptakeForms", "No form was loaded.")
            }
        }

    override var canRefresh = false

    /**
     * The callback to tell the embedder whether the form validates or not.
     */
    val validates = MutableLiveData<Boolean>()

    /**
     * When this is null, submit, cancel, success and custom-add requests reach no one and date
     * fields open no dialog. Select fields then fall back to the fragment's own SelectActivity.
     */
    var delegate: FormFragmentDelegate? = null

    // OVERRIDES ----------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading status stays until a form is assigned. Then render sets it to ready, or the
        // setter sets it to empty for null.
        setStatus(Status.LOADING)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The subclass hook runs before the delegate hears that the fragment is ready.
        onReady()
        delegate?.onReady()
    }

    open fun onReady() { }

    open fun onSubmit() {
        // Buttons are disabled only when the form validates. The delegate is told about every
        // submit attempt, whether the form validates or not.
        if (form?.validates == true) { buttons.setEnabled(false) }
        delegate?.onSubmit()
    }

    open fun onCancel() { delegate?.onCancel() }

    fun layout(): MutableList<ListElement> {
        // A new button cell replaces buttons on every call, so state set on the previous cell,
        // such as being disabled after submit, does not carry over to the rebuilt list.
        buttons = FormButtonsCell(this)
        // Without a form there are no field sections, but the button section is still appended, so
        // the result always has at least one element.
        val elements: MutableList<ListElement> = form?.visibleSections?.map { ListSection(it.title, it.visibleFields) }?.toMutableList() ?: mutableListOf()
        elements.add(ListSection(null, listOf(buttons)))
        return elements
    }

    open fun onFormLoaded(form: Form) {
        // The fragment becomes the form's delegate before setup, so callbacks raised from then on
        // reach this fragment. Rendering follows setup and checkVersion, so the list is built from
        // the form as those calls leave it, and the embedder is told last.
        form.delegate = this
        form.setup()
        form.checkVersion()
        render()
        validates.postValue(form.validates)
        delegate?.onFormLoaded(form)
    }

    /**
     * A missing form counts as not validating.
     */
    override fun onFormChanged() { validates.postValue(form?.validates ?: false) }

    override fun onValueChanged(field: Field) {
        // The delegate first: it may change what the form requires (e.g. a field another one makes required).
        delegate?.onValueChanged(field)
        validates.postValue(form?.validates ?: false)
    }

    override fun onLayoutChanged() { render() }

    /**
     * Without a delegate, every field gets a null default.
     */
    override fun defaultValueForField(field: Field): Any? {
        return delegate?.defaultValueForField(field)
    }

    open fun render() {
        val layout = layout()
        if (layout.isEmpty()) {
            setStatus(Status.EMPTY)
        } else {
            // The whole item list is replaced and the adapter is told that everything changed, so
            // even a single value change rebuilds every row.
            viewAdapter.items = listFromLayout(layout)
            viewAdapter.notifyDataSetChanged()
            setStatus(Status.READY)
        }
    }

    override fun rowForAnyItem(item: Any, section: Int, index: Int): ListRow<*> {
        // A field with its own listItem supplies that row as it is. Non-fields, and fields whose
        // listItem is null, use the base class mapping.
        if (item is Field) { item.listItem?.let { return it } }
        return super.rowForAnyItem(item, section, index)
    }

    override fun onRefresh() {
        TODO("not implemented")
    }

    override fun onRetry() { setStatus(Status.READY) }

    /**
     * Only rows whose value is a Field react. Fields of any type other than the three matched
     * ignore the tap.
     */
    override fun onSelectItem(item: ListItem, view: View) {
        (item as? ListRow<*>)?.value?.let { it as? Field }?.let { field ->
            when (field) {
                is SelectField -> onSelectActivityRequested(field)
                is CustomAddField -> onSelectCustomAddActivityRequested(field)
                is DateField -> onDateActivityRequest(field)
            }
        }
    }

    private fun onDateActivityRequest(field: DateField) {
        // A date dialog opens only when a delegate exists and approves the field through
        // shouldStartDateActivity. Options that are not DateFieldOptions, or that have no type,
        // also open nothing.
        delegate?.let { delegate ->
            if (delegate.shouldStartDateActivity(field)) {
                (field.options as? DateFieldOptions)?.type?.let { type ->
                    when (type) {
                        // DATETIME starts with the date dialog, which then chains into the time
                        // dialog.
                        DateField.DateType.DATE, DateField.DateType.DATETIME -> showDateDialog(field)
                        DateField.DateType.TIME -> showTimeDialog(field)
                        DateField.DateType.YEAR -> showYearDialog(field)
                        DateField.DateType.MONTH -> showMonthYearDialog(field)
                        else -> { }
                    }
                }
            }
        }
    }

    private fun showMonthYearDialog(field: DateField) {
        val dialogueBuilder = AlertDialog.Builder(activity, R.style.AlertDialog)
        val inflater = activity?.layoutInflater
        val month_calendar = Calendar.getInstance()
        val dialogView = inflater?.inflate(R.layout.date_picker_dialog, null)
        val dpMonth = dialogView?.findViewById<NumberPicker>(R.id.picker_month)
        val dpYear = dialogView?.findViewById<NumberPicker>(R.id.picker_year)

        // The range 0 to 11 matches Calendar.MONTH numbering, so the picker value can go straight
        // into a Calendar; index 0 shows Jan.
        dpMonth?.minValue = 0
        dpMonth?.maxValue = 11
        dpMonth?.displayedValues = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        dpMonth?.value = month_calendar.get(Calendar.MONTH)

        val dateValue = field.dateValue?.firstOrNull() ?: Date()
        val month_text = dateValue
        month_calendar.setTime(month_text)
        val month_year = month_calendar.get(Calendar.YEAR)

        val month_options: DateFieldOptions? = field.options as? DateFieldOptions
        val month_c = Calendar.getInstance()
        var month_futureYear = month_c.get(Calendar.YEAR)
        // Year bounds: if allowsFuture is null or true, the picker reaches 20 years beyond the
        // current year, and false caps it at the current year; allowsPast mirrors this below. With
        // current year Y, allowsFuture false and allowsPast null, the range is Y-20 to Y.
        if(month_options?.allowsFuture != null){
            if(month_options.allowsFuture == true) month_futureYear += 20
        }
        else month_futureYear += 20

        var month_pastYear = month_c.get(Calendar.YEAR)
        if(month_options?.allowsPast != null){
            if(month_options.allowsPast == true) month_pastYear -= 20
        }
        else month_pastYear -= 20

        dpYear?.maxValue = month_futureYear
        dpYear?.minValue = month_pastYear


        // This is set again because month_calendar has since moved to the field's first date,
        // whereas the earlier value came from the current month. The year is preselected the same
        // way.
        dpMonth?.value = month_calendar.get(Calendar.MONTH)
        dpYear?.value = month_calendar.get(Calendar.YEAR)
        dpMonth?.value = month_calendar.get(Calendar.MONTH)


        dialogueBuilder.setView(dialogView)
        dialogueBuilder.setTitle(getString(R.string.month_year))
        // The result starts from the current moment, so the day (capped at the chosen month's
        // length) and time of day come from now.
        // Only the year and month come from the pickers.
        dialogueBuilder.setPositiveButton(getString(R.string.ok)) { dialog, whichButton ->
            val newMonthCalendar = Calendar.getInstance()
            val currentDay = newMonthCalendar.get(Calendar.DAY_OF_MONTH)
            // The day goes to 1 before the year and month change, so the lenient Calendar cannot
            // roll an oversized day into the following month. The day is clamped afterwards: today
            // being the 31st with February of a non-leap year chosen gives the 28th.
            newMonthCalendar.set(Calendar.DAY_OF_MONTH, 1)
            dpYear?.let { newMonthCalendar.set(Calendar.YEAR, it.value) }
            dpMonth?.let { newMonthCalendar.set(Calendar.MONTH, it.value) }
            newMonthCalendar.set(Calendar.DAY_OF_MONTH, minOf(currentDay, newMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
            val newDateTime = newMonthCalendar.time
            field.dateValue = mutableListOf(newDateTime)

            field.valueDidChange()
            render()
        }
        dialogueBuilder.show()
    }

    private fun showYearDialog(field: DateField) {
        val dialogueBuilder = AlertDialog.Builder(activity, R.style.AlertDialog)
        val inflater = activity?.layoutInflater
        val dialogView = inflater?.inflate(R.layout.date_picker_dialog, null)
        val dpMonth = dialogView?.findViewById<NumberPicker>(R.id.picker_month)
        // This reuses the month-year layout with the month picker hidden.
        dpMonth?.visibility = View.GONE
        val month_calendar = Calendar.getInstance()
        val dateValue = field.dateValue?.firstOrNull() ?: Date()
        val month_text = dateValue
        month_calendar.setTime(month_text)
        val month_year = month_calendar.get(Calendar.YEAR)

        val dpYear = dialogView?.findViewById<NumberPicker>(R.id.picker_year)
        val month_options: DateFieldOptions? = field.options as? DateFieldOptions
        val month_c = Calendar.getInstance()
        var month_futureYear = month_c.get(Calendar.YEAR)
        // The bounds follow the same rules as the month-year dialog: a null or true flag allows 20
        // years on that side, and false stops at the current year.
        if(month_options?.allowsFuture != null){
            if(month_options.allowsFuture == true) month_futureYear += 20
        }
        else month_futureYear += 20

        var month_pastYear = month_c.get(Calendar.YEAR)
        if(month_options?.allowsPast != null){
            if(month_options.allowsPast == true) month_pastYear -= 20
        }
        else month_pastYear -= 20

        dpYear?.maxValue = month_futureYear
        dpYear?.minValue = month_pastYear
        dpYear?.value = month_calendar.get(Calendar.YEAR)

        dialogueBuilder.setView(dialogView)

        dialogueBuilder.setTitle(getString(R.string.year))
        dialogueBuilder.setPositiveButton(getString(R.string.ok)) { dialog, whichButton ->
            val newMonthCalendar = Calendar.getInstance()
            // Only the year comes from the picker; the month, day and time of day are those of the
            // current moment.
            dpYear?.let { newMonthCalendar.set(Calendar.YEAR, it.value) }
            val newDateTime = newMonthCalendar.time
            field.dateValue = mutableListOf(newDateTime)

            field.valueDidChange()
            render()
        }
        dialogueBuilder.show()

    }

    override fun onSuccess() {
        delegate?.onSuccess()
    }

    open fun onSelectActivityRequested(selectField: SelectField) {
        delegate?.let { delegate ->
            delegate.startSelectActivity(selectField)
        } ?: run {
            // Without a delegate, the fragment launches SelectActivity itself.
            startSelectActivity(selectField)
        }
    }

    open fun onSelectCustomAddActivityRequested(selectField: CustomAddField) {
        // This has no fallback: without a delegate the tap does nothing.
        delegate?.startCustomAddActivity(selectField)
    }

    open fun startSelectActivity(selectField: SelectField) {
        // The field's requestCode is how onActivityResult later finds this field again through
        // fieldForRequestCode.
        this.startActivityForResult(this.getSelectIntent(selectField), selectField.requestCode)
    }

    open fun getSelectIntent(selectField: SelectField): Intent? {
        // This is null when the fragment has no context, for example when it is not attached.
        return context?.let { SelectActivity.getIntent(it, selectField, this.selectItemsForField(selectField)) }
    }

    open fun selectItemsForField(field: SelectField): List<Pair<String, Any?>>? {
        // The delegate's items take priority. field.items is used when there is no delegate or the
        // delegate returns null.
        return (delegate?.selectItemsForField(field)) ?: field.items
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, results without data and request codes that match no form field are
        // all dropped.
        if (resultCode != Activity.RESULT_OK) return
        val intent = data ?: return
        form?.let { it.fieldForRequestCode(requestCode)?.let { handlePickerValue(it, intent) } }
    }

    fun handlePickerValue(selectField: SelectField, data: Intent) {
        // A missing extra, or one of another type, becomes null, and onPickerSelected stores that
        // null as the selection.
        val stringArray = data.getSerializableExtra(SelectActivity.EXTRA_RESULT) as? List<Pair<String, Any>>
        this.onPickerSelected(stringArray, selectField)
    }

    open fun onPickerSelected(options: List<Pair<String, Any>>?, field: SelectField) {
        // The selection is stored before valueDidChange runs, and the list is redrawn last so the
        // row shows the new value.
        field.selection = options
        field.valueDidChange()
        render()
    }

    open fun showDateDialog(field: DateField) {
        val options = (field.options as? DateFieldOptions)
        val context = this.getContext() ?: return
        val calendar = Calendar.getInstance()

        // The dialog starts from the field's first date or, without one, the current moment. Hour,
        // minute and second are captured here so the picked day keeps that time of day.
        calendar.time = field.dateValue?.get(0)?.let { it } ?: kotlin.run { calendar.time }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        val dialog = DatePickerDialog(context, R.style.DatePicker, DatePickerDialog.OnDateSetListener { view, chosenYear, chosenMonth, chosenDay ->
            val validatedCalendar = Calendar.getInstance()
            validatedCalendar.set(chosenYear, chosenMonth, chosenDay, hour, minute, second)
            // Milliseconds are zeroed so the stored value has whole-second precision.
            validatedCalendar.set(Calendar.MILLISECOND, 0)
            field.dateValue = mutableListOf(validatedCalendar.time)
            field.valueDidChange()
            // Only DATE finishes here. Other types, reached through DATETIME, go on to the time
            // dialog, which renders when a time is chosen.
            if ((field.options as DateFieldOptions).type == DateField.DateType.DATE) {
                this.render()
            } else {
                showTimeDialog(field)
            }
        }, year, month, day)

        // Only an explicit false limits the picker; null or true leaves it open, unlike the year
        // pickers, where null widens the range. The latest day is today, or yesterday when
        // allowsToday is false.
        if (options?.allowsFuture != true && options?.allowsFuture != null) {
            val today = Calendar.getInstance()
            if (options.allowsToday == false) { today.add(Calendar.DAY_OF_YEAR, -1) }
            dialog.datePicker.maxDate = today.getTimeInMillis()
        }
        // This mirrors the future limit. With allowsPast false and allowsToday false, the earliest
        // selectable day is tomorrow.
        if (options?.allowsPast != true && options?.allowsPast != null) {
            val today = Calendar.getInstance()
            if (options.allowsToday == false) { today.add(Calendar.DAY_OF_YEAR, 1) }
            dialog.datePicker.minDate = today.getTimeInMillis()
        }

        dialog.show()
    }

    open fun showTimeDialog(field: DateField) {
        // The night flag, isolated with the UI mode mask, chooses between the dark and light
        // colour sets.
        val uiModes: Int = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
        val builder = SnapTimePickerDialog.Builder()
        builder.setTitle(R.string.time)
        if (uiModes == Configuration.UI_MODE_NIGHT_YES) {
            builder.setThemeColor(R.color.smokeGrey)
            builder.setTitleColor(R.color.white)
            builder.setPositiveButtonColor(R.color.white)
            builder.setNegativeButtonColor(R.color.white)
        } else {
            builder.setThemeColor(R.color.ashGrey)
            builder.setTitleColor(R.color.black)
            builder.setPositiveButtonColor(R.color.black)
            builder.setNegativeButtonColor(R.color.black)
        }

        val calendar = Calendar.getInstance()
        // The dialog preselects the field's time of day, or the current time when the field has no
        // date.
        calendar.time = field.dateValue?.get(0) ?: calendar.time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        builder.setPreselectedTime(TimeValue(hour, minute))

        val dialog = builder.build()
        dialog.setListener { selectedHour, selectedMinute ->
            val dateWithoutTime = Calendar.getInstance()
            // Only hour and minute are replaced. Date, seconds and milliseconds come from the
            // field's first date, or from the current moment when the field has none.
            field.dateValue?.get(0)?.let { dateWithoutTime.time = it }
            dateWithoutTime.set(Calendar.HOUR_OF_DAY, selectedHour)
            dateWithoutTime.set(Calendar.MINUTE, selectedMinute)
            field.dateValue = mutableListOf(dateWithoutTime.time)
            field.valueDidChange()
            render()
        }
        dialog.show(childFragmentManager, "TAG")
    }
}
