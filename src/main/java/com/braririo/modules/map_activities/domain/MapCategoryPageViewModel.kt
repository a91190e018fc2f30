/*
 * Exposes the categories that have located pages to the map screen. They are taken once from
 * CategoryPageRepository when the view model is created and kept for its whole lifetime.
 */
package com.braririo.modules.map_activities.domain

import androidx.lifecycle.LiveData
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.map_activities.data.repositories.CategoryPageRepository
import com.braririo.modules.map_activities.domain.models.CategoryPageModel

/**
 * The categories that have pages on the map.
 */
class MapCategoryPageViewModel : BaseKtViewModel() {

    private val repository = CategoryPageRepository()

    val categoriesPages: LiveData<CoreResource<List<CategoryPageModel>>> = repository.getCategoriesPagesWithLocation()
}
