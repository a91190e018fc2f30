/*
 * Stores GalleryImageModel lists as JSON through ListConverter, typed by this subclass's argument.
 */
package com.braririo.app.data.db.converters

import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel

class GalleryItemPageConverter : ListConverter<GalleryImageModel>()
