/*
 * Each constant pairs a key with the drawables and colour resources used to draw one round icon,
 * either for a zone type or for a row of the summary. The constants carry no logic, so a new zone
 * type needs a new constant with its own key, drawables and colours.
 */
package com.braririo.core.modules.transfers.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.braririo.core.R

/**
 * The icon, its colour, the round background and its colour shown for a zone type (its key) or
 * for a part of the transfer summary (persons, calendar, time). See String.getTransferIconStyle.
 */
enum class TransferIconStyle(
    val key: String,
    @DrawableRes val background: Int,
    @DrawableRes val icon: Int,
    @ColorRes val iconColor: Int,
    @ColorRes val backgroundColor: Int
) {
    /**
     * The five zone types draw a white icon over a background with its own colour for each type.
     */
    AIRPORT("Airport", R.drawable.bg_transfer_icon_airport, R.drawable.ic_transfer_airport, R.color.white_100, R.color.transfer_icon_airport),
    PORT("Port", R.drawable.bg_transfer_icon_port, R.drawable.ic_transfer_port, R.color.white_100, R.color.transfer_icon_port),
    STATION("Station", R.drawable.bg_transfer_icon_station, R.drawable.ic_transfer_station, R.color.white_100, R.color.transfer_icon_station),
    HOTEL("Hotel", R.drawable.bg_transfer_icon_hotel, R.drawable.ic_transfer_hotel, R.color.white_100, R.color.transfer_icon_hotel),
    ZONE("Zone", R.drawable.bg_transfer_icon_zone, R.drawable.ic_transfer_zone, R.color.white_100, R.color.transfer_icon_zone),
    /**
     * The three summary rows share one background drawable, one background colour and one icon
     * colour; only the icon drawable differs.
     */
    PERSONS("Persons", R.drawable.bg_transfer_icon_resume, R.drawable.ic_transfer_persons, R.color.colorBraririo, R.color.transfer_icon_resume),
    CALENDAR("Calendar", R.drawable.bg_transfer_icon_resume, R.drawable.ic_transfer_calendar, R.color.colorBraririo, R.color.transfer_icon_resume),
    TIME("Time", R.drawable.bg_transfer_icon_resume, R.drawable.ic_transfer_time, R.color.colorBraririo, R.color.transfer_icon_resume)
}
