package com.braririo.core.app.commons.string_utils

/**
 * URL path segments per site language. The functions in this package match URLs by substring or
 * equality against these values, so changing one changes which pages are recognised.
 */
interface Texts {

    /**
     * Language-independent values, shared by every locale.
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

    interface EN {
        companion object {
            /**
             * LANG values are lowercase because callers compare them with the lowercased language
             * code. An upper-case value here would never match.
             */
            const val LANG = "en"
            const val ACTIVATE = "activate"
            const val ACTIVITIES = "activities"
            const val BOOKING = "book"
            const val CART = "cart"
            const val CONTACT = "contact"
            const val CHECKOUT = "checkout"
            /**
             * The leading slash keeps the match at a segment boundary, so only a path segment
             * starting with the checkout word matches.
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
             * Language code and checkout segment joined with "/". It must stay consistent with
             * LANG and CHECKOUT.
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
             * Same value as PT.CHECKOUT. Matching on "compra" therefore cannot tell Spanish from
             * Portuguese URLs.
             */
            const val CHECKOUT = "compra"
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
             * Contains a non-ASCII letter. After toAscii it reads "activites", so compare raw or
             * normalised text consistently.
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
             * Contains a non-ASCII letter. After toAscii it reads "attivita".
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
            /**
             * Every language uses the English "cart" here, so cart checks do not depend on the
             * language.
             */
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
