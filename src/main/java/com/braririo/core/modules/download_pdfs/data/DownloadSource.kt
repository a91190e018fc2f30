/*
 * Contract for saving a URL to a local path; reports success.
 */
package com.braririo.core.modules.download_pdfs.data

interface DownloadSource {
    fun downloadFile(url : String, filePath:String, title:String):Boolean
}
