package com.selbetia.enjuvadi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPath.Point;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowPath.Point.Type.LINE_TO;
import static org.robolectric.shadows.ShadowPath.Point.Type.MOVE_TO;

/**
 * A finger stroke shows on the DrawingView of Write letters and of Paint. Robolectric's
 * native graphics has no Linux Arm build, so this reads what the view drew from the legacy canvas's
 * record: the path, in the stroke colour.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    private static final List<Point> STROKE =
            Arrays.asList(new Point(20, 50, MOVE_TO), new Point(60, 50, LINE_TO), new Point(100, 50, LINE_TO));

    /** Strokes STROKE on the surface, if stroke, and returns the points the surface then draws in blue. */
    private static List<Point> draw(View surface, boolean stroke) {
        if (stroke) {
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int i = 0; i < 3; i++) {
                Point p = STROKE.get(i);
                surface.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], p.getX(), p.getY(), 0));
            }
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888));
        surface.draw(canvas);
        ShadowCanvas shown = shadowOf(canvas);
        assertEquals(1, shown.getPathPaintHistoryCount());
        assertEquals(Color.BLUE, shown.getDrawnPathPaint(0).getColor());
        return shadowOf(shown.getDrawnPath(0)).getPoints();
    }

    @Test
    public void writeLetters() throws Exception {
        WriteLettes a = Screens.open(R.id.write_letters, null);
        TextView letter = a.findViewById(R.id.letter);
        assertEquals("അ", letter.getText().toString());
        View surface = a.findViewById(R.id.drawing);
        assertEquals(STROKE, draw(surface, true));

        a.findViewById(R.id.next_button).performClick();
        assertEquals("ആ", letter.getText().toString());
        assertEquals(Collections.emptyList(), draw(surface, false));
    }

    @Test
    public void paint() throws Exception {
        Paniting a = Screens.open(R.id.paint, null);
        View surface = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(STROKE, draw(surface, true));
    }
}
