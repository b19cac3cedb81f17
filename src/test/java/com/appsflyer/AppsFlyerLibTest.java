/*
 * Checks both outcomes of handleDeepLink by recording whatever the listener receives.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Map;

import org.junit.Test;

public class AppsFlyerLibTest implements AppsFlyerLib.AttributionListener {
    /**
     * Holds a map after onAttribution or a string after onAttributionFailure, so one assertion
     * covers either path.
     */
    private Object received;

    @Override
    public void onAttribution(Map<String, String> data) {
        received = data;
    }

    @Override
    public void onAttributionFailure(String error) {
        received = error;
    }

    @Test
    public void deepLinkDeliversQueryOrFailure() {
        AppsFlyerLib lib = new AppsFlyerLib(this);
        // A null context leaves the weak reference empty, so nothing is written to preferences.
        lib.handleDeepLink(null, Uri.parse("app://x?pid=a&c=b"));
        assertEquals(Map.of("pid", "a", "c", "b"), received);
        lib.handleDeepLink(null, Uri.parse("app://x"));
        assertEquals("No attribution data in app://x", received);
    }
}
