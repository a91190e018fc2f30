/*
 * Binds a list row for a CoreCloseLocalActivityModel item. The constructor overrides both click
 * lambdas and passes the same instances, with the row view, to the CoreAbsBraririoActivitiesHolder
 * base.
 */
package com.braririo.core.modules.close_activities.presentation

import android.view.View
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.modules.braririo_activities.presentation.CoreAbsBraririoActivitiesHolder
import com.braririo.core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import com.braririo.kosmo.of

class CoreCloseActivitiesHolder(
    itemView: View,
    override val onClickLambda: (CoreCloseLocalActivityModel) -> Unit,
    override val onFavouriteClickLambda: (CoreCloseLocalActivityModel) -> Unit
) : CoreAbsBraririoActivitiesHolder<CoreCloseLocalActivityModel>(
    itemView,
    onClickLambda,
    onFavouriteClickLambda
) {

    /**
     * Looked up once, when the holder is built, from itemView by R.id.tvPromo through of.
     */
    private val tvPromo: TextView = of(R.id.tvPromo, itemView)

    fun showCityAndDistance() {

    }
}
