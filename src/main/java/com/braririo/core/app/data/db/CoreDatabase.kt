/*
 * Declares, as abstract properties, the data access objects that a concrete database built on
 * AbsInitDatabase must provide: booking activity and transfer details, booking notifications,
 * plain and grouped bookings, favourites, auth tokens, zones, zone cities, cities and users. It
 * holds no logic of its own. Callers reach each group of tables through these properties, and the
 * concrete subclass decides how each one is obtained.
 */
package com.braririo.core.app.data.db

import com.braririo.core.app.data.db.migrate_local_db.AbsInitDatabase
import com.braririo.core.modules.booking_activity_detail.data.db.BookingActivityDetailDao
import com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationDao
import com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailDao
import com.braririo.core.modules.bookings.bookings_by_city.data.db.CoreBookingDao
import com.braririo.core.modules.bookings_grouped.data.db.CoreBookingGroupedDao
import com.braririo.core.modules.cities.data.db.CityDao
import com.braririo.core.modules.zone_city.data.db.ZoneCityDao
import com.braririo.core.modules.zone_data.data.db.ZoneDao
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.core.newModules.favourites.data.db.NewCoreFavouritesDao
import com.braririo.core.newModules.user.data.db.NewCoreUserDao

abstract class CoreDatabase : AbsInitDatabase(){

    abstract val bookingActivityDetailDao: BookingActivityDetailDao

    abstract val bookingTransferDetailDao: BookingTransferDetailDao

    abstract val bookingNotificationDao: CoreBookingNotificationDao

    abstract val bookingDao: CoreBookingDao

    abstract val bookingGroupedDao : CoreBookingGroupedDao

    abstract val favouritesActivitiesDao: NewCoreFavouritesDao

    abstract val authTokenDao: NewCoreAuthTokenDao

    abstract val zoneCityDao: ZoneCityDao

    abstract val zoneDao: ZoneDao

    abstract val cityDao: CityDao

    abstract val userDao: NewCoreUserDao

}
