/*
 * Gives the UI access to PDF downloads by delegating to a repository created with this view model.
 */
package com.braririo.core.modules.download_pdfs.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.download_pdfs.data.DownloadPdfRepository

class DownloadFileViewModel:CoreBaseKtViewModel() {
    val repository = DownloadPdfRepository()
    val result = MutableLiveData<Boolean>()

    /**
     * Each call yields a new LiveData that receives one value for that download.
     */
    fun downloadFile(fileUrl : String, fileName:String, activityName:String):LiveData<Boolean> = repository.downloadFile(fileUrl, fileName,activityName)
}
