/*
 * Inflates layout_guide_rating and binds the background and the rating button, then has Glide load
 * bg_rate into the rounded background. Every constructor goes through the same initView.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;

/**
 * Guide card with a rounded background and a rating button. The binding passes the click on to
 * AppUtils.rateApp.
 */
public class GuideRatingView extends RelativeLayout {
    @BindView(R.id.iv_background)
    public RoundedImageView ivBackground;
    @BindView(R.id.tv_rate_5stars)
    public TextView tvRate5stars;

    public GuideRatingView(Context context) {
        super(context);
        initView();
    }

    public GuideRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public GuideRatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_rating, this);
        // Binding must precede the Glide call, since ivBackground stays null until the generated
        // binding fills it.
        ButterKnife.bind(this, this);
        // Glide loads the drawable asynchronously and ties the request to the context's lifecycle,
        // so the background can appear after the first frame.
        Glide.with(getContext())
                .load(R.drawable.bg_rate)
                .into(ivBackground);
    }
}
