/*
 * Saves a remote file through the Android DownloadManager. Any file already at the target path is
 * deleted first. The request then writes to that path, shows a notification on completion and may
 * use metered or roaming networks.
 */
package com.braririo.core.modules.download_pdfs.data

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

import com.braririo.core.app.CoreManager
import com.braririo.kosmo.iff

import java.io.File

class DownloadSourceImpl : DownloadSource {
    /**
     * Fetched once at construction, so a context must already be available then.
     */
    private val downloadManager: DownloadManager = CoreManager.getContextLambda().invoke().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    override fun downloadFile(url: String, filePath:String, title:String):Boolean {
        // Remove any previous copy so the new download can take its place
        iff(isFileExists(filePath)){
            deleteFile(filePath)
        }
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setTitle(title)
            .setDestinationUri(Uri.fromFile(File(filePath)))

        val downloadId = downloadManager.enqueue(request)
        // True only means the request was queued with a non-zero id, not that the transfer
        // finished.
        return downloadId != 0L
    }

    private fun isFileExists(filePath:String)=File(filePath).exists()
    private fun deleteFile(filePath: String)=File(filePath).delete()
}
