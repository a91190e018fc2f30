/*
 * Room entity for one row of favourite_activities, keyed by slug alone, so rows for different
 * emails or languages cannot share a slug.
 */
package com.braririo.core.modules.favourites.data.db

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "favourite_activities", primaryKeys = ["slug"])
class CoreFavouriteActivityDbModel {
    /**
     * Neither constructor sets this, so it stays null unless assigned elsewhere, yet the DAO
     * orders several reads by it.
     */
    var updatedAt: Date? = null
    var slug = ""
    var language = ""
    var activityId = -1
    var email: String = ""

    constructor(){}

    constructor(slug: String, language: String, activityId: Int, email: String) {
        this.slug = slug
        this.language = language
        this.activityId = activityId
        this.email = email
    }
}
