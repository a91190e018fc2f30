/*
 * Exposes three strings produced by the native library through companion functions, each creating
 * a fresh instance to call its external method after the library loads.
 */
package com.braririo.core.jni

class SecureManager {

    external fun stringFromJNI(): String
    external fun uObiOne(): String
    external fun pObiOne(): String

    companion object {

        init {
            System.loadLibrary("native-lib")
        }

        fun jniString() : String{
            return SecureManager().stringFromJNI()
        }

        fun uoOne() : String{
            return SecureManager().uObiOne()
        }

        fun poOne() : String{
            return SecureManager().pObiOne()
        }
    }
}
