/*
 * Lists the booking steps as plain constants that carry no data of their own.
 */
package com.braririo.core.modules.transfers.presentation

/**
 * The steps of the transfer booking flow, in the order the flow asks them; UNDEFINED is the state
 * before the first step is shown.
 */
enum class TransferState {
    UNDEFINED,
    FROM,
    TO,
    NUM_PERSONS,
    REACH_TIME,
    SAME_TRANSFER,
    PICKUP_TIME,
    SAME_CONFIRM,
    VEHICLES
}
