/*
 * Extensions on EditText: onChanged wraps a TextWatcher so callers get only the new text as a
 * String, showErrorIfIsEmpty builds a mandatory-field check on it, and value reads the trimmed
 * text.
 */
package com.braririo.core.app.presentation.input_texts

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.braririo.core.R

/**
 * Each call adds another watcher, so two calls make both lambdas run on every edit.
 */
fun EditText.onChanged(textChanged: (newString: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // text is always string, even if s is null
            textChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
    })
}

fun EditText.showErrorIfIsEmpty() {
    onChanged {
        // Whitespace-only input such as "  " trims to empty and sets the error; any other input
        // leaves an earlier error as it is.
        if (it.trim().isEmpty()) {
            this.error = context.getString(R.string.error_mandatory_field)
        }
    }
}

fun EditText.value() = this.text.toString().trim()
