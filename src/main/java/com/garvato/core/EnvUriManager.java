/*
 * Keeps the HD logo URL in a mutable static field and rebuilds it from the host provider when a
 * setting is applied; Dev and Product use the same host, and Test uses the test host.
 */
package com.garvato.core;

import uri.UriHostProvider;

public class EnvUriManager {
    public static String hdLogoUrl = "https://" + UriHostProvider.INSTANCE.getHost() + "/hdlogo";

    public static void applySetting(EnvUriSetting setting) {
        // A null setting or any other value leaves hdLogoUrl unchanged.
        if (setting == EnvUriSetting.Dev) {
            useDevUri();
        } else if (setting == EnvUriSetting.Product) {
            useProductUri();
        } else if (setting == EnvUriSetting.Test) {
            useTestUri();
        }
    }

    public static void useDevUri() {
        hdLogoUrl = "https://" + UriHostProvider.INSTANCE.getHost() + "/hdlogo";
    }

    public static void useProductUri() {
        hdLogoUrl = "https://" + UriHostProvider.INSTANCE.getHost() + "/hdlogo";
    }

    public static void useTestUri() {
        hdLogoUrl = "https://" + UriHostProvider.INSTANCE.getTestHost() + "/hdlogo";
    }
}
