// Stand-in for the Places SDK's Place (com.google.android.libraries.places.api.model), written for
// this project: a place's name and position, and the fields a fetch may ask for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {

    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }

    public abstract String getName();

    public abstract LatLng getLatLng();
}
