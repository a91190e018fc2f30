/*
 * Holds the id of the menu level being shown and exposes that level's entries. Each value set on
 * menuPageSelected makes switchMap drop the previous list and take MenuPageRepository's list for
 * the new parent. That call also starts a network refresh of the menu.
 */
package com.braririo.modules.main.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.main.data.MenuPageRepository

/**
 * The entries of one level of the guide's menu: setting menuPageSelected loads its children.
 */
class ListMenuPageViewModel : BaseKtViewModel() {

    private val repository = MenuPageRepository()

    private val menuPageSelectedMutable = MutableLiveData<String>()

    var menuPageSelected: String?
        get() = menuPageSelectedMutable.value
        set(value) {
            // setValue must be called on the main thread.
            menuPageSelectedMutable.value = value
        }

    val listMenuPage: LiveData<CoreResource<List<MenuGuidePageModel>>> =
        Transformations.switchMap(menuPageSelectedMutable) { parent -> repository.getMenuPageList(parent) }
}
