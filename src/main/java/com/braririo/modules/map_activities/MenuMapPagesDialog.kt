/*
 * Shows a full-screen dialog where the user picks one of three map display types and a page
 * category from a vertical list. setup() attaches the list, highlights the button for the type
 * passed at construction, and wires click handlers. Each handler restyles the buttons and then
 * reports the choice to the Listener. The close icon hides the dialog. The categories adapter is
 * created by whichever runs first, setup() or setCategoriesPages(), so categories may be supplied
 * before or after setup, and category clicks travel from the adapter callback through
 * onClickCategory to the listener.
 */
package com.braririo.modules.map_activities

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.core.app.presentation.dialogs.CoreBaseDialogFullScreen
import com.braririo.kosmo.of
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.modules.map_activities.presentation.adapters.GuidePagesCategoriesAdapter

class MenuMapPagesDialog(
    context: Context,
    @MapType private val mapTypeSelected: Int,
    private val listener: Listener
) : CoreBaseDialogFullScreen(context) {

    // The root view is taken at construction; the child views are looked up on first use.
    private val btnNormal: Button by view.let { rootView -> lazy(LazyThreadSafetyMode.NONE) { R.id.btnMapTypeNormal.of(rootView) } }
    private val btnSatellite: Button by view.let { rootView -> lazy(LazyThreadSafetyMode.NONE) { R.id.btnMapTypeSatellite.of(rootView) } }
    private val btnHybrid: Button by view.let { rootView -> lazy(LazyThreadSafetyMode.NONE) { R.id.btnMapTypeHybrid.of(rootView) } }
    private val imgCloseMenuMap: ImageView by view.let { rootView -> lazy(LazyThreadSafetyMode.NONE) { R.id.imgCloseMenuMap.of(rootView) } }
    private val recyclerCategoriesPages: RecyclerView by view.let { rootView -> lazy(LazyThreadSafetyMode.NONE) { R.id.recyclerCategoriesPages.of(rootView) } }

    /**
     * Shared by initRecyclerCategories and setCategoriesPages; both check isInitialized first so
     * only one adapter instance ever exists for this dialog.
     */
    private lateinit var categoriesAdapter: GuidePagesCategoriesAdapter

    override fun contentView() = R.layout.dialog_menu_map_activities

    override fun setup() {
        initRecyclerCategories()
        initMapType()

        btnNormal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(view is Button) {
                    changeStyleOnClickTypeNormal()
                    // The buttons are restyled before the listener is told, so the highlight
                    // already reflects the new type when the listener reacts.
                    listener.onClickMapType(MapType.NORMAL)
                }
            }
        })

        btnSatellite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(view is Button) {
                    changeStyleOnClickTypeSatellite()
                    listener.onClickMapType(MapType.SATELLITE)
                }
            }
        })

        btnHybrid.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(view is Button) {
                    changeStyleOnClickTypeHybrid()
                    listener.onClickMapType(MapType.HYBRID)
                }
            }
        })

        imgCloseMenuMap.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(view is ImageView) {
                    // Only hides the dialog; no listener call is made, so the map type and
                    // category stay as last reported.
                    hide()
                }
            }
        })
    }

    private fun initRecyclerCategories() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerCategoriesPages.layoutManager = layoutManager

        // If setCategoriesPages ran before setup, the adapter already holds those categories;
        // building a new one here would detach it and the list would not show them.
        if (!::categoriesAdapter.isInitialized) {
            initCategoriesAdapter()
        }

        recyclerCategoriesPages.adapter = categoriesAdapter
    }

    private fun initMapType() {
        // A value matching none of the three constants falls through every branch, leaving all
        // buttons in the style the layout gives them.
        when(mapTypeSelected) {
            MapType.NORMAL -> changeStyleOnClickTypeNormal()
            MapType.SATELLITE -> changeStyleOnClickTypeSatellite()
            MapType.HYBRID -> changeStyleOnClickTypeHybrid()
        }
    }

    private fun onClickCategory(category: CategoryPageModel) {
        listener.onClickCategory(category)
    }

    /**
     * Each select function resets the other two buttons to their normal background with
     * colorBraririo text, then gives the chosen one its selected background with white text, so
     * one button at a time looks selected. For example, choosing Satellite resets Normal (left)
     * and Hybrid (right) and gives Satellite the middle selected background.
     */
    private fun changeStyleOnClickTypeNormal() {
        deselectBtnSatellite()
        deselectBtnHybrid()
        changeStyleButton(btnNormal, R.drawable.background_rounded_left_selected_button_map_type, R.color.white_100)
    }

    private fun changeStyleOnClickTypeSatellite() {
        deselectBtnNormal()
        deselectBtnHybrid()
        changeStyleButton(btnSatellite, R.drawable.background_middle_selected_button_map_type, R.color.white_100)
    }

    private fun changeStyleOnClickTypeHybrid() {
        deselectBtnNormal()
        deselectBtnSatellite()
        changeStyleButton(btnHybrid, R.drawable.background_rounded_right_selected_button_map_type, R.color.white_100)
    }

    private fun changeStyleButton(buttonSelected: Button, resBackground: Int, resTextColor: Int) {
        buttonSelected.setBackgroundResource(resBackground)
        // ContextCompat.getColor turns the color resource id into an ARGB int, which setTextColor
        // needs instead of the raw id.
        buttonSelected.setTextColor(ContextCompat.getColor(context, resTextColor))
    }

    private fun deselectBtnNormal() {
        changeStyleButton(btnNormal, R.drawable.background_rounded_left_normal_button_map_type, R.color.colorBraririo)
    }

    private fun deselectBtnSatellite() {
        changeStyleButton(btnSatellite, R.drawable.background_middle_normal_button_map_type, R.color.colorBraririo)
    }

    private fun deselectBtnHybrid() {
        changeStyleButton(btnHybrid, R.drawable.background_rounded_right_normal_button_map_type, R.color.colorBraririo)
    }

    /**
     * Safe to call before the dialog is set up, because it creates the adapter itself when needed.
     */
    fun setCategoriesPages(categoriesPages: List<CategoryPageModel>) {
        if (!::categoriesAdapter.isInitialized) {
            initCategoriesAdapter()
        }

        categoriesAdapter.setCategories(categoriesPages)
    }

    private fun initCategoriesAdapter() {
        // Each category the adapter reports as clicked is passed on unchanged to the listener
        // through onClickCategory.
        categoriesAdapter = GuidePagesCategoriesAdapter(context) {
            onClickCategory(it)
        }
    }

    interface Listener {
        fun onClickMapType(@MapType mapType: Int)
        fun onClickCategory(categoryPage: CategoryPageModel)
    }

    /**
     * SOURCE retention keeps this annotation for compile-time and lint checks only. The constants
     * are not numbered in button order (HYBRID is 1, SATELLITE is 2), so callers must compare
     * against the named constants rather than positions.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MapType {
        companion object {
            const val NORMAL = 0
            const val SATELLITE = 2
            const val HYBRID = 1
        }
    }

}
