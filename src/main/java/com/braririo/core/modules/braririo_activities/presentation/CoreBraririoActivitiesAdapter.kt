/*
 * Picks the row holder for each view type that the shared activities adapter base reports, and
 * passes the card's tap and favourite callbacks through to the card holder.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * The activities list of a destination: activity cards (item_braririo_activity), the close
 * activities' separator, the screen's end view and the loading row.
 */
open class CoreBraririoActivitiesAdapter(
    context: () -> Context,
    clickAction: (LocalActivityModel) -> Unit,
    clickFavouriteAction: (LocalActivityModel) -> Unit,
    needRangeAction: Int = 0,
    needRangeActions: List<Int> = emptyList(),
    endListView: Int = 0,
    endViewBinder: (ViewGroup, List<Any>, List<Int>) -> Unit = CoreBraririoActivitiesAdapterNoOp
) : CoreAbsBraririoActivitiesAdapter<LocalActivityModel>(
    context, clickAction, clickFavouriteAction, needRangeAction, needRangeActions, endListView, endViewBinder
) {

    /**
     * Subclasses can override this to give the cards another layout, since onCreateViewHolder
     * inflates whatever it returns for the card holder.
     */
    override fun layout(): Int = R.layout.item_braririo_activity

    /**
     * Only the three special types are matched, so every other view type, including the card's,
     * gets a CoreBraririoActivitiesHolder; a new row type must be added here or it renders as a
     * card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TOTAL_CLOSE_ACTIVITIES_VIEW ->
                TvSeparatorShowCloseActivitiesViewHolder(parent.inflate(R.layout.item_separator_tv_show_close_activities))
            CUSTOM_VIEW -> CustomViewActivitiesViewHolder(parent.inflate(R.layout.item_custom_view))
            LOADING_MORE_VIEW -> LoadMoreViewHolder(parent.inflate(R.layout.item_loding_more))
            else -> CoreBraririoActivitiesHolder(parent.inflate(layout()), onClickLambda, onFavouriteClickLambda)
        }
}
