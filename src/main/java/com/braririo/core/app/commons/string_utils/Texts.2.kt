package com.braririo.core.app.commons.string_utils

import com.braririo.core.modules.change_language.presentation.CustomLocale
import com.braririo.kosmo.removeLastBar

/**
 * Returns the localized checkout path segment; Spanish and Portuguese share "compra", and any
 * locale not listed falls back to the English "checkout".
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
 * Path for the empty-cart page; each value is the locale's checkout segment plus a localized
 * "empty" segment, so it must stay in step with checkoutText.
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

fun CustomLocale.getGiftBraririoUrl(baseUrl: String): String{
    val base = removeLastBar(baseUrl)
    // Unlike the other helpers this segment carries the language prefix itself, so baseUrl must
    // not already end in one.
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
 * Appends only the confirmation word to baseUrl; no language prefix is added here, so the caller
 * supplies a base that already has it.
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

fun CustomLocale.customersText(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "clientes"
        CustomLocale.LOCALE_ITALIAN -> "clienti"
        CustomLocale.LOCALE_FRENCH -> "clients"
        else -> "customers"
    }

}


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
 * Same text for every locale; the receiver is kept so callers use it like the other path helpers.
 */
fun CustomLocale.chatsText(): String = "chats"

fun CustomLocale.voucherText(): String = "voucher"

fun CustomLocale.bookingText(): String {
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "reserva"
        CustomLocale.LOCALE_ITALIAN -> "prenotazione"
        // Non-listed locales fall back to "book", not "booking".
        CustomLocale.LOCALE_FRENCH -> "reservation"
        else -> "book"
    }

}

/**
 * Italian has no entry and takes the English fallback.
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
 * French has no entry and takes the English fallback.
 */
fun CustomLocale.contactText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH -> "contactar"
        CustomLocale.LOCALE_ITALIAN -> "contattaci"
        CustomLocale.LOCALE_PORTUGUESE -> "contato"
        else -> "contact"
    }
}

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

fun CustomLocale.confirmText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "confirmar"
        CustomLocale.LOCALE_FRENCH -> "confirmer"
        CustomLocale.LOCALE_ITALIAN -> "confermare"
        else -> "confirm"
    }
}

fun CustomLocale.opinionText(): String{
    return when (this){
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_PORTUGUESE -> "opinar"
        CustomLocale.LOCALE_FRENCH -> "donner-son-avis"
        CustomLocale.LOCALE_ITALIAN -> "esprimere-una-opinione"
        else -> "opinion"
    }
}



/**
 * Portuguese has no entry and takes the English "transfers".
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
 * French has no entry and takes the English "destinations".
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

fun CustomLocale.freeTourHomeText(): String{
    return when(this){
        // Spanish, Italian and Portuguese share one slug; only French differs.
        CustomLocale.LOCALE_SPANISH, CustomLocale.LOCALE_ITALIAN, CustomLocale.LOCALE_PORTUGUESE -> "free-tour-casa"
        CustomLocale.LOCALE_FRENCH -> "free-tour-chez-vous"
        else -> "free-tour-home"
    }
}

/**
 * Builds the search results page using the locale's language code, e.g. "es" gives
 * "searchresults.es.html".
 */
fun CustomLocale.getBookingUrl() = "https://www.booking.com/searchresults.${value.language}.html"
