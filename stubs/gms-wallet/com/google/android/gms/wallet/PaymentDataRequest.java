// Stand-in for Google Pay's PaymentDataRequest (com.google.android.gms.wallet), written for this
// project: the request's JSON, checked to be a JSON object.
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("PaymentDataRequest is not a JSON object", e);
        }
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
