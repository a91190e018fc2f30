/*
 * Shows a tabbed pager of What to See pages for one guide page. setupLayout reads the menu page
 * and slug from the arguments, wires the cart, tabs and pager, then observes the view model and
 * asks it to load by the menu page's slug. Each successful result rebuilds the tabs, creates page
 * fragments only for positions that have none yet, selects the position for slugIndex and pushes
 * each option's data into its page. A page's refresh listener calls loadWhatToSee, so its results
 * come back through the same observer.
 */
package com.braririo.newModules.what_to_see.presentation

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.braririo.R
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.fragments.showTooltipEmptyCart
import com.braririo.core.app.commons.cart.prepareCart
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.components.SimpleViewPagerAdapter
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.onPageChange
import com.braririo.kosmo.onTabChange
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/*
 * Fragment con el listado de What to See de la guide-page. Consta de:
 *     - Toolbar con el carrito y el botón de volver.
 *     - TabLayout.
 *     - ViewPager con un page de What to See por cada opción.
 *
 * Con el slug del MenuGuidePageModel se piden los pages; por cada opción recibida se inserta una
 * pestaña en el tabLayout y un nuevo fragment.
 */

@AndroidEntryPoint
class WhatToSeeFragment : Hilt_WhatToSeeFragment() {

    /**
     * Views are found lazily on first use, so they must not be read before the view exists
     * (setupLayout onward); NONE means the lazy init has no locking.
     */
    private val containerParentGuidePage: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.containerParentGuidePage)!! }
    private val containerCartToolbar: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.containerCartToolbar)!! }
    private val viewPager: ViewPager by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.viewPagerWhatToSee)!! }
    private val tabLayout: TabLayout by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.tabs)!! }
    private val imgBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.imgBack)!! }
    /**
     * The adapter uses this fragment's child fragment manager, so the page fragments are attached
     * to this fragment.
     */
    private val simpleViewPagerAdapter: SimpleViewPagerAdapter<CoreBaseFragment> by lazy {
        SimpleViewPagerAdapter(childFragmentManager)
    }
    private val whatToSeeViewModel: WhatToSeeViewModel by viewModels()

    private var menuPage: MenuGuidePageModel? = null
    private var slugIndex: String? = null
    /**
     * Only ever grows and outlives reloads; position i holds the page for option i, and the
     * adapter's list is rebuilt from it.
     */
    private var pagesWhatToSee: MutableList<CoreBaseFragment> = mutableListOf()
    /**
     * Asks the view model on every read for the position of slugIndex, so it reflects whatever
     * menu data the view model holds at that moment.
     */
    private val selectedItem: Int get() = whatToSeeViewModel.findIndexInMenu(slugIndex)



    /*****************************************************************************
     * LIFECYCLE
     ****************************************************************************/

    override fun onCreateFragment() {

        withViews(R.layout.fragment_what_to_see)
        withPermissions(
            PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
            PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION)
        )

    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsAlreadyEnabled: Boolean) {

        // Order matters: obtainArguments must run before loadWhatToSee and the success branch,
        // which dereference menuPage with !!, and the tab listener is registered before any tab
        // exists.
        showLoading()
        obtainArguments()
        initCart()
        setUpTabLayout()

        // Eventos:
        imgBack.setOnClickListener { if (it is ImageView) onBackPressed() }
        // The pager position indexes pagesWhatToSee directly, so the list must match the adapter's
        // pages.
        viewPager.onPageChange { onPageChangeWhatToSee(it) }

        // ViewPager y pestañas:
        viewPager.adapter = simpleViewPagerAdapter
        // Tab clicks move the pager with a smooth scroll to the same position.
        viewPager.onTabChange(tabLayout) { tab -> viewPager.setCurrentItem(tab.position, true) }



        /*****************************************************************************
         * OBSERVERS
         ****************************************************************************/

        whatToSeeViewModel.whatToSeeMenuPage.observe(this, Observer {

            // Any status other than LOADING or SUCCESS hides the loader and records the message.
            when (it.status) {

                Status.LOADING -> showLoading()

                Status.SUCCESS -> {

                    hideLoading()

                    // Instanciamos los pages y añadimos las pestañas:
                    tabLayout.removeAllTabs()
                    // Tabs are always rebuilt, pages only appended: a first load with 3 options
                    // builds pages 0 to 2, and a reload returning 4 keeps those three and creates
                    // only page 3.
                    it?.data?.options?.forEachIndexed { index, option ->

                        // Pestañas:
                        val tab = tabLayout.newTab().setCustomView(R.layout.view_tv_tab_what_to_see)
                        tab.customView?.findViewById<TextView>(R.id.tvTabTitle)?.text = option.title
                        // Adding the first tab to an empty layout selects it, which fires
                        // onTabSelected and styles its title.
                        tabLayout.addTab(tab)
                        // A page made by an earlier load stays, since the pager keeps showing it;
                        // it gets the new data below.
                        if (index < pagesWhatToSee.size) return@forEachIndexed

                        // Viewpager:
                        val instancedFragment = WhatToSeePageFragment.newInstance(option).apply {
                            // A refresh from the page reloads the whole guide page through this
                            // fragment.
                            setRefreshListener { loadWhatToSee() }
                        }
                        pagesWhatToSee.add(instancedFragment)
                        // The adapter's list is replaced as a whole from pagesWhatToSee and then
                        // notified, so the pager sees the new count.
                        simpleViewPagerAdapter.viewPages.clear()
                        simpleViewPagerAdapter.viewPages.addAll(pagesWhatToSee)
                        simpleViewPagerAdapter.notifyDataSetChanged()

                    }

                    // Mantenemos todos los pages cargados y seleccionamos el indicado por el slug:
                        viewPager.offscreenPageLimit= menuPage!!.children!!.size
                        // Runs after the loop, so the index from selectedItem refers to pages
                        // already in the adapter.
                        viewPager.setCurrentItem(selectedItem, true)

                    // Enviamos los datos a cada fragment:
                        repeat(it?.data?.options!!.size) { index ->

                            val singlePage = pagesWhatToSee[index] as WhatToSeePageFragment
                            // Each page gets the option at its own index; pagesWhatToSee has at
                            // least as many entries as options, because the loop above appends any
                            // that are missing.
                            singlePage.refreshWhatToSeePage(it?.data?.options!![index])

                        }

                }

                else -> {

                    hideLoading()
                    crashlytics.recordException(it.message)

                }

            }

        })



        /*****************************************************************************
         * PETICIONES
         ****************************************************************************/

        loadWhatToSee()

    }



    /*****************************************************************************
     * GESTIÓN LAYOUT
     ****************************************************************************/

    private fun setUpTabLayout() {

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs use a custom view, so the selected state is shown by swapping the text
                // appearance of tvTabTitle rather than through the TabLayout's own text styling.
                tab?.customView?.findViewById<TextView>(R.id.tvTabTitle)?.setTextAppearance(context, R.style.WhatToSeeTab_Selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTabTitle)?.setTextAppearance(context, R.style.WhatToSeeTab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { }

        })
    }

    private fun initCart() {

        // The callback receives the cart's product count: above zero it opens the cart, at zero it
        // shows the empty-cart tooltip anchored to the two containers.
        prepareCart(
            R.id.containerCartToolbar, R.id.imgCart, R.id.tvTotalProductsCart,
            R.color.transparent, R.color.transparent, R.color.transparent, R.color.transparent, R.color.white_100, R.color.white_100,
            R.drawable.bg_menu_badge_default, R.drawable.bg_menu_badge_default, R.color.black_100, R.color.colorBraririo, R.color.colorBraririo,
            false
        ) { numCartProducts: Int ->
            if(numCartProducts > 0) activity?.let { navigator.navigateToCart(it) }
            else showTooltipEmptyCart(containerParentGuidePage, containerCartToolbar)
        }

    }



    /*****************************************************************************
     * UTILS
     ****************************************************************************/

    private fun obtainArguments() {

        // requireArguments throws when no arguments were set, and the casts fail if a key is
        // missing or has another type; newInstance sets both keys.
        menuPage= requireArguments().getSerializable(KEY_MENU_PAGE) as MenuGuidePageModel
        slugIndex = requireArguments().getSerializable(KEY_SLUG_INDEX) as String

    }

    // Peticiones:
    private fun loadWhatToSee() {
        // Passes the slug to the view model; whatever whatToSeeMenuPage emits is handled by the
        // observer set in setupLayout.
        whatToSeeViewModel.setSlugGuidePage(menuPage!!.slug)
    }

    private fun onPageChangeWhatToSee(position: Int) {
        // Tells the page at the new position that it is now on screen.
        pagesWhatToSee[position].onBecomesVisible()
    }


    /*****************************************************************************
     * OBJECT
     ****************************************************************************/

    companion object {

        private const val KEY_MENU_PAGE= "KEY_MENU_PAGE"
        private const val KEY_SLUG_INDEX = "KEY_SLUG_INDEX"

        /**
         * Passes the inputs through the arguments Bundle, which Android keeps when it recreates
         * the fragment; obtainArguments reads them back under the same keys.
         */
        fun newInstance(menuPage: MenuGuidePageModel, slugIndex: String): WhatToSeeFragment = WhatToSeeFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_MENU_PAGE, menuPage)
                    putSerializable(KEY_SLUG_INDEX, slugIndex)
                }
            }

    }

}
