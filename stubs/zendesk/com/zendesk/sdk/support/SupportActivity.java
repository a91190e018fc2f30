// Stand-in for the Zendesk support SDK's SupportActivity (com.zendesk.sdk.support), written for this
// project. There is no support service here: show() opens nothing and says so in the log and in a
// Toast.
package com.zendesk.sdk.support;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

public final class SupportActivity {

    private static final String TAG = "ZendeskSupport";

    private SupportActivity() {
    }

    public static class Builder {
        /**
         * Unlike the Zendesk SDK, whose show() starts its Help Center screen, this starts no
         * activity and reads the identity only for the log line.
         */
        public void show(Context context) {
            AnonymousIdentity identity = ZendeskConfig.INSTANCE.getIdentity();
            Log.i(TAG, "Help center is not available (stand-in); nothing opened for "
                    + (identity == null ? "no identity" : identity.getName()));
            Toast.makeText(context, "Help center is not available", Toast.LENGTH_SHORT).show();
        }
    }
}
