// Stand-in for the Zopim chat SDK's ZopimChatActivity (com.zopim.android.sdk.prechat), written for
// this project. There is no chat service here: the activity says so in the log and in a Toast and
// closes at once. It must be declared in the app's manifest to be started.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {

    private static final String TAG = "ZopimChat";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        Log.i(TAG, "Chat is not available (stand-in); no chat opened for "
                + (visitor == null ? "an anonymous visitor" : visitor.getName()));
        Toast.makeText(this, "Chat is not available", Toast.LENGTH_SHORT).show();
        // Unlike the SDK's chat screen, which stays open for the conversation, this activity
        // closes before it is shown.
        finish();
    }
}
