/*
 * Shows one volume channel as an icon, a background and a name, inflated from
 * layout_volume_channel. bindChannel stores the ChannelInfo, sets the icon and name resources from
 * it and calls updateViewState, which styles the view by the public enabled flag. Changing enabled
 * alone does not restyle the view; updateViewState or bindChannel must run afterwards.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

import com.bumptech.glide.Glide;

import app.model.ChannelInfo;

public class ChannelView extends RelativeLayout {
    public ChannelInfo channel;
    /**
     * Read only through getEnable; it defaults to false, so a view whose flag was never set draws
     * as disabled.
     */
    public boolean enabled;

    @BindView(R.id.iv_channel_icon)
    public AppCompatImageView ivChannelIcon;
    @BindView(R.id.iv_channel_icon_bg)
    public AppCompatImageView ivChannelIconBg;
    @BindView(R.id.tv_channel_name)
    public TextView tvChannelName;
    @BindView(R.id.layout_container)
    public LinearLayout layoutContainer;

    public ChannelView(Context context) {
        super(context);
        initView();
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ChannelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this; inflation must come before ButterKnife.bind, because bind
     * looks up the fields among the inflated children.
     */
    public final void initView() {
        inflate(getContext(), R.layout.layout_volume_channel, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Returns this so binding can be chained after construction.
     */
    public ChannelView bindChannel(ChannelInfo channel) {
        this.channel = channel;
        ivChannelIcon.setImageResource(getChannel().iconRes);
        tvChannelName.setText(getChannel().nameRes);
        updateViewState();
        return this;
    }

    /**
     * Enabled means selected background, untinted icon and full opacity; disabled means the icon
     * multiplied with colorPrimary, the unselected background, and icon, background and name at
     * half opacity.
     */
    public final void updateViewState() {
        float alpha;
        if (getEnable()) {
            Glide.with(getContext()).load(R.drawable.bt_selected).into(ivChannelIconBg);
            ivChannelIcon.clearColorFilter();
            alpha = 1.0F;
        } else {
            ivChannelIcon.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            Glide.with(getContext()).load(R.drawable.bt_unselect).into(ivChannelIconBg);
            alpha = 0.5f;
        }
        tvChannelName.setAlpha(alpha);
        ivChannelIconBg.setAlpha(alpha);
        ivChannelIcon.setAlpha(alpha);
    }

    public ChannelInfo getChannel() {
        return this.channel;
    }

    public boolean getEnable() {
        return enabled;
    }
}
