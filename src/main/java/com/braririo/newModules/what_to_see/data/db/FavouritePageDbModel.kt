/*
 * Holds the slug, language, page id and owner email stored for one favourite page; both
 * constructors leave updatedAt null.
 */
package com.braririo.newModules.what_to_see.data.db

import java.util.Date

class FavouritePageDbModel {

    var slug = ""

    var language = ""

    var pageId = 0

    var email = ""

    var updatedAt: Date? = null

    constructor()

    constructor(slug: String, language: String, pageId: Int, email: String) {
        this.slug = slug
        this.language = language
        this.pageId = pageId
        this.email = email
    }

}
