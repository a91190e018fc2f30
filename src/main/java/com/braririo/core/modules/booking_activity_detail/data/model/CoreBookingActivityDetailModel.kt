/*
 * Holds the detail of one booked activity, filled from JSON through Gson's SerializedName keys,
 * some of which are Spanish and are mapped to English property names. Besides the raw fields it
 * exposes small derived views: yes/no checks on optional lists and texts, a readable summary of
 * the people booked, and a header image URL chosen from several sources. The helper methods only
 * read the stored fields and change nothing.
 */
package com.braririo.core.modules.booking_activity_detail.data.model

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate
import java.util.Locale

@Suppress("EmptyDefaultConstructor", "NestedBlockDepth")
data class CoreBookingActivityDetailModel(
    val pin: Long,

    @SerializedName("accommodationInformation")
    @Expose
    val accommodations: List<AccommodationModel>?,

    @SerializedName("activityId")
    @Expose
    val activityId: Long,

    @SerializedName("additionalInformation")
    @Expose
    val additionalInformation: String,

    @SerializedName("cancelPolicyText")
    @Expose
    val cancelPolicyText: String?,

    @SerializedName("cancelPrice")
    @Expose
    val cancelPrice: String?,

    @SerializedName("cityName")
    @Expose
    val cityName: String,

    @SerializedName("cityUrl")
    @Expose
    val cityUrl: String,

    @SerializedName("comments")
    @Expose
    val comments: String?,

    @SerializedName("currency")
    @Expose
    val currency: String,

    @SerializedName("date")
    @Expose
    val date: LocalDate,

    @SerializedName("deposit")
    @Expose
    val deposit: Double,

    @SerializedName("depositCurrency")
    @Expose
    val depositCurrency: String,

    @SerializedName("email")
    @Expose
    val email: String,

    @SerializedName("fechaReserva")
    @Expose
    val bookingDate: String,

    @SerializedName("headerImageUrl")
    @Expose
    val headerImageUrl: String,

    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("latitude")
    @Expose
    val latitude: Double,

    @SerializedName("longitude")
    @Expose
    val longitude: Double,

    @SerializedName("meetingPointBooking")
    @Expose
    val meetingPoint: MeetingPointBookingModel?,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("notModifiableText")
    @Expose
    val notModifiableText: String?,

    @SerializedName("paxesAsText")
    @Expose
    val peopleAsText: String,

    @SerializedName("paxTypeArray")
    @Expose
    val peopleTypes: List<PeopleTypeModel>?,

    @SerializedName("phone")
    @Expose
    val phone: String,

    @SerializedName("phonePrefix")
    @Expose
    val phonePrefix: String,

    @SerializedName("providerCode")
    @Expose
    val providerCode: String?,

    @SerializedName("providerEmail")
    @Expose
    val providerEmails: ProviderEmailsModel?,

    @SerializedName("providerName")
    @Expose
    val providerName: String,

    @SerializedName("providerPhone")
    @Expose
    val providerPhones: List<String>?,

    @SerializedName("surname")
    @Expose
    val surname: String,

    @SerializedName("time")
    @Expose
    val time: String?,

    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("tituloOriginal")
    @Expose
    val originalTitle: String?,

    @SerializedName("totalPaxes")
    @Expose
    val people: Int,

    @SerializedName("totalPrice")
    @Expose
    val totalPrice: Double,

    @SerializedName("totalPriceInDisplayCurrency")
    @Expose
    val totalPriceInDisplayCurrency: Double,

    @SerializedName("tourGrade")
    @Expose
    val tourGrade: String,

    @SerializedName("url")
    @Expose
    val url: String,

    @SerializedName("voucher")
    @Expose
    val voucherType: Long,

    @SerializedName("voucherData")
    @Expose
    val voucherData: List<VoucherDataModel>?,

    @SerializedName("warnings")
    @Expose
    val warnings: List<Int>?,

    val imgSlugCountry: String? = null,
    val imgSlugCity: String? = null,

    @SerializedName("providerAcceptsComments")
    @Expose
    val providerAcceptsComments: Boolean,
    ) : CoreBaseModel() {

    // The private setter stops Kotlin callers from assigning this, so it stays null unless
    // deserialization writes the field directly; getUrlHeadImage reads it as its second image
    // source.
    @SerializedName("city")
    @Expose
    var city: CoreCityModel? = null
        private set

    // Returns true as soon as any voucher reports a QR code or barcodes; a null or empty voucher
    // list gives false. The loop still visits every voucher, which does not change the result.
    fun hasQrOrBarcode(): Boolean {
        var hasQrOrBarcode = false
        voucherData?.let {
            it.forEach { voucher ->
                if (voucher.hasQr() || voucher.hasBarcodes())
                    hasQrOrBarcode = true
            }
        }
        return hasQrOrBarcode
    }

    // Both a null list and an empty list count as having no accommodations.
    fun hasAccommodations(): Boolean {
        return !accommodations.isNullOrEmpty()
    }

    // A booking can be changed exactly when there is no not-modifiable text; any non-empty text
    // marks it as locked.
    fun isModifiable(): Boolean {
        return notModifiableText.isNullOrEmpty()
    }

    // Joins one "count description" entry per people type with ", ", and gives an empty string
    // when the list is null or empty. For example, entries (2, "Adults") and (1, "Child") give "2
    // adults, 1 child".
    fun getPeopleInformation(): String {
        var text = ""
        peopleTypes?.let { types ->
            if (types.isNotEmpty()) {
                types.forEach { people ->
                    if (text.isNotEmpty()) text += ", "
                    // Lowercasing uses the device's default locale, so the same description can
                    // come out differently on devices set to different languages.
                    text += "${people.peopleCount} ${people.peopleTypeDescription.lowercase(Locale.getDefault())}"
                }
            }
        }
        return text
    }

    fun hasCancelPolicy(): Boolean {
        return !cancelPolicyText.isNullOrEmpty()
    }

    fun hasCancelPrice(): Boolean {
        return !cancelPrice.isNullOrEmpty()
    }

    // Chooses the image in order: the model's own country and city slugs, then the city's slugs,
    // then headerImageUrl. A slug pair is used only when both are non-empty, and it builds a CDN
    // path of country/city/url-m.jpg; for example, slugs "es" and "madrid" with url "tour" end in
    // es/madrid/tour-m.jpg.
    fun getUrlHeadImage(): String {
        return if (!imgSlugCountry.isNullOrEmpty() && !imgSlugCity.isNullOrEmpty()) {
            "https://cdn.travel.example/$imgSlugCountry/$imgSlugCity/$url-m.jpg"
        } else {
            city?.let { city ->
                if (!city.imageSlugCountry.isNullOrEmpty() && !city.imageSlugCity.isNullOrEmpty()) {
                    "https://cdn.travel.example/${city.imageSlugCountry}/${city.imageSlugCity}/$url-m.jpg"
                } else {
                    headerImageUrl
                }
            } ?: headerImageUrl
        }
    }

    fun isPendingReservationChange(): Boolean {
        return false
    }

}
