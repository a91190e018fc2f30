/*
 * Builds a full HTML page around a fragment, adding viewport and UTF-8 meta tags and CSS that
 * drops margins, wraps long words and scales images to the width.
 */
package com.braririo.core.app.presentation.html

/**
 * Wraps an HTML fragment sent by the API in a page that fits the screen width and uses the app's
 * text font, for web views that show texts.
 */
class CoreHtmlBuilder {

    /**
     * A null body gives an empty page. Any body is inserted as it stands, so it is read as markup.
     */
    fun build(body: String?): String =
        "<!DOCTYPE html><html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<meta charset=\"UTF-8\">" +
                "<style>body{font-family:sans-serif;margin:0;padding:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>" +
                "</head><body>" + (body ?: "") + "</body></html>"
}
