/*
 * Stand-in for the maker's text sticker (not served): shows its text in the middle of the view, over
 * the picture, framed by a help box while that is on.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean showHelpBox = true;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.GRAY);
        boxPaint.setStrokeWidth(2);
        boxPaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(text)) return;
        float x = getWidth() / 2f, y = getHeight() / 2f;
        canvas.drawText(text, x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        if (showHelpBox) {
            float half = textPaint.measureText(text) / 2 + 16;
            float top = y + textPaint.ascent() / 2 - 16, bottom = y - textPaint.ascent() / 2 + 16;
            canvas.drawRect(x - half, top, x + half, bottom, boxPaint);
        }
    }
}
