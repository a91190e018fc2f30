/*
 * Starts a PDF download for the UI. A Retrofit request to the given URL runs first, and only when
 * it succeeds is the file passed to a DownloadSource for saving under the app's external files
 * directory. The caller reads the outcome from the returned LiveData, which gets false on an HTTP
 * error or a network failure.
 */
package com.braririo.core.modules.download_pdfs.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadPdfRepository : CoreNewBaseRepositoryImpl() {
    private val api: CoreApiApp = CoreManager.getApiManager().getInstance(CoreApiApp::class.java,CoreManager.getUrlUtils().apiUrl)
    val downloadSource:DownloadSource = DownloadSourceImpl()

    fun downloadFile(fileUrl : String, fileName:String, activityName:String):LiveData<Boolean>{
        val downloadLiveData = MutableLiveData<Boolean>()
        // The call is asynchronous, so the LiveData is returned empty and gets its single value
        // later in one of the two callbacks.
        api.downloadFileWithDynamicUrlSync(fileUrl).enqueue(object: Callback<ResponseBody>{
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if(response.isSuccessful) {
                    val filePath = CoreManager.getContextLambda().invoke().getExternalFilesDir(null)!!.absolutePath
                    // Example: fileName "guide.pdf" gives "<app external files dir>/guide.pdf"
                    // with the title "Braririo - " plus activityName.
                    downloadLiveData.value = downloadSource.downloadFile(fileUrl, "$filePath/$fileName", "Braririo - $activityName")
                } else downloadLiveData.value = false
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) { 
                downloadLiveData.value = false
            }
        })
        return downloadLiveData
    }

}
