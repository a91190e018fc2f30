/*
 * Holds one What to See item (title, image, slug, coordinates) with a favourite flag that only
 * toggleFavourite can change.
 */
package com.braririo.newModules.what_to_see.presentation

import com.braririo.app.data.models.BaseModel

class WhatToSeeModel(
    val title: String,
    val imageUrl: String,
    val slug: String,
    val latitude: Double,
    val longitude: Double,
    isFavourite: Boolean,
) : BaseModel() {

    var isFavourite: Boolean = isFavourite
        private set

    constructor(title: String, imageUrl: String, slug: String, isFavourite: Boolean) :
            this(title, imageUrl, slug, 0.0, 0.0, isFavourite)

    fun hasLocation(): Boolean {
        // A 0.0 on either coordinate counts as no location, so items built with the four-argument
        // constructor never have one.
        return latitude != 0.0 && longitude != 0.0
    }

    fun toggleFavourite() {
        isFavourite = !isFavourite
    }

}
