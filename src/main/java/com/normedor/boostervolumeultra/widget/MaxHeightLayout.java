/*
 * Caps the height of a RelativeLayout by rewriting the height MeasureSpec in onMeasure before
 * RelativeLayout measures its children, so the children also see the smaller limit.
 */
package com.normedor.boostervolumeultra.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import core.util.AppUtils;

/**
 * RelativeLayout whose measured height never exceeds the value AppUtils.dpToPx returns for 320. Width passes
 * through unchanged.
 */
public class MaxHeightLayout extends RelativeLayout {

    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replacing the spec, rather than clamping the measured result afterwards, keeps children
        // from being laid out taller than the cap.
        heightMeasureSpec = getMaxHeightMeasureSpec(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Recomputed on every measure pass. Example: if AppUtils.dpToPx gives 840, then AT_MOST 1000 becomes
     * AT_MOST 840, UNSPECIFIED becomes AT_MOST 840, and EXACTLY 500 stays EXACTLY 500.
     */
    private int getMaxHeightMeasureSpec(final int heightMeasureSpec) {
        final int maxHeightDp = 320;
        // Converted on each call, so the pixel cap follows the current display density.
        final int maxHeightSize = AppUtils.dpToPx(getContext(), maxHeightDp);
        final int maxHeightMeasureSpec;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                // Keeps the tighter of the two limits. A parent allowing 200 px stays at 200 px
                // even when the cap is larger.
                maxHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeightSize), MeasureSpec.AT_MOST);
                break;
            case MeasureSpec.UNSPECIFIED:
                // An unbounded request, as a scrolling parent gives, turns into a bounded one, so
                // tall content is cut to the cap instead of growing.
                maxHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeightSize, MeasureSpec.AT_MOST);
                break;
            case MeasureSpec.EXACTLY:
                maxHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeightSize), MeasureSpec.EXACTLY);
                break;
            default:
                maxHeightMeasureSpec = heightMeasureSpec;
        }
        return maxHeightMeasureSpec;
    }
}
