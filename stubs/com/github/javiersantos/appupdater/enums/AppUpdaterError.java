// Stand-in for javiersantos AppUpdater (not served): why an update check failed.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** The store could not be reached. */
    NETWORK_NOT_AVAILABLE,
    /** The store answered, but has no entry for this app (an HTTP error status). */
    APP_NOT_PUBLISHED,
    /** The store's answer could not be read (not JSON, a field missing, a bad URL). */
    JSON_ERROR,
    /** The installed app has no version name to compare with. */
    VERSION_UNKNOWN
}
