/*
 * Intercepts keys in onKeyPreIme, which runs before the input method sees them, and clears the
 * field's focus when back is released.
 */
package com.braririo.core.app.presentation.input_texts

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text that gives up its focus when the keyboard is closed with the back key, so the cursor
 * does not stay blinking in a field nobody is typing in
 */
open class ClearFocusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // The key still goes on to the keyboard, which closes itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Acting only on ACTION_UP clears focus once per press instead of on both down and up.
            clearFocus()
        }
        // Returning the superclass result instead of true leaves the back key unconsumed.
        return super.onKeyPreIme(keyCode, event)
    }
}
