/*
 * Binds views from an inflated layout onto the fields of a FragmentVolumeBooster target, all
 * within the constructor. Each lookup goes through ButterKnife's Utils, which fails with the
 * quoted field description when an id is missing or has the wrong type. Four views get debouncing
 * click listeners that forward to target.click. The binding also keeps its own reference to each
 * of those four views. The five channel views are gathered into one list field.
 */
package com.normedor.boostervolumeultra.screen.volumebooter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.skyfishjy.library.RippleBackground;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.widget.ChannelView;

public class FragmentVolumeBooster_ViewBinding implements Unbinder {

    /**
     * Each of these holds a view that got a click listener in the constructor.
     */
    public View viewNormalOutside;
    public View viewChannelsButtons;
    public View viewIntensity;
    public View viewMain;

    /**
     * Run only after the layout is inflated, since every required lookup throws when its id is not
     * in the view tree.
     */
    public FragmentVolumeBooster_ViewBinding(FragmentVolumeBooster target, View view) {

        target.ivBoostGlass = Utils.findRequiredViewAsType(view, R.id.iv_boost_glass, "field 'ivBoostGlass'", AppCompatImageView.class);
        target.ivBoostNormalInside = Utils.findRequiredViewAsType(view, R.id.iv_boost_normal_inside, "field 'ivBoostNormalInside'", AppCompatImageView.class);
        // The view is fetched once so the same instance becomes both the typed field and the click
        // source.
        View normalOutside = Utils.findRequiredView(view, R.id.iv_boost_normal_outside, "field 'ivBoostNormalOutside' and method 'click'");
        target.ivBoostNormalOutside = Utils.castView(normalOutside, R.id.iv_boost_normal_outside, "field 'ivBoostNormalOutside'", AppCompatImageView.class);
        viewNormalOutside = normalOutside;
        // The debouncing listener drops further taps until the current one has been handled, so a
        // fast double tap calls click once.
        normalOutside.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                // click receives the tapped view, so it has to tell the four sources apart by view
                // id.
                target.click(child);
            }
        });

        target.ivBoostVolumeIcon = Utils.findRequiredViewAsType(view, R.id.iv_boost_volume_icon, "field 'ivBoostVolumeIcon'", AppCompatImageView.class);
        target.layoutBoostChannels = Utils.findRequiredViewAsType(view, R.id.layout_boost_channels, "field 'layoutBoostChannels'", RelativeLayout.class);
        View channelsButtons = Utils.findRequiredView(view, R.id.layout_boost_channels_buttons, "field 'layoutBoostChannelsButtons' and method 'click'");
        target.layoutBoostChannelsButtons = Utils.castView(channelsButtons, R.id.layout_boost_channels_buttons, "field 'layoutBoostChannelsButtons'", RelativeLayout.class);
        viewChannelsButtons = channelsButtons;
        channelsButtons.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                target.click(child);
            }
        });
        target.layoutBoostNormal = Utils.findRequiredViewAsType(view, R.id.layout_boost_normal, "field 'layoutBoostNormal'", RelativeLayout.class);
        target.tvBoost = Utils.findRequiredViewAsType(view, R.id.tv_boost, "field 'tvBoost'", TextView.class);
        target.tvAlert = Utils.findRequiredViewAsType(view, R.id.tv_alert, "field 'tvAlert'", TextView.class);
        // Bound as a plain View, so no type check is made.
        target.centerPoint = Utils.findRequiredView(view, R.id.center_point, "field 'centerPoint'");
        target.viewBoostOutlineStroke = Utils.findRequiredViewAsType(view, R.id.view_boost_outline_stroke, "field 'viewBoostOutlineStroke'", AppCompatImageView.class);
        View intensity = Utils.findRequiredView(view, R.id.iv_boost_intensity, "field 'imIntensityBoost' and method 'click'");
        target.imIntensityBoost = Utils.castView(intensity, R.id.iv_boost_intensity, "field 'imIntensityBoost'", AppCompatImageView.class);
        viewIntensity = intensity;
        intensity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                target.click(child);
            }
        });
        target.sbIntensity = Utils.findRequiredViewAsType(view, R.id.seekIntensity, "field 'sbIntensity'", SeekBar.class);
        // Bound as a plain View.
        target.layoutIntensity =Utils.findRequiredView(view, R.id.layout_intensity, "field 'layoutIntensity'");
        target.tvNumBoosted = Utils.findRequiredViewAsType(view, R.id.tv_num_boosted, "field 'tvNumBoosted'", TextView.class);
        target.mRippleBackground = Utils.findRequiredViewAsType(view, R.id.rippleBackground, "field 'mRippleBackground'", RippleBackground.class);
        // Bound only for its click listener; the target gets no field for it.
        viewMain = Utils.findRequiredView(view, R.id.layout_main, "method 'click'");
        viewMain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                target.click(child);
            }
        });
        // The list keeps the order channel_1 to channel_5, and since each lookup is required and
        // throws when absent, it holds five entries.
        target.lstChanelView = Utils.listFilteringNull(Utils.findRequiredViewAsType(view, R.id.channel_1, "field 'lstChanelView'", ChannelView.class), Utils.findRequiredViewAsType(view, R.id.channel_2, "field 'lstChanelView'", ChannelView.class), Utils.findRequiredViewAsType(view, R.id.channel_3, "field 'lstChanelView'", ChannelView.class), Utils.findRequiredViewAsType(view, R.id.channel_4, "field 'lstChanelView'", ChannelView.class), Utils.findRequiredViewAsType(view, R.id.channel_5, "field 'lstChanelView'", ChannelView.class));
    }

    /**
     * Has no body, so the bound fields and listeners stay set after it is called.
     */
    public void unbind() {
    }
}
