/*
 * Draws a white ring outline that grows from the top, clockwise. A ValueAnimator drives sweep from
 * 0 to 360 degrees, each update redraws the view, and the end of the animation fires the listener
 * if one is set.
 */
package com.brivanix.weather.weatherproject.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Countdown ring: startAnim(ms) sweeps the ring once over ms milliseconds, then calls the end
 * listener.
 */
public class RoundProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float sweep;
    private endAnimListener endAnimListener;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp: on a density-2 screen it is 6 px.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
        paint.setColor(Color.WHITE);
    }

    public void startAnim(int ms) {
        // Values are in degrees, so the sweep reaches a full circle at the end. The linear
        // interpolator makes the angle grow at a constant rate.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(ms);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweep = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener may be unset, and then the end passes silently.
                if (endAnimListener != null) {
                    endAnimListener.endAnim();
                }
            }
        });
        animator.start();
    }

    /**
     * A listener set while an animation is running is the one called at its end, because the field
     * is read only at that time.
     */
    public void setEndAnimListener(endAnimListener listener) {
        this.endAnimListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // The oval is inset by the stroke width so the stroke stays inside the view. Example: a
        // 100 px view with a 6 px stroke gets the oval 6..94.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is the top of the circle, and a positive sweep runs clockwise. false draws
        // an open arc with no lines to the center.
        canvas.drawArc(oval, -90, sweep, false, paint);
    }

    public interface endAnimListener {
        void endAnim();
    }
}
