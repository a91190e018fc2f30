/*
 * Pairs each transition with four animation resources: two for when a screen opens and two for
 * when it closes. The arguments follow the constructor's order: open enter, open exit, close
 * enter, close exit. So BROTHER closes with the mirror of its opening slides.
 */
package com.braririo.core.app.presentation

import com.braririo.core.R

/**
 * How a screen enters and leaves: the enter and exit animations when it opens (init) and when it
 * closes (end). It travels to the screen as the KEY_TRANSITION extra.
 */
enum class CoreActivityTransitions(
    val animInitEnter: Int,
    val aniInitExit: Int,
    val animEndEnter: Int,
    val animEndExit: Int
) {
    /** Rises from the bottom over the current screen and drops back down on close. */
    MODAL(R.anim.slide_in_up, R.anim.stay, R.anim.stay, R.anim.slide_out_down),

    /** Slides in from the right, pushing the current screen to the left. */
    BROTHER(R.anim.slide_in, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out),

    /** Slides in from the left, pushing the current screen to the right. */
    BROTHER_REVERSE(R.anim.slide_in_left, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out_left),

    /**
     * Fades both ways, with the same pair on open and close.
     */
    FADE(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
}
