/*
 * Builds the account screen: it wires each menu row to a navigator destination, switches the
 * header between logged-in and logged-out layouts, and renders the user's name, avatar and wallet
 * amount. Profile data arrives through AccountViewModel.userState, which is collected each time
 * the fragment becomes visible and mapped to fillViewWithUser or hiddenLogInViews. Rows that need
 * a session go through userNavigation, which records the origin in openLoginFrom so a successful
 * login result can resume that destination. Avatar changes go through the camera permission check,
 * a camera or gallery activity, and then onUpdateAvatarForResult, which scales, compresses and
 * Base64-encodes the picture and sends it with avatarRequest, built from the last shown user.
 */
package com.braririo.newModules.account.presentation.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.braririo.R
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.imageUtils
import com.braririo.app.commons.logger
import com.braririo.app.commons.navigator
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.presentation.dialogs.LogOutDialog
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.app.presentation.image.CoreImageToolsImpl
import com.braririo.core.app.presentation.image.CustomRequestOptions
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.currency_selector.presentation.CurrencyDialog
import com.braririo.core.modules.edit_avatar.presentation.EditAvatarBottomSheetDialog
import com.braririo.core.modules.user.data.api.models.CoreAvatarRequest
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.core.modules.user.presenter.CommonProfileImpl
import com.braririo.core.modules.user.presenter.commonProfile
import com.braririo.core.modules.user.presenter.updateCurrency
import com.braririo.kosmo.drawable
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import com.braririo.kosmo.string
import com.braririo.kosmo.visibilityBy
import com.braririo.kosmo.visible
import com.braririo.modules.help.presentation.HelpDialog
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.newModules.account.presentation.viewModels.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Annotated for Hilt injection; CommonProfileImpl supplies the commonProfile and updateCurrency
 * extensions used for the shared profile rows and the currency selection.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(), CommonProfileImpl {



    companion object {
        const val TAG: String = "AccountFragment"
    }

    // Views
    private val containerLocation by lazy(LazyThreadSafetyMode.NONE) { R.id.containerLocation.of(this) as RelativeLayout }
    /**
     * Each lazy lookup runs on first access and the view is then cached; LazyThreadSafetyMode.NONE
     * skips locking, so these are read only from the main thread once the layout exists.
     */
    private val separatorLocation by lazy(LazyThreadSafetyMode.NONE) { R.id.separatorLocation.of<View>(this) }
    private val containerNotifications by lazy(LazyThreadSafetyMode.NONE) { R.id.containerNotifications.of(this) as RelativeLayout }
    private val separatorNotificationsReminder by lazy(LazyThreadSafetyMode.NONE) { R.id.separatorNotificationsReminder.of<View>(this) }
    private val containerNotificationsReminder by lazy(LazyThreadSafetyMode.NONE) { R.id.containerNotificationsReminder.of(this) as RelativeLayout }
    private val separatorNotificationsReview by lazy(LazyThreadSafetyMode.NONE) { R.id.separatorNotificationsReview.of<View>(this) }
    private val containerNotificationsReview by lazy(LazyThreadSafetyMode.NONE) { R.id.containerNotificationsReview.of(this) as RelativeLayout }

    /**
     * Assigned in setupLayout from the inflated view; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var containerMyProfile: ViewGroup
    lateinit var containerFavourites: ViewGroup
    lateinit var containerMyBookings: ViewGroup

    private val containerEditAvatar by lazy(LazyThreadSafetyMode.NONE) { R.id.containerEditAvatar.of(this) as ViewGroup }
    private val containerProfile by lazy(LazyThreadSafetyMode.NONE) { R.id.containerProfile.of(this) as ViewGroup }
    private val imgEditUser by lazy(LazyThreadSafetyMode.NONE) { R.id.imgEditUser.of(this) as ImageView }
    private val tvProfileName by lazy(LazyThreadSafetyMode.NONE) { R.id.tvProfileName.of(this) as TextView }
    private val tvAmount by lazy(LazyThreadSafetyMode.NONE) { R.id.tvAmount.of(this) as TextView }
    private val containerLogOut by lazy(LazyThreadSafetyMode.NONE) { R.id.containerLogOut.of(this) as ViewGroup }
    private val containerPersonalData by lazy(LazyThreadSafetyMode.NONE) { R.id.containerPersonalData.of(this) as RelativeLayout }
    private val containerBillingData by lazy(LazyThreadSafetyMode.NONE) { R.id.containerBillingData.of(this) as RelativeLayout }
    private val containerCardsData by lazy(LazyThreadSafetyMode.NONE) { R.id.containerCardsData.of(this) as RelativeLayout }
    private val containerBalance by lazy(LazyThreadSafetyMode.NONE) { R.id.containerBalance.of(this) as RelativeLayout }

    /**
     * updateTopUserContainer keeps exactly one of these two header layouts visible.
     */
    private val topUserLayoutLoggedIn by lazy(LazyThreadSafetyMode.NONE) { R.id.topUserLayoutLoggedIn.of(this) as ViewGroup }
    private val topUserLayoutLoggedOut by lazy(LazyThreadSafetyMode.NONE) { R.id.topUserLayoutLoggedOut.of(this) as ViewGroup }

    lateinit var tvCurrentCurrency: TextView
    lateinit var containerCurrency: ViewGroup

    /**
     * Created on the first avatar tap and reused afterwards; onUpdateAvatarForResult dismisses it,
     * so that path expects the dialog to have been created.
     */
    private lateinit var editAvatarBottomSheetDialog: EditAvatarBottomSheetDialog

    // Objects
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Created the first time the currency row callback runs, then reused for later taps.
     */
    private var currencyDialog: CurrencyDialog? = null
    private lateinit var logOutDialog: LogOutDialog
    /**
     * Built from the user in fillViewWithUser and set to null in hiddenLogInViews; the upload and
     * delete paths dereference it with !!, so they require a valid logged-in user to have been
     * shown.
     */
    private var avatarRequest: CoreAvatarRequest? = null
    private var helpDialog: HelpDialog? = null

    // Avatar
    private var cameraIntent: Intent? = null
    /**
     * showFileChooserFromLocalStorage launches this intent when it is non-null and cameraIntent
     * otherwise, so its null state selects the source.
     */
    private var pickPictureIntent: Intent? = null
    private val separatorEnd by lazy(LazyThreadSafetyMode.NONE) { R.id.separatorEnd.of<View>(this) }
    /**
     * Origin of the last login-gated tap; with this initial value, a login result falls into the
     * else branch of onActivityResult and navigates nowhere.
     */
    private var openLoginFrom: NavigatorRequestCode = NavigatorRequestCode.ACCOUNT_FROM_INIT

    override fun onCreateFragment() {
        withViews(R.layout.fragment_account)
    }

    /**
     * The loading indicator shown first is hidden only when userState emits Logged or NotLogged.
     */
    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: kotlin.Boolean) {
        showLoading()
        // The trailing lambda casts baseActivity to HomeActivity to show the rate prompt, so it
        // throws ClassCastException under any other host activity.
        commonProfile(view, urlUtils.getUrlAppStore(requireContext()), urlUtils.buildHomeDynamicLink(), "4.2.8-build.711", {
            // The dialog is built once; a chosen currency is passed straight to updateCurrency.
            if (currencyDialog.isNull()) {
                currencyDialog = CurrencyDialog(requireContext()) { currency -> updateCurrency(currency) }
            }
            currencyDialog!!.show()
        }, false, { }) {
            (baseActivity as HomeActivity).showRateMe()
        }
        containerMyProfile = R.id.containerMyProfile.on(view) as ViewGroup
        containerMyBookings = R.id.containerMyBookings.on(view) as ViewGroup
        containerFavourites = R.id.containerFavourites.on(view) as ViewGroup

        containerFavourites.setOnClickListener {
            // Casts the host to HomeActivity, with the same host requirement as the rate callback.
            navigator.navigateToFavourites(activity as HomeActivity)
        }

        // Location, notification and reminder rows with their separators are always hidden on this
        // screen.
        listOf(
            containerLocation, containerNotifications, containerNotificationsReminder, containerNotificationsReview,
            separatorLocation, separatorNotificationsReminder, separatorNotificationsReview, separatorEnd
        ).visibilityBy { false }



        // The three lateinit containers are assigned just above, which initMyProfile and
        // initMyBookings need before setting listeners.
        initMyProfile()
        initMyBookings()
        initLogOutDialog()
        initCurrentCurrency()
        initContainerPersonalData()
        initContainerBillingData()
        initContainerCardsData()
        initContainerBalance()
        initEditAvatarUser()
        initLogOut()
        // Sets the header from the cached user value; a null user or data shows the logged-out
        // header until userState emits.
        updateTopUserContainer(accountViewModel.user.value?.data.isNotNull())
    }

    /**
     * Bookings open directly for a logged-in user; otherwise userNavigation sends the user to
     * authentication.
     */
    private fun initMyBookings() {
        containerMyBookings.setOnClickListener {
            userNavigation(NavigatorRequestCode.ACCOUNT_FROM_MY_BOOKINGS)
        }
    }

    /**
     * Each call launches another collector in lifecycleScope, which runs until the fragment's
     * lifecycle ends, and then asks the view model to reload the profile.
     */
    override fun onBecomesVisible() {
        super.onBecomesVisible()
        initAccountViewModel()
        accountViewModel.refreshProfile()
    }

    /**
     * The personal, billing and cards rows pass baseActivity and false to their navigator calls;
     * the balance row passes only the activity.
     */
    private fun initContainerPersonalData() {
        containerPersonalData.setOnClickListener {
            navigator.navigateEditUser(baseActivity, false)
        }
    }

    private fun initContainerBillingData() {
        containerBillingData.setOnClickListener {
            navigator.navigateEditBilling(baseActivity, false)
        }
    }

    private fun initContainerCardsData() {
        containerCardsData.setOnClickListener {
            navigator.navigateEditCards(baseActivity, false)
        }
    }

    private fun initContainerBalance() {
        containerBalance.setOnClickListener {
            navigator.navigateBalance(baseActivity)
        }
    }

    private fun initEditAvatarUser() {
        containerEditAvatar.setOnClickListener {
            onUploadAvatar()
        }
    }

    /**
     * The row passes LOGIN as origin, and since updateTopUserContainer shows it only with the
     * logged-out header, a tap normally reaches navigateAuth.
     */
    private fun initMyProfile() {
        accountViewModel.collectUserModel()
        containerMyProfile.setOnClickListener {
            userNavigation(NavigatorRequestCode.LOGIN)
        }
    }

    /**
     * updateViewsToShow receives whether the current request already has an avatar; with no user
     * shown, avatarRequest is null and the !! throws NullPointerException.
     */
    private fun onUploadAvatar() {
        if (!::editAvatarBottomSheetDialog.isInitialized) {
            editAvatarBottomSheetDialog =
                EditAvatarBottomSheetDialog(requireContext(), ::handleClickCamera,
                    ::handleClickPhotoGallery,
                    ::handleClickDeleteAvatar)
        }
        editAvatarBottomSheetDialog.updateViewsToShow(avatarRequest!!.hasAvatar())
        editAvatarBottomSheetDialog.show()
    }

    /**
     * Without the camera permission it asks for it, and the grant in onRequestPermissionsResult
     * opens the camera.
     */
    private fun handleClickCamera() {
        if (!checkCameraPermission()) requestTakePhotoPermission() else showTakePhoto()
    }

    private fun handleClickPhotoGallery() {
        showFileChooserLocalStorage()
    }

    /**
     * Sends the current avatar request to the view model; the refreshed user comes back through
     * userState.
     */
    private fun handleClickDeleteAvatar() {
        accountViewModel.deleteAvatar(avatarRequest!!)
    }

    /**
     * Shows the currency the user chose earlier, read from the shared preferences.
     */
    private fun initCurrentCurrency() {
        updateCurrency(CoreManager.sharedPreferences.getCurrencyCodeSelectedByUser())
    }

    /**
     * Maps each emitted state to the views: NotStarted leaves the loading indicator as it is, and
     * Logged with invalid data is rendered like a logged-out user.
     */
    private fun initAccountViewModel() {
        lifecycleScope.launch {
            accountViewModel.userState.collect { userState ->
                when (userState) {
                    AccountViewModel.UserAccountState.NotStarted -> {}
                    AccountViewModel.UserAccountState.Loading -> showLoading()
                    is AccountViewModel.UserAccountState.Logged -> {
                        if (userState.data.isValid) {
                            fillViewWithUser(userState.data)
                        } else {
                            hiddenLogInViews()
                        }
                        hideLoading()
                    }
                    is AccountViewModel.UserAccountState.NotLogged -> {
                        hiddenLogInViews()
                        hideLoading()
                    }
                }
            }
        }
    }

    // region Activity result

    @Deprecated("Use onActivityResult of MaiActivity.kt")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a LOGIN result with RESULT_OK resumes; the destination comes from openLoginFrom,
        // which userNavigation recorded before authentication.
        if (requestCode == NavigatorRequestCode.LOGIN.value && resultCode == AppCompatActivity.RESULT_OK) {
            when (openLoginFrom) {
                NavigatorRequestCode.ACCOUNT_FROM_MY_BOOKINGS -> {
                    navigator.navigateToBookings(requireContext())
                }
                NavigatorRequestCode.ACCOUNT_FROM_MY_PROFILE -> {
                    navigator.navigateToEditProfile(this as CoreBaseFragment)
                }
                else -> Unit
            }
        }

    }
    // endregion

    private fun userNavigation(from: NavigatorRequestCode) {
        // Stored before the branch so the login result can resume the same destination.
        openLoginFrom = from
        // The session check reads the current userState value, not the header visibility.
        if (accountViewModel.userState.value is AccountViewModel.UserAccountState.Logged) {
            when {
                openLoginFrom == NavigatorRequestCode.ACCOUNT_FROM_MY_BOOKINGS -> {
                    navigator.navigateToBookings(requireContext())
                }
                openLoginFrom == NavigatorRequestCode.ACCOUNT_FROM_MY_PROFILE -> {
                    navigator.navigateToEditProfile(this as CoreBaseFragment)
                }
            }
        } else {
            navigator.navigateAuth(baseActivity)
        }
    }

    // region Avatar methods

    private fun checkCameraPermission(): kotlin.Boolean {
        // Below API 23 permissions are granted at install time, so the check returns true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked; any result granting CAMERA opens the camera.
        permissions.indices.forEach { index ->
            if (permissions[index] == Manifest.permission.CAMERA && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                showTakePhoto()
            }
        }
    }

    /**
     * Clearing pickPictureIntent first is what makes the launcher choose cameraIntent; a gallery
     * intent left from an earlier pick would otherwise win.
     */
    private fun showTakePhoto() {
        pickPictureIntent = null
        cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        showFileChooserFromLocalStorage()
    }

    private fun showFileChooserLocalStorage() {
        // Picks from the external image store, limited to image MIME types.
        pickPictureIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPictureIntent?.action = Intent.ACTION_PICK
        pickPictureIntent?.type = "image/*"

        showFileChooserFromLocalStorage()
    }

    private fun showFileChooserFromLocalStorage() {
        // Launched through baseActivity, so results reach the activity; they return here only
        // through onUpdateAvatarForResult with the gallery or camera request code.
        if (pickPictureIntent.isNotNull()) baseActivity.startActivityForResult(pickPictureIntent, NavigatorRequestCode.UPDATE_AVATAR_FROM_GALLERY.value)
        else baseActivity.startActivityForResult(cameraIntent, NavigatorRequestCode.UPDATE_AVATAR_FROM_CAMERA.value)
    }

    /**
     * Request permissions to open the camera to user
     */
    private fun requestTakePhotoPermission() {
        // Requested on the fragment, so the answer arrives in this fragment's
        // onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 7001)
    }

    // endregion

    // region Avatar methods

    fun onUpdateAvatarForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or a missing intent is ignored without any message.
        if (resultCode == AppCompatActivity.RESULT_OK && data.isNotNull()) {
            try {
                editAvatarBottomSheetDialog.dismiss()
                var bitmap: Bitmap? = null
                if (requestCode == NavigatorRequestCode.UPDATE_AVATAR_FROM_CAMERA.value) {
                    // The camera result carries a thumbnail under the "data" extra; if it is
                    // absent, the cast throws and the catch below reports an error.
                    val extras = data!!.extras
                    bitmap = extras?.get("data") as Bitmap
                } else if (requestCode == NavigatorRequestCode.UPDATE_AVATAR_FROM_GALLERY.value) {
                    val contentResolver = requireContext().contentResolver
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data!!.data)
                }
                // A null bitmap means the request code matched neither avatar source; it is
                // recorded and a generic error is shown.
                bitmap?.let {
                    // Height is capped first: 180×360 gives factor 4 and becomes 45×90, and 200×60
                    // gives factor about 2.22 on width and becomes 90×27. A wide 400×100 becomes
                    // 360×90, so the width can stay above 90.
                    bitmap = when {
                        bitmap!!.height > 90 -> {
                            val factor = bitmap!!.height / 90.0
                            Bitmap.createScaledBitmap(bitmap!!, (bitmap!!.width / factor).roundToInt(), 90, true)
                        }
                        bitmap!!.width > 90 -> {
                            val factor = bitmap!!.width / 90.0
                            Bitmap.createScaledBitmap(bitmap!!, 90, (bitmap!!.height / factor).roundToInt(), true)
                        }
                        else -> bitmap
                    }
                    val baos = ByteArrayOutputStream()
                    // JPEG at quality 50; NO_PADDING drops the trailing '=' characters, and
                    // without NO_WRAP the Base64 text is broken into lines.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                    val byteArrayImage = baos.toByteArray()
                    val encodedImage = Base64.encodeToString(byteArrayImage, Base64.NO_PADDING)
                    logger.d("img avatar -> $encodedImage")
                    updateAvatar(encodedImage)
                } ?: run {
                    crashlytics.recordException(Exception("requestCode must be UPDATE_AVATAR_FROM_CAMERA or UPDATE_AVATAR_FROM_GALLERY"))
                    showUnknownError()
                }
            } catch (e: Exception) {
                crashlytics.recordException(e)
                showUnknownError() }
        }
    }

    /**
     * Writes the image into the shared request, then shows loading and a toast; the view model is
     * cast to CoreAuthViewModel to reach its updateAvatar.
     */
    private fun updateAvatar(encodedImage: kotlin.String) {
        avatarRequest!!.avatar = encodedImage
        setLoading(true)
        Toast.makeText(requireContext(), string(R.string.updating_profile), Toast.LENGTH_SHORT).show()
        (accountViewModel as CoreAuthViewModel).updateAvatar(avatarRequest!!)
    }

    // endregion

    private fun initLogOutDialog() {
        // Confirming the dialog logs out; the resulting state reaches the views through userState.
        logOutDialog = LogOutDialog(
            baseActivity,
            { accountViewModel.logOut() })
    }

    /**
     * Clearing avatarRequest makes later avatar actions fail rather than reuse the previous user's
     * data.
     */
    private fun hiddenLogInViews() {
        avatarRequest = null
        tvProfileName.text = string(R.string.my_profile)

        imgEditUser.gone()
        containerProfile.gone()
        updateTopUserContainer(false)
    }

    private fun initLogOut() {
        containerLogOut.setOnClickListener { logOutDialog.show() }
    }

    /**
     * A fresh request is built from the user on every render, so upload and delete always use the
     * latest shown user.
     */
    private fun fillViewWithUser(user: CoreUserModel) {
        avatarRequest = CoreAvatarRequest()
        avatarRequest!!.setUser(user)

        containerProfile.visible()

        // An empty name hides the name view, although the text is still set.
        tvProfileName.visibilityBy { user.name.isNotEmpty() }
        tvProfileName.text = user.name
        // With no avatar URL the avatar image is hidden instead of showing a placeholder.
        if (user.urlAvatar.isNotEmptyKosmo()) {
            loadAvatar(user.urlAvatar!!)
        } else {
            imgEditUser.gone()
        }

        tvAmount.text = getTotalAmountOfUser(user.walletAmount, user.walletCurrency)
        updateTopUserContainer(true)
    }

    /**
     * Disk caching is off, so each load fetches the URL again; a failed load shows the account
     * icon tinted white, cropped to a circle.
     */
    private fun loadAvatar(avatarUrl: String) {
        imgEditUser.visible()
        imageUtils.with(requireContext())
            .load(avatarUrl)
            .diskCacheStrategy(CoreImageToolsImpl.CustomDiskCacheStrategy.DISK_CACHE_NONE)
            .error(drawable(R.drawable.ic_my_account, R.color.white_100)!!)
            .apply(CustomRequestOptions().circleCrop())
            .into(imgEditUser)
    }

    /**
     * Lets other code render a given user directly, without going through userState.
     */
    fun showProfile(user: CoreUserModel) {
        fillViewWithUser(user)
    }

    /**
     * The my-profile row appears only in the logged-out state, where it leads to authentication.
     */
    private fun updateTopUserContainer(isUserLogged: kotlin.Boolean) {
        topUserLayoutLoggedIn.visibilityBy { isUserLogged }
        topUserLayoutLoggedOut.visibilityBy { !isUserLogged }
        containerMyProfile.visibilityBy { !isUserLogged }
    }

    /**
     * A non-negative amount without currency code uses the current symbol, so 12.5 gives " | 12.5
     * " plus that symbol; a code goes through formatPrice; a null or negative amount, such as
     * -3.0, shows " | 0 " plus the current symbol.
     */
    private fun getTotalAmountOfUser(amount: Double?, currencyCode: String?): String =
        if (amount.isNotNull() && amount!! >= 0) {
            if (currencyCode.isNull()) {
                val currencySymbol = coreCurrencyUtils.getCurrentCurrencySymbol()
                " | $amount $currencySymbol"
            } else " | ${coreCurrencyUtils.formatPrice(amount, currencyCode!!)}"
        } else " | 0 ${coreCurrencyUtils.getCurrentCurrencySymbol()}"
}
