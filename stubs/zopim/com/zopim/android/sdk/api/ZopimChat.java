// Stand-in for the Zopim chat SDK's ZopimChat (com.zopim.android.sdk.api), written for this project.
// There is no chat service here: it only keeps the visitor the app sets.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChat {

    private static volatile VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
