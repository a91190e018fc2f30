/*
 * Gives Room access to the bookings table, split by one date into pending rows (dateKey on or
 * after it) and past rows (before it). Reads filtered by city are one-shot suspend calls.
 * Unfiltered reads return LiveData that Room runs again as the table changes. Inserts replace
 * conflicting rows, and the two date-bounded deletes follow the same pending and past split.
 */
package com.braririo.core.modules.bookings.bookings_by_city.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import org.joda.time.LocalDate

@Dao
interface CoreBookingDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookings(bookings: List<CoreBookingModel>)


    /**
     * A booking dated exactly on the boundary counts as pending, so pending and past results never
     * overlap for the same date.
     */
    @Query("SELECT * FROM bookings_table b WHERE b.dateKey >= :date AND b.city = :slug")
    suspend fun  getPendingBookings( date: LocalDate, slug: String): List<CoreBookingModel>

    @Query("SELECT * FROM bookings_table b WHERE b.dateKey >= :date")
    fun getPendingBookings(date: LocalDate): LiveData<List<CoreBookingModel>>

    @Query("SELECT * FROM bookings_table b WHERE b.dateKey < :date AND b.city = :slug")
    suspend fun getPastBookings(date: LocalDate, slug: String): List<CoreBookingModel>

    @Query("SELECT * FROM bookings_table b WHERE b.dateKey < :date")
    fun getPastBookings(date: LocalDate): LiveData<List<CoreBookingModel>>

    @Query("DELETE FROM bookings_table")
    fun deleteAll()

    @Query("DELETE FROM bookings_table WHERE dateKey >= :date")
    fun deleteFromDate(date: LocalDate)

    @Query("DELETE FROM bookings_table WHERE dateKey < :date")
    fun deleteUntilDate(date: LocalDate)
}
