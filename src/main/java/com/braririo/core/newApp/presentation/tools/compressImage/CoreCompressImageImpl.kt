/*
 * Compresses an image file with the Compressor library's default settings, suspending until the
 * compressed file is returned.
 */
package com.braririo.core.newApp.presentation.tools.compressImage

import android.content.Context

import id.zelory.compressor.Compressor

import java.io.File

import javax.inject.Inject

class CoreCompressImageImpl @Inject constructor() : CompressImage {

    suspend fun compress(context: Context, file: File): File = Compressor.compress(context, file)
}
