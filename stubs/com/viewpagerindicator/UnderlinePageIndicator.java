/*
 * Touches on the indicator do nothing here, unlike the library, where dragging it scrolls the
 * pager.
 */
package com.viewpagerindicator;

// Stand-in for ViewPagerIndicator's com.viewpagerindicator.UnderlinePageIndicator: a View that
// draws a bar under the selected page of its ViewPager (one page's share of its width) and follows
// the scrolling. It does not fade.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.indicator.PageIndicator;

public class UnderlinePageIndicator extends View implements PageIndicator {
    /**
     * ViewPagerIndicator's default underline colour.
     */
    private static final int DEFAULT_SELECTED_COLOR = 0xFF33B5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int scrollState;
    private int currentPage;
    private float positionOffset;

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout attributes are ignored here; the library reads the colour and the fading settings
        // from them.
        paint.setColor(DEFAULT_SELECTED_COLOR);
    }

    /**
     * Follows this pager from now on; the bar starts under its current page. The pager must
     * already have its adapter (onDraw divides the width by its page count).
     */
    public void setViewPager(ViewPager view) {
        // There is no adapter check here and no detaching from an earlier pager, whereas the
        // library throws IllegalStateException for a pager without an adapter.
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null) {
            return;
        }
        final int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        final int paddingLeft = getPaddingLeft();
        final float pageWidth = (getWidth() - paddingLeft - getPaddingRight()) / (1f * count);
        final float left = paddingLeft + pageWidth * (currentPage + positionOffset);
        final float right = left + pageWidth;
        final float top = getPaddingTop();
        final float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While idle (a jump by setCurrentItem without scrolling) the bar moves here; during a
        // scroll onPageScrolled moves it.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            positionOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }
}
