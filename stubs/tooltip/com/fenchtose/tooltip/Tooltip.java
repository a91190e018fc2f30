// Stand-in for the tooltip library's Tooltip (com.fenchtose.tooltip), written for this project from
// the calls its cart and tooltip helpers make. A real view: show() adds it over the whole of the
// given parent, places the content beside the anchor (left 0, top 1, right 2, bottom 3), draws a
// triangular tip from the content to the anchor, animates in and out, and goes away on a touch
// outside the content when cancelable, after autoCancel milliseconds, or on dismiss.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Tooltip extends ViewGroup {

    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /** The triangle drawn between the content and the anchor. */
    public static class Tip {
        private final int width;
        private final int height;
        private final int color;

        /** @param width  base of the triangle in px
         *  @param height from the base to the point in px
         *  @param color  ARGB */
        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * This stub's builder has no autoAdjust or withListener, which the library's builder offers,
     * so no listener can be given to hear of a dismiss.
     */
    public static class Builder {
        private final Context context;
        private View content;
        private View anchor;
        private int position = BOTTOM;
        private boolean cancelable;
        private int padding;
        private TooltipAnimation animation;
        private ViewGroup parent;
        private long autoCancelMillis;
        private Tip tip;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Space in px between the anchor and the tip. */
        public Builder withPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder into(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        /** Dismisses the shown tooltip after the given milliseconds. */
        public Builder autoCancel(int millis) {
            this.autoCancelMillis = millis;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        /** Builds the tooltip and adds it to the parent given to into(). */
        public Tooltip show() {
            if (content == null || anchor == null || parent == null) {
                throw new IllegalStateException("A tooltip needs content, an anchor and a parent");
            }
            Tooltip tooltip = new Tooltip(this);
            tooltip.attach();
            return tooltip;
        }
    }

    private final View content;
    private final View anchor;
    private final int position;
    private final boolean cancelable;
    private final int gap;
    private final TooltipAnimation animation;
    private final ViewGroup container;
    private final long autoCancelMillis;
    private final Tip tip;

    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tipPath = new Path();
    private final Runnable autoDismiss = () -> dismiss(true);
    private boolean dismissed;

    private Tooltip(Builder builder) {
        super(builder.context);
        content = builder.content;
        anchor = builder.anchor;
        position = builder.position;
        cancelable = builder.cancelable;
        gap = builder.padding;
        animation = builder.animation;
        container = builder.parent;
        autoCancelMillis = builder.autoCancelMillis;
        tip = builder.tip;
        setWillNotDraw(false);
        ViewParent oldParent = content.getParent();
        if (oldParent instanceof ViewGroup) ((ViewGroup) oldParent).removeView(content);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void attach() {
        container.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.setAlpha(0f);
        // The content is placed in onLayout; the entry animation starts once that has happened.
        post(() -> {
            if (dismissed) return;
            content.setAlpha(1f);
            animateContent(true, null);
        });
        if (autoCancelMillis > 0) postDelayed(autoDismiss, autoCancelMillis);
    }

    /** Hides the tooltip and removes it from its parent, at once or after the exit animation. */
    public void dismiss(boolean animate) {
        if (dismissed) return;
        dismissed = true;
        removeCallbacks(autoDismiss);
        Runnable remove = () -> {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        };
        if (animate) animateContent(false, remove);
        else remove.run();
    }

    public boolean isDismissed() {
        return dismissed;
    }

    private void animateContent(boolean in, Runnable end) {
        int type = animation == null ? TooltipAnimation.NONE : animation.getType();
        if (type == TooltipAnimation.NONE) {
            if (end != null) end.run();
            return;
        }
        boolean fade = type == TooltipAnimation.FADE || type == TooltipAnimation.SCALE_AND_FADE;
        boolean scale = type == TooltipAnimation.SCALE || type == TooltipAnimation.SCALE_AND_FADE;
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        pivotAtTip();
        if (fade) content.setAlpha(from);
        if (scale) {
            content.setScaleX(from);
            content.setScaleY(from);
        }
        android.view.ViewPropertyAnimator animator = content.animate().setDuration(animation.getDuration());
        if (fade) animator.alpha(to);
        if (scale) animator.scaleX(to).scaleY(to);
        if (end != null) animator.withEndAction(end);
        // The tip is drawn by this view and follows the content's scale through redraws.
        animator.setUpdateListener(a -> invalidate());
        animator.start();
    }

    private void pivotAtTip() {
        switch (position) {
            case LEFT:
                content.setPivotX(content.getWidth());
                content.setPivotY(content.getHeight() / 2f);
                break;
            case TOP:
                content.setPivotX(content.getWidth() / 2f);
                content.setPivotY(content.getHeight());
                break;
            case RIGHT:
                content.setPivotX(0);
                content.setPivotY(content.getHeight() / 2f);
                break;
            default:
                content.setPivotX(content.getWidth() / 2f);
                content.setPivotY(0);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Layout and drawing
    // ------------------------------------------------------------------------------------------

    private int tipHeight() {
        return tip == null ? 0 : tip.getHeight();
    }

    /** The anchor's bounds in this view's coordinates. */
    private Rect anchorRect() {
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(selfAt);
        int left = anchorAt[0] - selfAt[0];
        int top = anchorAt[1] - selfAt[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Rect a = anchorRect();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int offset = gap + tipHeight();
        int left;
        int top;
        switch (position) {
            case LEFT:
                left = a.left - offset - w;
                top = a.centerY() - h / 2;
                break;
            case TOP:
                left = a.centerX() - w / 2;
                top = a.top - offset - h;
                break;
            case RIGHT:
                left = a.right + offset;
                top = a.centerY() - h / 2;
                break;
            default:
                left = a.centerX() - w / 2;
                top = a.bottom + offset;
        }
        left = Math.max(0, Math.min(left, getWidth() - w));
        top = Math.max(0, Math.min(top, getHeight() - h));
        content.layout(left, top, left + w, top + h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tip == null || dismissed && content.getAlpha() == 0f) return;
        Rect a = anchorRect();
        float half = tip.getWidth() / 2f;
        float th = tip.getHeight();
        tipPath.reset();
        switch (position) {
            case LEFT: {
                float x = content.getRight();
                float y = a.centerY();
                tipPath.moveTo(x, y - half);
                tipPath.lineTo(x + th, y);
                tipPath.lineTo(x, y + half);
                break;
            }
            case TOP: {
                float x = a.centerX();
                float y = content.getBottom();
                tipPath.moveTo(x - half, y);
                tipPath.lineTo(x, y + th);
                tipPath.lineTo(x + half, y);
                break;
            }
            case RIGHT: {
                float x = content.getLeft();
                float y = a.centerY();
                tipPath.moveTo(x, y - half);
                tipPath.lineTo(x - th, y);
                tipPath.lineTo(x, y + half);
                break;
            }
            default: {
                float x = a.centerX();
                float y = content.getTop();
                tipPath.moveTo(x - half, y);
                tipPath.lineTo(x, y - th);
                tipPath.lineTo(x + half, y);
            }
        }
        tipPath.close();
        tipPaint.setColor(tip.getColor());
        tipPaint.setAlpha(Math.round(Math.min(content.getAlpha(), content.getScaleX()) * android.graphics.Color.alpha(tip.getColor())));
        canvas.drawPath(tipPath, tipPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the content close a cancelable tooltip; otherwise they pass on to the
        // views below.
        if (!cancelable) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dismiss(true);
        }
        return true;
    }
}
