// Stand-in for javiersantos AppUpdater (not served): the latest version the store offers and where to get it.
package com.github.javiersantos.appupdater.objects;

import java.net.URL;

/**
 * Carries no release notes or version code, unlike the library's Update.
 */
public class Update {
    private final String latestVersion;
    private final URL urlToDownload;

    public Update(String latestVersion, URL urlToDownload) {
        this.latestVersion = latestVersion;
        this.urlToDownload = urlToDownload;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public URL getUrlToDownload() {
        return urlToDownload;
    }
}
