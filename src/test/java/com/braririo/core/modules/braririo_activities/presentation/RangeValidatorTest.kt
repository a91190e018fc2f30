/*
 * Checks RangeValidator, whose isValid both answers and, on calls after the first, records the day
 * as a selection that narrows the range. Because of that state, the out-of-range checks in the
 * first test use fresh validators.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RangeValidatorTest {

    /**
     * The bounds are whole days built from MILLIS_DAY, running from day 1000 to day 1100.
     */
    private val day = RangeValidator.MILLIS_DAY.toLong()
    private val min = 1_000 * day
    private val max = 1_100 * day

    @Test
    fun beforeASelectionOnlyTheMinToMaxRangeIsValid() {
        val validator = RangeValidator(min, max, 3)
        assertTrue(validator.isValid(min))
        assertTrue(validator.isValid(max))
        assertFalse(RangeValidator(min, max, 3).isValid(min - 1))
        assertFalse(RangeValidator(min, max, 3).isValid(max + 1))
    }

    @Test
    fun afterASelectionTheRangeEndsTheGivenDaysAfterIt() {
        val validator = RangeValidator(min, max, 3)
        validator.isValid(min)
        validator.isValid(min + 10 * day) // the second call takes the selection
        // With the selection at day 1010 and 3 days allowed, the range ends at day 1013: day 1013
        // is valid, day 1014 is not.
        assertTrue(validator.isValid(min + 13 * day))
        assertFalse(validator.isValid(min + 14 * day))
        // The lower bound stays at min after the selection.
        assertTrue(validator.isValid(min))
        assertFalse(validator.isValid(min - 1))
    }

    @Test
    fun aParcelledValidatorKeepsItsRange() {
        val parcel = Parcel.obtain()
        // Written right after construction, so only the bounds and the day count are in the
        // parcel, with no selection.
        RangeValidator(min, max, 3).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = RangeValidator.CREATOR.createFromParcel(parcel)
        assertFalse(restored.isValid(max + 1))
        // The restored validator takes a selection the same way, and its range ends three days
        // after it.
        restored.isValid(min + 10 * day)
        assertTrue(restored.isValid(min + 13 * day))
        assertFalse(restored.isValid(min + 14 * day))
        parcel.recycle()
    }
}
