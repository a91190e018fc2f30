// Stand-in for the Places SDK's Places entry point (com.google.android.libraries.places.api), written
// for this project. There is no places service here: initialize keeps the key, and the client it
// creates searches the places of its data file.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Returns a client even before initialize, unlike the SDK, which throws IllegalStateException
     * when Places is not initialized.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
