package com.jalrebex.saleslink.data.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.jalrebex.saleslink.data.api.MobileConfigKeyFromGlobalConfig
import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.data.login.SaleslinkInfo
import com.jalrebex.saleslink.ui.login.UserInfo
import kotlin.jvm.JvmStatic

class SalesLinkPreferenceManager {

    private var mPref: SharedPreferences? = null

    private constructor()

    /**
     * Accepts any SharedPreferences. With null, every save does nothing and every getter returns
     * null.
     */
    constructor(sharedPreferences: SharedPreferences?){
        mPref = sharedPreferences
    }

    /**
     * Private so that instances built from a Context come only from initializeInstance.
     */
    private constructor(context: Context) {
        mPref = context.getSharedPreferences(SALESLINK_APP_PREF, Context.MODE_PRIVATE)
    }

    /* Below method will save the whole user sign in information at one go */
    fun saveUserSignInData(signInData: Any?) {
        val edit = mPref?.edit()
        if (signInData == null) {
            edit?.putString(USER_SIGN_IN_DATA, "")
            edit?.apply()
            // Clearing the sign-in data also clears the sales rep data, and it does so on the
            // shared instance, not on this object.
            getInstance()?.saveSalesRepData(null)
        } else {
            val gson = Gson()
            val json = GsonInstrumentation.toJson(gson, signInData)
            edit?.putString(USER_SIGN_IN_DATA, json)
            edit?.apply()
        }
    }

    /* Below method will save the whole config response at one go */
    fun saveConfigResponse(response: MobileConfigKeyFromGlobalConfig?) {
        val edit = mPref?.edit()
        if (response == null) {
            edit?.putString(USER_CONFIG_DATA, "")
            edit?.apply()
        } else {
            val gson = Gson()
            val json = GsonInstrumentation.toJson(gson, response)
            edit?.putString(USER_CONFIG_DATA, json)
            edit?.apply()
        }
    }

    fun saveLegalPoilicyData(saleslinkInfo: SaleslinkInfo) {
        val edit = mPref?.edit()
        edit?.putString(TERMS_URL_SERVICE, saleslinkInfo.termsURL)
        edit?.putString(TERMS_OF_USE_URL, saleslinkInfo.termsOfUseURL)
        edit?.putString(PRIVACY_URL, saleslinkInfo.privacyURL)
        edit?.putString(EXTERNAL_AUX, saleslinkInfo.externalAux)
        edit?.apply()
    }

    fun saveCatManufacturerCode(catManufacturerCode: String) {
        val edit = mPref?.edit()
        edit?.putString(CAT_MANUFACTURER_CODE, catManufacturerCode)
        edit?.apply()

    }

    /*
    * Below method will fetch the saved configuration data.
    * Returns null when no configuration has been saved yet.
    * The object is stored as a JSON string and parsed back here.
    * */

    fun getConfigData():MobileConfigKeyFromGlobalConfig?{
        var json = mPref?.getString(USER_CONFIG_DATA,"")
        if (json != null && json == "") {
            return null
        }

        // A missing key already returns "" and is caught above, so this check only changes the
        // result when mPref is null.
        return if (mPref?.contains(USER_CONFIG_DATA) == true) {
            val gson = Gson()
            GsonInstrumentation.fromJson(gson, json, MobileConfigKeyFromGlobalConfig::class.java)
        } else null

    }


    /*
    * Below method will fetch the saved user sign in information.
    * Return null in case user sign in Info doc not present in case of 1st install
    * */
    fun getUserSignInData(): UserInfo? {
        var json = mPref?.getString(USER_SIGN_IN_DATA,"")

        if (json != null && json == "") {
            return null
        }
        return if (mPref?.contains(USER_SIGN_IN_DATA) == true) {
            val gson = Gson()
            GsonInstrumentation.fromJson(gson, json, UserInfo::class.java)
        } else null

    }

    fun resetUserID() {
        // Reads the sign-in data and writes it back through a Gson round trip, so only fields that
        // survive serialization are kept.
        val userInfo = getInstance()?.getUserSignInData()
        getInstance()?.saveUserSignInData(userInfo)
    }

    /**
     * These setters work on the shared instance, not on this object. With no saved sign-in data
     * they save null, which blanks the sign-in entry and clears the sales rep data.
     */
    fun setUserLogin(login: Boolean) {
        val userInfo = getInstance()?.getUserSignInData()
        userInfo?.let {
            it.completeLoginDone = login
        }
        getInstance()?.saveUserSignInData(userInfo)
    }

    fun setSuperUser(isSU: Boolean) {
        val userInfo = getInstance()?.getUserSignInData()
        userInfo?.let {
            it.superuser = isSU
        }
        getInstance()?.saveUserSignInData(userInfo)
    }

    fun setExecUser(isEx: Boolean) {
        val userInfo = getInstance()?.getUserSignInData()
        userInfo?.let {
            it.execUser = isEx
        }
        getInstance()?.saveUserSignInData(userInfo)
    }

    fun setDBSIndicator(useDBS: Boolean) {
        val userInfo = getInstance()?.getUserSignInData()
        userInfo?.let {
            it.useDBSIndicator = useDBS
        }
        getInstance()?.saveUserSignInData(userInfo)
    }

    fun setShowUpdateAvailable(show: Boolean) {
        val edit = mPref?.edit()
        edit?.putBoolean(SHOW_UPDATE_AVAILABLE, show)
        edit?.apply()
    }

    /**
     * Defaults to true when nothing has been saved. The result is null only when there are no
     * preferences.
     */
    fun getShowUpdateAvailable(): Boolean? {
        return mPref?.getBoolean(SHOW_UPDATE_AVAILABLE, true)
    }


    /*
    * Below method will save the whole sales rep
    * information at one go
    * */
    fun saveSalesRepData(salesRepData: SalesRepData?) {
        val edit = mPref?.edit()
        if (salesRepData == null) {
            edit?.putString(USER_SALES_REP_DATA, "")
            edit?.apply()
        } else {
            val gson = Gson()
            val json = GsonInstrumentation.toJson(gson, salesRepData)
            edit?.putString(
                USER_SALES_REP_DATA,
                json
            )
            edit?.apply()
        }
    }

    /*
    * Below method will fetch the latest sales rep data information
    * Return null in case salesRepData doc not present in case of 1st install
    * */
    fun getSalesRepData(): SalesRepData? {
        val json = mPref?.getString(USER_SALES_REP_DATA, "")
        if (json != null && json == "") {
            return null
        }
        return if (mPref?.contains(USER_SALES_REP_DATA) == true) {
            val gson = Gson()
            GsonInstrumentation.fromJson(gson, json, SalesRepData::class.java)
        } else null
    }

    fun saveUserIdName(xuId: String?, impersonatedName: String?) {
        val userInfo = getInstance()?.getUserSignInData()
        userInfo?.let {
            it.impersonatedName = impersonatedName
            // A null id is stored as "".
            it.userId = xuId?:""
        }
        getInstance()?.saveUserSignInData(userInfo)
    }


    fun getCatManufacturerCode(): String? {
        return mPref?.getString(CAT_MANUFACTURER_CODE, "")
    }

    fun getLastUsedTenant(): String? {
        return mPref?.getString(LAST_USED_TENANT, "")
    }

    fun getTermsURL(): String? {
        return mPref?.getString(TERMS_URL_SERVICE, "")
    }

    fun getTermsOfUseURL(): String? {
        return mPref?.getString(TERMS_OF_USE_URL, "")
    }

    fun getPrivacyURL(): String? {
        return mPref?.getString(PRIVACY_URL, "")
    }

    fun getDefaultAux(): String? {
        // "4" is returned only when the key was never written. A saved empty string comes back as
        // "".
        return  mPref?.getString(EXTERNAL_AUX, "4")
    }

    fun getLastAccessedAux(): String {
        // Falls back to "4" when there is no sign-in data or its externalAux is null.
        return getInstance()?.getUserSignInData()?.externalAux?:"4"
    }

    /*
    * Below method will save general data information like
    * Tenant Name to the shared preference
    * */
    fun saveTenant(tenantName: String?) {
        val edit = mPref?.edit()
        // A null name is stored as "", the same value getLastUsedTenant returns when nothing was
        // saved.
        if (tenantName == null) {
            edit?.putString(LAST_USED_TENANT, "")
            edit?.apply()
        } else {
            edit?.putString(LAST_USED_TENANT, tenantName)
            edit?.apply()
        }
    }

    // Property forms of the accessors above, as the callers read and write them.
    val configData: MobileConfigKeyFromGlobalConfig? @JvmName("configData") get() = getConfigData()
    val userSignInData: UserInfo? @JvmName("userSignInData") get() = getUserSignInData()
    var superUser: Boolean? @JvmName("superUser") get() = getUserSignInData()?.superuser
        @JvmName("superUser") set(value) = setSuperUser(value == true)
    var userLogin: Boolean? @JvmName("userLogin") get() = getUserSignInData()?.completeLoginDone
        @JvmName("userLogin") set(value) = setUserLogin(value == true)
    var showUpdateAvailable: Boolean? @JvmName("showUpdateAvailable") get() = getShowUpdateAvailable()
        @JvmName("showUpdateAvailable") set(value) = setShowUpdateAvailable(value == true)
    val defaultAux: String? @JvmName("defaultAux") get() = getDefaultAux()
    val lastAccessedAux: String @JvmName("lastAccessedAux") get() = getLastAccessedAux()
    val catManufacturerCode: String? @JvmName("catManufacturerCode") get() = getCatManufacturerCode()
    val termsURL: String? @JvmName("termsURL") get() = getTermsURL()
    val termsOfUseURL: String? @JvmName("termsOfUseURL") get() = getTermsOfUseURL()
    val privacyURL: String? @JvmName("privacyURL") get() = getPrivacyURL()

    companion object {

        /* Shared preference constant */
        private const val SALESLINK_APP_PREF = "uptake_saleslink_app_pref"

        /* Preference String, Object common constant */
        private const val USER_SIGN_IN_DATA = "custom_sign_in"

        private const val USER_CONFIG_DATA = "config_data"

        /* Preference General Data */
        private const val LAST_USED_TENANT = "general_data"
        private const val CAT_MANUFACTURER_CODE = "catManufacturerCode"


        /* Preference Boolean constant */
        private const val SHOW_UPDATE_AVAILABLE = "showUpdateAvailable"

        /* Preference Sales Rep Data constant */
        private const val USER_SALES_REP_DATA = "sales_rep"

        /* Preference constants
         * These constants are used to save legal policy data (like terms Url etc)
         * and the external aux value in shared preference.
         * */
        private const val TERMS_URL_SERVICE = "termsURLService"

        private const val TERMS_OF_USE_URL = "termsOfUseURLService"

        private const val PRIVACY_URL = "privacyURLService"

        private const val EXTERNAL_AUX = "externalAuxService"


        /*
        * Below constant will be used to keep single object of preference manager class
        * */
        private var sInstance: SalesLinkPreferenceManager? = null
        /*
        * Below method returns the SalesLinkPreferenceManager object instance
        * so that preferences can be updated through one shared object.
        * Throws if initializeInstance(..) has not been called.
        * */
        val instance: SalesLinkPreferenceManager? @JvmName("instance") get() = getInstance()

        @JvmStatic
        @Synchronized
        fun getInstance(): SalesLinkPreferenceManager? {
            // Throws instead of returning null, so a successful call never yields null despite the
            // nullable type.
            if (sInstance == null) {
                throw (IllegalStateException(
                    "SalesLinkPreferenceManager"
                            + " is not initialized, call initializeInstance(..) method first."
                ))
            }
            return sInstance
        }

        /*
        * Initializes the single instance of this class.
        * SharedPreference object is opened only once and reused afterwards.
        * */
        @Synchronized
        fun initializeInstance(context: Context) {
            // Only the first call creates the instance. Later calls with other contexts are
            // ignored.
            if (sInstance == null) {
                sInstance = SalesLinkPreferenceManager(context)
            }
        }
    }

}
