/*
 * Runs a multi-step review flow for one booking: rating, opinion text, which name to show, photos
 * (activity bookings only), country and city, companions (two or more passengers only) and a final
 * screen. onActivityCreate must be called first; it waits for the user, opens the rating step and
 * builds the ordered step list, which a subclass turns into screens through populateFragments.
 * Each answer is written into one shared builder, while StateBus and SharedBus fields push FAB,
 * toolbar, skip, keyboard and selection state to the view. Next, skip and back move through the
 * step list by index, and on the step just before FinalState the answers are sent instead, the
 * send result leading on to the final step.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.billing_data.presentation.CoreCountryMapNames
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.newApp.presentation.flows.SharedBus
import com.braririo.core.newApp.presentation.flows.StateBus
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreSelectedPhotoUiModel
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreRateType
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.models.CoreGiveBookingReviewUiModel
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.useCases.CoreSendOpinionUseCase
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.FinalState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.GoBackState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.SeeActivitiesState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.SelectNameToShowState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.SelectRateState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.TypeReviewState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.UploadPhotosState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.WhereLiveState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState.WithWhomCarryOutBookingState
import com.braririo.core.newModules.user.presentation.CoreGetUserUseCase
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses supply the screens through populateFragments; one constructor use case provides the
 * user model, the other sends the finished review.
 */
abstract class CoreGiveBookingReviewViewModel(
    private val getUserUserUseCase: CoreGetUserUseCase,
    internal val sendOpinionUseCase: CoreSendOpinionUseCase,
) : ViewModel() {

    /**
     * Steps in the order they can appear. position is the step's number counted from 0 without
     * GoBackState, so it is one less than the step's index in steps. GoBackState and
     * SeeActivitiesState leave the flow rather than show a step.
     */
    sealed interface NavigationState {
        object GoBackState : NavigationState
        object PopBackState : NavigationState
        data class SelectRateState(val position: Int) : NavigationState
        data class TypeReviewState(val position: Int) : NavigationState
        /**
         * Carries both display options prepared by populateSteps, e.g. name "A" with surname "B"
         * gives name "A" and nameSurname "A B".
         */
        data class SelectNameToShowState(
            val position: Int,
            val name: String,
            val nameSurname: String,
        ) : NavigationState

        data class UploadPhotosState(val position: Int) : NavigationState
        /**
         * countries is the same countryNames list that onCountrySelected indexes, so a position
         * picked from it maps back to the matching name.
         */
        data class WhereLiveState(val position: Int, val countries: List<String>) : NavigationState
        data class WithWhomCarryOutBookingState(val position: Int) : NavigationState
        data class FinalState(val position: Int) : NavigationState
        object SeeActivitiesState : NavigationState
    }

    sealed class AppBarState {
        object CollapsedState : AppBarState()
        object ExpandedState : AppBarState()
    }

    sealed class NestedScrollState {
        object NestedScrollEnabledState : NestedScrollState()
        object NestedScrollDisabledState : NestedScrollState()
    }

    /**
     * FabTrash is set while any photo is marked; the FAB press then deletes marked photos instead
     * of advancing. FabArrow is set otherwise.
     */
    sealed class FabIconState {
        object Idle : FabIconState()
        object FabArrow : FabIconState()
        object FabTrash : FabIconState()
    }

    sealed class SkipStepState {
        object ShowSkipStepState : SkipStepState()
        object HideSkipStepState : SkipStepState()
    }

    /**
     * ShowSend is used on the city step when no companions step follows, because Next there sends
     * the review.
     */
    sealed class BtnNextToolbarState {
        object Show : BtnNextToolbarState()
        object ShowSend : BtnNextToolbarState()
        object Hide : BtnNextToolbarState()
    }

    /**
     * Idle is the starting value of both the select and unselect buses before any companion
     * choice.
     */
    sealed class SelectWithWhomDidActivityState {
        object IdleSelectWithWhomDidActivityState : SelectWithWhomDidActivityState()
        object CoupleState : SelectWithWhomDidActivityState()
        object FriendsState : SelectWithWhomDidActivityState()
        object FamilySmallChildrenState : SelectWithWhomDidActivityState()
        object FamilyOlderChildrenState : SelectWithWhomDidActivityState()
    }

    /**
     * Idle is the starting value of both the select and unselect buses before any name choice.
     */
    sealed class SelectNameSurnameState {
        object IdleSelectNameSurnameState : SelectNameSurnameState()
        object NameSurnameState : SelectNameSurnameState()
        object NameState : SelectNameSurnameState()
        object AnonymousState : SelectNameSurnameState()
    }

    /**
     * The Send variants are used on the companions step, which is always the last step before
     * FinalState when present.
     */
    sealed class FabState {
        object FabEnabled : FabState()
        object FabDisabled : FabState()
        object FabHidden : FabState()
        object FabEnableSend : FabState()
        object FabDisableSend : FabState()
    }

    sealed class FabAnimState {
        object FabUp : FabAnimState()
        object FabDown : FabAnimState()
    }

    sealed class ToolbarState {
        object ToolbarCollapsed : ToolbarState()
        object ToolbarExpanded : ToolbarState()
    }

    sealed class KeyboardState {
        object ShowKeyboardState : KeyboardState()
        object HideKeyboardState : KeyboardState()
    }

    /**
     * Carries the current photo list so the picker opens with the photos already added.
     */
    sealed class OnClickUploadPhotosState {
        data class OnClickUploadPhotos(val selectedImages: List<CoreSelectedPhotoUiModel>) :
            OnClickUploadPhotosState()
    }

    /**
     * index is the tapped photo's position in selectedPhotos; the list is sent after that photo's
     * toggle.
     */
    sealed class OnClickSinglePhotoState {
        data class OnClickSinglePhoto(
            val index: Int,
            val selectedImages: List<CoreSelectedPhotoUiModel>,
        ) : OnClickSinglePhotoState()
    }

    /**
     * One title per step kind; only the rating title carries data, the activity name.
     */
    sealed interface ToolbarTitleState {
        data class TitleSelectRateState(val activityName: String) : ToolbarTitleState
        object TitleTypeReviewState : ToolbarTitleState
        object TitleNameToShowState : ToolbarTitleState
        object TitleUploadPhotoState : ToolbarTitleState
        object TitleWhereLiveState : ToolbarTitleState
        object TitleWhoWhimState : ToolbarTitleState
        object TitleFinalState : ToolbarTitleState
    }

    interface ErrorState {
        object ShowUnknownError : ErrorState
        object Hide : ErrorState
    }

    /**
     * The five rating choices; each click method maps one of them to a CoreRateType value and to
     * one bus in reviewRateStates.
     */
    sealed class ReviewRateState {
        object Excellent : ReviewRateState()
        object VeryGood : ReviewRateState()
        object Normal : ReviewRateState()
        object Regular : ReviewRateState()
        object Bad : ReviewRateState()
    }

    /**
     * InitialColorful is every rating icon's starting look; toggleRate moves icons to
     * EnableAnimation (chosen), DisableAnimation (the others on the first choice) or
     * DisableFromEnable (the previously chosen one).
     */
    sealed class AnimationRateState {
        object InitialColorful : AnimationRateState()
        object DisableAnimation : AnimationRateState()
        object EnableAnimation : AnimationRateState()
        object DisableFromEnable : AnimationRateState()
    }

    interface LoadingState {
        object Show : LoadingState
        object Hide : LoadingState
    }

    /**
     * Set only by onActivityCreate when a non-null booking arrives; populateSteps and
     * callSendOpinionUseCase read it.
     */
    internal lateinit var booking: CoreBookingModel
    /**
     * Written by the ongoing collection in collectUserModel and by the one-shot read in
     * onActivityCreate; populateSteps and the name choice methods read it.
     */
    internal lateinit var user: CoreUserModel
    /**
     * Assigned by populateSteps with GoBackState at index 0 and FinalState last; every next,
     * previous, final and back lookup indexes into it, so it must be built first.
     */
    internal lateinit var steps: List<NavigationState>
    /**
     * Found in steps with indexOf, which compares data classes by value, so the SelectRateState(0)
     * created in onActivityCreate matches the entry built by populateSteps.
     */
    lateinit var currentStep: NavigationState
    /**
     * Whether a text field had focus at the previous onFocusChange call.
     */
    internal var lastFocus = false
    /**
     * null until the first rating tap; toggleRate uses it to choose between the first-choice and
     * the switch animations.
     */
    private var lastRateSelected: ReviewRateState? = null
    /**
     * Collects every answer of the flow; callSendOpinionUseCase builds the request from it.
     */
    internal val giveBookingReviewBuilderModel = CoreGiveBookingReviewUiModel.Builder()

    /**
     * Gives code elsewhere in the module access to viewModelScope.
     */
    internal val scope get() = viewModelScope

    /**
     * SharedBus fields carry events with no starting value; StateBus fields start from the given
     * value and are read back through value, as toolbarState and selectedPhotos are.
     */
    val loadingState = SharedBus<LoadingState>()
    val fragmentsState = SharedBus<List<Fragment>>()
    val navigationState = SharedBus<NavigationState>()
    val nestedScrollState =
        StateBus<NestedScrollState>(initialStateValue = NestedScrollState.NestedScrollDisabledState)
    val appBarState = StateBus<AppBarState>(initialStateValue = AppBarState.ExpandedState)
    val toolbarState = StateBus<ToolbarState>(initialStateValue = ToolbarState.ToolbarExpanded)
    val btnNextToolbarState =
        StateBus<BtnNextToolbarState>(initialStateValue = BtnNextToolbarState.Hide)
    val toolbarTitleState = SharedBus<ToolbarTitleState>()
    val fabState = SharedBus<FabState>()
    val fabAnimState = SharedBus<FabAnimState>()
    val skipStepState = SharedBus<SkipStepState>()
    val keyboardState =
        StateBus<KeyboardState>(initialStateValue = KeyboardState.HideKeyboardState)
    /**
     * The select bus receives the chosen option on every tap and the unselect bus the option it
     * replaced, so the view can mark one and unmark the other.
     */
    val selectNameSurnameState = StateBus<SelectNameSurnameState>(SelectNameSurnameState.IdleSelectNameSurnameState)
    val unselectNameSurnameState = StateBus<SelectNameSurnameState>(SelectNameSurnameState.IdleSelectNameSurnameState)
    val selectWithWhomDidActivityState = StateBus<SelectWithWhomDidActivityState>(SelectWithWhomDidActivityState.IdleSelectWithWhomDidActivityState)
    val unselectWithWhomDidActivityState = StateBus<SelectWithWhomDidActivityState>(SelectWithWhomDidActivityState.IdleSelectWithWhomDidActivityState)
    val reviewRateExcellentState = StateBus<AnimationRateState>(AnimationRateState.InitialColorful)
    val reviewRateVeryGoodState = StateBus<AnimationRateState>(AnimationRateState.InitialColorful)
    val reviewRateNormalState = StateBus<AnimationRateState>(AnimationRateState.InitialColorful)
    val reviewRateRegularState = StateBus<AnimationRateState>(AnimationRateState.InitialColorful)
    val reviewRateBadState = StateBus<AnimationRateState>(AnimationRateState.InitialColorful)
    val showUploadPhotosState = SharedBus<OnClickUploadPhotosState>()
    /**
     * Current photos; each element's selected flag, flipped by onPhotoClick, marks it for deletion
     * by the next FAB press.
     */
    val selectedPhotos = StateBus<List<CoreSelectedPhotoUiModel>>(emptyList())
    val fabIconState = StateBus<FabIconState>(initialStateValue = FabIconState.Idle)
    val singleSelectedImage = SharedBus<OnClickSinglePhotoState>()
    val errorState = SharedBus<ErrorState>()
    /**
     * Emitted with true when a text field loses focus while the keyboard is open, one bus for the
     * opinion step and one for the city step.
     */
    val onEdtOpinionFocusBus = SharedBus<Boolean>()
    val onEdtCityFocusBus = SharedBus<Boolean>()

    /**
     * Option last sent through selectNameSurnameState; it is sent to the unselect bus when a
     * different option replaces it.
     */
    private var currentSelectNameSurnameState: SelectNameSurnameState =
        SelectNameSurnameState.IdleSelectNameSurnameState

    private val countryMapNames: CoreCountryMapNames = CoreCountryMapNames()
    /**
     * Read once at construction; positions given to onCountrySelected index this list.
     */
    private val countryNames = countryMapNames.countryNames

    /**
     * Lets handledWhoWhim ignore a repeated tap on the option already chosen.
     */
    private var lastWithWhomDidActivityState: SelectWithWhomDidActivityState =
        SelectWithWhomDidActivityState.IdleSelectWithWhomDidActivityState

    /**
     * Same order as ReviewRateState; disableAllExcept walks this list.
     */
    private val reviewRateStates = listOf(
        reviewRateExcellentState,
        reviewRateVeryGoodState,
        reviewRateNormalState,
        reviewRateRegularState,
        reviewRateBadState,
    )

    /**
     * Companion option that the unselect bus receives when a different option replaces it.
     */
    private var currentSelectWithWhomDidActivityState: SelectWithWhomDidActivityState =
        SelectWithWhomDidActivityState.IdleSelectWithWhomDidActivityState

    /**
     * Both collectors start at construction and run for the whole life of viewModelScope,
     * independent of onActivityCreate.
     */
    init {
        collectUserModel()
        collectSingleSelectedImage()
    }

    /**
     * Overwrites user with every value the use case's user flow emits.
     */
    private fun collectUserModel() {
        viewModelScope.launch {
            getUserUserUseCase
                .user
                .collect { userModel ->
                    user = userModel
                }
        }
    }

    /**
     * A null booking only shows the unknown error: no step is opened and steps stays unassigned.
     * Otherwise it waits for the first finished user read, opens the rating step with a disabled,
     * raised FAB and no skip, then builds the steps, which needs booking and user to be set first.
     */
    fun onActivityCreate(booking: CoreBookingModel?) {
        if (booking.isNull()) {
            showUnknownError()
            return
        } else {
            this.booking = booking!!
        }
        viewModelScope.launch {
            // The user may not have been read yet, so the first read result is awaited.
            val userData = getUserUserUseCase.userData.first { it is DataResource.Success || it is DataResource.Error }
            // An Error result, or a Success with null data, shows the unknown error and stops
            // before any step is opened.
            user = (userData as? DataResource.Success)?.data as CoreUserModel? ?: return@launch showUnknownError()
            goToStep(SelectRateState(0))
            // The FAB starts disabled because no rating is chosen yet; each rating click enables
            // it.
            disableFab()
            upFab()
            hideSkipStep()
            populateSteps()
        }
    }

    /**
     * Called by populateSteps with the finished list, GoBackState included, right after steps is
     * assigned.
     */
    abstract fun populateFragments(steps: List<NavigationState>)

    /**
     * Example: an activity booking for 3 passengers gives GoBack, Rate(0), TypeReview(1),
     * SelectName(2), UploadPhotos(3), WhereLive(4), WithWhom(5), Final(6). A non-activity booking
     * for 1 passenger gives GoBack, Rate(0), TypeReview(1), SelectName(2), WhereLive(3), Final(4),
     * with passengerType set to ALONE.
     */
    private fun populateSteps() {
        val steps = mutableListOf<NavigationState>()

        val name = user.name
        val nameSurname = "${user.name} ${user.surname}"
        steps.apply {
            add(SelectRateState(getNextPositionNumber(steps)))
            add(TypeReviewState(getNextPositionNumber(steps)))
            add(SelectNameToShowState(getNextPositionNumber(steps), name, nameSurname))
            if (booking.isActivity) {
                add(UploadPhotosState(getNextPositionNumber(steps)))
            }
            add(WhereLiveState(getNextPositionNumber(steps), countryNames))
            if (booking.totalPaxes >= 2) {
                add(WithWhomCarryOutBookingState(getNextPositionNumber(steps)))
            } else {
                // With fewer than two passengers no screen asks for companions, so the answer is
                // fixed here.
                giveBookingReviewBuilderModel.passengerType = CorePassengerType.ALONE
            }
            add(FinalState(getNextPositionNumber(steps)))

            // Inserted last, at index 0, so the positions counted before it stay 0-based for the
            // real steps.
            add(0, GoBackState)
        }
        this.steps = steps
        populateFragments(steps)
    }

    /**
     * The position is the list size before the add, e.g. 0 for the first step and 3 for the
     * fourth.
     */
    private fun getNextPositionNumber(steps: List<NavigationState>): Int {
        return steps.size
    }

    /**
     * Every photo tap event sets the FAB icon from the tapped list's selected flags.
     */
    private fun collectSingleSelectedImage() {
        viewModelScope.launch {
            singleSelectedImage.events.collect { state ->
                // Trash icon while some photo is marked, arrow otherwise
                if (state is OnClickSinglePhotoState.OnClickSinglePhoto &&
                    state.selectedImages.any { it.selected }
                ) {
                    fabIconState.emit(FabIconState.FabTrash)
                } else {
                    fabIconState.emit(FabIconState.FabArrow)
                }
            }
        }
    }

    /**
     * Example on the photo step with photos A, B, C and B marked: photosToKeep is A, C, the
     * builder and selectedPhotos both become A, C, the icon returns to arrow and the step stays.
     * If no photo is left, skip is shown and the FAB disabled.
     */
    fun onClickNextStep() {
        if (isCurrentStepUploadPhotosScreen() && hasSelectedPhotos()) {
            // Marked photos are removed, the rest are kept
            val photosToKeep = selectedPhotos.value.filter { !it.selected }
            giveBookingReviewBuilderModel.photos =
                giveBookingReviewBuilderModel.photos.filter { it in photosToKeep }
            selectedPhotos.emit(giveBookingReviewBuilderModel.photos)
            viewModelScope.launch {
                fabIconState.emit(FabIconState.FabArrow)
                showSkipAndFabIfHasPhotos()
            }
        } else if (isNextCurrentStepFinalScreen()) {
            callSendOpinionUseCase()
        } else {
            goToNextStep()
        }
    }

    private fun hasSelectedPhotos() = selectedPhotos.value.any { it.selected }

    /**
     * Loading is shown first, and the booking is copied into the builder just before build. An
     * exception thrown while building the request or collecting the flow ends in the unknown
     * error.
     */
    private fun callSendOpinionUseCase() {
        viewModelScope.launch {
            loadingState.emit(LoadingState.Show)
            giveBookingReviewBuilderModel.booking = booking

            try {
                // The collector hides the loading and goes to the final step or shows the error.
                sendOpinionUseCase(giveBookingReviewBuilderModel.build().toDomain())
                    .collect(SendOpinionFlowCollector(this@CoreGiveBookingReviewViewModel))
            } catch (ex: Exception) {
                showUnknownError()
            }
        }
    }


    /**
     * Same as Next without the photo deletion branch; skipping writes nothing into the builder.
     */
    fun onClickSkipStep() {
        if (isNextCurrentStepFinalScreen()) {
            callSendOpinionUseCase()
        } else {
            goToNextStep()
        }
    }

    /**
     * On FinalState, Back jumps straight to GoBackState instead of stepping back one.
     */
    fun onBackPressed() {
        if (isCurrentStepFinalScreen()) {
            goToBackStep()
        } else {
            goToPreviousStep()
        }
    }

    /**
     * Only the opinion and city steps have text input, so only they react to keyboard and app bar
     * changes.
     */
    private fun hasCurrentStepKeyboard() =
        isCurrentStepTypeReviewScreen() || isCurrentStepWhereLiveScreen()

    private fun isCurrentStepTypeReviewScreen() = currentStep is TypeReviewState

    private fun isCurrentStepUploadPhotosScreen() = currentStep is UploadPhotosState

    private fun isCurrentStepWithWhomScreen() = currentStep is WithWhomCarryOutBookingState

    private fun isCurrentStepWhereLiveScreen() = currentStep is WhereLiveState

    private fun isCurrentStepFinalScreen() = currentStep is FinalState

    /**
     * Example with steps GoBack, Rate, TypeReview, SelectName, WhereLive, Final: when currentStep
     * is WhereLiveState(3), index 4 + 1 = 5 gives FinalState.
     */
    private fun isNextCurrentStepFinalScreen() = getNextStep(currentStep) is FinalState

    private fun goToNextStep() {
        goToStep(getNextStep(currentStep))
    }

    private fun goToPreviousStep() {
        goToStep(getPreviousStep(currentStep), isBackStep = true)
    }

    /**
     * Jumps to the single FinalState in steps; steps must have been built.
     */
    internal fun goToFinalStep() {
        goToStep(steps.first {
            it is FinalState
        })
    }

    /**
     * Leaves the flow through the GoBackState at index 0.
     */
    private fun goToBackStep() {
        goToStep(steps.first {
            it is GoBackState
        }, isBackStep = true)
    }

    /**
     * The assignment and the emit run in one coroutine (runGoToStep), so currentStep changes only
     * when the step is published.
     */
    private fun goToStep(nextStep: NavigationState, isBackStep: Boolean = false) {
        // isBackStep is passed on with the step; goToPreviousStep and goToBackStep set it to true,
        // forward moves leave it false.
        viewModelScope.launch {
            runGoToStep(isBackStep, nextStep)
        }
    }

    /**
     * Used after photo deletion: with photos left the skip is hidden and the FAB enabled, with
     * none left the reverse.
     */
    internal fun showSkipAndFabIfHasPhotos() {
        if (giveBookingReviewBuilderModel.photos.isNotEmptyKosmo()) {
            hideSkipStep()
            enableFab()
        } else {
            showSkipStep()
            disableFab()
        }
    }

    /**
     * A repeated tap on the rating already chosen does nothing, so toggleRate always receives a
     * rating different from lastRateSelected.
     */
    fun clickExcellentRate() {
        val currentRateSelected = giveBookingReviewBuilderModel.rate
        if (currentRateSelected != CoreRateType.EXCELLENT) {
            giveBookingReviewBuilderModel.rate = CoreRateType.EXCELLENT
            toggleRate(rateSelected = ReviewRateState.Excellent)
            enableFab()
        }
    }

    fun clickVeryGoodRate() {
        val currentRateSelected = giveBookingReviewBuilderModel.rate
        if (currentRateSelected != CoreRateType.VERY_GOOD) {
            giveBookingReviewBuilderModel.rate = CoreRateType.VERY_GOOD
            toggleRate(rateSelected = ReviewRateState.VeryGood)
            enableFab()
        }
    }

    fun clickNormalRate() {
        val currentRateSelected = giveBookingReviewBuilderModel.rate
        if (currentRateSelected != CoreRateType.NORMAL) {
            giveBookingReviewBuilderModel.rate = CoreRateType.NORMAL
            toggleRate(rateSelected = ReviewRateState.Normal)
            enableFab()
        }
    }

    fun clickRegularRate() {
        val currentRateSelected = giveBookingReviewBuilderModel.rate
        if (currentRateSelected != CoreRateType.REGULAR) {
            giveBookingReviewBuilderModel.rate = CoreRateType.REGULAR
            toggleRate(rateSelected = ReviewRateState.Regular)
            enableFab()
        }
    }

    fun clickBadRate() {
        val currentRateSelected = giveBookingReviewBuilderModel.rate
        if (currentRateSelected != CoreRateType.BAD) {
            giveBookingReviewBuilderModel.rate = CoreRateType.BAD
            toggleRate(rateSelected = ReviewRateState.Bad)
            enableFab()
        }
    }

    /**
     * Reached from onFocusChange when a text field loses focus with the keyboard open.
     */
    private fun onKeyboardShow() {
        collapseAppBar()
        hideSkipStep()
        hideFab()
    }

    /**
     * Uses currentStep's index in steps plus one; on FinalState it returns the last element,
     * FinalState itself, so Next there stays put.
     */
    private fun getNextStep(currentStep: NavigationState): NavigationState {
        val index: Int = if (currentStep !is FinalState) {
            steps.indexOf(this.currentStep) + 1
        } else {
            steps.lastIndex
        }

        return steps[index]
    }

    /**
     * From the first real step, index 1, this gives index 0, GoBackState; on GoBackState it stays
     * at index 0.
     */
    private fun getPreviousStep(currentStep: NavigationState): NavigationState {
        val index: Int = if (currentStep != GoBackState) {
            steps.indexOf(this.currentStep) - 1
        } else {
            0
        }

        return steps[index]
    }

    /**
     * Stores the full name, the same "name surname" text offered in SelectNameToShowState.
     */
    fun onSelectNameSurnameToShow() {
        handledSelectNameSurnameState(SelectNameSurnameState.NameSurnameState)
        giveBookingReviewBuilderModel.name = "${user.name} ${user.surname}"
    }

    fun onSelectNameToShow() {
        handledSelectNameSurnameState(SelectNameSurnameState.NameState)
        giveBookingReviewBuilderModel.name = user.name
    }

    fun onSelectAnonymousToShow() {
        handledSelectNameSurnameState(SelectNameSurnameState.AnonymousState)
        // Stores the ANONYMOUS constant instead of any user name.
        giveBookingReviewBuilderModel.name = ANONYMOUS
    }

    /**
     * Example: choosing NameState first emits NameState on select and Idle on unselect; then
     * choosing AnonymousState emits AnonymousState and NameState. Re-choosing the same option
     * emits only on select. The FAB is enabled in every case.
     */
    private fun handledSelectNameSurnameState(nameSurnameState: SelectNameSurnameState) {
        selectNameSurnameState.emit(nameSurnameState)
        if (currentSelectNameSurnameState != nameSurnameState) {
            unselectNameSurnameState.emit(currentSelectNameSurnameState)
            currentSelectNameSurnameState = nameSurnameState
        }
        enableFab()
    }

    fun onSelectCoupleDidActivity() {
        handledWhoWhim(
            state = SelectWithWhomDidActivityState.CoupleState,
            passengerType = CorePassengerType.COUPLE
        )
    }

    fun onSelectFriendsDidActivity() {
        handledWhoWhim(
            state = SelectWithWhomDidActivityState.FriendsState,
            passengerType = CorePassengerType.FRIENDS
        )
    }

    fun onSelectFamilySmallChildrenDidActivity() {
        handledWhoWhim(
            state = SelectWithWhomDidActivityState.FamilySmallChildrenState,
            passengerType = CorePassengerType.FAMILY_YOUNGER_CHILDREN
        )
    }

    fun onSelectFamilyOlderChildrenDidActivity() {
        handledWhoWhim(
            state = SelectWithWhomDidActivityState.FamilyOlderChildrenState,
            passengerType = CorePassengerType.FAMILY_OLDER_CHILDREN
        )
    }

    /**
     * A repeated tap on the chosen option returns early, with no emission and no FAB change;
     * otherwise the choice is shown, remembered and written as passengerType.
     */
    private fun handledWhoWhim(
        state: SelectWithWhomDidActivityState,
        passengerType: CorePassengerType
    ) {
        if (lastWithWhomDidActivityState != state) {
            handledWhoWhimActivityState(state)
            lastWithWhomDidActivityState = state
            giveBookingReviewBuilderModel.passengerType = passengerType
        }
    }

    /**
     * Ends by putting the FAB in send mode, since the companions step is always the last before
     * FinalState when present.
     */
    private fun handledWhoWhimActivityState(state: SelectWithWhomDidActivityState) {
        selectWithWhomDidActivityState.emit(state)
        if (currentSelectNameSurnameState != state) {
            unselectWithWhomDidActivityState.emit(currentSelectWithWhomDidActivityState)
            currentSelectWithWhomDidActivityState = state
        }
        enableSendFab()
    }

    /**
     * Example: first tap on VeryGood disables the other four icons and enables VeryGood; a later
     * tap on Bad enables Bad and moves VeryGood to DisableFromEnable, leaving the other three as
     * they were.
     */
    private fun toggleRate(rateSelected: ReviewRateState) {
        if (lastRateSelected == null) {
            when (rateSelected) {
                ReviewRateState.Excellent -> {
                    disableAllExcept(reviewRateExcellentState)
                    reviewRateExcellentState.emit(AnimationRateState.EnableAnimation)
                }

                ReviewRateState.VeryGood -> {
                    disableAllExcept(reviewRateVeryGoodState)
                    reviewRateVeryGoodState.emit(AnimationRateState.EnableAnimation)
                }

                ReviewRateState.Normal -> {
                    disableAllExcept(reviewRateNormalState)
                    reviewRateNormalState.emit(AnimationRateState.EnableAnimation)
                }

                ReviewRateState.Regular -> {
                    disableAllExcept(reviewRateRegularState)
                    reviewRateRegularState.emit(AnimationRateState.EnableAnimation)
                }

                ReviewRateState.Bad -> {
                    disableAllExcept(reviewRateBadState)
                    reviewRateBadState.emit(AnimationRateState.EnableAnimation)
                }
            }
        } else {
            val enableAnimation = AnimationRateState.EnableAnimation
            when (rateSelected) {
                ReviewRateState.Excellent -> reviewRateExcellentState.emit(enableAnimation)
                ReviewRateState.VeryGood -> reviewRateVeryGoodState.emit(enableAnimation)
                ReviewRateState.Normal -> reviewRateNormalState.emit(enableAnimation)
                ReviewRateState.Regular -> reviewRateRegularState.emit(enableAnimation)
                ReviewRateState.Bad -> reviewRateBadState.emit(enableAnimation)
            }

            val disableFromEnableAnimation = AnimationRateState.DisableFromEnable
            when (lastRateSelected) {
                ReviewRateState.Excellent -> reviewRateExcellentState.emit(
                    disableFromEnableAnimation
                )

                ReviewRateState.VeryGood -> reviewRateVeryGoodState.emit(
                    disableFromEnableAnimation
                )

                ReviewRateState.Normal -> reviewRateNormalState.emit(disableFromEnableAnimation)
                ReviewRateState.Regular -> reviewRateRegularState.emit(disableFromEnableAnimation)
                ReviewRateState.Bad -> reviewRateBadState.emit(disableFromEnableAnimation)
                else -> {}
            }
        }

        lastRateSelected = rateSelected
    }

    /**
     * Emits DisableAnimation to the four buses other than the one passed, which must be one of the
     * instances in reviewRateStates.
     */
    private fun disableAllExcept(state: StateBus<AnimationRateState>) {
        val states = reviewRateStates.filterNot { it == state }
        states.forEach {
            it.emit(AnimationRateState.DisableAnimation)
        }
    }

    /**
     * Ignored outside the opinion step; stores the trimmed text. The toolbar Next button shows
     * only while the toolbar is collapsed, as onAppBarCollapsed hides the FAB then.
     */
    fun opinionTextChanged(opinionText: CharSequence?) {
        if (isCurrentStepTypeReviewScreen()) {
            giveBookingReviewBuilderModel.opinionReview = opinionText.toString().trim()
            if (opinionText.isNotEmptyKosmo()) {
                if (toolbarState.value is ToolbarState.ToolbarCollapsed) {
                    showBtnNextToolbar()
                } else {
                    hideBtnNextToolbar()
                }
                enableFab()
                hideSkipStep()
            } else {
                hideBtnNextToolbar()
                disableFab()
                showSkipStep()
            }
        }
    }

    /**
     * Ignored outside the city step. In a collapsed toolbar, Next is shown when a companions step
     * follows and Send otherwise, because without it the city step is the last before FinalState
     * and Next sends.
     */
    fun cityTextChanged(cityText: CharSequence?) {
        if (isCurrentStepWhereLiveScreen()) {
            giveBookingReviewBuilderModel.cityText = cityText.toString().trim()
            if (cityText.isNotEmptyKosmo()) {
                if (toolbarState.value is ToolbarState.ToolbarCollapsed) {
                    if (steps.containsWithWhomStep()) {
                        showBtnNextToolbar()
                    } else {
                        showBtnSendToolbar()
                    }
                } else {
                    hideBtnNextToolbar()
                }
                enableFab()
                hideSkipStep()
            } else {
                hideBtnNextToolbar()
                disableFab()
            }
        }
    }

    /**
     * Only emits the navigation event; currentStep and steps are unchanged.
     */
    fun onClickSeeActivities() {
        viewModelScope.launch {
            navigationState.emit(SeeActivitiesState)
        }
    }

    /**
     * Acts only on a change from expanded to collapsed on a text step, so repeated calls while
     * collapsed do nothing; the FAB and skip are hidden and the toolbar Next button takes over.
     */
    fun onAppBarCollapsed() {
        if (toolbarState.value == ToolbarState.ToolbarExpanded && hasCurrentStepKeyboard()) {
            toolbarCollapsed()
            hideSkipStep()
            hideFab()

            if (currentStep is TypeReviewState) {
                if (giveBookingReviewBuilderModel.opinionReview.isNullOrEmpty()) {
                    hideBtnNextToolbar()
                } else {
                    showBtnNextToolbar()
                }
            } else if (currentStep is WhereLiveState) {
                if (giveBookingReviewBuilderModel.cityText.isNull()) {
                    hideBtnNextToolbar()
                } else {
                    showBtnNextToolbar()
                }
            }
        }
    }

    /**
     * Acts only on a change from collapsed to expanded on a text step; FAB and skip state are
     * rebuilt from the stored text and the FAB moves up.
     */
    fun onAppBarExpanded() {
        if (toolbarState.value == ToolbarState.ToolbarCollapsed && hasCurrentStepKeyboard()) {
            toolbarExpanded()
            handledIfCurrentHasInputText()
            upFab()
        }
    }

    /**
     * Rebuilds FAB and skip from the text already stored in the builder, since typing may have
     * happened while the toolbar was collapsed.
     */
    private fun handledIfCurrentHasInputText() {
        if (hasCurrentStepKeyboard()) {
            if (isCurrentStepTypeReviewScreen()) {
                if (giveBookingReviewBuilderModel.opinionReview.isNotEmptyKosmo()) {
                    enableFab()
                    hideSkipStep()
                    hideBtnNextToolbar()
                } else {
                    disableFab()
                    showSkipStep()
                    showBtnNextToolbar()
                }
            } else if (isCurrentStepWhereLiveScreen()) {
                if (giveBookingReviewBuilderModel.cityText.isNotEmptyKosmo()) {
                    enableFab()
                    hideSkipStep()
                    hideBtnNextToolbar()
                } else {
                    disableFab()
                    showSkipStep()
                }
            }
        }
    }

    /**
     * The current photo list is passed so the picker opens with the photos already added.
     */
    fun onClickUploadPhotos() {
        fabIconState.emit(FabIconState.FabArrow)
        viewModelScope.launch {
            showUploadPhotosState.emit(
                OnClickUploadPhotosState.OnClickUploadPhotos(
                    selectedPhotos.value
                )
            )
        }
    }

    /**
     * Replaces the whole photo list in both the builder and selectedPhotos; an empty list shows
     * skip and disables the FAB.
     */
    fun onAddPhotos(photos: List<CoreSelectedPhotoUiModel>) {
        giveBookingReviewBuilderModel.photos = photos
        selectedPhotos.emit(photos)
        if (photos.isNotEmpty()) {
            hideSkipStep()
            enableFab()
        } else {
            showSkipStep()
            disableFab()
        }
    }

    /**
     * The tapped photo must be an element of selectedPhotos.value, otherwise indexOf gives -1 and
     * the index access throws. toggle is called on that element, and the same list is then sent to
     * the tap collector.
     */
    fun onPhotoClick(selectedImage: CoreSelectedPhotoUiModel) {
        viewModelScope.launch {
            val index = selectedPhotos.value.indexOf(selectedImage)
            selectedPhotos.value[index].toggle()
            val results =
                OnClickSinglePhotoState.OnClickSinglePhoto(index, selectedPhotos.value)
            singleSelectedImage.emit(results)
        }
    }

    /**
     * Fires only when focus goes from true to false with the keyboard open, e.g. calls (true,
     * true) then (false, true); afterwards lastFocus holds the latest hasFocus.
     */
    fun onFocusChange(hasFocus: Boolean, isKeyboardOpen: Boolean) {
        if (lastFocus && !hasFocus && isKeyboardOpen) {
            viewModelScope.launch {
                if (isCurrentStepTypeReviewScreen()) {
                    onEdtOpinionFocusBus.emit(true)
                } else if (isCurrentStepWhereLiveScreen()) {
                    onEdtCityFocusBus.emit(true)
                }
            }
            lastFocus = !lastFocus
            onKeyboardShow()
        }
        lastFocus = hasFocus
    }

    /**
     * True when the list has a companions step, which populateSteps adds only for two or more
     * passengers.
     */
    internal fun List<NavigationState>.containsWithWhomStep(): Boolean =
        filterIsInstance<WithWhomCarryOutBookingState>().isNotEmpty()

    /**
     * position indexes countryNames; a position outside its range throws.
     */
    fun onCountrySelected(position: Int) {
        giveBookingReviewBuilderModel.countryCode =
            countryMapNames.getCountryCode(countryNames[position])
    }

    /**
     * The toolbar, scroll and app bar helpers emit to StateBus fields directly; the FAB, skip and
     * error helpers further down launch a coroutine for each emit.
     */
    internal fun hideBtnNextToolbar() {
        btnNextToolbarState.emit(BtnNextToolbarState.Hide)
    }

    private fun showBtnNextToolbar() {
        btnNextToolbarState.emit(state = BtnNextToolbarState.Show)
    }

    private fun showBtnSendToolbar() {
        btnNextToolbarState.emit(state = BtnNextToolbarState.ShowSend)
    }

    internal fun enableScroll() {
        nestedScrollState.emit(NestedScrollState.NestedScrollEnabledState)
    }

    internal fun disableScroll() {
        nestedScrollState.emit(NestedScrollState.NestedScrollDisabledState)
    }

    internal fun collapseAppBar() {
        appBarState.emit(AppBarState.CollapsedState)
    }

    internal fun expandAppBar() {
        appBarState.emit(AppBarState.ExpandedState)
    }

    private fun toolbarCollapsed() {
        toolbarState.emit(ToolbarState.ToolbarCollapsed)
    }

    internal fun toolbarExpanded() {
        toolbarState.emit(ToolbarState.ToolbarExpanded)
    }

    /**
     * Each helper of this kind launches its own coroutine, so calling several in a row starts one
     * coroutine per emit.
     */
    internal fun enableFab() {
        viewModelScope.launch {
            fabState.emit(FabState.FabEnabled)
        }
    }

    internal fun enableSendFab() {
        viewModelScope.launch {
            fabState.emit(FabState.FabEnableSend)
        }
    }

    internal fun disableSendFab() {
        viewModelScope.launch {
            fabState.emit(FabState.FabDisableSend)
        }
    }

    internal fun disableFab() {
        viewModelScope.launch {
            fabState.emit(FabState.FabDisabled)
        }
    }

    internal fun hideFab() {
        viewModelScope.launch {
            fabState.emit(FabState.FabHidden)
        }
    }

    internal fun upFab() {
        viewModelScope.launch {
            fabAnimState.emit(FabAnimState.FabUp)
        }
    }

    private fun downFab() {
        viewModelScope.launch {
            fabAnimState.emit(FabAnimState.FabDown)
        }
    }

    internal fun showSkipStep() {
        viewModelScope.launch {
            skipStepState.emit(SkipStepState.ShowSkipStepState)
        }
    }


    internal fun hideSkipStep() {
        viewModelScope.launch {
            skipStepState.emit(SkipStepState.HideSkipStepState)
        }
    }

    internal fun showUnknownError() {
        viewModelScope.launch {
            errorState.emit(ErrorState.ShowUnknownError)
        }
    }

    /**
     * ANONYMOUS is the name value stored when the reviewer chooses not to show a name.
     */
    companion object {
        const val ANONYMOUS = "Anonymous"
        const val GO_BACK_STEP = 0
    }
}
