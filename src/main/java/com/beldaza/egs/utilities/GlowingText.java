package com.beldaza.egs.utilities;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Makes a TextView glow: its shadow radius moves back and forth between minGlowRadius and
 * maxGlowRadius (in dp) in the given colour, starting at startGlowRadius. A higher speed gives a
 * faster pulse. The glow runs while the view is attached to a window and stops when it is
 * detached, so recycled or closed rows do not keep animating.
 */
public class GlowingText {

    private final Activity activity;
    private final TextView textView;
    private final float density;
    private final float minGlowRadius;
    private final float maxGlowRadius;
    private final float startGlowRadius;
    private final int color;
    private final long halfCycleMillis;
    private ValueAnimator animator;

    public GlowingText(Activity activity, Context context, View view, float minGlowRadius, float maxGlowRadius,
                       float startGlowRadius, int color, int speed) {
        this.activity = activity;
        // The view must be a TextView, or this cast throws ClassCastException.
        this.textView = (TextView) view;
        this.density = context.getResources().getDisplayMetrics().density;
        this.minGlowRadius = Math.min(minGlowRadius, maxGlowRadius);
        this.maxGlowRadius = Math.max(minGlowRadius, maxGlowRadius);
        // The ends are swapped if given reversed, and start is clamped into range. Example: min
        // 10, max 2, start 20 gives min 2, max 10, start 10.
        this.startGlowRadius = Math.max(this.minGlowRadius, Math.min(this.maxGlowRadius, startGlowRadius));
        this.color = color;
        // Time to go from one end of the range to the other: the range divided by the speed
        // (radius units per second), at least 100 ms.
        float range = this.maxGlowRadius - this.minGlowRadius;
        // Example: range 8 at speed 4 gives 2000 ms. A speed of 0 or less counts as 1. Range 0.05
        // at speed 10 gives 5 ms, raised to 100.
        this.halfCycleMillis = Math.max(100L, (long) (range * 1000f / Math.max(1, speed)));

        // Shows the starting glow at once, even when the view is detached or no animation ever
        // starts.
        setGlow(this.startGlowRadius);

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stop();
            }
        });
        if (view.isAttachedToWindow()) {
            start();
        }
    }

    private void start() {
        // The guard keeps a reattach from creating a second animator. A finishing Activity gets
        // none.
        if (animator != null || activity.isFinishing()) {
            return;
        }
        animator = ValueAnimator.ofFloat(minGlowRadius, maxGlowRadius);
        animator.setDuration(halfCycleMillis);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // The view can stay attached while the Activity finishes, so each frame checks this
            // too.
            if (activity.isFinishing()) {
                stop();
                return;
            }
            setGlow((float) animation.getAnimatedValue());
        });
        animator.start();
        if (maxGlowRadius > minGlowRadius) {
            // Begin at startGlowRadius instead of the bottom of the range.
            animator.setCurrentPlayTime((long) (halfCycleMillis
                    * (startGlowRadius - minGlowRadius) / (maxGlowRadius - minGlowRadius)));
        }
    }

    private void stop() {
        if (animator != null) {
            ValueAnimator running = animator;
            // The field is cleared before cancel. A repeated stop does nothing, and a later start
            // builds a fresh animator.
            animator = null;
            running.cancel();
        }
    }

    private void setGlow(float radius) {
        textView.setShadowLayer(radius * density, 0f, 0f, color);
    }
}
