/*
 * Turns files and content URIs into local files for attaching. A URI is checked against the
 * allowed PDF and image types, then copied into a new file under a parent directory. Images are
 * then downsampled and rewritten as JPEG in place. Helpers build file names, find the directory of
 * a path, and write input streams to disk, replacing any file already there.
 */
package com.braririo.kosmo

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

const val IMAGE_MAX_SIZE = 2048

// Este método solo es para imagenes.

fun File.compressAndSaveFile(maxSize: Int = IMAGE_MAX_SIZE): Bitmap {
    var bm: Bitmap? = null
    val options = BitmapFactory.Options()
    // The first pass reads only the dimensions into outWidth and outHeight, so no pixels are
    // allocated.
    options.inJustDecodeBounds = true

    try {
        var fis = FileInputStream(this)
        BitmapFactory.decodeStream(fis, null, options)
        fis.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    val maxHeight = maxSize
    val maxWidth = maxSize
    // Power-of-two sample size that brings the largest side down to maxSize
    val scale = if (options.outHeight > maxHeight || options.outWidth > maxWidth) {
        // ln(maxSize/largest)/ln(0.5) equals log2(largest/maxSize), rounded up. For a 5000 px side
        // and maxSize 2048, log2 2.44 = 1.29, ceil gives 2 and the sample size is 4, so the decode
        // comes out at 1250 px.
        2.0.pow(
            (ceil(ln(maxWidth / max(options.outHeight, options.outWidth).toDouble()) / ln(0.5))).toInt()
        ).toInt()
    } else {
        1
    }

    val decodeOptions = BitmapFactory.Options()
    decodeOptions.inSampleSize = scale
    try {
        val fis = FileInputStream(this)
        bm = BitmapFactory.decodeStream(fis, null, decodeOptions)
        fis.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // If decoding fails, a 1x1 placeholder is returned and the file on disk is left as it was.
    if (bm == null) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    val tempName = File(this.path)

    try {
        // Overwrites the source path with the decoded bitmap as JPEG at quality 80, whatever the
        // original format was.
        val out = FileOutputStream(tempName)
        bm.compress(Bitmap.CompressFormat.JPEG, 80, out)
        out.flush()
        out.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return bm
}


/**
 * Joins path and the receiver as a file name, as in "report.pdf".getFile("/docs").
 */
fun String.getFile(path: String) = File("${path.removeLastBar()}/${this}").absolutePath.run(::File)

fun String.readText(path: String, charset: Charset = Charsets.UTF_8) = getFile(path)
    .readText(charset)

/**
 * Only the text after the last slash is compared, so a full MIME type such as "image/png" and a
 * bare "png" both match.
 */
fun String.isExtensionAvailableToAttach() = this.split("/").last().run {
        (
                DOCS_EXTENSIONS.values().map { it.value }
                        + IMAGES_EXTENSIONS.values().map { it.value }
                ).contains(this)
    }

fun String.isImageExtension() = this.split("/").last().run {
        IMAGES_EXTENSIONS.values().map { it.value }.contains(this)
    }

fun File.createTempFile(
    filename: String = buildTempFilename(),
    extension: String? = null
) = isDirectory.then {
    File(this, buildFilename(filename, extension))
}

private fun buildFilename(
    filename: String,
    extension: String?
): String {
    // Avoids a doubled extension: "photo.jpg" with "jpg" stays as it is, while "photo" becomes
    // "photo.jpg".
    if (extension.isNotNull() && filename.endsWith(extension!!)) {
        return filename
    }
    return filename + (extension.isNotNull().then(".${extension}") ?: "")
}

/**
 * The timestamp has one-second resolution, so two calls within the same second produce the same
 * name.
 */
private fun buildTempFilename() = "temp_${
    SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
}"

fun Uri.buildFile(
    contentResolver: ContentResolver,
    maxSize: Int = -1,
    parentDir: File,
    name: String? = null
): File? {
    // The MIME subtype serves as the extension, so "image/jpeg" gives "jpeg". The resolver must
    // report a type for the URI.
    val extension = contentResolver.getType(this)!!
        .split("/").last()

    if (!extension.isExtensionAvailableToAttach()) {
        return null
    }

    // A null or empty name falls back to the URI's last segment, and then to a timestamped temp
    // name.
    val filename = if (name.isNullOrEmpty()) getFilename() ?: buildTempFilename() else name
    val fileCreated = parentDir.createTempFile(filename, extension)!!

    val descriptor = contentResolver.openFileDescriptor(this, "r")
    val size = descriptor?.statSize?.toInt()

    // Images are copied whatever their size, because the compression below shrinks them. Other
    // types must fit within maxSize, where -1 means no limit.
    if (size.isNotNull() && (isEnoughSize(size!!, maxSize) || extension.isImageExtension())) {
        val inputStream = FileInputStream(descriptor!!.fileDescriptor)

        val baos = ByteArrayOutputStream()

        // A zero-length buffer would make read() return 0 forever
        val buf = ByteArray(size.coerceAtLeast(1))

        while (true) {
            val n: Int = inputStream.read(buf)
            if (n < 0) break
            baos.write(buf, 0, n)
        }

        inputStream.close()
        val imageInByteArray = baos.toByteArray()

        val outputStream = BufferedOutputStream(FileOutputStream(fileCreated))
        outputStream.write(imageInByteArray)
        outputStream.flush()
        outputStream.close()

        if (extension.isImageExtension()) {
            fileCreated.compressAndSaveFile()
        }
        return fileCreated
    }
    return null
}

fun Uri.getFilename() = lastPathSegment?.split("/")?.last()

fun InputStream.saveToFile(file: File) {
    saveToFile(file.absoluteFile.parent.toString(), file.name)
}

fun InputStream.saveToFile(dir: File, filename: String) {
    saveToFile(dir.getDirAbsolutePath(), filename)
}

/**
 * use closes the input stream when the copy finishes or throws, and the output stream is closed by
 * its own use.
 */
fun InputStream.saveToFile(dir: String, fileName: String) = use {
    File(
        dir.removeLastBar() +
                File.separator +
                fileName
    ).apply {
        // On API 26 and above, an existing file at the target path is deleted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.deleteIfExists(toPath())
        }
    }.let(::FileOutputStream).use {
        this.copyTo(it)
    }
}

/**
 * A last segment containing a dot is taken to be a file name, and its parent is returned, so
 * "/data/a.txt" gives "/data". Otherwise the absolute path itself is returned.
 */
fun File.getDirAbsolutePath(): String {
    return (absolutePath
        .isNotEmptyKosmo()
            && absolutePath
        .removeLastBar()
        .split("/")
        .last()
        .contains("."))
        .then {
            parent.toString()
        } ?: absolutePath
}

/**
 * A maxSize of -1 turns the limit off.
 */
private fun isEnoughSize(
    fileSize: Int,
    maxSize: Int
) = fileSize <= maxSize
        || maxSize == -1

/**
 * Document types that can be attached, by the subtype of their MIME type.
 */
enum class DOCS_EXTENSIONS(val value: String) {
    PDF("pdf")
}

/**
 * Image types that can be attached, by the subtype of their MIME type.
 */
enum class IMAGES_EXTENSIONS(val value: String) {
    JPG("jpg"),
    JPEG("jpeg"),
    PNG("png")
}
