/*
 * Lists how commitFragment puts a fragment in its container.
 */
package com.braririo.newModules.giveBookingReview.presentation.activities

enum class FragmentTransactionType {
    ADD,
    REPLACE
}
