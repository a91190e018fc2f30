/*
 * Stores CosyItemPageModel lists as JSON through ListConverter, typed by this subclass's argument.
 */
package com.braririo.app.data.db.converters

import com.braririo.modules.guide_pages.domain.models.CosyItemPageModel

class CosyItemPageConverter : ListConverter<CosyItemPageModel>()
