/*
 * Binds plain activity models by fixing the holder's model type to the base model; all binding and
 * click handling comes from the generic parent.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.view.View
import com.braririo.core.modules.favourites.data.LocalActivityModel

class CoreBraririoActivitiesHolder(itemView: View, override val onClickLambda: (LocalActivityModel) -> Unit,
                                    override val onFavouriteClickLambda: (LocalActivityModel) -> Unit) : CoreAbsBraririoActivitiesHolder<LocalActivityModel>(itemView, onClickLambda, onFavouriteClickLambda)
