package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

/**
 * One global configuration entry: a server key and its raw text value. Either may be null;
 * ConfigKeyMapping skips entries whose key is unmapped or whose value is null.
 */
class AppConfigListModel {
    /**
     * Key and value are read-only outside this class.
     */
    var key: String? = null
        private set
    var value: String? = null
        private set
}
