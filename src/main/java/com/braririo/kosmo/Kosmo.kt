/*
 * Holds process-wide hooks in a companion object: lambdas that supply a Context and a
 * FragmentManager, plus a cached check for whether the class named by testClass can be loaded.
 * Each getter throws until its lambda has been assigned, so init or a setter must run before the
 * first read.
 */
package com.braririo.kosmo

import android.content.Context
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicBoolean

class Kosmo {

    companion object {

        /**
         * Read only on the first isTest call, because the result is cached after that and later
         * changes are ignored.
         */
        var testClass = "com.braririo.Scenario"

        private var internalContextLambda: (() -> Context)? = null
        private var isRunningTest: AtomicBoolean? = null
        private var internalFragmentManagerLambda: (() -> FragmentManager)? = null

        @JvmStatic
        var context: () -> Context
            get() {
                return internalContextLambda ?: throw Exception("Context not defined yet")
            }
            set(value) {
                internalContextLambda = value
            }

        @Deprecated("No utilizar el fragmentManager de Kosmo")
        @JvmStatic
        var fragmentManagerKosmo: () -> FragmentManager
            @Throws(Exception::class)
            get() {
                return internalFragmentManagerLambda ?: throw Exception("FragmentManager not defined yet")
            }
            set(value) {
                internalFragmentManagerLambda = value
            }

        @JvmStatic
        fun init(context: Context) {
            // The lambda captures the passed Context and returns that same instance on every call.
            this.context = { context }
        }

        @JvmStatic
        fun isTest() = isRunningTestMethod()

        // A test run is detected by the presence of testClass on the classpath
        @Synchronized
        private fun isRunningTestMethod(): Boolean {
            // Null means not checked yet, and the synchronized method lets the class lookup run at
            // most once.
            if (isRunningTest == null) {
                val isRunningTestValue = try {
                    Class.forName(testClass)
                    true

                } catch (e: ClassNotFoundException) {
                    false
                }

                isRunningTest = AtomicBoolean(isRunningTestValue)
            }
            return isRunningTest!!.get()
        }

    }
}

/**
 * The height (y) and width (x) in pixels of an activity's content.
 */
class Dimension(val y: Int, val x: Int)
