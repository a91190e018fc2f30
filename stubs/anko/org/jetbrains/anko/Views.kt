// Stand-in for Anko's view property helpers (org.jetbrains.anko), written for this project: only the
// properties its code sets. Each one writes straight through to the view.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The text colour as an ARGB value; reading gives the colour the view shows now. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** The background as a plain ARGB colour; reading gives 0 when the background is not a plain colour. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

/** The background as a drawable resource id. A view keeps no resource id, so it cannot be read back. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource can only be set")
    set(value) = setBackgroundResource(value)

/** The image as a drawable resource id. Like backgroundResource, it can only be set. */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource can only be set")
    set(value) = setImageResource(value)
