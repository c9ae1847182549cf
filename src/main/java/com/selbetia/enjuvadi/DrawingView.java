/*
 * Records finger strokes into a single Path and draws that path in blue, with an 18-pixel stroke
 * and round joins and caps. Touch events extend the path and request a redraw, and clear empties
 * it. All strokes share one Path, so they stay on screen until clear is called.
 */
package com.selbetia.enjuvadi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A surface that keeps the strokes drawn on it by finger. WriteLettes and Paniting share it.
 */
public class DrawingView extends View {
    Path path = new Path();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(18f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a new subpath at the finger, so separate strokes are not
                // joined by a line.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions, such as cancel, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        // Returning true for ACTION_DOWN is what lets the view receive the MOVE and UP events that
        // follow.
        return true;
    }

    /** Wipes every stroke. */
    public void clear() {
        path.reset();
        invalidate();
    }
}
