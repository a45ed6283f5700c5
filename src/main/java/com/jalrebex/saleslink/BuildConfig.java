package com.jalrebex.saleslink;

/**
 * Build settings that Gradle would generate; the Maven build keeps them as a source.
 * SALESLINK_FLAVORS: the environments the login screen offers; the second is the default, PRODUCTION.
 */
public final class BuildConfig {
    public static final String[] SALESLINK_FLAVORS = {"QA", "PRODUCTION"};
}
