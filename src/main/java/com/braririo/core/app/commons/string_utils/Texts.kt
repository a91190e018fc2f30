/*
 * Keeps the URL path words the app uses per language, in two forms. Constants are grouped by
 * language code in Texts, and extension functions on CustomLocale pick a word or build a URL for a
 * locale. Other checks compare a language code with each LANG and then use that language's
 * constants. The CustomLocale functions return the English word for any locale without its own
 * branch. The functions repeat the words as literals instead of reading the constants, so a word
 * changed in one place is not picked up by the other.
 */
package com.braririo.core.app.commons.string_utils

import com.braririo.core.modules.change_language.presentation.CustomLocale
import com.braririo.kosmo.removeLastBar

/**
 * The nested interfaces only hold companion-object constants, and callers read them as
 * Texts.ES.CHECKOUT without any instance.
 */
interface Texts {

    /**
     * Words that do not vary by language; chatsText and voucherText return the same literals as
     * CHATS and VOUCHER.
     */
    interface XX {
        companion object {
            //Path
            const val BOOKING_ENDPOINT = "/searchresults"
            const val GENERAL_CITY = "general"
            const val VOUCHER = "voucher"
            const val CHATS = "chats"

            //Urls
            const val BOOKING_URL = "https://www.booking.com"
        }
    }

    /**
     * The English set is the fallback wherever a language code matches none of the other LANG
     * values.
     */
    interface EN {
        companion object {
            const val LANG = "en"
            const val ACTIVATE = "activate"
            const val ACTIVITIES = "activities"
            const val BOOKING = "book"
            const val CART = "cart"
            const val CONTACT = "contact"
            const val CHECKOUT = "checkout"
            /**
             * CHECKOUT_CONFIRMATION starts with a slash while CHECKOUT_EMPTY does not.
             * isCheckoutConfirmation searches URLs for it as a substring, so the slash prevents a
             * match on a segment that merely ends in "checkout".
             */
            const val CHECKOUT_CONFIRMATION = "/checkout/confirmation"
            const val CHECKOUT_EMPTY = "checkout/empty"
            const val CONFIRM = "confirm"
            const val CUSTOMERS = "customers"
            const val PAYMENT = "payment"
            const val INFORMATION = "information"
            const val DESTINATIONS = "destinations"
            const val CONFIRMATION = "confirmation"
            const val GENERAL_CONDITIONS = "general-conditions"
            const val OPINION = "opinion"
            const val RESET_PASS = "reset-password"
            /**
             * Equals LANG + "/" + CHECKOUT; keep the three in step.
             */
            const val LANG_CHECKOUT = "en/checkout"
            const val TRANSFERS = "transfers"
            const val FREE_TOUR_HOME = "free-tour-home"

            const val GIFT = "gift"
            const val GIFT_CONFIRMED = "confirmed"

            const val MODIFY = "modify"

            const val TRAVEL_INSURANCE = "travel-insurance"
        }
    }

    interface ES {
        companion object {
            const val LANG = "es"
            const val ACTIVATE = "activar"
            const val ACTIVITIES = "actividades"
            const val BOOKING = "reserva"
            const val CART = "cart" //TODO Ver
            const val CONTACT = "contactar"
            /**
             * This is the same word as PT.CHECKOUT, so isPurchase and
             * isBookingSummaryBeforePayment answer alike for "es" and "pt". Only PAYMENT and
             * INFORMATION tell the two apart in the payment and information checks.
             */
            const val CHECKOUT = "compra"
            /**
             * Differs from PT only in the ending, "confirmacion" against "confirmacao", so both
             * are listed in isCheckoutConfirmation.
             */
            const val CHECKOUT_CONFIRMATION = "/compra/confirmacion"
            const val CHECKOUT_EMPTY = "compra/vacio"
            const val CONFIRM = "confirmar"
            const val CUSTOMERS = "clientes"
            const val PAYMENT = "pago"
            const val INFORMATION = "datos"
            const val DESTINATIONS = "destinos"
            const val CONFIRMATION = "confirmacion"
            const val GENERAL_CONDITIONS = "condiciones-generales"
            const val OPINION = "opinar"
            const val RESET_PASS = "reset-contrasena"
            const val LANG_CHECKOUT = "es/compra"
            const val TRANSFERS = "traslados"
            const val FREE_TOUR_HOME = "free-tour-casa"

            const val GIFT = "regalar"
            const val GIFT_CONFIRMED = "confirmado"

            const val MODIFY = "modificar"

            const val TRAVEL_INSURANCE = "seguro-viaje"
        }
    }

    interface FR {
        companion object {
            const val LANG = "fr"
            const val ACTIVATE = "activer"
            /**
             * Holds the non-ASCII "é". Passed through toAscii it becomes "activites", which no
             * longer equals this constant.
             */
            const val ACTIVITIES = "activités"
            const val BOOKING = "reservation"
            const val CART = "cart" //TODO Ver
            const val CONTACT = "contact"
            const val CHECKOUT = "achat"
            const val CHECKOUT_CONFIRMATION = "/achat/confirmation"
            const val CHECKOUT_EMPTY = "achat/vide"
            const val CONFIRM = "confirmer"
            const val CUSTOMERS = "clients"
            const val PAYMENT = "paiement"
            const val INFORMATION = "donnees"
            const val DESTINATIONS = "destinations"
            const val CONFIRMATION = "confirmation"
            const val GENERAL_CONDITIONS = "conditions-generales"
            const val OPINION = "donner-son-avis"
            const val RESET_PASS = "redefinir-mot-de-passe"
            const val LANG_CHECKOUT = "fr/achat"
            const val TRANSFERS = "transferts"
            const val FREE_TOUR_HOME = "free-tour-chez-vous"

            const val GIFT = "offrir"
            const val GIFT_CONFIRMED = "confirme"

            const val MODIFY = "modifier"

            const val TRAVEL_INSURANCE = "assurance-voyage"
        }
    }

    interface IT {
        companion object {
            const val LANG = "it"
            const val ACTIVATE = "attivare"
            /**
             * Ends in the non-ASCII "à", which toAscii turns into "attivita".
             */
            const val ACTIVITIES = "attività"
            const val BOOKING = "prenotazione"
            const val CART = "cart" //TODO Ver
            const val CONTACT = "contattaci"
            const val CHECKOUT = "acquisto"
            const val CHECKOUT_CONFIRMATION = "/acquisto/conferma"
            const val CHECKOUT_EMPTY = "acquisto/vuoto"
            const val CONFIRM = "confermare"
            const val CUSTOMERS = "clienti"
            const val PAYMENT = "pagamento"
            const val INFORMATION = "dati"
            const val DESTINATIONS = "destinazione"
            const val CONFIRMATION = "conferma"
            const val GENERAL_CONDITIONS = "condizioni-generali"
            const val OPINION = "esprimere-una-opinione"
            const val RESET_PASS = "reset-password"
            const val LANG_CHECKOUT = "it/acquisto"
            const val TRANSFERS = "transfer"
            const val FREE_TOUR_HOME = "free-tour-casa"

            const val GIFT = "regalare"
            const val GIFT_CONFIRMED = "confermato"

            const val MODIFY = "modificare"

            const val TRAVEL_INSURANCE = "assicurazione-viaggio-viaventura"
        }
    }

    interface PT {
        companion object {
            const val LANG = "pt"
            const val ACTIVATE = "ativar"
            const val ACTIVITIES = "atividades"
            const val BOOKING = "reserva"
            const val CART = "cart" //TODO Ver
            const val CONTACT = "contato"
            const val CHECKOUT = "compra"
            const val CHECKOUT_CONFIRMATION = "/compra/confirmacao"
            const val CHECKOUT_EMPTY = "compra/vazio"
            const val CONFIRM = "confirmar"
            const val CUSTOMERS = "clientes"
            const val PAYMENT = "pagamento"
            const val INFORMATION = "dados"
            const val DESTINATIONS = "destinos"
            const val CONFIRMATION = "confirmacao"
            const val GENERAL_CONDITIONS = "condicoes-gerais"
            const val OPINION = "opinar"
            const val RESET_PASS = "reset-senha"
            const val LANG_CHECKOUT = "pt/compra"
            const val TRANSFERS = "transfers"
            const val FREE_TOUR_HOME = "free-tour-casa"

            const val GIFT = "oferecer"
            const val GIFT_CONFIRMED = "confirmado"

            const val MODIFY = "alterar"

            const val TRAVEL_INSURANCE = "seguro-viagem"
        }
    }
}

/**
 * ES and PT share one branch because both use "compra"; English and any other locale get
 * "checkout". The values equal each CHECKOUT constant.
 */
fun CustomLocale.checkoutText(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "compra"
        CustomLocale.LOCALE_ITALIAN -> "acquisto"
        CustomLocale.LOCALE_FRENCH -> "achat"
        else -> "checkout"
    }

}

/**
 * Returns the CHECKOUT_EMPTY word of the matching language, so LOCALE_FRENCH gives "achat/vide".
 * The slash sits inside the word, with none at either end.
 */
fun CustomLocale.getCheckoutEmpty(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH -> "compra/vacio"
        CustomLocale.LOCALE_ITALIAN -> "acquisto/vuoto"
        CustomLocale.LOCALE_FRENCH -> "achat/vide"
        CustomLocale.LOCALE_PORTUGUESE -> "compra/vazio"
        else -> "checkout/empty"
    }

}

/**
 * Puts the language code and the gift word after the base. LOCALE_ITALIAN gives the removeLastBar
 * result followed by "/it/regalare", and the fallback adds "/en/gift".
 */
fun CustomLocale.getGiftBraririoUrl(baseUrl: String): String{
    val base = removeLastBar(baseUrl)
    val lang = when (this) {
        CustomLocale.LOCALE_SPANISH -> "es/regalar"
        CustomLocale.LOCALE_ITALIAN -> "it/regalare"
        CustomLocale.LOCALE_PORTUGUESE -> "pt/oferecer"
        CustomLocale.LOCALE_FRENCH -> "fr/offrir"
        else -> "en/gift"
    }
    return "$base/$lang"
}

/**
 * Unlike getGiftBraririoUrl, this adds no language code, only one word. LOCALE_FRENCH yields the
 * base followed by "/confirme", and ES and PT both yield "/confirmado".
 */
fun CustomLocale.getGiftBraririoConfirmedUrl(baseUrl: String): String{
    val base = removeLastBar(baseUrl)
    val lang = when (this) {
        CustomLocale.LOCALE_SPANISH -> "confirmado"
        CustomLocale.LOCALE_ITALIAN -> "confermato"
        CustomLocale.LOCALE_PORTUGUESE -> "confirmado"
        CustomLocale.LOCALE_FRENCH -> "confirme"
        else -> "confirmed"
    }
    return "$base/$lang"
}

/**
 * ES and PT share "clientes", matching each CUSTOMERS constant.
 */
fun CustomLocale.customersText(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "clientes"
        CustomLocale.LOCALE_ITALIAN -> "clienti"
        CustomLocale.LOCALE_FRENCH -> "clients"
        else -> "customers"
    }

}


/**
 * Each of the four non-English locales has its own branch, equal to that language's ACTIVATE.
 */
fun CustomLocale.activateText(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH -> "activar"
        CustomLocale.LOCALE_ITALIAN -> "attivare"
        CustomLocale.LOCALE_FRENCH -> "activer"
        CustomLocale.LOCALE_PORTUGUESE -> "ativar"
        else -> "activate"
    }

}

/**
 * Same literal for every locale, matching XX.CHATS and XX.VOUCHER; the receiver is not read.
 */
fun CustomLocale.chatsText(): String = "chats"

fun CustomLocale.voucherText(): String = "voucher"

fun CustomLocale.bookingText(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "reserva"
        CustomLocale.LOCALE_ITALIAN -> "prenotazione"
        CustomLocale.LOCALE_FRENCH -> "reservation"
        else -> "book"
    }

}

/**
 * No Italian branch: LOCALE_ITALIAN falls to "reset-password", which equals IT.RESET_PASS.
 */
fun CustomLocale.resetPassText(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH -> "reset-contrasena"
        CustomLocale.LOCALE_FRENCH -> "redefinir-mot-de-passe"
        CustomLocale.LOCALE_PORTUGUESE -> "reset-senha"
        else -> "reset-password"
    }
}

/**
 * No French branch: LOCALE_FRENCH gets "contact", equal to FR.CONTACT.
 */
fun CustomLocale.contactText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH -> "contactar"
        CustomLocale.LOCALE_ITALIAN -> "contattaci"
        CustomLocale.LOCALE_PORTUGUESE -> "contato"
        else -> "contact"
    }
}

/**
 * The French and Italian words hold non-ASCII letters and are returned as they are, with no
 * toAscii step.
 */
fun CustomLocale.activitiesText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH -> "actividades"
        CustomLocale.LOCALE_FRENCH -> "activités"
        CustomLocale.LOCALE_ITALIAN -> "attività"
        CustomLocale.LOCALE_PORTUGUESE -> "atividades"
        else -> "activities"
    }
}

fun CustomLocale.modifyText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH -> "modificar"
        CustomLocale.LOCALE_FRENCH -> "modifier"
        CustomLocale.LOCALE_ITALIAN -> "modificare"
        CustomLocale.LOCALE_PORTUGUESE -> "alterar"
        else -> "modify"
    }
}

/**
 * ES and PT share "confirmar", as in both CONFIRM constants.
 */
fun CustomLocale.confirmText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "confirmar"
        CustomLocale.LOCALE_FRENCH -> "confirmer"
        CustomLocale.LOCALE_ITALIAN -> "confermare"
        else -> "confirm"
    }
}

/**
 * ES and PT share "opinar", as in both OPINION constants.
 */
fun CustomLocale.opinionText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "opinar"
        CustomLocale.LOCALE_FRENCH -> "donner-son-avis"
        CustomLocale.LOCALE_ITALIAN -> "esprimere-una-opinione"
        else -> "opinion"
    }
}



/**
 * Portuguese has no branch and falls to "transfers", the same as PT.TRANSFERS; Italian gets
 * "transfer".
 */
fun CustomLocale.transfersText(): String {
    return when(this){
        CustomLocale.LOCALE_SPANISH -> "traslados"
        CustomLocale.LOCALE_FRENCH -> "transferts"
        CustomLocale.LOCALE_ITALIAN -> "transfer"
        else -> "transfers"
    }
}

fun CustomLocale.generalConditionsText(): String {
    return when(this){
        CustomLocale.LOCALE_SPANISH -> "condiciones-generales"
        CustomLocale.LOCALE_FRENCH -> "conditions-generales"
        CustomLocale.LOCALE_ITALIAN -> "condizioni-generali"
        CustomLocale.LOCALE_PORTUGUESE -> "condicoes-gerais"
        else -> "general-conditions"
    }
}

/**
 * French falls to the default "destinations", equal to FR.DESTINATIONS; Italian gets
 * "destinazione".
 */
fun CustomLocale.destinationsText(): String {
    return when(this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "destinos"
        CustomLocale.LOCALE_ITALIAN -> "destinazione"
        else -> "destinations"
    }
}

fun CustomLocale.travelInsuranceText(): String {
    return when(this){
        CustomLocale.LOCALE_SPANISH -> "seguro-viaje"
        CustomLocale.LOCALE_FRENCH -> "assurance-voyage"
        CustomLocale.LOCALE_ITALIAN -> "assicurazione-viaggio-braririo"
        CustomLocale.LOCALE_PORTUGUESE -> "seguro-viagem"
        else -> "travel-insurance"
    }
}

/**
 * Three locales share "free-tour-casa", and only French has its own word.
 */
fun CustomLocale.freeTourHomeText(): String{
    return when(this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_ITALIAN, CustomLocale.LOCALE_PORTUGUESE -> "free-tour-casa"
        CustomLocale.LOCALE_FRENCH -> "free-tour-chez-vous"
        else -> "free-tour-home"
    }
}

/**
 * Puts value.language into the file name, so a locale whose language is "it" gives
 * ".../searchresults.it.html". The URL is a literal rather than being built from XX.BOOKING_URL
 * and BOOKING_ENDPOINT. Unlike the other functions, it has no per-locale branch and no English
 * fallback.
 */
fun CustomLocale.getBookingUrl() = "https://www.booking.com/searchresults.${value.language}.html"
