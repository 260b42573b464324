/* Stand-in for CircleProgressView (com.github.jakob-grabner:Circle-Progress-View:v1.3), not served by Maven Central: only the members this app calls. */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to value / maxValue.
 */
public class CircleProgressView extends View {
    private float value;
    private float maxValue = 100;
    private float minValueAllowed;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleProgressView(Context context) {
        super(context);
        setupPaints();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's attributes are ignored here, so cpv_ settings in XML change nothing, unlike
        // the library, which styles its ring and text from them.
        setupPaints();
    }

    private void setupPaints() {
        float width = 4 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(0x33FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.WHITE);
    }

    /** Sets the value, raised to the lowest allowed value and cut to the maximum. */
    public void setValue(float value) {
        this.value = Math.max(minValueAllowed, Math.min(value, maxValue));
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) {
            value = maxValue;
        }
        invalidate();
    }

    /** The value never goes below this. */
    public void setMinValueAllowed(float minValueAllowed) {
        this.minValueAllowed = minValueAllowed;
        if (value < minValueAllowed) {
            value = minValueAllowed;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = rimPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // Only the rim and bar are drawn, with no value text in the centre, unlike the library,
        // which shows the value as text there by default.
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        if (maxValue > 0) {
            canvas.drawArc(bounds, -90, 360 * value / maxValue, false, barPaint);
        }
    }
}
