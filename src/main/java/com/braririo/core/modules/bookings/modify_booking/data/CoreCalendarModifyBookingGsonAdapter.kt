/*
 * Turns a JSON array of year objects, whose values are arrays of month objects listing day
 * entries, into a calendar of nested sorted maps plus a sorted list of day timestamps. Each day is
 * parsed with CoreManager.gson as DayModifyBookingModel; its date maps to its hours inside its
 * month, and its millis join a flat list. The maps are copied into TreeMaps so years, months and
 * dates iterate in ascending order. A null or non-array input gives an empty model.
 */
package com.braririo.core.modules.bookings.modify_booking.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.modules.bookings.modify_booking.data.api_models.DayModifyBookingModel
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.joda.time.LocalDate
import java.lang.reflect.Type
import java.util.HashMap
import java.util.TreeMap

internal class CoreCalendarModifyBookingGsonAdapter : JsonDeserializer<OldCoreBookingCalendarModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OldCoreBookingCalendarModel {

        val dateUtils = CoreDateUtilsImpl()
        val dayType = object : TypeToken<DayModifyBookingModel>() {}.type
        val years = HashMap<Int, Map<Int, Map<LocalDate, List<String>>>>()
        val availableDatesList = arrayListOf<Long>()

        // Expected shape: [ { "year": [ { "month": [ day, ... ] }, ... ] }, ... ]
        if (json != null && json.isJsonArray) {
            val calendarHtmlObject = json.asJsonArray
            val calendarArrayHtmlObject = calendarHtmlObject.iterator()

            while (calendarArrayHtmlObject.hasNext()) {
                // Each top-level array element must be a JSON object, or asJsonObject throws.
                val calendarObject = calendarArrayHtmlObject.next().asJsonObject
                val yearEntrySetIterator = calendarObject.entrySet().iterator()
                while (yearEntrySetIterator.hasNext()) {
                    val yearEntrySet = yearEntrySetIterator.next()
                    val yearKey = yearEntrySet.key
                    val yearValue = yearEntrySet.value
                    val months = HashMap<Int, Map<LocalDate, List<String>>>()
                    val yearArrayHtmlObject = yearValue.asJsonArray.iterator()

                    while (yearArrayHtmlObject.hasNext()) {
                        val yearObject = yearArrayHtmlObject.next().asJsonObject
                        val monthEntrySetIterator = yearObject.entrySet().iterator()
                        while (monthEntrySetIterator.hasNext()) {
                            val monthEntrySet = monthEntrySetIterator.next()
                            val monthKey = monthEntrySet.key
                            val monthValue = monthEntrySet.value
                            val dates = HashMap<LocalDate, List<String>>()

                            for (day in monthValue.asJsonArray) {
                                val dayFromJson: DayModifyBookingModel =
                                    CoreManager.gson.fromJson(day, dayType)
                                val date: LocalDate = dayFromJson.date
                                val hours: List<String> = dayFromJson.hours
                                // Every day adds one entry here, so a date repeated anywhere in
                                // the JSON appears twice in the final sorted list.
                                availableDatesList.add(dateUtils.getMillisWithCurrentZone(date))
                                // A date repeated within one month keeps only the last hours list
                                // read.
                                dates[date] = hours
                            }

                            // Month keys must be numeric strings, since toInt throws on anything
                            // else; a month key seen again in the same year replaces the earlier
                            // map.
                            months[monthKey.toInt()] = TreeMap(dates)
                        }
                    }

                    // A year key repeated in a later array element replaces the months gathered
                    // for it before.
                    years[yearKey.toInt()] = TreeMap(months)
                }
            }
        }
        return OldCoreBookingCalendarModel(TreeMap(years), availableDatesList.sorted())
    }
}
