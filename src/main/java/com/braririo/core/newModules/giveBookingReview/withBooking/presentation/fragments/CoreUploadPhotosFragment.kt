/*
 * Lets a review author pick photos and shows them in a list, with the subclass supplying the
 * adapter, the image picker and the view model. A tap on the upload container goes to the view
 * model, which emits a state that opens the picker with the photos already chosen. The picker's
 * result arrives in onActivityResult, is turned into images off the main thread and handed back to
 * the view model. Its selectedPhotos flow then refills the adapter. A tap on a photo goes out
 * through adapter.onPhotoClick, round the view model, and back into the adapter.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.braririo.core.databinding.FragmentGiveBookingReviewUploadPhotosBinding
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newApp.presentation.fragments.NewCoreBaseFragment
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePicker
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreSelectedPhotoUiModel
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.adapters.CoreUploadPhotosAdapter
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreUploadPhotosFragment : NewCoreBaseFragment() {

    private lateinit var binding: FragmentGiveBookingReviewUploadPhotosBinding

    abstract val adapter: CoreUploadPhotosAdapter
    abstract val imagePicker: CoreImagePicker
    abstract val viewModel: CoreGiveBookingReviewViewModel

    companion object {
        const val TAG = "CoreUploadPhotosFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is only assigned here, so it can only be read once the view has been
        // created.
        binding = FragmentGiveBookingReviewUploadPhotosBinding.inflate(inflater, container, false)
        binding.containerUploadPhotos.onClick {
            viewModel.onClickUploadPhotos()
        }
        binding.recyclerPhotos.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts in onViewCreated, after onCreateView has attached the adapter that
        // these collectors update.
        collectAddPhotos()
        collectOnClickUploadPhotos()
        collectPhotosClicked()
    }

    private fun collectAddPhotos(){
        collect(viewModel.selectedPhotos){ selectedPhotos ->
            adapter.showPhotos(selectedPhotos)
            // The loading indicator is hidden each time a new selection has been drawn.
            hideLoading()
        }
    }

    private fun collectOnClickUploadPhotos(){
        collect(viewModel.showUploadPhotosState){ tik ->
            when(tik){
                is CoreGiveBookingReviewViewModel.OnClickUploadPhotosState.OnClickUploadPhotos -> {
                    // The picker is given the view model's current selection, not the adapter's.
                    showUploadPhotosPicker(tik.selectedImages)
                }
            }
        }
    }

    private fun collectPhotosClicked(){
        collect(adapter.onPhotoClick){ photo -> viewModel.onPhotoClick(photo) }
        collect(viewModel.singleSelectedImage){ photo ->
            when(photo){
                is CoreGiveBookingReviewViewModel.OnClickSinglePhotoState.OnClickSinglePhoto -> {
                    adapter.onPhotoClicked(photo.index, photo.selectedImages)
                }
            }
        }
    }

    private fun showUploadPhotosPicker(selectedImages: List<CoreSelectedPhotoUiModel>){
        imagePicker
            .with(this)
            .make(
                selectedImages = selectedImages,
            )
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If the picker does not claim this result, null is passed in place of the intent, but
        // getImages and onAddPhotos are still called.
        val returnData = if(imagePicker.shouldHandleResult(requestCode, resultCode, data)) data else null
        // getImages runs on the IO dispatcher; the coroutine belongs to the fragment's
        // lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.onAddPhotos(imagePicker.getImages(returnData, requireContext()))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
