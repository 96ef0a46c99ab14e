/*
 * Guide row inflated from layout_guide_keepapp. Its warning icon starts blinking as soon as the
 * view is built, driven by a ViewAnimator set up in initView.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

public class GuideKeepAppView extends LinearLayout {

    @BindView(R.id.iv_warning)
    public AppCompatImageView ivWarning;

    public GuideKeepAppView(Context context) {
        super(context);
        initView();
    }

    public GuideKeepAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideKeepAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GuideKeepAppView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_keepapp, this);
        ButterKnife.bind(this, this);

        // blink the warning icon
        AnimationBuilder builder = ViewAnimator.animate(ivWarning);
        builder.a.b = 400L;
        // Alpha keyframes 1, 0, 1, 0, 1 fade the icon out and back in twice and leave it fully
        // visible.
        builder.property("alpha", new float[]{1.0F, 0.0F, 1.0F, 0.0F, 1.0F});
        ViewAnimator animator = builder.a;
        animator.e = 1000;
        animator.f = 3000;
        animator.e = 0;
        // Started once per construction, right after binding, so ivWarning is already set.
        builder.start();
    }
}
