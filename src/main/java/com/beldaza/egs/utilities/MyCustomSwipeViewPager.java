package com.beldaza.egs.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be turned off with pagingEnabled. Pages can always be
 * changed from code (e.g. by the tab strip) whatever the flag says.
 */
public class MyCustomSwipeViewPager extends ViewPager {

    // When false, touches are left to the pages and never move the pager.
    private boolean pagingEnabled = true;

    public MyCustomSwipeViewPager(Context context) {
        super(context);
    }

    public MyCustomSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is off, this returns false without calling super. The pager ignores the
        // touch.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves the whole gesture to the child pages.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
