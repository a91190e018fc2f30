/*
 * Request codes for starting activities for a result, grouped so that each feature owns a block of
 * tens.
 */
package com.braririo.core.app.presentation.navigator

/**
 * value is passed as the Android request code, and results are matched on it, so each entry needs
 * its own number.
 */
enum class NavigatorRequestCode(val value: Int) {
    ZERO(0),

    LOGIN(10),

    EDIT_PROFILE(20),
    UPDATE_AVATAR_FROM_CAMERA(21),
    UPDATE_AVATAR_FROM_GALLERY(22),

    BOOKING(30),
    BOOKING_FILE_ATTACHED(31),
    BOOKING_CHAT(32),

    BOOKING_DETAIL(40),

    MODIFY_BOOKING_DETAIL(50),

    CANCEL_BOOKING_DETAIL(60),

    BOOKING_CALENDAR(70),

    ACTIVITY_DETAIL(80),
    ACTIVITY_SCHEDULE(81),

    FAVOURITES(90),

    REQUEST_NAVIGATE_TO_CART(199),

    REQUEST_CODE_FROM_SEARCH_FULL(1010),

    WEB_VIEW(1490),

    ACCOUNT_FROM_INIT(2000),
    ACCOUNT_FROM_MY_PROFILE(2001),
    ACCOUNT_FROM_MY_BOOKINGS(2002),

    REQUEST_CODE_FROM_CART(7010)

}
