// Stand-in for the material range bar library's RangeBar (com.appyvet.materialrangebar), written
// for this project from the calls its filter dialog makes. A real view: a bar of evenly spaced
// ticks from tickStart to tickEnd (one unit apart) with a left and a right pin. It draws the bar,
// the connecting line between the pins and the pin values, moves the nearer pin to the touched
// tick, and tells the listener of every pin change, whether made by touch or by a setter.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Always has two pins, unlike the library's bar, which setRangeBarEnabled(false) turns into a
 * one-pin seek bar.
 */
public class RangeBar extends View {

    /** Told when a touch starts and ends, and of every change of the pins. */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    /**
     * Fixed at one here, while the library's bar lets setTickInterval change the tick spacing.
     */
    private static final float TICK_INTERVAL = 1f;

    private float tickStart = 0f;
    private float tickEnd = 5f;
    private int leftIndex = 0;
    private int rightIndex = 5;

    private int connectingLineColor = Color.parseColor("#FF4081");
    private float connectingLineWeightDp = 4f;
    private float tickHeightDp = 1f;

    private OnRangeBarChangeListener listener;
    private IRangeBarFormatter formatter;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The pin being dragged: -1 none, 0 left, 1 right. */
    private int draggedPin = -1;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        pinTextPaint.setColor(Color.DKGRAY);
        pinTextPaint.setTextAlign(Paint.Align.CENTER);
        pinTextPaint.setTextSize(dp(12));
    }

    // ------------------------------------------------------------------------------------------
    // Settings
    // ------------------------------------------------------------------------------------------

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setPinTextFormatter(IRangeBarFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setConnectingLineColor(int color) {
        connectingLineColor = color;
        invalidate();
    }

    /** The connecting line's thickness in dp. */
    public void setConnectingLineWeight(float weight) {
        connectingLineWeightDp = weight;
        invalidate();
    }

    /** The radius of the tick marks in dp; 0 draws no ticks. */
    public void setTickHeight(float height) {
        tickHeightDp = height;
        invalidate();
    }

    public float getTickStart() {
        return tickStart;
    }

    public float getTickEnd() {
        return tickEnd;
    }

    /**
     * Moves the first tick. The bar needs at least two ticks, so a start that does not lie at
     * least one interval below tickEnd is refused. The pins go back to both ends.
     */
    public void setTickStart(float tickStart) {
        checkTicks(tickStart, tickEnd);
        this.tickStart = tickStart;
        resetPins();
    }

    /** Moves the last tick, refused like setTickStart; the pins go back to both ends. */
    public void setTickEnd(float tickEnd) {
        checkTicks(tickStart, tickEnd);
        this.tickEnd = tickEnd;
        resetPins();
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    /** Puts the pins on the given tick indices; both must be on the bar, left not past right. */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        if (leftPinIndex < 0 || rightPinIndex > lastIndex() || leftPinIndex > rightPinIndex) {
            throw new IllegalArgumentException("Pin indices " + leftPinIndex + ", " + rightPinIndex
                    + " are out of the bar's 0.." + lastIndex());
        }
        setPins(leftPinIndex, rightPinIndex);
    }

    /** Puts the pins on the ticks holding the given values; each value must be one of the ticks. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        setRangePinsByIndices(indexOfValue(leftPinValue), indexOfValue(rightPinValue));
    }

    // ------------------------------------------------------------------------------------------
    // State
    // ------------------------------------------------------------------------------------------

    private static void checkTicks(float start, float end) {
        if (end - start < TICK_INTERVAL) {
            throw new IllegalArgumentException("tickStart " + start + " and tickEnd " + end
                    + " leave fewer than two ticks");
        }
    }

    private int lastIndex() {
        return (int) ((tickEnd - tickStart) / TICK_INTERVAL);
    }

    private int indexOfValue(float value) {
        float position = (value - tickStart) / TICK_INTERVAL;
        int index = Math.round(position);
        if (Math.abs(position - index) > 0.001f || index < 0 || index > lastIndex()) {
            throw new IllegalArgumentException("Value " + value + " is not a tick between "
                    + tickStart + " and " + tickEnd);
        }
        return index;
    }

    private String valueAt(int index) {
        float value = tickStart + index * TICK_INTERVAL;
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    private void resetPins() {
        setPins(0, lastIndex());
    }

    private void setPins(int left, int right) {
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, valueAt(leftIndex), valueAt(rightIndex));
        }
    }

    // ------------------------------------------------------------------------------------------
    // Drawing and touch
    // ------------------------------------------------------------------------------------------

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float pinRadius() {
        return dp(8);
    }

    private float barLeft() {
        return getPaddingLeft() + pinRadius() * 2;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - pinRadius() * 2;
    }

    private float barY() {
        return getHeight() - getPaddingBottom() - pinRadius() * 2;
    }

    private float xOfIndex(int index) {
        int last = lastIndex();
        return barLeft() + (barRight() - barLeft()) * (last == 0 ? 0f : (float) index / last);
    }

    private int indexNearestTo(float x) {
        float width = barRight() - barLeft();
        if (width <= 0) return 0;
        int index = Math.round((x - barLeft()) / width * lastIndex());
        return Math.max(0, Math.min(lastIndex(), index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) dp(64) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = barY();
        barPaint.setStrokeWidth(dp(2));
        canvas.drawLine(barLeft(), y, barRight(), y, barPaint);
        if (tickHeightDp > 0) {
            for (int i = 0; i <= lastIndex(); i++) {
                canvas.drawCircle(xOfIndex(i), y, dp(tickHeightDp), barPaint);
            }
        }
        linePaint.setColor(connectingLineColor);
        linePaint.setStrokeWidth(dp(connectingLineWeightDp));
        float leftX = xOfIndex(leftIndex);
        float rightX = xOfIndex(rightIndex);
        canvas.drawLine(leftX, y, rightX, y, linePaint);
        canvas.drawCircle(leftX, y, pinRadius(), linePaint);
        canvas.drawCircle(rightX, y, pinRadius(), linePaint);
        float textY = y - pinRadius() * 2;
        canvas.drawText(pinText(leftIndex), leftX, textY, pinTextPaint);
        canvas.drawText(pinText(rightIndex), rightX, textY, pinTextPaint);
    }

    private String pinText(int index) {
        String value = valueAt(index);
        return formatter == null ? value : formatter.format(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int index = indexNearestTo(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer pin follows the finger; on a tie the side of the touch decides.
                float toLeft = Math.abs(event.getX() - xOfIndex(leftIndex));
                float toRight = Math.abs(event.getX() - xOfIndex(rightIndex));
                draggedPin = toLeft < toRight || (toLeft == toRight && index <= leftIndex) ? 0 : 1;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onTouchStarted(this);
                movePin(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                movePin(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                movePin(index);
                draggedPin = -1;
                if (listener != null) listener.onTouchEnded(this);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void movePin(int index) {
        if (draggedPin == 0) {
            int left = Math.min(index, rightIndex);
            if (left != leftIndex) setPins(left, rightIndex);
        } else if (draggedPin == 1) {
            int right = Math.max(index, leftIndex);
            if (right != rightIndex) setPins(leftIndex, right);
        }
    }
}
