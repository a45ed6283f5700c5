/*
 * Holds a nullable list of app config entries; unlike the other models here, it is not
 * Serializable.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

class GlobalConfigurationResponseModel {
    var appConfigList: List<AppConfigListModel>? = null
        private set
}
