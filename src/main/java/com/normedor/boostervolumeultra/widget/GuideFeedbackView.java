/*
 * Feedback guide card inflated from layout_guide_feedback. It binds the send-email label and the
 * guide icon, then loads the logo drawable into the icon through Glide. The email click is
 * attached by GuideFeedbackView_ViewBinding.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

import com.bumptech.glide.Glide;

public class GuideFeedbackView extends RelativeLayout {
    @BindView(R.id.tv_send_email)
    public TextView tvSendEmail;
    @BindView(R.id.iv_guide_icon)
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

    /**
     * Runs from every constructor, so each instance inflates and binds once.
     */
    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_feedback, this);
        ButterKnife.bind(this, this);
        // The logo is loaded through Glide right after binding, so ivGuideIcon is already set.
        Glide.with(getContext()).load(R.drawable.bg_guide_feedsback_logo).into(ivGuideIcon);
    }

}
