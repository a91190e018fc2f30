/*
 * Stores CosyImageModel lists as JSON through ListConverter, typed by this subclass's argument.
 */
package com.braririo.app.data.db.converters

import com.braririo.modules.guide_pages.domain.models.CosyImageModel

class CosyImageConverter : ListConverter<CosyImageModel>()
