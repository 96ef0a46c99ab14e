package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

import e.d.a.c_2;

/**
 * Guide card asking for feedback. The email action lives in the view binding.
 */
public class GuideFeedbackView extends RelativeLayout {
    @BindView
    public TextView tvSendEmail;
    @BindView
    public AppCompatImageView ivGuideIcon;

    public GuideFeedbackView(Context context) {
        super(context);
        initView();
    }

    public GuideFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GuideFeedbackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_feedback, this);
        ButterKnife.bind(this, this);
        // The logo is loaded through c_2 right after binding, so ivGuideIcon is already set.
        c_2.c(getContext()).a(R.drawable.bg_guide_feedsback_logo).a(ivGuideIcon);
    }

}
