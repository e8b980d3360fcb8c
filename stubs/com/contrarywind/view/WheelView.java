/*
 * Stand-in for the picker library's wheel (not served): a single choice among the adapter's items,
 * which the user scrolls by dragging; the item in the middle, between the dividers, is the current one.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private float dragOffset, lastY;
    private int dividerColor = Color.LTGRAY, textColorCenter = Color.BLACK, textColorOut = Color.GRAY;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return count() == 0 ? 0 : Math.floorMod(currentItem, count());
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down by half an item brings the previous item to the middle, and up the next.
                while (dragOffset > h / 2 && (cyclic || currentItem > 0)) {
                    currentItem--;
                    dragOffset -= h;
                }
                while (dragOffset < -h / 2 && (cyclic || currentItem < count() - 1)) {
                    currentItem++;
                    dragOffset += h;
                }
                if (!cyclic) dragOffset = Math.max(-h / 2, Math.min(h / 2, dragOffset));
                break;
            default:
                // Lifting or cancelling the touch just drops the part-item offset in this stub;
                // the library's wheel instead flings and scrolls smoothly to the nearest item.
                dragOffset = 0;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight(), center = getHeight() / 2f;
        float maxWidth = 0;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1 && n > 0; i++) {
            int index = currentItem + i;
            if (!cyclic && (index < 0 || index >= n)) continue;
            String text = String.valueOf(adapter.getItem(Math.floorMod(index, n)));
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            float y = center + i * h + dragOffset - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, paint);
            if (i == 0) maxWidth = paint.measureText(text);
        }
        paint.setColor(dividerColor);
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP) {
            left = (getWidth() - maxWidth) / 2 - h / 2;
            right = (getWidth() + maxWidth) / 2 + h / 2;
        }
        canvas.drawLine(left, center - h / 2, right, center - h / 2, paint);
        canvas.drawLine(left, center + h / 2, right, center + h / 2, paint);
    }
}
