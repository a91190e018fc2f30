/*
 * Builds the one Gson instance that the dependency graph hands out for turning JSON into the app's
 * models and back. The public provider only delegates to a private builder. That builder first
 * fixes the global reading and writing settings, then attaches per-type adapters for dates,
 * several response and model types, and both the primitive and boxed forms of booleans, doubles
 * and ints. Every class that injects Gson shares these rules, so a change here changes parsing and
 * output for all of them at once.
 */
package com.braririo.newApp.data.gson

import com.braririo.core.app.commons.gson.CoreAuthTokenModelGsonAdapter
import com.braririo.core.app.commons.gson.CoreCalendarGsonAdapter
import com.braririo.core.app.commons.gson.CoreBraririoActivityCommentsHtmlGsonAdapter
import com.braririo.core.app.commons.gson.CoreBraririoActivityPricesHtmlGsonAdapter
import com.braririo.core.app.commons.gson.CoreBraririoActivityProviderInfoHtmlGsonAdapter
import com.braririo.core.app.commons.gson.CoreDateGsonAdapter
import com.braririo.core.app.commons.gson.CoreDateTimeGsonAdapter
import com.braririo.core.app.commons.gson.CoreLocalDateGsonAdapter
import com.braririo.core.app.commons.gson.CoreModifyBookingActivityErrorsGsonAdapter
import com.braririo.core.app.commons.gson.CoreProfileResponseGsonAdapter
import com.braririo.core.app.commons.gson.ProviderEmailsGsonAdapter
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.data.serializers.CoreBooleanSerializer
import com.braririo.core.app.data.serializers.CoreEmptyStringToDoubleTypeAdapter
import com.braririo.core.app.data.serializers.CoreEmptyStringToIntegerTypeAdapter
import com.braririo.core.modules.activity_html_details.presentation.CoreActivityHtmlCommentsResponseAdapter
import com.braririo.core.modules.activity_html_details.presentation.CoreActivityHtmlPricesResponseAdapter
import com.braririo.core.modules.activity_html_details.presentation.CoreActivityHtmlProviderInfoResponseAdapter
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingErrorsModel
import com.braririo.core.modules.booking_activity_detail.data.model.ProviderEmailsModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.CoreBookingPricesParentResponse
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.CoreBookingPricesResponseGsonAdapter
import com.braririo.core.modules.bookings.modify_booking.data.CoreCalendarModifyBookingGsonAdapter
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.braririo.core.modules.bookings.provider_messages.data.models.api.CoreAuthorTypeDeserializer
import com.braririo.core.modules.cart.data.CoreCartDeserializer
import com.braririo.core.modules.braririo_activities.data.api.CoreActivityHtmlCommentsResponse
import com.braririo.core.modules.braririo_activities.data.api.CoreActivityHtmlPricesResponse
import com.braririo.core.modules.braririo_activities.data.api.CoreActivityHtmlProviderInfoResponse
import com.braririo.core.modules.braririo_activity_details.data.api.BraririoActivityPricesHtmlResponse
import com.braririo.core.modules.braririo_activity_details.data.api.CoreBraririoActivityCommentsHtmlResponse
import com.braririo.core.modules.braririo_activity_details.data.api.CoreBraririoActivityProviderInfoHtmlResponse
import com.braririo.core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.core.modules.edit_billing.data.CoreBillingDataTypeDeserializer
import com.braririo.core.modules.edit_billing.data.CoreDocumentType
import com.braririo.core.modules.edit_billing.data.CoreDocumentTypeDeserializer
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.modules.profile.data.api.models.CoreProfileResponse
import com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers.CoreBookingTypeDeserializer
import com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers.CorePassengerTypeDeserializer
import com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers.CoreRateTypeDeserializer
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreRateType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Calendar
import java.util.Date
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Dagger module with a single provider. Because it is a Kotlin object, Dagger reaches the provider
 * through the object itself and needs no module instance passed in.
 */
@Module
object GsonModule {
    /**
     * With Singleton scope, each Singleton-scoped component builds Gson once and reuses it for
     * every caller. Gson instances are thread-safe, so sharing one across threads is fine.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = initGson()

    private fun initGson(): Gson {
        // Each registration matches its exact Java type only, so subclasses of a listed class fall
        // back to default handling. Kotlin maps Boolean, Double and Int to primitives with
        // ::class.java and to boxed classes with javaObjectType; both forms are registered so
        // non-null and nullable fields get the same adapter. The boxed number adapters are wrapped
        // with nullSafe, so a JSON null becomes null without reaching the adapter. The registered
        // Date adapter is consulted ahead of the date pattern above, which then only governs date
        // types lacking their own adapter.
        return GsonBuilder()
                .setPrettyPrinting()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(CoreAuthTokenModel::class.java, CoreAuthTokenModelGsonAdapter())
                .registerTypeAdapter(LocalDate::class.java, CoreLocalDateGsonAdapter())
                .registerTypeAdapter(DateTime::class.java, CoreDateTimeGsonAdapter())
                .registerTypeAdapter(Calendar::class.java, CoreCalendarGsonAdapter())
                .registerTypeAdapter(BraririoActivityPricesHtmlResponse::class.java, CoreBraririoActivityPricesHtmlGsonAdapter())
                .registerTypeAdapter(CoreProfileResponse::class.java,CoreProfileResponseGsonAdapter())
                .registerTypeAdapter(CoreBraririoActivityCommentsHtmlResponse::class.java,CoreBraririoActivityCommentsHtmlGsonAdapter())
                .registerTypeAdapter(CoreBraririoActivityProviderInfoHtmlResponse::class.java,CoreBraririoActivityProviderInfoHtmlGsonAdapter())
                .registerTypeAdapter(Date::class.java, CoreDateGsonAdapter())
                .registerTypeAdapter(CoreBookingErrorsModel::class.java, CoreModifyBookingActivityErrorsGsonAdapter())
                .registerTypeAdapter(CoreActivityHtmlPricesResponse::class.java,CoreActivityHtmlPricesResponseAdapter())
                .registerTypeAdapter(CoreActivityHtmlCommentsResponse::class.java,CoreActivityHtmlCommentsResponseAdapter())
                .registerTypeAdapter(CoreActivityHtmlProviderInfoResponse::class.java,CoreActivityHtmlProviderInfoResponseAdapter())
                .registerTypeAdapter(OldCoreBookingCalendarModel::class.java,CoreCalendarModifyBookingGsonAdapter())
                .registerTypeAdapter(Boolean::class.java,CoreBooleanSerializer())
                .registerTypeAdapter(Boolean::class.javaObjectType,CoreBooleanSerializer())
                .registerTypeAdapter(Double::class.java,CoreEmptyStringToDoubleTypeAdapter())
                .registerTypeAdapter(Double::class.javaObjectType,CoreEmptyStringToDoubleTypeAdapter().nullSafe())
                .registerTypeAdapter(Int::class.java,CoreEmptyStringToIntegerTypeAdapter())
                .registerTypeAdapter(Int::class.javaObjectType,CoreEmptyStringToIntegerTypeAdapter().nullSafe())
                .registerTypeAdapter(ProviderEmailsModel::class.java,ProviderEmailsGsonAdapter())
                .registerTypeAdapter(CoreCartModel::class.java,CoreCartDeserializer())
                .registerTypeAdapter(CoreBillingDataType::class.java, CoreBillingDataTypeDeserializer())
                .registerTypeAdapter(CoreDocumentType::class.java, CoreDocumentTypeDeserializer())
                .registerTypeAdapter(CoreChatAuthorType::class.java, CoreAuthorTypeDeserializer())
                .registerTypeAdapter(CoreBookingPricesParentResponse::class.java, CoreBookingPricesResponseGsonAdapter())
                .registerTypeAdapter(CoreRateType::class.java, CoreRateTypeDeserializer())
                .registerTypeAdapter(CorePassengerType::class.java,CorePassengerTypeDeserializer())
                .registerTypeAdapter(CoreBookingType::class.java,CoreBookingTypeDeserializer())
                .create()
    }


}
