/*
 * Turns a deep link's query parameters into attribution data and passes it through a t.c callback,
 * which caches it and notifies the static listener; a link without parameters is reported as a
 * failure instead.
 */
package com.appsflyer;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    /**
     * Static: the last constructor call picks the listener for all instances.
     */
    static AttributionListener ॱˊ;

    public interface AttributionListener {
        void onAttribution(Map<String, String> data);

        void onAttributionFailure(String error);
    }

    public AppsFlyerLib(AttributionListener listener) {
        ॱˊ = listener;
    }

    public void handleDeepLink(Context context, Uri link) {
        t.c callback = new DeepLinkCallback(this, new HashMap<>(), new WeakReference<>(context));
        Map<String, String> query = new HashMap<>();
        for (String name : link.getQueryParameterNames()) {
            query.put(name, link.getQueryParameter(name));
        }
        if (query.isEmpty()) {
            callback.ˏ("No attribution data in " + link);
        } else {
            callback.ˊ(query);
        }
    }

    static void notifyAttribution(Map<String, String> attributionData) {
        if (ॱˊ != null) {
            ॱˊ.onAttribution(attributionData);
        }
    }

    static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
