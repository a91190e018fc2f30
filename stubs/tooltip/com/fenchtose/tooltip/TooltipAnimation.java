// Stand-in for the tooltip library's TooltipAnimation (com.fenchtose.tooltip), written for this
// project: how a Tooltip appears and goes, and for how long.
package com.fenchtose.tooltip;

public class TooltipAnimation {

    public static final int NONE = 0;
    public static final int FADE = 1;
    /** Grows out of the tip. */
    public static final int SCALE = 2;
    public static final int SCALE_AND_FADE = 3;

    private final int type;
    private final int duration;

    /** @param duration in milliseconds */
    public TooltipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }
}
