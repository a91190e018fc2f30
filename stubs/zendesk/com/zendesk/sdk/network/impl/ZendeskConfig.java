// Stand-in for the Zendesk support SDK's ZendeskConfig (com.zendesk.sdk.network.impl), written for
// this project. There is no support service here: it only keeps the identity the app sets.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.AnonymousIdentity;

public enum ZendeskConfig {
    INSTANCE;

    private volatile AnonymousIdentity identity;

    public void setIdentity(AnonymousIdentity identity) {
        this.identity = identity;
    }

    public AnonymousIdentity getIdentity() {
        return identity;
    }
}
