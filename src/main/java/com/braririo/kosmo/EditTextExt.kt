/*
 * Extensions that attach text, editor-action and focus listeners to Android views, and that
 * validate or clear errors on Material text input layouts. The validators trim the field's text,
 * set the layout's error when nothing remains, and otherwise clear it through
 * resetTextInputLayout. The @JvmName functions take the receiver as their first argument, so Java
 * can call them as static methods.
 */
package com.braririo.kosmo

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Calls back with the text after every change.
 */
fun TextView.onTextChanged(callback: (Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only afterTextChanged forwards, so the callback gets the finished Editable once per
        // edit; setting the text inside the callback triggers it again.
        override fun afterTextChanged(s: Editable) = callback(s)
    })
}

/**
 * The text after every change, while collected; the watcher is removed when collection stops.
 */
fun TextView.onTextChangedFlow(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Sends a String copy of the new text, so later edits to the Editable cannot change
            // values already queued; trySend drops the value rather than suspending when the
            // buffer is full.
            trySend(s?.toString())
        }
        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    // callbackFlow requires awaitClose to stay open, and its block removes the watcher once the
    // collector cancels.
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Runs the action when the keyboard's enter or done key is pressed.
 */
fun TextView.onKeyboardPressEnter(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        val isEnter = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (isEnter) action()
        // True consumes the event, so the keyboard skips its default, such as moving focus on
        // NEXT; a hardware enter's key-up is not matched and returns false.
        isEnter
    }
}

fun View.focusChanged(callback: (View, Boolean) -> Unit) {
    setOnFocusChangeListener { v, hasFocus -> callback(v, hasFocus) }
}

/**
 * Null gives ""; "  ab " gives "ab".
 */
fun CharSequence?.trimmedText(): String = this?.toString()?.trim() ?: ""

/**
 * Clears the error of the layout, and its text too when clearText is set.
 */
fun TextInputLayout.resetTextInputLayout(clearText: Boolean = false) {
    error = null
    isErrorEnabled = false
    if (clearText) editText?.setText("")
}

@JvmName("resetTextInputLayoutOf")
fun resetTextInputLayout(textInputLayout: TextInputLayout, clearText: Boolean = false) =
    textInputLayout.resetTextInputLayout(clearText)

/**
 * True when the field holds more than blanks; otherwise the layout shows the error.
 */
fun EditText.validTextInputEditText(textInputLayout: TextInputLayout, error: String): Boolean {
    // A field of only spaces, such as "   ", trims to empty and fails.
    val isValid = text.toString().trim().isNotEmpty()
    if (isValid) {
        textInputLayout.resetTextInputLayout()
    } else {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = error
    }
    return isValid
}

fun EditText.validTextInputEditText(textInputLayout: TextInputLayout, @StringRes error: Int): Boolean =
    validTextInputEditText(textInputLayout, context.getString(error))

@JvmName("validTextInputEditTextOf")
fun validTextInputEditText(
    tietTextInputEditText: EditText,
    tilTextInputLayout: TextInputLayout,
    error: String
): Boolean = tietTextInputEditText.validTextInputEditText(tilTextInputLayout, error)

@JvmName("validTextInputEditTextResOf")
fun validTextInputEditText(
    tietTextInputEditText: EditText,
    tilTextInputLayout: TextInputLayout,
    @StringRes error: Int
): Boolean = tietTextInputEditText.validTextInputEditText(tilTextInputLayout, error)
