/*
 * Stand-in for the drawing library's canvas view (not served): draws finger strokes with the
 * brush's colour and size, erases them with an eraser brush, and keeps the stroke history that
 * undo, redo and clear use.
 */
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private PenBrush brush = PenBrush.defaultBrush();
    private Stroke current;

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (canUndo()) undone.add(strokes.remove(strokes.size() - 1));
        invalidate();
    }

    public void redo() {
        if (canRedo()) strokes.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                current.paint.setStyle(Paint.Style.STROKE);
                current.paint.setStrokeCap(Paint.Cap.ROUND);
                current.paint.setStrokeJoin(Paint.Join.ROUND);
                current.paint.setStrokeWidth(brush.getSize());
                current.paint.setColor(brush.getColor());
                if (brush.isEraser()) current.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                current.path.moveTo(x, y);
                current.path.lineTo(x + 0.1f, y);
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are drawn on a layer of their own, so that the eraser clears only strokes.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (Stroke stroke : strokes) canvas.drawPath(stroke.path, stroke.paint);
        canvas.restoreToCount(layer);
    }
}
