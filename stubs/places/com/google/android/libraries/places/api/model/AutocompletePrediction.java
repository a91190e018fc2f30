// Stand-in for the Places SDK's AutocompletePrediction
// (com.google.android.libraries.places.api.model), written for this project: one suggested place.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {

    public abstract String getPlaceId();

    /** The place's full description, with the matched parts in the given style when there is one. */
    public abstract SpannableString getFullText(CharacterStyle matchStyle);
}
