/*
 * Holds one lazily created CorePerformance for the whole process.
 */
package com.braririo.core.app.commons.performance

/**
 * The constructor is private, so getInstance is the only way to create one.
 */
internal class CorePerformanceImpl private constructor(val isDebugOrTest: Boolean) : CorePerformance {

    companion object {
        private var instance: CorePerformance? = null

        /**
         * Only the first call creates the instance; later calls return it and ignore the flag.
         */
        fun getInstance(isDebugOrTest: Boolean): CorePerformance =
            instance ?: CorePerformanceImpl(isDebugOrTest).also { instance = it }
    }
}
