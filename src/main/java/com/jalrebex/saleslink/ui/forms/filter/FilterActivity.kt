/*
 * Provides a shared filter screen on top of the form activity: it opens with values passed in the
 * intent, or with a default for some users, and on submit trims the form values and returns them
 * as the activity result. onReady sets up the toolbar and calls onFormLoaded, which fills the
 * form, evaluates its rules and moves the status from LOADING to READY. Subclasses supply the form
 * resource and clearForm, usually by calling defaultClearForm, and the clear action can reach
 * clearForm from both the toolbar listener and the options menu.
 */
package com.jalrebex.saleslink.ui.forms.filter

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.RawRes
import androidx.appcompat.widget.Toolbar
import com.jalrebex.dynamicforms.Extensions.evaluateRules
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity
import com.jalrebex.uptaketoolkit.views.Status
import java.io.Serializable

abstract class FilterActivity<T>(@RawRes formId: Int) : SalesLinkFormActivity<T>(formId) {

    companion object {

        /**
         * Inside the companion, this is the companion object, so every extra key below gets the
         * companion class's simple name as its prefix, the same for all subclasses.
         */
        private val TAG = this::class.java.simpleName

        /**
         * Key under which onSubmit returns the trimmed form values as a Serializable map.
         */
        val EXTRA_FILTER_RESULTS = "$TAG.EXTRA_FILTER_RESULTS"

        /**
         * Key read by populateExistingValues for earlier filter values to restore into the form.
         */
        val EXTRA_FILTER_VALUES = "$TAG.EXTRA_FILTER_VALUES"

        const val FILTER_ACTIVITY_RESULT: Int = 0x0001

    }

    override fun onReady() {
        formFragment?.setStatus(Status.LOADING)
        formFragment?.submitButtonText = R.string.apply
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.filters)
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.list_filters_menu)
        // Returning false leaves the click unconsumed after the form is cleared.
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.action_clear) {
                clearForm()
            }
            false
        }
        onFormLoaded()
        super.onReady()
    }

    override fun onFormLoaded() {
        populateExistingValues()
    }

    /**
     * Restored values take precedence, and only without them does an exec user who is not
     * impersonating anyone get allCustomerInd set to 2.0. In both cases rules are evaluated and
     * the form rendered before it is marked READY.
     */
    private fun populateExistingValues() {
        val values = intent.getSerializableExtra(EXTRA_FILTER_VALUES) as? HashMap<String, *>

        if (values != null) {
            form?.populate(values)
        } else {
            val userData = SalesLinkPreferenceManager.getInstance()?.getUserSignInData()
            if (userData?.isExecUser() == true) {
                val userImpName = SalesLinkPreferenceManager.getInstance()?.getUserSignInData()?.impersonatedName
                if (userImpName.isNullOrBlank()) {
                    val custsField = form?.get("allCustomerInd") as? SelectField
                    custsField?.value = 2.0
                }
            }
        }

        form?.evaluateRules()
        render()
        formFragment?.setStatus(Status.READY)
    }

    override fun onSubmit() {
        val intent = Intent()
        val result = form?.values as HashMap<String, Any?>
        // Only one branch runs: with neverContacted true, notContactedOlderThan is dropped, so
        // {neverContacted=true, notContactedOlderThan=30} returns {neverContacted=true}. A false
        // flag drops itself, and dateRangeId is dropped only when neverContacted is neither true
        // nor false and dateRangeTypeId is 2.0.
        if (result["neverContacted"] == false) {
            result.keys.remove("neverContacted")
        } else if (result["neverContacted"] == true) {
            result.keys.remove("notContactedOlderThan")
        } else if (result["dateRangeTypeId"] == 2.0){
            result.keys.remove("dateRangeId")
        }

        // Keys of empty list values are collected first and removed after the loop, because
        // removing keys while iterating them would fail.
        val removalQueue = ArrayList<String>()
        result.keys.forEach {
            if (result[it] is ArrayList<*>) {
                if ((result[it] as ArrayList<*>).isEmpty()) it?.let { it1 -> removalQueue.add(it1) }
            }

        }

        if (!removalQueue.isEmpty()) {
            for (x in removalQueue) {
                // This removes the entry for key x.
                result.remove(x)
            }

        }

        intent.putExtra(EXTRA_FILTER_RESULTS, result as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_clear -> {
                clearForm()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.list_filters_menu, menu)
        return true
    }

    /**
     * Called from both menu paths; each subclass decides what to reset before calling
     * defaultClearForm, or instead of it.
     */
    abstract fun clearForm()

    fun defaultClearForm() {
        form?.clear()
        render()
    }
}
