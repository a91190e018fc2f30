/*
 * Shows the full-screen gallery image inside a fragment that opens with a shared-element move
 * transition. newInstance puts the model in the arguments. onCreate postpones the enter transition
 * and, on API 21 and above, sets a move transition for the shared element. setupLayout then reads
 * the model, loads the image, sets the title, wires the close container and only then releases the
 * postponed transition.
 */
package com.braririo.core.app.presentation.gallery

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.TransitionInflater
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.kosmo.of

class BigImgFragment : BaseFragment() {

    private var galleryImage: GalleryImageModel? = null
    /**
     * These lookups need this.view to be non-null, so they are valid only from setupLayout
     * onward. Each reads the current view, so a view created again gets its own.
     */
    internal val img: ImageView get() = of(R.id.img, this.view!!) as ImageView
    internal val containerClose: ViewGroup
        get() = of(
            R.id.containerClose,
            this.view!!
        ) as ViewGroup
    internal val tvImageTitle: TextView
        get() = of(
            R.id.tvImageTitle,
            this.view!!
        ) as TextView

    override fun onCreateFragment() {
        withViews(R.layout.fragment_big_image)
    }

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {
        obtainGalleryImageFromArguments()
        initBigImg()
        initTitleImage()
        // Closing pops the back stack, or finishes the host activity when no fragment manager is
        // attached.
        containerClose.setOnClickListener { clicked -> if (clicked is ViewGroup) closeFragment() }
        startPostponedEnterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition is held back until setupLayout has set the image and title, so the
        // shared image does not animate before it is ready.
        postponeEnterTransition()

        // The framework move transition resource is applied only from API 21; below that, this
        // code sets no shared element enter transition.
        if (Build.VERSION.SDK_INT >= 21) {
            sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
                android.R.transition.move
            )
        }
    }

    private fun obtainGalleryImageFromArguments() {
        // A fragment not built through newInstance throws here when its arguments lack this key,
        // because the cast is to a non-nullable type; arguments!! throws when no arguments were
        // set at all.
        galleryImage = this.arguments!!.getSerializable(KEY_IMAGE) as GalleryImageModel
    }

    private fun initBigImg() {
        CoreManager.getImageUtils().with(this.requireContext())
            .load(galleryImage!!.urlRelative)
            .into(img)
    }

    private fun initTitleImage() {
        tvImageTitle.text = galleryImage!!.title
    }

    private fun closeFragment(){
        if(fragmentManager != null)
            fragmentManager!!.popBackStack()
        else
            activity!!.finish()
        }


    companion object {

        /**
         * This key is private to this class, so it is separate from the activity's public key even
         * though both hold the same text.
         */
        private const val KEY_IMAGE = "KEY_IMAGE"

        fun newInstance(galleryImage: GalleryImageModel): BigImgFragment {
            val fragment = BigImgFragment()
            val args = Bundle()
            args.putSerializable(KEY_IMAGE, galleryImage)
            fragment.arguments = args
            return fragment
        }
    }
}
