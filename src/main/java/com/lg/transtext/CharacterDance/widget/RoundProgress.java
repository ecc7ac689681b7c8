/*
 * Draws a blue ring arc showing progress from 0 to 100. setProgress stores the value and
 * invalidates, so onDraw repaints with the new sweep, starting at the top and going clockwise.
 */
package com.lg.transtext.CharacterDance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度 (0-100)
 */
public class RoundProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.parseColor("#0080FF"));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each progress unit is 3.6 degrees, so 50 sweeps 180 degrees from -90 (twelve o'clock).
        // The 8 px inset keeps the 8 px stroke, which is centred on the arc, inside the view
        // bounds.
        canvas.drawArc(new RectF(8, 8, getWidth() - 8, getHeight() - 8), -90, progress * 3.6f, false, paint);
    }
}
