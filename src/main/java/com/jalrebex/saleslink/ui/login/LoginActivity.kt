/*
 * Runs the sign-in screen. The user types a tenant, optionally as "aux/tenant". loginByAuth
 * matches it against the list that loadTenantList fetched through LoginViewModel, then opens that
 * tenant's web login page in a custom Chrome tab. The page's redirect comes back through
 * onNewIntent, which reads a token from the callback URI and passes it to gotToken. gotToken
 * stores the JWT claims as UserInfo and calls authCheck. The authState observer then requests
 * config, and the config observer opens MainActivity. The fields matchedTenant, tenant, inputAux,
 * tenantCode and isUserCacheExists carry state between these calls, so a tenant must be matched
 * before any callback arrives.
 */
package com.jalrebex.saleslink.ui.login

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.auth0.android.jwt.JWT
import com.newrelic.agent.android.NewRelic
import com.jalrebex.saleslink.App
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkBaseClass
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import com.jalrebex.saleslink.toolkit.SoftKeyBoardHelper
import com.jalrebex.saleslink.ui.LoadingFragment
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.tabs.SettingsFragment
import com.jalrebex.saleslink.viewmodel.LoginViewModel
import com.jalrebex.saleslink.viewmodel.ViewModelFactory
import com.jalrebex.uptaketoolkit.nointernet.components.NoInternetObserveComponent

import javax.inject.Inject

/**
 * Also receives button presses from SimpleAlertDialogFragment; alerts tagged "logout" lead to
 * clearing the stored sign-in data.
 */
class LoginActivity : SalesLinkBaseClass(), SimpleAlertDialogFragment.SimpleDialogCallback {
    @BindView(R.id.login_message_textView)
    @JvmField
    var loginMessageTextSwitcher: TextSwitcher? = null

    @BindView(R.id.uptake_logo)
    @JvmField
    var uptakeLogoImgV: ImageView? = null

    @BindView(R.id.progressBarLogin)
    @JvmField
    var progressBar: ProgressBar? = null

    private var model: LoginViewModel? = null

    @Inject
    lateinit var modelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefs: SharedPreferenceHelper

    var authFragment: Auth0Fragment? = null
    var loadingFragment: LoadingFragment? = null

    /**
     * Filled by loadTenantList and searched case-insensitively by tenant code or name in
     * loginByAuth and onNewIntent.
     */
    private var tenantList: ArrayList<TenantInfo?>? = ArrayList()
    /**
     * Starts true and is only lowered by the view model's version check, so a config that arrives
     * before that check lets MainActivity open.
     */
    private var isValidVersion = true

    var tenant: String? = null
    private var tenantCode: String? = null
    /**
     * Holds the part of the typed tenant before "/", or null when the input has no single "/";
     * when null, the default aux from preferences is used in the URLs.
     */
    private var inputAux: String? = null
    var matchedTenant: TenantInfo? = null
    /**
     * Set when a callback carries neither a token nor the cloudlink flag; the next "cloudlink ...
     * =true" callback reopens the login page only while this is set.
     */
    private var isUserCacheExists = false
    private var noInternetObserveComponent: NoInternetObserveComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
        // The TextSwitcher builds its TextViews through this factory, so it must be set before the
        // first setText in setupViewModel.
        val textSwitcherFactory = ViewSwitcher.ViewFactory {
            val textView = TextView(this@LoginActivity)
            textView.gravity = Gravity.CENTER
            textView.setTextColor(resources.getColor(R.color.light_text))
            textView
        }
        loginMessageTextSwitcher?.setFactory(textSwitcherFactory)

        loadingFragment = LoadingFragment.getInstance()
        authFragment = Auth0Fragment.getInstance()

        // The model must exist before setupViewModel and loadTenantList run, because both reach it
        // through model?.
        model = ViewModelProviders.of(this, modelFactory).get(LoginViewModel::class.java)
        setupViewModel()
        loadTenantList()
        initInternetUI()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val intentData = intent.data
        // Callbacks are handled only after loginByAuth has matched a tenant; otherwise the tenant
        // list is simply loaded again.
        if (matchedTenant != null) {
            // "cloudlink" callback after the previous session was logged out: reopen the login page
            if (intentData.toString().split("=").size > 1) {

                if (Uri.parse(intentData.toString()).host == UPTAKE_CLOUDLINK) {

                    val parameters = intentData.toString().split("=")

                    // Only the text between the first and second "=" is compared, so "...?a=true"
                    // matches but "...?a=true&b=1" gives "true&b" and does not; a matching
                    // cloudlink callback always returns here and never reaches the token path.
                    if (parameters[1] == "true") {

                        if (isUserCacheExists) {
                            isUserCacheExists = false
                            openLoginPage(matchedTenant)
                        }
                        return
                    }
                }
            }
            if (intentData != null) {
                // login callback: the token is the value of the second query parameter
                if (intentData.toString().split("&").size > 1) {

                    val parameters = intentData.toString().split("&".toRegex()).toTypedArray()
                    val parameterParts = parameters[1].split("=".toRegex()).toTypedArray()
                    val eToken = parameterParts[1]

                    gotToken(eToken)
                    return
                }
            }
            // Any other callback, including a null URI, marks the cache flag, warns the user, and
            // opens the tenant's logout page.
            isUserCacheExists = true
            Toast.makeText(this, getString(R.string.logginout_previous), Toast.LENGTH_LONG).show()
            var externalAux = inputAux
            if (externalAux == null) {
                externalAux = SalesLinkPreferenceManager.getInstance()?.defaultAux
            }
            // Drops the aux prefix from the stored tenant: "eu/acme" becomes "acme", and "a/b/c"
            // becomes "b/c" because only the first "/" is removed.
            tenant?.let {
                if (it.indexOf("/") >= 0) {
                    tenant = it.substring(it.indexOf("/") + 1)
                }
            }

            // When no listed tenant matches by code or name, nothing opens, but the flag and toast
            // above have already taken effect.
            val logoutUrl: String? = tenantList?.find { it?.tenantCode.equals(tenant, true) || it?.tenantName.equals(tenant, true) }?.tenantURL
            logoutUrl?:run {
                return
            }
            // tenantURL is joined directly to "UserLogin/...", so it needs a trailing "/"; a null
            // aux is formatted as the text "null".
            val cloudLinkUrl = String.format("%sUserLogin/Logout.aspx?aux=%s",
                    logoutUrl, externalAux) + "&ReturnUrl=saleslinkprod" +
                    App.context?.getString(R.string.callback) +
                    App.context?.getString(R.string.prefixPath)

            SalesLinkUtilMethods.openURLinCustomChromeTab(cloudLinkUrl, this)
        } else {
            loadTenantList()
        }
    }

    private fun setupViewModel() {
        model?.isValidVersion?.observe(this, Observer { validVersion ->
            isValidVersion = validVersion
            if (!validVersion) displayInvalidVersionDialog()
        })

        // YES and NO both fetch config and differ only in the superUser flag; error states return
        // the user to the tenant entry fragment with the main layout shown.
        model?.authState?.observe(this, Observer { authStatus ->
            if (authStatus != null) {
                when (authStatus) {
                    LoginViewModel.AuthResponseState.YES -> {
                        getConfig()
                        SalesLinkPreferenceManager.getInstance()?.superUser = true
                    }
                    LoginViewModel.AuthResponseState.NO -> {
                        getConfig()
                        SalesLinkPreferenceManager.getInstance()?.superUser = false
                    }
                    LoginViewModel.AuthResponseState.NETWORK_ERROR -> {
                        switchToFragment(authFragment, false)
                        findViewById<View>(R.id.layout_main).visibility = View.VISIBLE
                    }
                    LoginViewModel.AuthResponseState.AUTH_ERROR_403 -> {
                        val errorTitle = getString(R.string.unauthorized)
                        val errorMessage = getString(R.string.invalid_user)
                        // The "logout" tag makes onAlertBtnCallback open the logout URL and clear
                        // the sign-in data when the alert is dismissed.
                        this.showAlert(errorTitle, errorMessage, "logout")
                        findViewById<View>(R.id.layout_main).visibility = View.VISIBLE
                        switchToFragment(authFragment, false)
                    }
                    LoginViewModel.AuthResponseState.PARSING_ERROR -> {
                        switchToFragment(authFragment, false)
                        findViewById<View>(R.id.layout_main).visibility = View.VISIBLE
                        val errorTitle = getString(R.string.error)
                        val errorMessage = getString(R.string.parsing_error)
                        this.showAlert(errorTitle, errorMessage)
                    }
                }
            } else {
                val errorTitle = getString(R.string.connection_error_title)
                val errorMessage = getString(R.string.connection_error_text)
                this.showAlert(errorTitle, errorMessage)
            }
        })

        // Without stored sign-in data the user must enter a tenant; with it, the user ID is reset
        // and authCheck runs again on the stored data, skipping tenant entry.
        if (SalesLinkPreferenceManager.getInstance()?.userSignInData == null) {
            switchToFragment(authFragment, false)

            loginMessageTextSwitcher?.setText(getString(R.string.need_help))
        } else {
            SalesLinkPreferenceManager.getInstance()?.resetUserID()
            model?.authCheck()
        }
        model?.errorState?.observe(this, Observer { errorState ->
            if (errorState != null) {
                when (errorState) {
                    // Clock errors get their own message; every other non-null SSL error shows the
                    // generic connection error.
                    LoginViewModel.SSLError.CLOCK_ERROR -> {
                        val errorTitle = getString(R.string.clock_error_title)
                        val errorMessage = getString(R.string.clock_error_text)
                        this.showAlert(errorTitle, errorMessage)
                    }
                    else -> {

                        val errorTitle = getString(R.string.connection_error_title)
                        val errorMessage = getString(R.string.connection_error_text)
                        this.showAlert(errorTitle, errorMessage)
                    }
                }
            }
        })
    }

    /**
     * Hides the progress bar even when f is null; a fragment added to the back stack is recorded
     * under its class name, so Back returns to the previous fragment.
     */
    private fun switchToFragment(f: Fragment?, addToBackStack: Boolean) {
        progressBar?.visibility = View.GONE
        if (f != null) {
            if (addToBackStack)
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragmentHolder, f)
                        .addToBackStack(f.javaClass.name)
                        .commit()
            else
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragmentHolder, f).commit()
        }
    }

    /**
     * The dialog cannot be cancelled and has only the update button, so an outdated version keeps
     * the user on this screen.
     */
    private fun displayInvalidVersionDialog() {
        AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(R.string.version_update_title)
                .setCancelable(false)
                .setMessage(R.string.version_update_body)
                .setPositiveButton(R.string.update) { dialog, which -> navigateToStore() }
                .show()
    }

    private fun navigateToStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.jalrebex.saleslink")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.jalrebex.saleslink")))
        }
        displayInvalidVersionDialog()
    }

    /**
     * The activity moves on once a non-null configuration is delivered; a null value leaves it
     * waiting.
     */
    private fun getConfig() {
        model?.configCheck()
        model?.configData?.observe(this, Observer { configuration ->
            if (configuration != null) {
                launchRespectiveScreen()
            }
        })
    }

    /**
     * Checks the version flag again because config and version results arrive independently;
     * finish() is called first, but the MainActivity intent is still started.
     */
    private fun launchRespectiveScreen() {
        if (isValidVersion) {
            SalesLinkPreferenceManager.getInstance()?.userLogin = true
            finish()
            val intent = Intent(this , MainActivity::class.java)
            startActivity(intent)
        } else {
            displayInvalidVersionDialog()
        }
    }

    /**
     * Restores the help prompt after a fragment is popped.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        loginMessageTextSwitcher?.setText(getString(R.string.need_help))
    }

    /**
     * Example: "eu/acme" gives inputAux "eu" and tenant "acme"; "acme" gives a null aux; "a/b/c"
     * splits into three parts, so the whole string is kept as the tenant and the aux is null.
     */
    fun loginByAuth(tenantParam: String?) {
        tenant = tenantParam
        val tenantAux = tenantParam?.split("/")

        var tenantFound = false

        if (tenantAux != null && tenantAux.size == 2) {
            inputAux = tenantAux[0]
            tenant = tenantAux[1]
        } else {
            inputAux = null
        }

        val tenantsList = this.tenantList ?: listOf<TenantInfo?>()
        if (tenantsList.isNotEmpty()) {
            // any() stops at the first match, so matchedTenant becomes the first tenant whose code
            // or name equals the input, ignoring case; it is only assigned when a match is found.
            tenantFound = tenantsList.any { eTenant ->
                return@any (eTenant?.tenantCode.equals(tenant, true) ||
                        eTenant?.tenantName.equals(tenant, true)).also {
                    if (it) {
                        matchedTenant = eTenant
                    }
                }
            }
        }
        if (tenantFound) {
            // On a match, the tenant name is saved to preferences, the code is kept for gotToken
            // and the name is reported to New Relic before the login page opens.
            SalesLinkPreferenceManager.getInstance()?.saveTenant(matchedTenant?.tenantName)
            tenantCode = matchedTenant?.tenantCode
            NewRelic.setAttribute("tenant_name", matchedTenant?.tenantName)
            callAuth0LockScreen()
        } else {
            val errorTitle =  getString(R.string.tenant_notfount_title)
            val errorMessage =  getString(R.string.tenant_notfount_body)
            this.showAlert(errorTitle, errorMessage)
            (this.applicationContext as App).logEventBundle("Authorization", "login", tenant, "fail")
        }

    }

    fun loadTenantList() {
        // The list URL comes from a string resource formatted with the URL prefix for the current
        // environment; the number of tenants is logged as a search event.
        tenantList = model?.getTenantList(String.format(getString(R.string.global_tenant_api_url), model?.getUrlPrefixBasedOnEnv(defaultEnv))) as ArrayList<TenantInfo?>
        (this.applicationContext as App).logEventBundle("Authorization", "search",
                tenantList?.size.toString(), "success")
    }

    /**
     * Hiding the keyboard needs a view, so a throwaway View is used when nothing has focus.
     */
    private fun callAuth0LockScreen() {
        var currentFocus: View? = currentFocus
        if (currentFocus == null) {
            currentFocus = View(this)
        }
        SoftKeyBoardHelper.hideSoftKeyboard(currentFocus, this)
        openLoginPage(matchedTenant)
    }


    /**
     * The parameter shadows the field; the URL has the same shape as the logout URL in onNewIntent
     * but points at Login.aspx.
     */
    private fun openLoginPage(matchedTenant : TenantInfo?) {
        var externalAux = inputAux
        if (externalAux == null) {
            externalAux = SalesLinkPreferenceManager.getInstance()?.defaultAux
        }

        val cloudLinkUrl = String.format("%sUserLogin/Login.aspx?aux=%s",
                matchedTenant?.tenantURL, externalAux) + "&ReturnUrl=saleslinkprod" +
                getString(R.string.callback) +
                getString(R.string.prefixPath)
        SalesLinkUtilMethods.openURLinCustomChromeTab(cloudLinkUrl, this)
    }

    /**
     * A callback without a matched tenant cannot be tied to an API URL, so it is reported as a
     * parsing error and the user is returned to tenant entry.
     */
    fun gotToken(eToken: String?) {
        if (matchedTenant == null) {
            switchToFragment(authFragment, false)
            findViewById<View>(R.id.layout_main).visibility = View.VISIBLE
            val errorTitle = getString(R.string.error)
            val errorMessage = getString(R.string.parsing_error)
            this.showAlert(errorTitle, errorMessage)
            return
        }
        // A null token does nothing. Otherwise the loading fragment is shown, UserInfo is built
        // from the matched tenant and the JWT claims "sAMAccountName", "firstName", "lastName" and
        // "user.email", it is saved, and authCheck then validates the saved data.
        if (eToken != null) {
            switchToFragment(loadingFragment, false)
            val userData = UserInfo()
            val jwt = JWT(eToken)
            userData.tenantCode = tenantCode
            userData.tenantName = matchedTenant?.tenantName
            userData.apiUrl = matchedTenant?.tenantURL
            userData.token = eToken
            userData.environment = defaultEnv
            userData.nickname = jwt.getClaim("sAMAccountName").asString()
            userData.firstName = jwt.getClaim("firstName").asString()
            userData.lastName = jwt.getClaim("lastName").asString()
            userData.email = jwt.getClaim("user.email").asString()
            userData.externalAux = inputAux
            SalesLinkPreferenceManager.getInstance()?.saveUserSignInData(userData)
            model?.authCheck()
        }
    }

    /**
     * The optional alertTag is returned in onAlertBtnCallback, which is how the "logout" alert is
     * recognised.
     */
    fun showAlert(title: String?, message: String, alertTag: String? = null) {
        var simpleAlertDialogFragment = SimpleAlertDialogFragment.newInstanceOneButtonAlert(title, message, R.string.ok, alertTag, true)
        simpleAlertDialogFragment.show(supportFragmentManager, simpleAlertDialogFragment.javaClass.simpleName)
    }

    fun helpButtonClicked() {
        val title = getString(R.string.tenant_help_title)
        val body = getString(R.string.tenant_help_message)

        this.showAlert(title, body)
    }

    /**
     * Saves the chosen environment in the view model, which defaultEnv and the tenant list URL
     * read, and shows it in the auth fragment.
     */
    fun setSelection(environment: String?) {
        model?.setDefaultEnv(environment)
        authFragment?.setEnvironmentText(environment)
    }

    /**
     * Null while the model is null; otherwise it is stored in UserInfo.environment by gotToken.
     */
    val defaultEnv: String?
        get() = model?.getDefaultEnv()

    /**
     * Only the "logout" tag acts, whatever button was pressed: the SettingsFragment logout URL
     * opens when it is set, and the stored sign-in data is cleared either way.
     */
    override fun onAlertBtnCallback(dialogType: SimpleAlertDialogFragment.DialogType?, fragmentTag: String?, selectedButton: Int) {
        if (fragmentTag == "logout") {
            val logoutUrl = SettingsFragment.logoutURL
            if (logoutUrl != null) {
                SalesLinkUtilMethods.openURLinCustomChromeTab(logoutUrl, this)
            }
            SalesLinkPreferenceManager.getInstance()?.saveUserSignInData(null)
        }
    }

    /**
     * The stored user is read once here, so the next button is toggled and the offline alert shown
     * only if no sign-in data existed when the activity was created.
     */
    private fun initInternetUI () {
        //Initialize NoInternetObserveComponent
        val user = SalesLinkPreferenceManager.getInstance()?.userSignInData

        noInternetObserveComponent = NoInternetObserveComponent(applicationContext, lifecycle, object : NoInternetObserveComponent.NoInternetObserverListener  {
            override fun onStart() { }

            override fun onStop() {

            }

            override fun onConnected() {
                // Posts to the UI thread before touching the button.
                runOnUiThread {
                    if(user == null){
                        findViewById<Button>(R.id.next_button).isEnabled = true
                    }
                }
            }

            override fun onDisconnected(isAirplaneMode : Boolean) {
                runOnUiThread {
                    if(user == null){
                        findViewById<Button>(R.id.next_button).isEnabled = false
                        showAlert(null, getString(R.string.no_internet))
                    }
                }
            }
        })
    }

    /**
     * UPTAKE_CLOUDLINK is matched against the callback URI host in onNewIntent; newIntent builds
     * an explicit intent for this activity.
     */
    companion object {
        const val LOGOUT = "logout"
        const val UPTAKE_CLOUDLINK = "cloudlink"

        fun newIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
        private const val TENANT_NAME = "tenant_name"
        private const val PARAM_NAME = "ReturnUrl"
    }
}
