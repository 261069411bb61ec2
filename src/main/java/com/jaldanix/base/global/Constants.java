/*
 * Holds the server base URL, which starts from the street module's build config and can be
 * replaced at runtime.
 */
package com.jaldanix.base.global;

public class Constants {
    private static String baseUrl = com.seltalia.street.BuildConfig.MainIp;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
