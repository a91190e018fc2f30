/*
 * Runs a step-by-step review wizard for one booking. The activity reads the booking from its
 * intent, hands it to the view model, and after that only draws the state the view model emits and
 * passes clicks and back presses back to it. setup subscribes to the view model's state flows.
 * Each collector maps its state onto one group of views: loading, errors, toolbar title and tint,
 * app bar expansion, FAB, skip button or pager page. Swiping is turned off on the pager, so pages
 * change only through navigation states. Subclasses provide the concrete view model, the pager
 * adapter and the two navigation actions that leave the wizard.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.core.view.isVisible
import com.braririo.core.R
import com.braririo.core.databinding.ActivityGiveBookingReviewWithBookingBinding
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel
import com.braririo.kosmo.color
import com.braririo.kosmo.drawable
import com.braririo.kosmo.goneFastAnimated
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.invisibleAnimY
import com.braririo.kosmo.rotateYLR
import com.braririo.kosmo.rotateYRL
import com.braririo.kosmo.showFastAnimated
import com.braririo.kosmo.string
import com.braririo.kosmo.toDpsIn
import com.braririo.kosmo.toPxIn
import com.braririo.kosmo.toPxInNew
import com.braririo.kosmo.visibleAnimY
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.Serializable
import kotlin.math.abs

/**
 * bindView reads pagerAdapter and setup reads viewModel during onCreate, so a subclass must make
 * both properties usable by the time super.onCreate runs.
 */
abstract class CoreGiveBookingReviewWithBookingActivity : AbsActivity() {

    companion object {
        /**
         * The same key is written by getCallingIntent and read back in onCreate.
         */
        const val KEY_BOOKING = "KEY_BOOKING"

        /**
         * Because T is reified, a caller writes getCallingIntent<SomeSubclass>(context, booking)
         * to get an explicit intent that opens that concrete subclass.
         */
        inline fun <reified T : CoreGiveBookingReviewWithBookingActivity> getCallingIntent(
            context: Context, booking: CoreBookingModel
        ): Intent {
            return Intent(context, T::class.java).apply {
                // The cast selects the Serializable overload of putExtra. onCreate later casts the
                // extra back to CoreBookingModel.
                putExtra(KEY_BOOKING, booking as Serializable)
            }
        }
    }

    /**
     * Assigned in bindView. Reading it before onCreate reaches that point throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ActivityGiveBookingReviewWithBookingBinding

    abstract val viewModel: CoreGiveBookingReviewViewModel
    abstract val pagerAdapter: CoreScreenSlidePagerAdapter
    abstract fun popBackStack()
    abstract fun navigateToSeeActivities()

    /**
     * up and down are the offsets passed to visibleAnimY and invisibleAnimY for the FAB and skip
     * button. They are lazy because the conversion needs the activity's context, which is ready
     * only after creation.
     */
    internal val up: Float by lazy { 0.toPxInNew(this) }
    internal val down: Float by lazy { 72.toPxInNew(this) }

    /**
     * The order matters: views are inflated first, then every collector is registered, and only
     * then does the view model get the booking. The first states it emits therefore find
     * subscribers and a bound layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        setup()
        // A missing extra, or one that is not a CoreBookingModel, makes this cast throw.
        viewModel.onActivityCreate(getExtra(KEY_BOOKING) as CoreBookingModel)
    }

    private fun bindView() {
        binding = ActivityGiveBookingReviewWithBookingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The FAB and the toolbar button both call onClickNextStep, so the view model alone
        // decides what next means for the current step, including sending.
        binding.fabNextStep.setOnClickListener {
            if (it is ExtendedFloatingActionButton) {
                viewModel.onClickNextStep()
            }
        }

        binding.btnToolbarNext.setOnClickListener {
            if (it is MaterialButton) {
                viewModel.onClickNextStep()
            }
        }

        binding.btnSkipStep.setOnClickListener {
            if (it is Button) {
                viewModel.onClickSkipStep()
            }
        }

        binding.viewPagerReview.adapter = pagerAdapter
        // With swiping disabled, the visible page changes only through navigateToPosition.
        binding.viewPagerReview.isUserInputEnabled = false

        // The bar counts as collapsed once the toolbar's middle has scrolled past the fake title
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset != 0 && abs(verticalOffset) + (binding.toolbar.bottom - binding.toolbar.top) / 2 > binding.viewFakeTitle.top) {
                viewModel.onAppBarCollapsed()
            } else {
                viewModel.onAppBarExpanded()
            }
        }
    }

    private fun setup() {
        // The navigation icon goes through onBackPressed, so it follows the same view-model-driven
        // back logic as the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        collectLoading()
        collectPagesSteps()
        collectErrors()
        collectToolbarTitle()
        collectToolbar()
        collectAppBar()
        collectNestedScroll()
        collectFab()
        collectSkipStep()
        collectFragmentsNavigation()
    }

    private fun collectLoading() {
        collect(viewModel.loadingState){
            if (it == CoreGiveBookingReviewViewModel.LoadingState.Show){
                showLoading()
            }else if (it == CoreGiveBookingReviewViewModel.LoadingState.Hide){
                hideLoading()
            }
        }
    }

    private fun collectPagesSteps() {
        collect(viewModel.fragmentsState) {
            pagerAdapter.pages = it
            pagerAdapter.notifyDataSetChanged()
        }
    }

    private fun collectErrors() {
        collect(viewModel.errorState) {
            if (it == CoreGiveBookingReviewViewModel.ErrorState.ShowUnknownError) {
                showUnknownErrorDialog()
            } else if (it == CoreGiveBookingReviewViewModel.ErrorState.Hide) {
                hideUnknownErrorDialog()
            }
        }
    }

    private fun showUnknownErrorDialog() {
        // The dialog always shows the send-opinion message, whatever error state caused it.
        showUnknownError(string(R.string.error_send_opinion))
    }

    private fun hideUnknownErrorDialog() {
        hideUnknownError()
    }

    private fun collectAppBar() {
        collect(viewModel.appBarState) { action ->
            if (action == CoreGiveBookingReviewViewModel.AppBarState.CollapsedState) {
                binding.appBar.run {
                    setExpanded(false, true)
                }
                binding.collapsingToolbar.run {
                    // The flags are set on a fresh copy of the layout params and assigned back, so
                    // the view picks up the new flags.
                    val collapsingLp = AppBarLayout.LayoutParams(layoutParams)
                    collapsingLp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    layoutParams = collapsingLp
                }
            } else if (action == CoreGiveBookingReviewViewModel.AppBarState.ExpandedState) {
                binding.appBar.run {
                    setExpanded(true, true)
                }
                binding.collapsingToolbar.run {
                    val collapsingLp = AppBarLayout.LayoutParams(layoutParams)
                    // Clearing every scroll flag stops the collapsing toolbar from moving with the
                    // content, which keeps the expanded header in place.
                    collapsingLp.scrollFlags = 0
                    layoutParams = collapsingLp
                }
            }
        }
    }

    private fun collectToolbarTitle() {
        collect(viewModel.toolbarTitleState) {
            binding.collapsingToolbar.run {
                val title = when (it) {
                    is CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleSelectRateState -> {
                        val title = it.activityName

                        title
                    }
                    CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleTypeReviewState -> {
                        string(R.string.do_you_have_something_to_say)
                    }
                    CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleNameToShowState -> {
                        string(R.string.what_name_should_whe_show)
                    }
                    CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleUploadPhotoState -> {
                        string(R.string.upload_your_photos)
                    }
                    CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleWhoWhimState -> {
                        string(R.string.who_did_you_travel_with)
                    }
                    CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleWhereLiveState -> {
                        string(R.string.where_do_you_live)
                    }
                    CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleFinalState -> {
                        // This is the only branch that changes isTitleEnabled. It hides the
                        // collapsing title and sets an empty string.
                        isTitleEnabled = false

                        ""
                    }
                }

                setTitle(title)

                // Only the rate step shows its expanded title, the activity name, in the brand
                // color. Every other step uses black.
                if (it is CoreGiveBookingReviewViewModel.ToolbarTitleState.TitleSelectRateState) {
                    setExpandedTitleColor(color(R.color.colorBraririo))
                } else {
                    setExpandedTitleColor(color(R.color.braririoBlack))
                }
            }
        }
    }

    private fun collectToolbar() {
        collect(viewModel.toolbarState) {
            binding.toolbar.run {
                when (it) {
                    // The back icon is white over the expanded header and switches to the brand
                    // color once the bar is collapsed.
                    CoreGiveBookingReviewViewModel.ToolbarState.ToolbarExpanded -> setNavigationIconTint(color(R.color.white_100))
                    CoreGiveBookingReviewViewModel.ToolbarState.ToolbarCollapsed -> setNavigationIconTint(color(R.color.colorBraririo))
                }
            }
        }
        collect(viewModel.btnNextToolbarState) {
            // One toolbar button serves both next and send. Only its text changes before it is
            // shown.
            binding.btnToolbarNext.run {
                when (it) {
                    CoreGiveBookingReviewViewModel.BtnNextToolbarState.Show -> {
                        text = string(R.string.next)

                        showFastAnimated()
                    }
                    CoreGiveBookingReviewViewModel.BtnNextToolbarState.ShowSend -> {
                        text = string(R.string.send)

                        showFastAnimated()
                    }
                    CoreGiveBookingReviewViewModel.BtnNextToolbarState.Hide -> {
                        goneFastAnimated()
                    }
                }
            }
        }
    }

    private fun collectNestedScroll() {
        collect(viewModel.nestedScrollState) {
            // Nested scrolling is on only for NestedScrollEnabledState. Any other value turns it
            // off.
            binding.nestedScroll.isNestedScrollingEnabled =
                it == CoreGiveBookingReviewViewModel.NestedScrollState.NestedScrollEnabledState
        }
    }

    private fun collectFab() {
        binding.fabNextStep.run {
            collect(viewModel.fabState) {
                when (it) {
                    CoreGiveBookingReviewViewModel.FabState.FabEnabled -> {
                        // Showing only when hidden keeps repeated FabEnabled emissions from
                        // replaying the show animation.
                        if (!isVisible) {
                            showFastAnimated()
                        }

                        // shrink leaves just the icon, so the text set by the send states no
                        // longer shows.
                        shrink()
                        isEnabled = true
                    }
                    CoreGiveBookingReviewViewModel.FabState.FabDisabled -> {
                        // Disabling clears the label and shrinks the button to icon only.
                        isEnabled = false
                        text = ""

                        shrink()
                    }
                    CoreGiveBookingReviewViewModel.FabState.FabHidden -> {
                        // FabHidden does not change visibility here. It moves the button by the
                        // down offset, the same as FabDown.
                        visibleAnimY(down)
                    }
                    CoreGiveBookingReviewViewModel.FabState.FabEnableSend -> {
                        isEnabled = true
                        text = string(R.string.send)

                        // FabEnableSend and FabDisableSend both extend the button with the send
                        // label. They differ only in isEnabled.
                        extend()
                    }
                    CoreGiveBookingReviewViewModel.FabState.FabDisableSend -> {
                        isEnabled = false
                        text = string(R.string.send)

                        extend()
                    }
                }
            }

            // Idle sets the arrow directly. FabArrow and FabTrash pass the icon swap as a block to
            // the rotate helpers, which turn in opposite directions.
            collect(viewModel.fabIconState) {
                when (it) {
                    CoreGiveBookingReviewViewModel.FabIconState.Idle -> {
                        icon = drawable(R.drawable.ic_back_white_left_to_right)
                    }
                    CoreGiveBookingReviewViewModel.FabIconState.FabArrow -> {
                        rotateYLR {
                            icon = drawable(R.drawable.ic_back_white_left_to_right)
                        }
                    }
                    CoreGiveBookingReviewViewModel.FabIconState.FabTrash -> {
                        rotateYRL {
                            icon = drawable(R.drawable.ic_trash)
                        }
                    }
                }
            }

            // This collector and fabState's FabHidden branch both move the FAB, so whichever emits
            // last sets its position.
            collect(viewModel.fabAnimState) {
                when (it) {
                    CoreGiveBookingReviewViewModel.FabAnimState.FabUp -> {
                        visibleAnimY(up)
                    }
                    CoreGiveBookingReviewViewModel.FabAnimState.FabDown -> {
                        visibleAnimY(down)
                    }
                }
            }
        }
    }

    private fun collectSkipStep() {
        collect(viewModel.skipStepState) {
            binding.btnSkipStep.run {
                when (it) {
                    // The skip button appears at the up offset and hides at the down offset,
                    // through the visible and invisible helpers.
                    CoreGiveBookingReviewViewModel.SkipStepState.ShowSkipStepState -> {
                        visibleAnimY(up)
                    }
                    CoreGiveBookingReviewViewModel.SkipStepState.HideSkipStepState -> {
                        invisibleAnimY(down)
                    }
                }
            }
        }
    }

    private fun collectFragmentsNavigation() {
        collect(viewModel.navigationState) {
            when (it) {
                // GoBackState closes the whole wizard. PopBackState leaves it to the subclass's
                // popBackStack.
                CoreGiveBookingReviewViewModel.NavigationState.GoBackState -> {
                    finish()
                }
                CoreGiveBookingReviewViewModel.NavigationState.PopBackState -> {
                    popBackStack()
                }
                is CoreGiveBookingReviewViewModel.NavigationState.SelectRateState -> {
                    navigateToPosition(it.position)
                }
                is CoreGiveBookingReviewViewModel.NavigationState.TypeReviewState -> {
                    navigateToPosition(it.position)
                }
                is CoreGiveBookingReviewViewModel.NavigationState.SelectNameToShowState -> {
                    navigateToPosition(it.position)
                }
                is CoreGiveBookingReviewViewModel.NavigationState.UploadPhotosState -> {
                    navigateToPosition(it.position)
                }
                is CoreGiveBookingReviewViewModel.NavigationState.WhereLiveState -> {
                    navigateToPosition(it.position)
                }
                is CoreGiveBookingReviewViewModel.NavigationState.WithWhomCarryOutBookingState -> {
                    navigateToPosition(it.position)
                }
                is CoreGiveBookingReviewViewModel.NavigationState.FinalState -> {
                    navigateToPosition(it.position)
                }
                CoreGiveBookingReviewViewModel.NavigationState.SeeActivitiesState -> {
                    navigateToSeeActivities()
                }
            }
        }
        // Only HideKeyboardState has an effect. Nothing here ever shows the keyboard.
        collect(viewModel.keyboardState) {
            binding.run {
                if (it == CoreGiveBookingReviewViewModel.KeyboardState.HideKeyboardState) {
                    hideKeyboard()
                }
            }
        }
    }

    /**
     * super is not called, so back does not finish the activity directly. The view model answers
     * through navigationState with a pop, a step change or GoBackState.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun getBottomHeight(): Int {
        // This is the distance from the skip button's top to the bottom of the root view,
        // converted with toPxIn.
        return (binding.root.bottom - (binding.btnSkipStep.top)).toPxIn(this)
    }

    private fun getHeightNextStepButton(): Int {
        // This is the same 72 used for the down offset, converted with toDpsIn instead.
        return 72.toDpsIn(this)
    }

    private fun navigateToPosition(position: Int) {
        // Pager swiping is off, so this call is the only way the visible review step changes.
        binding.viewPagerReview.setCurrentItem(position)
    }


}
