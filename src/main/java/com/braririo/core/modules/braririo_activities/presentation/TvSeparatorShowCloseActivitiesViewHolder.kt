/*
 * Binds a separator row whose text comes from a value such as count_word: the part before the
 * first underscore is parsed as an Int, and the next part is capitalized.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.view.View
import android.widget.TextView

import com.braririo.core.R
import com.braririo.core.app.presentation.adapters.CViewHolder
import com.braririo.kosmo.of
import com.braririo.kosmo.string

class TvSeparatorShowCloseActivitiesViewHolder(
    itemView: View
) : CViewHolder<String>(itemView) {

    private lateinit var tvTotalCloseActivities: TextView

    override fun inflate(itemView: View) {
        tvTotalCloseActivities = R.id.tvTotalCloseActivities.of(itemView)
    }

    override fun bind(totalCloseActivities: String, listener: (String) -> Unit) {
        // This throws if the first part is not a number or if there is no underscore.
        tvTotalCloseActivities.setText(
            R.string.total_close_activities.string(
                totalCloseActivities.split("_").first().toInt(),
                totalCloseActivities.split("_")[1].capitalize()
            )
        )
    }

}
