/*
 * Holds the activity rows and the last known location shared by concrete RecyclerView adapters,
 * and takes the row count from that list.
 */
package com.braririo.core.modules.nearby.presentation

import android.content.Context
import android.location.Location
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.adapters.CoreAbsAnimatedAdapter
import com.braririo.core.modules.favourites.data.LocalActivityModel

abstract class AbsActivitiesAdapter<T : RecyclerView.ViewHolder>(context: Context) : CoreAbsAnimatedAdapter<T>(context) {

    protected var activities: MutableList<LocalActivityModel> = mutableListOf()
    protected var lastLocation: Location? = null


    /**
     * Replaces the whole list in place and redraws every row. A null location is stored as it is.
     */
    fun setData(location: Location?, data: List<LocalActivityModel>) {
        lastLocation = location
        activities.clear()
        activities.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return activities.size
    }
}
