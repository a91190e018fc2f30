package com.braririo.app.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.LruCache
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import java.util.Random

object ViewUtils {
    private const val DEFAULT_BLUR_RADIUS = 25f
    const val ANIMATION_DURATION_IN_MILLIS = 300
    const val VIEW_WITH_TRANSPARENCY_ALPHA = 0.7f
    /**
     * Keyed by asset path and holds up to 5 typefaces, evicting the least recently used, so the
     * font asset is not read on every call.
     */
    private val sCache =
        LruCache<String, Typeface>(5) //maximum 5 fonts

    /**
     * Permite obtener un objeto typeface desde el nombre sin uso de recursos.
     *
     * @param context  context
     * @param fontName nombre de la fuente (Nunito-Regular.ttf, ETC...)
     * @return Typeface.
     */
    fun getTypefaceByName(context: Context, fontName: String): Typeface? {
        val assets = context.assets
        val assetRoute = "fonts/$fontName"
        var typeface = sCache.get(assetRoute)

        if (typeface == null) {
            // createFromAsset fails when the file is missing under assets/fonts.
            typeface = Typeface.createFromAsset(assets, assetRoute)
            sCache.put(assetRoute, typeface)
        }

        return typeface
    }

    /**
     * Devuelve el identificador de una imagen , cargada como drawable en recursos, de fondo de la aplicación, entre 9 posibles
     *
     * @param view = [View]
     * @return el id del drawable
     */
    fun getRandomImageId(view: View): Int {
        val random = Random()
        // nextInt(9) + 1 gives 1..9, so the names range from home1 to home9. getIdentifier returns
        // 0 when no such drawable exists.
        val randomNumber = random.nextInt(9) + 1
        val imageName = "home$randomNumber"
        val resources = view.resources
        return resources.getIdentifier(imageName, "drawable", view.context.packageName)
    }

    /**
     * Función que permite ocultar el teclado.
     */
    fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's window token, so the view must be attached to a window for this to
            // take effect.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * JvmOverloads gives Java callers a one-argument form. With resetText, editText!! throws if
     * the layout has no EditText.
     */
    @JvmOverloads
    fun resetTextInputLayout(textInputLayout: TextInputLayout, resetText: Boolean = false) {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
        if (resetText) {
            textInputLayout.editText!!.setText("")
        }
    }

    /**
     * Genera blur gaussiano en el bitmap de entrada.
     */
    @JvmOverloads
    fun blur(context: Context?, inBitmap: Bitmap?, blurRadius: Float = DEFAULT_BLUR_RADIUS): Bitmap? {
        if (inBitmap == null) return null

        // The blurred pixels are written into outBitmap, so the caller receives the result and not
        // inBitmap.
        val outBitmap = inBitmap.copy(inBitmap.config, true)

        val renderScript = RenderScript.create(context)
        val inAllocation = Allocation.createFromBitmap(renderScript, inBitmap)
        val outAllocation = Allocation.createFromBitmap(renderScript, outBitmap)

        // U8_4 matches four-byte ARGB_8888 pixels. ScriptIntrinsicBlur accepts radii above 0 up to
        // 25, so the default of 25 is the strongest allowed.
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        scriptIntrinsicBlur.setRadius(blurRadius)
        scriptIntrinsicBlur.setInput(inAllocation)
        scriptIntrinsicBlur.forEach(outAllocation)
        outAllocation.copyTo(outBitmap)

        inAllocation.destroy()
        outAllocation.destroy()
        scriptIntrinsicBlur.destroy()
        renderScript.destroy()

        return outBitmap
    }
}
