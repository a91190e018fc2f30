package com.braririo.app.commons

import android.view.View
import com.braririo.R
import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.components.ViewModelHelper
import com.braririo.core.app.components.observe
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.main.domain.ListMenuPageViewModel
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.splash.presentation.SplashActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's start (the README's start command runs this class): the manifest's application with the
 * API stand-in on loopback, the launcher SplashActivity, and the home screen it hands on to, which
 * shows the guide's menu. Each activity reached is printed with its visible texts and saved as
 * target/start/<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
class CityGuidesStartTest : AppStart() {

    @Test
    fun theSplashHandsOnToTheHomeScreenWhichShowsTheGuidesMenu() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        reached(splash)

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // A first run shows the tutorial over the guide's tab: the user skips it.
        waitForTexts(home) { skip(home)?.isShown == true }
        skip(home)!!.performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        val menu = menuTitles()
        val texts = waitForTexts(home) { shown -> menu.any { it in shown } }
        reached(home)
        assertTrue("home shows the guide's menu $menu, shows $texts", menu.any { it in texts })
        val toolbar = visibleTexts(home.findViewById(R.id.toolbarLogoCity))
        assertTrue("the home's toolbar shows the city, shows $toolbar", "Sevilla" in toolbar)
    }

    @Test
    fun aSecondScreenOnTheGuidesMenuGetsEachValueOnce() {
        val home = homeOnTab(0)
        waitForTexts(home) { shown -> menuTitles().any { it in shown } }
        // The home observes the menu that its guide tab observes already: a new value reaches it once.
        val got = mutableListOf<CoreResource<List<MenuGuidePageModel>>>()
        home.observe(ListMenuPageViewModel::class, ListMenuPageViewModel::listMenuPage) { resource: CoreResource<List<MenuGuidePageModel>> -> got.add(resource) }
        val menu = ViewModelHelper.viewModel(ListMenuPageViewModel::class, { home }).listMenuPage
        got.clear()
        (menu as MutableLiveData<CoreResource<List<MenuGuidePageModel>>>).value = menu.value
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(menu.value), got)
    }

    private fun skip(home: HomeActivity): View? = home.findViewById(R.id.btnSkipTutorial)

    /** The titles of the guide's top menu entries, as the stand-in's data file gives them. */
    private fun menuTitles(): List<String> =
        javaClass.getResourceAsStream("/api-server-data/seville.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonObject.getAsJsonArray("menu").flatMap { entry ->
                listOf("title", "shortTitle").mapNotNull { entry.asJsonObject[it]?.asString }
            }
}
