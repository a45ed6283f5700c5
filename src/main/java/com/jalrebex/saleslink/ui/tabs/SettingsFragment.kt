/*
 * Builds the settings screen as a static list whose sections draw their own rows, with each row
 * running a click lambda that calls one of the private actions here. Those actions are switching
 * the user (impersonation), logging out, sending feedback and opening the privacy page. Sign-in
 * data is read from the SalesLinkPreferenceManager singleton when the list is built, when the
 * logout URL is computed and when the user is switched. Logging out takes two steps: logout() only
 * shows a confirmation dialog, and the real logout runs later in onAlertBtnCallback once the
 * positive button is pressed.
 */
package com.jalrebex.saleslink.ui.tabs

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.jalrebex.saleslink.App
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.toolkit.StaticListFragment
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.impersonation.RepListActivity
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.ListView
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem

/**
 * Also acts as the callback target for the logout dialog, so dialog button presses arrive in
 * onAlertBtnCallback.
 */
class SettingsFragment : StaticListFragment(), SimpleAlertDialogFragment.SimpleDialogCallback {

    override var title: Int? = R.string.settings

    companion object {
        /**
         * Query parameter name that logoutURL appends before the return address.
         */
        val PARAM_NAME: String = "ReturnUrl"
        const val USER_ACTIVITY_RESULT_NAME = "fromSetting"
        /**
         * Serves both as the request code for the user picker and as the value of the extra sent
         * to it; onActivityResult matches on this number.
         */
        const val USER_ACTIVITY_RESULT = 998
        /**
         * Tag given to the logout dialog; onAlertBtnCallback does not check it, so any positive
         * press on a dialog reporting here logs out.
         */
        const val LOGOUT = "LOGOUT"

        /**
         * Recomputed on every access from the current sign-in data. It is null when the app
         * context is missing, so it must be read before the sign-in data is cleared.
         */
        val logoutURL: String?
            get() {
                var url: String? = null
                val prodName: String? = App.context?.getString(R.string.environment_selection_prod)
                // With an environment of qa this gives qa-. With no sign-in data the template
                // inserts the text null before the dash.
                var env = "${SalesLinkPreferenceManager.instance?.userSignInData?.environment}-"

                // production has no environment prefix
                if (SalesLinkPreferenceManager.instance?.userSignInData?.environment.equals(prodName, true)) {
                    env = ""
                }
                var lastAccessAux = SalesLinkPreferenceManager.instance?.lastAccessedAux


                // Falls back to defaultAux only when no last-accessed value is stored, and that
                // fallback can still be null.
                if (lastAccessAux == null) {
                    lastAccessAux = SalesLinkPreferenceManager.instance?.defaultAux
                }


                App.context?.getString(R.string.logoutCloudLinkUptakeAuthURL)?.let {
                    // Fills the four placeholders in order: environment prefix, tenant name, aux
                    // value, and the return-address parameter built from the callback and
                    // prefixPath strings.
                    url = String.format(it, env, SalesLinkPreferenceManager.instance?.userSignInData?.tenantName, lastAccessAux, "&${PARAM_NAME}=saleslinkprod${App.context?.getString(R.string.callback)}${App.context?.getString(R.string.prefixPath)}")
                }

                return url

            }

    }

    /**
     * Section row that shows a title plus one inflated child view for each visible NavItemSetting
     * in its item container.
     */
    class NavListSectionSetting(val title: Int, val items: List<NavItemSetting>) : ListView() {

        companion object {
            var layoutId = R.layout.list_item_nav_section
        }

        override var layoutId = SalesTabFragment.NavListSection.layoutId

        @SuppressLint("SetTextI18n")
        override fun bind(view: View) {
            val titleTextView: TextView = view.findViewById(R.id.titleTextView) as TextView
            titleTextView.setText(title)

            val addButton: MaterialButton = view.findViewById(R.id.addButton) as MaterialButton
            // The add button from the shared section layout is hidden for every settings section.
            addButton.visibility = View.GONE

            val layoutInflater: LayoutInflater = LayoutInflater.from(view.context)

            // Clearing the container first means binding the same view again rebuilds the rows
            // instead of adding duplicates.
            view.findViewById<LinearLayout>(R.id.itemContainer).removeAllViews()

            for (item in items) {
                // Hidden items are skipped entirely rather than added as GONE, so no view with
                // their id exists in the container.
                if (item.visible) {
                    // The container is passed for layout params only, with attach set to false,
                    // because the row is added at the end after it is fully set up.
                    val itemView: View = layoutInflater.inflate(
                            R.layout.nav_section_item,
                            view.findViewById(R.id.itemContainer),
                            false
                    )
                    val iconTint: ColorStateList =
                            ColorStateList.valueOf(ContextCompat.getColor(view.context, item.colorId))
                    itemView.findViewById<TextView>(R.id.labelTextView).setText(item.title)

                    // The subheading and icon views are changed only when a value is present;
                    // otherwise they keep whatever the layout defines.
                    if (item.subHeading != null) {
                        itemView.findViewById<TextView>(R.id.labelTextViewSubHeading).visibility =
                                View.VISIBLE
                        itemView.findViewById<TextView>(R.id.labelTextViewSubHeading).text =
                                item.subHeading
                    }

                    if (item.icon != null) {
                        itemView.findViewById<ImageView>(R.id.iconImageView).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(
                                item.icon
                        )
                    }

                    // The tint from colorId is applied even when the item has no icon.
                    ImageViewCompat.setImageTintList(
                            itemView.findViewById<ImageView>(R.id.iconImageView) as ImageView,
                            iconTint
                    )
                    // A null clickedRow makes tapping the row do nothing, unless the toggle branch
                    // below replaces the listener.
                    itemView.setOnClickListener { item.clickedRow?.invoke(it) }
                    if (item.toggle) {
                        itemView.findViewById<RelativeLayout>(R.id.toggleRL).visibility = View.VISIBLE
                        // The switch reflects the app-wide night mode setting, not a value stored
                        // on the item.
                        itemView.findViewById<Switch>(R.id.switchMode).isChecked =
                                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        // Only toggle rows without their own click action get the whole row to
                        // flip the switch.
                        if (item.clickedRow == null) {
                            itemView.setOnClickListener {
                                itemView.findViewById<Switch>(R.id.switchMode).toggle()
                            }
                        }

                        itemView.findViewById<Switch>(R.id.switchMode)
                                .setOnCheckedChangeListener { compoundButton, b ->

                                }

                    }
                    // The title resource id doubles as the view id, so two rows with the same
                    // title would share an id.
                    itemView.id = item.title
                    view.findViewById<LinearLayout>(R.id.itemContainer).addView(itemView)
                }
            }
        }
    }

    /**
     * Data for one settings row. title is a string resource, colorId is a color resource used for
     * the icon tint, and clickedRow receives the tapped row view.
     */
    data class NavItemSetting(
            val toggle: Boolean,
            val title: Int,
            val subHeading: String?,
            val icon: Int?,
            val colorId: Int,
            var visible: Boolean = true,
            var clickedRow: ((View) -> Unit)? = null
    )

    override fun layout(): List<ListElement> {

        /**
         * True when the signed-in environment matches the production name, ignoring case. The
         * tenant and environment rows are then hidden.
         */
        val younit = SalesLinkPreferenceManager.instance?.userSignInData?.environment.equals(
                getString(R.string.environment_selection_prod)
                , true
        )

        /**
         * A missing sign-in record or a null flag counts as not a superuser, which hides the
         * change-user row.
         */
        val checkAccess = SalesLinkPreferenceManager.instance?.userSignInData?.isSuperuser == true

        /**
         * The change-user and logout rows do nothing, with no message, while
         * MainActivity.isConnected() is false. Feedback and privacy rows work offline.
         */
        return listOf(
                ListSection(
                        title = null,
                        items = listOf(
                                NavListSectionSetting(
                                        title = R.string.account, items = listOf(
                                        NavItemSetting(
                                                toggle = false,
                                                title = R.string.change_user,
                                                subHeading = SalesLinkPreferenceManager.instance?.userSignInData?.impersonatedName,
                                                icon = R.drawable.ic_icons8_change_user_male,
                                                colorId = R.color.seafoamGreen,
                                                visible = checkAccess,
                                                clickedRow = {
                                                    if (MainActivity.isConnected())
                                                        callImpersonationScreen()
                                                }
                                        ),
                                        NavItemSetting(
                                                toggle = false,
                                                title = R.string.log_out,
                                                subHeading = null,
                                                icon = R.drawable.ic_icons8_export,
                                                colorId = R.color.frostyRed,
                                                clickedRow = { 
                                                    if (MainActivity.isConnected())
                                                        logout()
                                                }
                                        )
                                )
                        ),

                                NavListSectionSetting(
                                        title = R.string.app_info, items = listOf(
                                        NavItemSetting(
                                                toggle = false,
                                                title = R.string.report_suggestion,
                                                subHeading = null,
                                                icon = R.drawable.ic_icons8_comments,
                                                colorId = R.color.seafoamGreen,
                                                clickedRow = { sendEmail() },

                                                ),
                                        NavItemSetting(
                                                toggle = false,
                                                title = R.string.privacy_policy,
                                                subHeading = null,
                                                icon = R.drawable.ic_icons8_law,
                                                colorId = R.color.clementineOrange,
                                                clickedRow = { launchPrivacyPolicyPage() }
                                        ),
                                        NavItemSetting(
                                                toggle = false,
                                                title = R.string.version,
                                                subHeading = "2.1.32",
                                                icon = null,
                                                colorId = R.color.seafoamGreen
                                        ),
                                        NavItemSetting(
                                                toggle = false,
                                                title = R.string.tenant,
                                                subHeading = SalesLinkPreferenceManager.instance?.userSignInData?.tenantName,
                                                icon = null,
                                                colorId = R.color.seafoamGreen,
                                                visible = !younit!!
                                        ),
                                        NavItemSetting(
                                                toggle = false,
                                                title = R.string.environment,
                                                subHeading = SalesLinkPreferenceManager.instance?.userSignInData?.environment,
                                                icon = null,
                                                colorId = R.color.seafoamGreen,
                                                visible = !younit
                                        )
                                )
                        )
                        )

                )
        )


    }

    private fun sendEmail() {
        val emailID = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "text/plain"
            putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("support@company.example")
            )
            putExtra(Intent.EXTRA_SUBJECT, "Feedback : ")
        }

        // If no app can handle the chooser or the start fails, the exception message is shown in a
        // long toast instead of crashing.
        try {
            startActivity(Intent.createChooser(emailID, "Choose Email Client..."))
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only asks for confirmation; the sign-in data is cleared later, in onAlertBtnCallback.
     */
    private fun logout() {

        val alert = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                getString(R.string.logout_alert_title),
                getString(R.string.logout_alert_body),
                getString(R.string.log_out),
                getString(R.string.cancel),
                LOGOUT
        )
        // Shown on the child fragment manager, with the dialog class name as its tag.
        alert.show(childFragmentManager, alert::class.java.simpleName)
    }

    private fun launchPrivacyPolicyPage() {
        // Does nothing when the fragment is not attached, because there is no context then.
        // Inside, it refers to that context.
        context?.let {
            // The demo tenant opens the stored terms URL in a custom tab and skips a null or empty
            // URL. Every other tenant navigates to the in-app legal policy screen.
            if (SalesLinkPreferenceManager.instance?.userSignInData?.tenantCode == "demo") {
                SalesLinkPreferenceManager.instance?.termsURL?.let {url->
                    if(url.isNullOrEmpty().not()){
                        SalesLinkUtilMethods.openURLinCustomChromeTab(url, it)
                    }
                }
            } else {
                findNavController().navigate(R.id.action_settingsFragment2_to_legalPolicyFragment)
            }
        }
    }

    private fun callImpersonationScreen() {
        // The current sign-in data is written back unchanged before the picker activity is
        // launched.
        val data = SalesLinkPreferenceManager.instance?.userSignInData
        SalesLinkPreferenceManager.instance?.saveUserSignInData(data)
        startActivityForResult(
                Intent(context, RepListActivity::class.java).putExtra(
                        USER_ACTIVITY_RESULT_NAME,
                        USER_ACTIVITY_RESULT
                ), USER_ACTIVITY_RESULT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for this request, whatever its resultCode and including cancel, ends the host
        // activity and starts a new MainActivity.
        if (requestCode == USER_ACTIVITY_RESULT) {
            // finish only schedules the activity to close, so the startActivity call below still
            // runs from it.
            activity?.finish()
            val intent = Intent(activity, MainActivity::class.java)
            startActivity(intent)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only ActionListItems with an action are handled here. NavItemSetting rows bypass this path
     * through their own click listeners.
     */
    override fun onSelectItem(item: ListItem, view: View) {
        if (item is ActionListItem) {
            if (item.action != null) {
                performActionForItem(item, view)
            }
        }
    }

    private fun performActionForItem(item: ActionListItem, view: View) {
        item.action?.performAction(item, view, this)
    }

    /**
     * optionSelected and alertTag are ignored; only the button type decides the outcome.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
        when (type) {
            SimpleAlertDialogFragment.DialogType.POSITIVE -> {
                // The logout URL must be built here, before the sign-in data is cleared on the
                // next line, because logoutURL reads tenant and environment from it. It opens only
                // when both the URL and the activity exist.
                logoutURL?.let { activity?.let { it1 -> SalesLinkUtilMethods.openURLinCustomChromeTab(it, it1) } }
                SalesLinkPreferenceManager.instance?.saveUserSignInData(null)
                // Clearing and finishing happen even when no URL could be opened.
                activity?.finish()
            }
            SimpleAlertDialogFragment.DialogType.NEGATIVE -> {

            }
            else -> {
            }
        }
    }

}
