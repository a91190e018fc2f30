/*
 * Exposes the version check to the UI. Each version code passed to setCurrentVersionCode starts a
 * fresh repository query, and versionUpdate emits its result.
 */
package com.braririo.core.modules.version_checker.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.version_checker.data.AbsVersionCheckerRepository
import com.braririo.core.modules.version_checker.domain.models.VersionCheckerType

abstract class AbsVersionCheckerViewModel: CoreBaseKtViewModel() {

    /**
     * Called during construction, so a getRepository override cannot rely on subclass fields.
     */
    private val repository = getRepository()

    abstract fun getRepository(): AbsVersionCheckerRepository

    private val currentVersionCode = MutableLiveData<Int>()

    /**
     * switchMap drops the previous query when a new code arrives, so only the latest code's result
     * is emitted. Nothing is emitted before the first code is set.
     */
    val versionUpdate: LiveData<CoreResource<VersionCheckerType>> = Transformations.switchMap(currentVersionCode) { repository.getVersionChecker(it) }

    fun setCurrentVersionCode(versionCode: Int) {

        this.currentVersionCode.value = versionCode
    }
}
