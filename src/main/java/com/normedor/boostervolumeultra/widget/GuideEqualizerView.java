/*
 * Guide card inflated from layout_guide_equalizer, with its background image and adjust label
 * bound by ButterKnife. The click on the label is attached by GuideEqualizerView_ViewBinding, not
 * here.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;

public class GuideEqualizerView extends RelativeLayout {
    @BindView(R.id.iv_background)
    public RoundedImageView ivBackground;
    @BindView(R.id.tv_adjust)
    public TextView tvAdjust;

    public GuideEqualizerView(Context context) {
        super(context);
        initView();
    }

    public GuideEqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideEqualizerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GuideEqualizerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Runs from every constructor; it inflates before binding, so both bound views exist under
     * this layout.
     */
    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_equalizer, this);
        ButterKnife.bind(this, this);

    }

}
