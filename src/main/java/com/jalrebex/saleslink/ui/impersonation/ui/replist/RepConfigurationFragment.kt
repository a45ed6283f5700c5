/*
 * Fetches the global configuration, turns it into the final config, saves it and moves on to the
 * main screen. onReady shows the loading state and sets the data source. When data arrives,
 * dataFrom maps it, and only when a final config results does it store that config, mark the user
 * as logged in, start MainActivity and finish the host with result 998.
 */
package com.jalrebex.saleslink.ui.impersonation.ui.replist

import android.content.Intent
import com.jalrebex.saleslink.data.api.mobileKeyConfig.globalConfigMapping.ConfigKeyMapping
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.GlobalConfigurationResponseModel
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.uptaketoolkit.extensions.dataSource
import com.jalrebex.uptaketoolkit.views.Status

class RepConfigurationFragment : SaleslinkDetailFragment<GlobalConfigurationResponseModel>() {

    override var autoReloads = false

    override fun onReady() {
        super.onReady()
        setStatus(Status.LOADING)
        source = service.getConfiguration().dataSource()
    }

    override fun dataFrom(sourceData: GlobalConfigurationResponseModel): GlobalConfigurationResponseModel {
        val finalConfig = ConfigKeyMapping.getFinalConfig(sourceData)
        finalConfig?.let {
            SalesLinkPreferenceManager.instance?.saveConfigResponse(it)
            launchMainActivity()
        }
        // The unmapped response is still handed to the base class, whether or not the main screen
        // was launched.
        return super.dataFrom(sourceData)
    }

    private fun launchMainActivity() {
        // The login flag is set before MainActivity starts.
        SalesLinkPreferenceManager.instance?.setUserLogin(true)
        val mainPageIntent = Intent(activity, MainActivity::class.java)
        startActivity(mainPageIntent)
        activity?.also {
            it.setResult(998)
            it.finish()
        }
    }
}
