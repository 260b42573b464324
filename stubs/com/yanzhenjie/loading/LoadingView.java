/* Stand-in for Loading (com.yanzhenjie:loading:1.0.2), not served by Maven Central: only the members the served recyclerview-swipe calls. */
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small spinner: three dots in the set colours going round the centre, one turn a second,
 * redrawn for as long as the view is shown.
 */
public class LoadingView extends View {

    private static final long TURN_MILLIS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = {Color.RED, Color.GREEN, Color.BLUE};

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setCircleColors(int color1, int color2, int color3) {
        colors[0] = color1;
        colors[1] = color2;
        colors[2] = color3;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float dot = radius / 4f;
        float orbit = radius - dot;
        double turn = (SystemClock.uptimeMillis() % TURN_MILLIS) / (double) TURN_MILLIS * 2 * Math.PI;
        for (int i = 0; i < colors.length; i++) {
            double angle = turn + i * 2 * Math.PI / colors.length;
            paint.setColor(colors[i]);
            canvas.drawCircle(cx + (float) (orbit * Math.cos(angle)), cy + (float) (orbit * Math.sin(angle)), dot, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
