/*
 * Shows a city guide screen whose menu items sit in a three-column grid inside a panel that slides
 * open and closed. setupLayout binds the views, makes the clicks on several areas toggle that
 * panel through guidesSwitcher, builds the grid and adapter, starts observing the menu list from a
 * view model, and then opens the panel. The shared flag showed tracks whether the panel is open,
 * and guidesSwitcher, onBackPressed and the default toggle all read it. The list listMenuPage is
 * filled by the observer and read by both the grid span rule and the item click handler.
 */
package com.braririo.modules.main.presentation

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.core.app.components.ViewModelHelper
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import com.braririo.kosmo.spanSize
import com.braririo.kosmo.string
import com.braririo.kosmo.capitalizeWords
import com.braririo.kosmo.toPxIn
import com.braririo.kosmo.visible
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.main.domain.ListMenuPageViewModel
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideFragment : CoreBaseFragment() {

	companion object {
		const val TAG = "GuideFragment"

		fun newInstance(): GuideFragment = GuideFragment()
	}

	/**
	 * Length in milliseconds of every panel animation in guidesSwitcher.
	 */
	private val duration: Long = 300

	/**
	 * Upward shift in pixels applied to the city title while the panel is open.
	 */
	private val titleTranslationY: Float = 200f

	private val imgChevronMenuItems: ImageView by lazy(LazyThreadSafetyMode.NONE) { R.id.imgChevronMenuItems.of(this) }

	private lateinit var whereToGo: LinearLayout
	private lateinit var cityTitle: RelativeLayout

	/**
	 * Holds the latest menu items; the observer replaces its contents, and the span rule and click
	 * handler index into it.
	 */
	private val listMenuPage: MutableList<MenuGuidePageModel> = mutableListOf()

	private lateinit var recyclerItemGuide: RecyclerView
	private lateinit var adapter: GuideItemsAdapter

	private lateinit var tvCityNameMain: TextView
	private lateinit var containerFragmentGuide: ViewGroup
	private lateinit var containerMenuItems: ViewGroup
	private lateinit var containerNearBy: LinearLayout
	private lateinit var tvStampTopDestinations: TextView

	private var onMenuItemsExpandListener: OnMenuItemsListener? = null

	/**
	 * True while the menu panel is open; guidesSwitcher's default argument reads it so a bare call
	 * toggles.
	 */
	private var showed: Boolean = false

	private lateinit var gridLayoutManager: GridLayoutManager

	private var isFirstTimeExecuted: Boolean = false


	override fun onCreateFragment() {
		withViews(R.layout.fragment_guide)
	}

	override fun setupLayout(view: View
		, layoutInflater: LayoutInflater, permissionsReady: Boolean
	) {

		cityTitle = R.id.cityTitle.on(view)
		tvCityNameMain = R.id.tvCityNameMain.on(view)


		tvCityNameMain.text = requireContext().string(R.string.city_name).lowercase(Locale.getDefault()).capitalizeWords()

		guidesContent = R.id.guidesContent.on(view)
		guidesContent.setOnClickListener {
			if (it is LinearLayout) guidesSwitcher()
		}

		whereToGo = R.id.whereToGo.on(view)

		containerNearBy = R.id.containerNearby.on(view)
		containerNearBy.setOnClickListener {
			if (it is LinearLayout) {
				activity?.let { hostActivity ->
					navigator.navigateToNearby(hostActivity)
				}
			}
		}

		tvStampTopDestinations = R.id.tvStampTopDestinations.on(view)
		tvStampTopDestinations.text = Html.fromHtml(requireContext().string(R.string.special_code_stamp_top_destinations))

		containerMenuItems = R.id.containerMenuItems.on(view)
		containerFragmentGuide = R.id.containerFragmentGuide.on(view)

		// Passing false always takes the opening branch, whatever the current state.
		containerFragmentGuide.setOnClickListener {
			if (it is ViewGroup) guidesSwitcher(false)
		}

		imgChevronMenuItems.setOnClickListener {
			if (it is ImageView) guidesSwitcher()
		}

		recyclerItemGuide = R.id.recyclerItemGuide.on(view)
		// Passing true always takes the closing branch.
		recyclerItemGuide.setOnClickListener {
			if (it is RecyclerView) guidesSwitcher(true)
		}

		// With 7 items, 7 % 3 == 1 so index 6 gets span 3; with 8 items no item spans, and the
		// rule reads listMenuPage at layout time, so it follows the latest data.
		gridLayoutManager = GridLayoutManager(recyclerItemGuide.context, 3)
		// The last item spans the full row when it is alone in it
		gridLayoutManager.spanSize { position ->
			if (position == listMenuPage.size - 1 && listMenuPage.size % 3 == 1) 3 else 1
		}

		// Dividers in both directions draw lines between rows and between columns; the !! throws
		// if the drawable cannot be loaded.
		recyclerItemGuide.addItemDecoration(DividerItemDecoration(recyclerItemGuide.context, DividerItemDecoration.VERTICAL).apply {
			this.setDrawable(ContextCompat.getDrawable(recyclerItemGuide.context, R.drawable.background_divider_item_decoration)!!)
		})
		recyclerItemGuide.addItemDecoration(DividerItemDecoration(recyclerItemGuide.context, DividerItemDecoration.HORIZONTAL).apply {
			this.setDrawable(ContextCompat.getDrawable(recyclerItemGuide.context, R.drawable.background_divider_item_decoration)!!)
		})
		recyclerItemGuide.layoutManager = gridLayoutManager
		recyclerItemGuide.setHasFixedSize(true)
		adapter = GuideItemsAdapter(requireContext())
		recyclerItemGuide.adapter = adapter

		// The adapter must already exist here, because the observer can call into it as soon as
		// observation starts.
		initMenuPageViewModel()
		guidesSwitcher(false)
	}


	/**
	 * Back closes the open panel first; only when it is already closed does it finish the host
	 * activity.
	 */
	override fun onBackPressed() {
		if (showed) guidesSwitcher() else activity?.finish()
	}


	private lateinit var guidesContent: LinearLayout

	/**
	 * Observes the view model's listMenuPage property, scoped to the host activity and this
	 * fragment, then writes the start-page string resource into menuPageSelected on that same view
	 * model.
	 */
	private fun initMenuPageViewModel() {
		val fragment = this
		// Emissions with null data, or with any status other than SUCCESS, are ignored; on success
		// the list is cleared before refilling, so repeated emissions do not pile up items.
		val observer = { prop: CoreResource<List<MenuGuidePageModel>> ->
			if (prop.data != null)
				when (prop.status) {
					Status.SUCCESS -> {
						listMenuPage.clear()
						listMenuPage.addAll(prop.data!!)
						// The click position is looked up in listMenuPage, so it must match the
						// adapter's order.
						adapter.setOnClickListener { position -> openGuidePage(listMenuPage[position]) }
						adapter.setData(listMenuPage)
					}

					else -> {}
				}
		}
		// The list's class carries its element type, so the helper's element type is the menu's.
		@Suppress("UNCHECKED_CAST")
		val listClass = List::class as KClass<List<MenuGuidePageModel>>
		ViewModelHelper.observe(
			ListMenuPageViewModel::class,
			listClass,
			ViewModelHelper.ScreenEntity(
				{ fragment.activity as AppCompatActivity },
				ListMenuPageViewModel::class,
				{ fragment },
				listClass,
				observer
			),
			ListMenuPageViewModel::listMenuPage
		)

		// If the fragment has no host activity, menuPageSelected is left unset.
		fragment.activity?.let { hostActivity ->
			val model = ViewModelHelper.viewModel(ListMenuPageViewModel::class, { hostActivity as AppCompatActivity }, { fragment })
			model.menuPageSelected = requireContext().string(R.string.url_inicio)
		}
	}

	/**
	 * The argument means the panel is currently open: true closes it and false opens it, and each
	 * branch flips showed before animating.
	 */
	internal fun guidesSwitcher(isShowed: Boolean = showed) {

		if (isShowed) {

			showed = false

			// With a container 600 px tall and a 48 px chevron, the chevron moves to 552, its
			// bottom edge.
			imgChevronMenuItems.animate().translationY(containerMenuItems.height.toFloat() - imgChevronMenuItems.height).setDuration(duration)
			imgChevronMenuItems.animate().rotationBy(-180f).rotation(0f).setDuration(duration).start()
			// The container slides down by its own height and fades out, which hides it below its
			// resting spot.
			containerMenuItems.animate().translationY(containerMenuItems.height.toFloat()).alpha(0f).setDuration(duration)

			whereToGo.animate().alpha(1f).scaleY(1f).scaleX(1f).translationY(0f).setDuration(duration)
			cityTitle.animate().translationY(0f).setDuration(duration)

			containerNearBy.animate().alpha(1f).scaleY(1f).scaleX(1f).setDuration(duration)

			onMenuItemsExpandListener?.collapse()

		} else {

			lifecycleScope.launch {
				delay(3500)
			}

			showed = true

			// The chevron rises by 24 converted to pixels for the host activity, and it turns
			// upside down.
			imgChevronMenuItems.animate().translationY(-24.toPxIn(baseActivity as Activity).toFloat()).setDuration(duration)
			imgChevronMenuItems.animate().rotationBy(0f).rotation(-180f).setDuration(duration).start()

			containerMenuItems.visible()
			containerMenuItems.animate().translationY(0f).alpha(1f).setDuration(duration)

			// The header shrinks to nothing, fades and moves up by its own height, making room for
			// the panel.
			whereToGo.animate().alpha(0f).scaleY(0f).scaleX(0f).translationY(-whereToGo.height.toFloat()).setDuration(duration)

			cityTitle.animate().translationY(-titleTranslationY).setDuration(duration)

			containerNearBy.animate().alpha(0f).scaleY(0f).scaleX(0f).setDuration(duration)

			// The listener is told only after the animations have been set up.
			onMenuItemsExpandListener?.expand()
		}
	}

	private fun openGuidePage(menuGuidePageModel: MenuGuidePageModel) {

		navigator.navigateToGuidePage(requireContext(), menuGuidePageModel)
	}

	private fun openWhatToSee(menuGuidePageModel: MenuGuidePageModel) {
		navigator.navigateToWhatToSee(requireContext(), menuGuidePageModel)
	}

	/**
	 * Only one listener is kept; a new call replaces the previous one.
	 */
	internal fun onMenuItemsExpandListener(listener: OnMenuItemsListener) {
		this.onMenuItemsExpandListener = listener
	}

	/**
	 * Callbacks that guidesSwitcher fires when the panel opens (expand) or closes (collapse).
	 */
	interface OnMenuItemsListener {

		fun expand()
		fun collapse()
	}
}
