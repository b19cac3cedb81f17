/*
 * Implements the t.c callback for one deep link: success merges the incoming values into the map
 * given at construction, stores it as JSON under deeplinkAttribution, then notifies the listener;
 * failure reports the error message instead.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

//DeepLink
final class DeepLinkCallback implements t.c {
	private AppsFlyerLib appsFlyerLib;
    /**
     * Raw type; handleDeepLink passes a fresh empty HashMap, so after ˊ it holds exactly that
     * link's query values.
     */
    private Map attributionData;
    private WeakReference contextRef;
	
	DeepLinkCallback(AppsFlyerLib lib, Map map, WeakReference weakref) {
        appsFlyerLib = lib;
        attributionData = map;
        contextRef = weakref;
    }

	@Override
	public final void ˊ(Map<String, String> map) {
        // Incoming values overwrite matching keys in the shared map before it is cached and passed
        // on.
        for (String key : map.keySet()) {
             attributionData.put(key, map.get(key));
        }
        cacheDeeplinkAttribution(attributionData);
        // Caching comes before notification, so the listener can already read the stored JSON.
        AppsFlyerLib.notifyAttribution(attributionData);
	}

	@Override
	public final void ˏ(String errorMessage) {
		// Unlike the success path, a failure caches the data only when ॱˊ is non-null.
		if (AppsFlyerLib.ॱˊ != null) {
			cacheDeeplinkAttribution(attributionData);
			AppsFlyerLib.ॱˊ.onAttributionFailure(errorMessage);
		}
	}

    private void cacheDeeplinkAttribution(Map<String, String> attributionData) {
        // The context is held weakly, so once it is collected the cache write is silently skipped.
        if (contextRef.get() != null) {
            AppsFlyerLib.saveString((Context)contextRef.get(), "deeplinkAttribution", new JSONObject(attributionData).toString());
        }
    }
}
