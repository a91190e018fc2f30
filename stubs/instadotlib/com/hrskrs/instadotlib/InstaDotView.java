// Stand-in for the page indicator library's InstaDotView (com.hrskrs.instadotlib), written for this
// project. Only one layout holds it (through its view binding) and no code gives it pages, so it is
// a plain view that takes its place in the layout and has nothing to draw.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {

    public InstaDotView(Context context) {
        super(context);
    }

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstaDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
