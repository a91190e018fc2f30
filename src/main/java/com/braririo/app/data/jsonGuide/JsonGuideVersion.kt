/*
 * Exposes a single Long guide version constant through a deprecated interface.
 */
package com.braririo.app.data.jsonGuide

@Deprecated("Don't use")
interface JsonGuideVersion {

    companion object {

        val JSON_GUIDE_VERSION = 20190913L

    }

}
