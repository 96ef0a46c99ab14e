/*
 * Visualizer guide card that inflates layout_guide_visualizer into itself, binds the background,
 * icon and play button, and loads bg_guide_visual_effects into the background with Glide. The play
 * button's click is handled in GuideVisualizerView_ViewBinding, which returns a
 * ResultBoosterActivity host to its main screen.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;

public class GuideVisualizerView extends RelativeLayout {
    @BindView(R.id.iv_background)
    public RoundedImageView ivBackground;
    @BindView(R.id.iv_guide_icon)
    public AppCompatImageView ivGuideIcon;
    @BindView(R.id.tv_play_now)
    public TextView tvPlayNow;

    public GuideVisualizerView(Context context) {
        super(context);
        initView();
    }

    public GuideVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideVisualizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public GuideVisualizerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_visualizer, this);
        // Must follow inflation and precede the Glide call. bind fills ivBackground from the
        // children just inflated, and Glide needs that field non-null.
        ButterKnife.bind(this, this);

        Glide.with(getContext()).load(R.drawable.bg_guide_visual_effects).into(ivBackground);
    }
}
