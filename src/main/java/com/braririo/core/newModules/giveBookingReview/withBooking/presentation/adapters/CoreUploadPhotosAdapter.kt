/*
 * Shows selected photos in a RecyclerView. Subclasses build the view holders, each position binds
 * to its photo, and holders publish clicks on the shared bus.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.app.presentation.adapters.CoreAbsAnimatedAdapter
import com.braririo.core.newApp.presentation.flows.SharedBus
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreSelectedPhotoUiModel

import kotlin.properties.Delegates

abstract class CoreUploadPhotosAdapter(context: Context) :
    CoreAbsAnimatedAdapter<RecyclerView.ViewHolder>(context) {

    /**
     * Passed to the view holders by subclasses so that their clicks reach any listener on this
     * adapter.
     */
    val onPhotoClick: SharedBus<CoreSelectedPhotoUiModel> = SharedBus()

    /**
     * Each assignment passes the old and new lists to autoNotify, which compares items by
     * equality.
     */
    private var images: List<CoreSelectedPhotoUiModel> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new ->
            old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        buildViewHolder(parent, viewType)

    abstract fun buildViewHolder(parent: ViewGroup, viewType: Int): CoreUploadPhotosViewHolder

    /**
     * The cast relies on buildViewHolder having made the holder; any other holder type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreUploadPhotosViewHolder).bind(images[position])
    }

    override fun getItemCount(): Int = images.count()

    fun showPhotos(newImages: List<CoreSelectedPhotoUiModel>) {
        images = newImages
    }

    /**
     * Replaces the list, then marks the clicked index as changed, so that row rebinds even when
     * autoNotify finds its items equal.
     */
    fun onPhotoClicked(index: Int, images: List<CoreSelectedPhotoUiModel>) {
        this.images = images
        notifyItemChanged(index)
    }
}
