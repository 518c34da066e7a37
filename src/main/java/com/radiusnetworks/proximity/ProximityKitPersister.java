/*
 * Fetches the kit from the cloud API asynchronously and reports the result through a SyncCallback.
 * loadKitFromCloud builds a KitApi from the configured URL and token, wraps it in KitAsynchApi and
 * starts it. When the request completes, the callback checks for an exception first and then
 * branches on the HTTP status. On success it saves the raw response body in KitCache, keyed by the
 * API URL.
 */
package com.radiusnetworks.proximity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.radiusnetworks.proximity.api.KitApi;
import com.radiusnetworks.proximity.api.KitAsynchApi;
import com.radiusnetworks.proximity.api.KitAsynchApiCallback;
import com.radiusnetworks.proximity.model.Kit;

class ProximityKitPersister {

    /**
     * didSync with null means the server reported no change; didFailSync covers transport errors
     * and unexpected status codes.
     */
    interface SyncCallback {
        void didSync(@Nullable Kit kit);

        void didFailSync(@NonNull Exception exception);
    }

    @NonNull
    private final KitCache kitCache;
    @NonNull
    private final KitConfig kitConfig;
    @NonNull
    private final Context appContext;

    ProximityKitPersister(@NonNull Context context, @NonNull KitConfig kitConfig) {
        this.kitCache = new KitCache(context);
        this.kitConfig = kitConfig;
        this.appContext = context;
    }

    void loadKitFromCloud(@NonNull final SyncCallback notifier) {
        KitApi api = new KitApi(kitConfig.getApiUrl(), kitConfig.getApiToken(), appContext);
        KitAsynchApi synch = new KitAsynchApi(api, new KitAsynchApiCallback() {

            @Override
            public void requestComplete(KitApi api) {
                // The exception is checked first so that a failed request is never judged by its
                // response code.
                if (api.getException() != null) {
                    notifier.didFailSync(api.getException());
                } else {
                    switch (api.getResponseCode()) {
                        case 200: {
                            // The cache is written before didSync, so the stored response is
                            // already saved when the notifier runs.
                            kitCache.save(kitConfig.getApiUrl(), api.getResponseString());
                            notifier.didSync(api.getResponseKit());
                        }
                        break;
                        case 304:
                            // A 304 means the kit has not changed: the cache is left alone and no
                            // kit is passed on.
                            notifier.didSync(null);
                            break;
                        default:
                            // Any other status, such as 404 or 500, becomes a
                            // ProximityKitSyncException whose message includes the code.
                            notifier.didFailSync(new ProximityKitSyncException("Failed to sync with HTTP response code " + api.getResponseCode()));
                            break;
                    }
                }
            }

        });
        // No request runs until execute is called; the result arrives later through
        // requestComplete.
        synch.execute();
    }
}
