// Stand-in for the Places SDK's FetchPlaceResponse (com.google.android.libraries.places.api.net),
// written for this project: the place a fetch found. The stand-in client fetches none.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
