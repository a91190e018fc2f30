package com.braririo.core.jni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native library "native-lib" under Robolectric (registered in
 * src/test/resources/robolectric.properties): SecureManager is instrumented, so its
 * System.loadLibrary call does nothing, and its native methods give empty values. The library's
 * hidden values are not known here and are not needed (the API stand-in does not check them).
 */
@Implements(SecureManager.class)
public class ShadowSecureManager {

    @Implementation
    protected String stringFromJNI() {
        return "";
    }

    @Implementation
    protected String uObiOne() {
        return "";
    }

    @Implementation
    protected String pObiOne() {
        return "";
    }
}
