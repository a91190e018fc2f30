/*
 * Shows a RecyclerView list that mixes activities, close activities, separator text, inflated
 * views and a load-more row, and picks each row's holder from the runtime type of its item.
 * setData rebuilds the internal list, can limit close activities by distance ranges, and can
 * append an inflated end view. enableRange records ranges that the next setData call uses as a
 * filter. addLoadingView and removeLoadingView add or remove one shared load-more item with
 * targeted notifications, while the other updates refresh the whole list.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.content.Context
import android.location.Location
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.app.presentation.adapters.CoreAbsAnimatedAdapter
import com.braririo.core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * contextLambda is called once here to give the base adapter its context. endSetup receives the
 * inflated end view, the list passed to setData, and the distance limits that are not yet enabled.
 */
abstract class CoreAbsBraririoActivitiesAdapter<T : LocalActivityModel>(

    val contextLambda: () -> Context,
    val onClickLambda: (T) -> Unit,
    val onFavouriteClickLambda: (T) -> Unit,
    val minSizeToShowRange: Int = 0,
    val rangeDistanceLimits: List<Int> = emptyList(),
    private val endView: Int = 0,
    val endSetup: (ViewGroup, List<Any>, List<Int>) -> Unit = { _, _, _ -> }

) : CoreAbsAnimatedAdapter<RecyclerView.ViewHolder>(contextLambda()) {

    companion object {
        const val TOTAL_CLOSE_ACTIVITIES_VIEW = 0
        const val ACTIVITY_DESTINATION_VIEW = 1
        const val CLOSE_ACTIVITY_VIEW = 2
        const val CUSTOM_VIEW = 3
        const val LOADING_MORE_VIEW = 4
    }

    private var lastLocation: Location? = null
    // Rows of mixed type: Int or String separators, activity models, Views and the load-more
    // model. getItemViewType maps each one by its type.
    private var data: MutableList<Any> = mutableListOf()
    // Distance limits that have been switched on. Once this list is non-empty, setData keeps only
    // close activities nearer than at least one of them.
    private var enabledRanges: MutableList<Int> = mutableListOf()
    // A single instance, so contains and indexOf find the same loading row again.
    private var loadingMoreModel: CoreLoadMoreModel = CoreLoadMoreModel()

    abstract fun layout(): Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            // Int and String items both bind as text through toString().
            TOTAL_CLOSE_ACTIVITIES_VIEW -> (holder as TvSeparatorShowCloseActivitiesViewHolder).bind(data[position].toString())
            CLOSE_ACTIVITY_VIEW -> (holder as CoreBraririoActivitiesHolder).bind(
                position,
                holder as CoreAbsBraririoActivitiesHolder<LocalActivityModel>,
                data[position] as LocalActivityModel,
                lastLocation,
                currentCurrency
            )
            CUSTOM_VIEW -> (holder as CustomViewActivitiesViewHolder).bind(data[position] as ViewGroup)
            LOADING_MORE_VIEW -> (holder as LoadMoreViewHolder).bind(data[position] as CoreLoadMoreModel)
            else -> (holder as CoreBraririoActivitiesHolder).bind(
                position,
                holder as CoreAbsBraririoActivitiesHolder<LocalActivityModel>,
                data[position] as LocalActivityModel,
                lastLocation,
                currentCurrency
            )

        }

    }


    fun setData(location: Location?, data: List<Any>) {
        lastLocation = location
        this.data.clear()

        val addedLimits = mutableListOf<Int>()

        // With no limits configured, items are shown as given, without filtering.
        if (rangeDistanceLimits.isEmpty()) {
            this.data.addAll(data)
        } else {

            val closeActivitiesTotal = data.count { it is CoreCloseLocalActivityModel }
            // Range handling applies only when close activities outnumber minSizeToShowRange. With
            // a minimum of 2, three close activities turn it on and two do not.
            val showTotal = closeActivitiesTotal > minSizeToShowRange
            var numCloseActivities = 0

            data.forEach {
                when {
                    it !is CoreCloseLocalActivityModel -> this.data.add(it)
                    showTotal -> {
                        // Counts the close activities seen so far. It then walks the sorted limits
                        // in pairs, starting from 0, and records the upper bound of the bucket
                        // that holds this activity. For limits 5, 1, 10 and nearDistance 3, the
                        // check 1 < 3 < 5 holds, so 5 is recorded once; equal neighbours are
                        // skipped.
                        numCloseActivities++
                        rangeDistanceLimits.sorted().fold(0) { last, current ->
                            if (last != current && it.nearDistance < current && last < it.nearDistance && !addedLimits.contains(
                                    current
                                )
                            ) {
                                addedLimits.add(current)
                            }
                            current
                        }
                        when {
                            // When ranges are enabled, an activity stays only if it is nearer than
                            // some enabled limit.
                            enabledRanges.isNotEmpty() -> {
                                if (enabledRanges.any { range -> it.nearDistance < range }) {
                                    this.data.add(it)
                                }
                            }
                            // Otherwise only the first minSizeToShowRange close activities are
                            // kept. With a minimum of 2, the third and later ones are dropped.
                            numCloseActivities > minSizeToShowRange -> Unit
                            else -> this.data.add(it)

                        }
                    }
                    else -> this.data.add(it)
                }
            }
        }

        // An endView of 0 means no end view. The view is inflated without a parent and added as
        // the last row, and the limits passed with it leave out those already enabled.
        if (endView != 0) {
            val view = inflater.inflate(endView, null)
            val list = mutableListOf<Int>()
            if (addedLimits.isNotEmpty()) {
                addedLimits.forEach {
                    if (!enabledRanges.contains(it)) {
                        list.add(it)
                    }
                }
            }
            // Here data is the setData parameter, not the filtered list.
            endSetup.invoke(view as ViewGroup, data, list)
            this.data.add((view))
        }
        notifyDataSetChanged()
    }


    private fun lowerRange(): Int {
        var lower = Int.MAX_VALUE
        rangeDistanceLimits.forEach {
            if (it < lower) {
                lower = it
            }
        }
        return lower
    }

    // Duplicates are ignored. Only setData reads enabledRanges, so the rows change only after
    // setData runs again; this call just rebinds the current rows.
    fun enableRange(range: Int) {
        if (!this.enabledRanges.contains(range)) {
            this.enabledRanges.add(range)
            notifyDataSetChanged()
        }
    }

    // Rebinds every row so that activity holders get the new location.
    fun updateLastLocation(lastLocation: Location?) {
        this.lastLocation = lastLocation
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is Int, is String -> TOTAL_CLOSE_ACTIVITIES_VIEW
            is CoreCloseLocalActivityModel -> CLOSE_ACTIVITY_VIEW
            is View -> CUSTOM_VIEW
            is CoreLoadMoreModel -> LOADING_MORE_VIEW
            else -> ACTIVITY_DESTINATION_VIEW
        }
    }

    fun addLoadingView() {
        // The guard keeps at most one loading row, which is appended at the end and announced with
        // notifyItemInserted.
        if (!data.contains(loadingMoreModel)) {
            data.add(loadingMoreModel)
            data.lastIndex.run {
                notifyItemInserted(this)
            }
        }

    }

    fun removeLoadingView() {
        if (data.contains(loadingMoreModel)) {
            // The index is read before removal, so the same position is both removed and reported.
            data.indexOf(loadingMoreModel).run {
                data.removeAt(this)
                notifyItemRemoved(this)
            }
        }

    }
}
