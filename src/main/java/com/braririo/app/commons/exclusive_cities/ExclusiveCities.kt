/*
 * Gives fixed, per-language lists of city URL slugs for Egypt, Iceland and the Maldives. Each
 * "old" method maps a language code to raw slug strings. The other methods wrap each of those
 * slugs in a CoreCityModel whose urlPartial holds the slug. The no-argument variants take the
 * language from a new LanguageUtilsImpl on every call. A language with no matching branch yields
 * an empty list.
 */
package com.braririo.app.commons.exclusive_cities

import com.braririo.app.commons.language_utils.LanguageUtilsImpl
import com.braririo.core.modules.cities.data.models.CoreCityModel

class ExclusiveCities {

    /**
     * Looks up the language anew on each call, so results follow the current language setting.
     */
    fun getOldEgyptianCitiesByLang() =
        oldGetEgyptianCitiesByLang(LanguageUtilsImpl().getCurrentLanguage())

    fun getEgyptianCitiesByLang() =
        getEgyptianCitiesByLang(LanguageUtilsImpl().getCurrentLanguage())

    /**
     * One CoreCityModel per slug, in the same order as the slug list; no other fields are set.
     */
    private fun getEgyptianCitiesByLang(lang: String?): List<CoreCityModel> =
        oldGetEgyptianCitiesByLang(lang).map {
            val city = CoreCityModel()
            city.urlPartial = it
            city
        }
            .toList()

    /**
     * Slugs are localized, so the same city differs by language, for example "cairo" in en but
     * "le-caire" in fr. Each of en, es, fr, it and pt gives seven slugs. Null or any other code
     * matches no branch, since the when has no else, and the empty list is returned.
     */
    fun oldGetEgyptianCitiesByLang(lang: String?): MutableList<String> {
        val cities = mutableListOf<String>()
        when (lang) {

            "en" -> {
                cities.apply {
                    add("cairo")
                    add("aswan")
                    add("sharm-el-sheikh")
                    add("luxor")
                    add("hurghada")
                    add("alexandria")
                    add("port-said")
                }
            }
            "es" -> {
                cities.apply {
                    add("el-cairo")
                    add("asuan")
                    add("sharm-el-sheij")
                    add("luxor")
                    add("hurghada")
                    add("alejandria")
                    add("port-said")
                }
            }
            "fr" -> {
                cities.apply {
                    add("le-caire")
                    add("assouan")
                    add("charm-el-cheikh")
                    add("louxor")
                    add("hurghada")
                    add("alexandrie")
                    add("port-said")
                }
            }
            "it" -> {
                cities.apply {
                    add("il-cairo")
                    add("assuan")
                    add("sharm-el-sheikh")
                    add("luxor")
                    add("hurghada")
                    add("alessandria")
                    add("port-said")
                }
            }

            "pt" -> {
                cities.apply {
                    add("cairo")
                    add("assua")
                    add("sharm-el-sheij")
                    add("luxor")
                    add("hurghada")
                    add("alexandria")
                    add("port-said")
                }
            }
        }
        return cities
    }

    fun getOldIcelandCitiesByLang() =
        oldGetIcelandCitiesByLang(LanguageUtilsImpl().getCurrentLanguage())

    fun getIcelandCitiesByLang() =
        getIcelandCitiesByLang(LanguageUtilsImpl().getCurrentLanguage())

    /**
     * Unlike the Egypt and Maldives wrappers this one is public, and it returns map's list
     * directly without a toList copy.
     */
    fun getIcelandCitiesByLang(lang: String?): List<CoreCityModel> =
        oldGetIcelandCitiesByLang(lang).map {
            val city = CoreCityModel()
            city.urlPartial = it
            city
        }

    /**
     * Only "es" fills the list, with eleven slugs; every other code, including "en" and null,
     * gives an empty list.
     */
    fun oldGetIcelandCitiesByLang(lang: String?): MutableList<String> {
        val cities = mutableListOf<String>()
        when (lang) {
            "es" -> {
                cities.apply {
                    add("reikiavik")
                    add("husafell")
                    add("fludir")
                    add("akureyri")
                    add("lago-myvatn")
                    add("husavik")
                    add("vik")
                    add("skaftafell")
                    add("jokulsarlon")
                    add("hauganes")
                    add("isafjordur")
                }
            }
        }
        return cities
    }

    fun getOldMaldivesCitiesByLang() =
        oldGetMaldivesCitiesByLang(LanguageUtilsImpl().getCurrentLanguage())

    fun getMaldivesCitiesByLang() =
        getMaldivesCitiesByLang(LanguageUtilsImpl().getCurrentLanguage())

    private fun getMaldivesCitiesByLang(lang: String?): List<CoreCityModel> =
        oldGetMaldivesCitiesByLang(lang).map {
            val city = CoreCityModel()
            city.urlPartial = it
            city
        }
            .toList()

    /**
     * Only "es" gives the single slug "male"; any other code returns the empty list.
     */
    fun oldGetMaldivesCitiesByLang(lang: String?): MutableList<String> {
        val cities = mutableListOf<String>()
        when (lang) {
            "es" -> {
                cities.apply {
                    add("male")
                }
            }
        }
        return cities
    }
}
