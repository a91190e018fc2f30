/*
 * Pairs local and remote suspend producers, each with a callback taking a CoreResource result.
 */
package com.braririo.core.app.data.repositories

import com.braririo.core.app.domain.models.CoreResource

class ParallelOrchestra<T, V> {

    /**
     * Reading any of these before it is assigned throws.
     */
    lateinit var localOrchestra: suspend () -> T
    lateinit var localPost: (CoreResource<T>) -> Unit
    lateinit var remoteOrchestra: suspend () -> V
    lateinit var remotePost: (CoreResource<V>) -> Unit

}
