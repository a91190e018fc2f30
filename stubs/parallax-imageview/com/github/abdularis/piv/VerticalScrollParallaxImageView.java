// Stand-in for the parallax image view library's VerticalScrollParallaxImageView
// (com.github.abdularis.piv), written for this project, whose layouts hold it and whose code loads
// images into it as an ImageView. A real view: it scales its image to cover the view plus a margin
// of extra height and, as the view moves up or down the window while its page scrolls, slides the
// image by part of that margin, so the picture moves slower than the page.
package com.github.abdularis.piv;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

public class VerticalScrollParallaxImageView extends AppCompatImageView {

    /** Extra image height, as a share of the view's height, that the scroll moves through. */
    private static final float PARALLAX_MARGIN = 0.3f;

    private final Matrix parallaxMatrix = new Matrix();
    private final int[] location = new int[2];
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::updateMatrix;

    public VerticalScrollParallaxImageView(Context context) {
        this(context, null);
    }

    public VerticalScrollParallaxImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalScrollParallaxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can set an image before this class's fields exist.
        if (parallaxMatrix != null) updateMatrix();
    }

    /**
     * How far the view has travelled up the window: 0 while its top is at the window's bottom,
     * 1 once its bottom reaches the window's top.
     */
    private float scrollProgress() {
        int windowHeight = getRootView().getHeight();
        if (windowHeight <= 0) return 0.5f;
        getLocationInWindow(location);
        float travelled = windowHeight - location[1];
        float progress = travelled / (windowHeight + getHeight());
        return Math.max(0f, Math.min(1f, progress));
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) return;
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            // A drawable without its own size (a colour) simply fills the view.
            imageWidth = viewWidth;
            imageHeight = viewHeight;
        }
        float coverHeight = viewHeight * (1f + PARALLAX_MARGIN);
        float scale = Math.max((float) viewWidth / imageWidth, coverHeight / imageHeight);
        float overflow = imageHeight * scale - viewHeight;
        parallaxMatrix.setScale(scale, scale);
        parallaxMatrix.postTranslate((viewWidth - imageWidth * scale) / 2f, -overflow * scrollProgress());
        setImageMatrix(parallaxMatrix);
        invalidate();
    }
}
