/*
 * Forwards each Logger call to Timber. Calls without an explicit tag compute one from the current
 * stack: the first frame in a com.braririo class whose name does not contain "LoggerImpl" is
 * formatted as class, method and line. In debug builds with no Timber tree yet, init plants a
 * CustomLogTree. time keeps lastLogTime on the instance, so intervals are measured between
 * consecutive time calls on the same LoggerImpl.
 */
package com.braririo.core.app.commons.logger

import android.os.Build
import android.os.SystemClock
import com.braririo.core.app.CoreManager
import timber.log.Timber

class LoggerImpl : Logger {

    private var lastLogTime: Long = 0

    init {
        //Solo en debug y si todavía no hay ningún árbol de logs plantado
        if (CoreManager.debug && Timber.treeCount == 0) {
            Timber.plant(CustomLogTree())
            Timber.tag(customTag)
        }
    }

    private val customTag: String
        get() {
            val stackTrace = Throwable().stackTrace
            for (stackTraceElement: StackTraceElement in stackTrace) {

                // Skipping LoggerImpl frames is what makes the tag name the caller rather than
                // this class.
                if (stackTraceElement.isBraririoClass && !stackTraceElement.isLoggerClass) {
                    return stackTraceElement.buildTag
                }
            }
            // Reached when no frame belongs to a com.braririo class, for example when logging
            // from library code.
            return "Unknown" // We didn't find anything
        }

    override fun d(message: String, vararg objects: Any?) {
        Timber.tag(customTag).d(message, *objects)
    }

    override fun d(tag: String, message: String, vararg objects: Any?) {
        Timber.tag(tag).d(message, *objects)
    }

    override fun d(t: Throwable) {
        Timber.tag(customTag).d(t)
    }

    override fun d(t: Throwable, message: String, vararg objects: Any?) {
        Timber.tag(customTag).d(t, message, *objects)
    }

    override fun e(message: String, vararg objects: Any?) {
        Timber.tag(customTag).e(message, *objects)
    }

    override fun e(tag: String, t: Throwable) {
        Timber.tag(tag).e(t)
    }

    override fun e(t: Throwable) {
        Timber.tag(customTag).e(t)
    }

    override fun e(t: Throwable, message: String, vararg objects: Any?) {
        Timber.tag(customTag).e(t, message, *objects)
    }

    override fun e(tag: String, t: Throwable, message: String, vararg objects: Any?) {
        Timber.tag(tag).e(t, message, *objects)
    }

    override fun i(tag: String, message: String, vararg objects: Any?) {
        Timber.tag(tag).i(message, *objects)
    }

    override fun i(message: String, vararg objects: Any?) {
        Timber.tag(customTag).i(message, *objects)
    }

    override fun v(message: String, vararg objects: Any?) {
        Timber.tag(customTag).v(message, *objects)
    }

    override fun w(t: Throwable) {
        Timber.tag(customTag).w(t)
    }

    override fun w(message: String, vararg objects: Any?) {
        Timber.tag(customTag).w(message, *objects)
    }

    override fun wtf(t: Throwable) {
        Timber.tag(customTag).wtf(t)
    }

    override fun time(message: String) {
        // The first call reports 0; a second call 1500 ms later prints "LogTime: 1.5s - ...".
        val time = if ((lastLogTime != 0L)) (SystemClock.elapsedRealtime() - lastLogTime) else 0L

        Timber.tag(customTag).i("LogTime: ${time / 1000.0}s - $message")

        // The timestamp is taken after logging, so the next interval also includes this call's
        // logging time.
        lastLogTime = SystemClock.elapsedRealtime()

    }

    override fun k(message: String, vararg objects: Any?) {
        Timber.tag("kiwi").w(message)
    }

    override fun analytics(body: String) {
        Timber.tag("ANALYTICS").d(body)
    }


    private val StackTraceElement.buildTag: String
        get() {
            return String.format(
                "[C:%s] [M:%s] [L:%s] --> ",
                createStackElementTag(this),
                methodName,
                lineNumber
            )
        }

    private val StackTraceElement.isLoggerClass: Boolean
        get() {
            // This is a substring check, so any class whose name contains "LoggerImpl" is skipped
            // as well.
            return className.contains("LoggerImpl")
        }

    private val StackTraceElement.isBraririoClass: Boolean
        get() {
            return className.startsWith("com.braririo")
        }

    /**
     * Example: "com.braririo.core.Foo$1" loses "$1" and its package, giving "Foo"; a result over
     * 23 characters is cut only below API 24.
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        var tag: String = element.className

        val m = Logger.PATTERN_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        tag = tag.substring(tag.lastIndexOf('.') + 1)
        // Tag length limit was removed in API 24.
        if (tag.length <= Logger.MAX_TAG_LENGTH || Build.VERSION.SDK_INT >= 24) {
            return tag
        }
        return tag.substring(0, Logger.MAX_TAG_LENGTH)
    }
}
