/*
 * Shows category pages as tappable rows. Each row gets an icon glyph, a round background drawable
 * and a title, all picked from the category's number. setCategories replaces the held list and
 * redraws everything. onBindViewHolder then reads that list by position and feeds the holder's
 * setters, using the two when-mappings for icon and background and CategoryNameMatch for the
 * title. A tap hands that row's CategoryPageModel to the onClick callback given at construction.
 */
package com.braririo.modules.map_activities.presentation.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.braririo.R
import com.braririo.app.presentation.adapters.BaseAdapter
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.modules.map_activities.presentation.CategoryNameMatch

class GuidePagesCategoriesAdapter(

    context: Context,
    private val onClick: (category: CategoryPageModel) -> Unit

) : BaseAdapter<GuidePagesCategoriesAdapter.GuidePagesCategoriesHolder>(context) {

    /**
     * Inner, so its click listener can reach the adapter's onClick.
     */
    inner class GuidePagesCategoriesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up on first use and then cached for the holder's lifetime; NONE skips
         * locking, since binding happens on one thread.
         */
        private val tvIcon by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvIconCategoryMenuMap) }
        private val tvTitle by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvCategoryTitleMenuMap) }

        fun setTextIcon(resTextIcon: Int, resBackground: Int) {
            tvIcon.setText(resTextIcon)
            // The drawable is resolved through the view's own context, so theme attributes in it
            // follow the row's theme.
            tvIcon.background = ContextCompat.getDrawable(tvIcon.context, resBackground)
        }

        fun setTitle(resTitle: Int) {
            tvTitle.setText(resTitle)
        }

        fun setOnClickListener(category: CategoryPageModel) {
            // Called on every bind, replacing the previous listener, so a recycled row always
            // reports the category it currently shows.
            itemView.setOnClickListener { onClick(category) }
        }

        fun setTextSizeIcon(size: Float) {
            // The size is in sp, so it still scales with the user's font setting.
            tvIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    /**
     * The adapter's own copy of the rows; setCategories refills it, so later changes to the
     * caller's list don't show until it is passed in again.
     */
    private val categories = mutableListOf<CategoryPageModel>()

    //region BASE_ADAPTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GuidePagesCategoriesHolder(
            LayoutInflater.from(context).inflate(
                com.braririo.R.layout.item_category_menu_map,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: GuidePagesCategoriesHolder, position: Int) {
        categories[position].let { category ->

            holder.run {

                setTextIcon(
                    getCategoryIcon(category.number),
                    getCategoryBackground((category.number))
                )
                // Inside holder.run this two-argument call resolves to the adapter's private
                // helper, not the holder's one-argument setter, which the helper then calls.
                setTextSizeIcon(holder, category)
                setTitle(getTitleByCategoryNumber(category.number))
                setOnClickListener(category)
            }
        }
    }

    private fun setTextSizeIcon(holder: GuidePagesCategoriesHolder, category: CategoryPageModel) {
        // For example, a MUSEUM row gets a 13sp icon and a PARK row gets 17sp; every number other
        // than these two gets 17.
        if (category.number == CategoryPageModel.MUSEUM || category.number == CategoryPageModel.NEARBY_TRIP)
            holder.setTextSizeIcon(13F)
        else holder.setTextSizeIcon(17F)
    }

    private fun getTitleByCategoryNumber(categoryNumber: Int): Int =
        CategoryNameMatch().getTitleByCategoryNumber(categoryNumber)

    override fun getItemCount(): Int = categories.size

    //endregion

    //region PUBLIC_FUNCTIONS

    fun setCategories(categoriesPages: List<CategoryPageModel>) {

        // Clear-then-add keeps no earlier rows; an empty input leaves zero items.
        categories.run {
            clear()
            addAll(categoriesPages)
            // Redraws every row, since the old and new lists are not compared.
            notifyDataSetChanged()
        }
    }
    //endregion

    //region PRIVATE_FUNCTIONS

    private fun getCategoryIcon(category: Int) = when (category) {
        // Any number without a branch here falls to icon_activities.
        CategoryPageModel.AIRPORT -> R.string.icon_plane
        CategoryPageModel.TRAIN_STATION -> R.string.icon_train
        CategoryPageModel.BUS_STATION -> R.string.icon_bus
        CategoryPageModel.PORT -> R.string.icon_ship
        CategoryPageModel.STREET -> R.string.icon_signal
        CategoryPageModel.BEACH -> R.string.icon_umbrella
        CategoryPageModel.TOURIST_VISIT -> R.string.icon_camera
        CategoryPageModel.MUSEUM -> R.string.icon_museums
        CategoryPageModel.RELIGIOUS_BUILDING -> R.string.icon_church
        CategoryPageModel.PARK -> R.string.icon_tree
        CategoryPageModel.SHOPPING -> R.string.icon_handbag
        CategoryPageModel.THEME_PARK -> R.string.icon_amusement_park
        CategoryPageModel.ZOO -> R.string.icon_zoo
        CategoryPageModel.LEISURE -> R.string.icon_film
        CategoryPageModel.BUILDING -> R.string.icon_building
        CategoryPageModel.HOTEL -> R.string.icon_bed
        CategoryPageModel.RESTAURANT -> R.string.icon_knife_fork
        CategoryPageModel.NEARBY_TRIP -> R.string.icon_bus_3
        else -> R.string.icon_activities
    }

    /**
     * An unmatched number gets the same background as BUS_STATION, paired with the icon_activities
     * glyph.
     */
    private fun getCategoryBackground(category: Int) = when (category) {
        CategoryPageModel.AIRPORT -> R.drawable.backgroud_round_category_menu_map_plane
        CategoryPageModel.TRAIN_STATION -> R.drawable.backgroud_round_category_menu_map_train
        CategoryPageModel.BUS_STATION -> R.drawable.backgroud_round_category_menu_map_bus_2
        CategoryPageModel.PORT -> R.drawable.backgroud_round_category_menu_map_port
        CategoryPageModel.STREET -> R.drawable.backgroud_round_category_menu_map_signal
        CategoryPageModel.BEACH -> R.drawable.backgroud_round_category_menu_map_beach
        CategoryPageModel.TOURIST_VISIT -> R.drawable.backgroud_round_category_menu_map_tourist_visit
        CategoryPageModel.MUSEUM -> R.drawable.backgroud_round_category_menu_map_museum
        CategoryPageModel.RELIGIOUS_BUILDING -> R.drawable.backgroud_round_category_menu_map_church
        CategoryPageModel.PARK -> R.drawable.backgroud_round_category_menu_map_park
        CategoryPageModel.SHOPPING -> R.drawable.backgroud_round_category_menu_map_handbag
        CategoryPageModel.THEME_PARK -> R.drawable.backgroud_round_category_menu_map_theme_park
        CategoryPageModel.ZOO -> R.drawable.backgroud_round_category_menu_map_zoo
        CategoryPageModel.LEISURE -> R.drawable.backgroud_round_category_menu_map_leisure
        CategoryPageModel.BUILDING -> R.drawable.backgroud_round_category_menu_map_building
        CategoryPageModel.HOTEL -> R.drawable.backgroud_round_category_menu_map_hotel
        CategoryPageModel.RESTAURANT -> R.drawable.backgroud_round_category_menu_map_restaurant
        CategoryPageModel.NEARBY_TRIP -> R.drawable.backgroud_round_category_menu_map_nearby_trip
        else -> R.drawable.backgroud_round_category_menu_map_bus_2
    }

    //endregion
}
