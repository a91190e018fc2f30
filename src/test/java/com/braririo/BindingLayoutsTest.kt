/*
 * Finds every generated binding class in two packages by listing the compiled class folders. It
 * then inflates each class through its static inflate method inside a themed activity and requires
 * a root view. Each failure becomes one line naming the class and its deepest cause, so the test
 * reports all failing layouts together instead of stopping at the first.
 */
package com.braririo

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Inflates every compiled view-binding class with its layout: a layout that lacks a bound view, names it under
 * another type or has a root of another type fails here instead of when its screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val packages = listOf("com.braririo.core.databinding", "com.braririo.databinding")

    /**
     * Only folders on the class path are read (protocol file), so classes packed in jars are not
     * found. Names containing $ are nested classes and are dropped. For example, FooBinding.class
     * in com.braririo.databinding becomes com.braririo.databinding.FooBinding.
     */
    private fun bindingClasses(): List<String> = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { url -> File(url.toURI()).list().orEmpty().toList() }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { "$pkg.${it.removeSuffix(".class")}" }
    }.distinct().sorted()

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater, in the app's theme, also places the <fragment> tags of a layout.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        context.setTheme(R.style.AppTheme)
        val inflater = context.layoutInflater
        // The web views read the user agent the application gives CoreManager at start.
        com.braririo.core.app.CoreManager.userAgent = "CityGuideTest"
        // The fragments a layout places (the guide's map) read Kosmo's context, which the app sets at start.
        com.braririo.kosmo.Kosmo.context = { context }
        val classes = bindingClasses()
        val failures = classes.mapNotNull { name ->
            try {
                val cls = Class.forName(name)
                val binding = try {
                    // Boolean::class.java is the primitive boolean, which matches the generated
                    // inflate(LayoutInflater, ViewGroup, boolean). The fresh FrameLayout supplies
                    // layout params without the view being attached to it.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, FrameLayout(context), false)
                } catch (e: NoSuchMethodException) {
                    // A <merge> root is inflated into the parent it is given.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                // Reflection wraps thrown errors in InvocationTargetException, so the catch below
                // walks the cause chain to its end to report the real error.
                checkNotNull(cls.getMethod("getRoot").invoke(binding))
                null
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        // Without this check, an empty scan would pass with no binding tested.
        assertTrue("no binding class found", classes.isNotEmpty())
        assertTrue("${failures.size} of ${classes.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
