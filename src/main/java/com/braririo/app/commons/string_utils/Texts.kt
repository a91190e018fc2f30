/*
 * Groups compile-time constants by language code. Each nested interface's companion holds a guide
 * URL, a city name and an activities URL, while Default holds the search terms. CityTextsImpl
 * picks among these per language. Default's city search term is ES.CITY_NAME itself, so the two
 * cannot drift apart.
 */
package com.braririo.app.commons.string_utils

interface Texts {

    interface ES {
        companion object {
            const val GUIDE_URL = "https://www.site-es.example"
            const val CITY_NAME = "sevilla"
            const val ACTIVITIES_URL = "https://www.site-es.example/actividades"

        }
    }

    interface EN {
        companion object {
            const val GUIDE_URL = "https://www.site-en.example"
            const val CITY_NAME = "seville"
            const val ACTIVITIES_URL = "https://www.site-en.example/activities"

        }
    }

    interface IT {
        companion object {
            const val GUIDE_URL = "https://www.site-it.example"
            const val CITY_NAME = "siviglia"
            const val ACTIVITIES_URL = "https://www.site-it.example/attivita"

        }
    }

    interface FR {
        companion object {
            const val GUIDE_URL = "https://www.site-fr.example"
            /**
             * This is the same value as EN.CITY_NAME, so the French and English activities URLs
             * end in the same city segment.
             */
            const val CITY_NAME = "seville"
            const val ACTIVITIES_URL = "https://www.site-fr.example/activites"
        }
    }

    interface PT {
        companion object {
            const val GUIDE_URL = "https://www.site-pt.example"
            const val CITY_NAME = "sevilha"
            const val ACTIVITIES_URL = "https://www.site-pt.example/atividades"

        }
    }

    interface Default {
        companion object {
            const val CITY_NAME_SEARCH = ES.CITY_NAME
            const val COUNTRY_NAME_SEARCH = "espana"
        }
    }
}
