/*
 * Runs the booster tab and starts a boost. onCreateView binds the views, joins the event bus, sets
 * up the five channel tiles and the intensity slider, and shows the boosted look if ServiceBooster
 * is already running. click routes taps either to boost or to toggling the two option panels.
 * boost needs Do Not Disturb access; it then sets the streams of the enabled channels to maximum,
 * starts the service and moves on through openBooster. The bus registration from onCreateView is
 * undone in onDestroyView, so events reach only a live view.
 */
package com.normedor.boostervolumeultra.screen.volumebooter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.service.booster.ServiceBooster;
import com.normedor.boostervolumeultra.widget.ChannelView;
import com.skyfishjy.library.RippleBackground;

import app.booster.listeners.BoosterSeekListener;
import app.bus.EventBus;
import app.bus.EventListener;
import app.bus.event.RefreshEvent;
import app.model.ChannelInfo;
import app.ui.BoosterFragment;
import app.ui.BoosterMainActivity;

import core.util.AppUtils;

import java.util.List;

/**
 * Volume booster tab: the boost button, the intensity slider and the five channel tiles. The
 * boost raises the streams of the channels that are on and starts ServiceBooster at the slider's
 * level; a RefreshEvent (boost stopped from the notification) brings back the idle look.
 */
public class FragmentVolumeBooster extends BoosterFragment implements EventListener {

    @BindView(R.id.iv_boost_glass)
    public AppCompatImageView ivBoostGlass;
    @BindView(R.id.iv_boost_normal_inside)
    public AppCompatImageView ivBoostNormalInside;
    @BindView(R.id.iv_boost_normal_outside)
    public AppCompatImageView ivBoostNormalOutside;
    @BindView(R.id.iv_boost_volume_icon)
    public AppCompatImageView ivBoostVolumeIcon;
    @BindView(R.id.layout_boost_channels)
    public RelativeLayout layoutBoostChannels;
    @BindView(R.id.layout_boost_channels_buttons)
    public RelativeLayout layoutBoostChannelsButtons;
    @BindView(R.id.layout_boost_normal)
    public RelativeLayout layoutBoostNormal;
    @BindView(R.id.tv_boost)
    public TextView tvBoost;
    @BindView(R.id.tv_alert)
    public TextView tvAlert;
    @BindView(R.id.center_point)
    public View centerPoint;
    @BindView(R.id.view_boost_outline_stroke)
    public AppCompatImageView viewBoostOutlineStroke;
    @BindView(R.id.iv_boost_intensity)
    public AppCompatImageView imIntensityBoost;
    @BindView(R.id.seekIntensity)
    public SeekBar sbIntensity;
    @BindView(R.id.layout_intensity)
    public View layoutIntensity;
    @BindView(R.id.tv_num_boosted)
    public TextView tvNumBoosted;
    @BindView(R.id.rippleBackground)
    public RippleBackground mRippleBackground;
    /**
     * Five tiles in channel_1..channel_5 order. onCreateView indexes ChannelType.values() in this
     * order, so the list must not hold more tiles than there are types.
     */
    @BindViews({R.id.channel_1, R.id.channel_2, R.id.channel_3, R.id.channel_4, R.id.channel_5})
    public List<ChannelView> lstChanelView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_volume_booster, container, false);
        ButterKnife.bind(this, view);
        // Taken off the bus in onDestroyView.
        EventBus.getInstance().register(this);

        // The tiles follow ChannelType order, channel_1 ringtone through channel_5 alarm, and
        // all start on.
        ChannelInfo.ChannelType[] types = ChannelInfo.ChannelType.values();
        for (int i = 0; i < lstChanelView.size(); i++) {
            ChannelView channelView = lstChanelView.get(i);
            channelView.enabled = true;
            channelView.bindChannel(new ChannelInfo(types[i]));
            // The lambda captures this pass's channelView, so each tile flips only itself; boost
            // reads each tile's state when the boost button is pressed.
            channelView.setOnClickListener(v -> {
                channelView.enabled = !channelView.enabled;
                channelView.updateViewState();
            });
        }

        // The label is set by hand because the listener is attached after the first progress.
        sbIntensity.setProgress((int) (ServiceBooster.boostFraction * 100));
        tvNumBoosted.setText(sbIntensity.getProgress() + "%");
        // From here on, slider moves go through BoosterSeekListener, which holds this fragment.
        sbIntensity.setOnSeekBarChangeListener(new BoosterSeekListener(this));

        // The boost finishes MainActivity and the result screen's returnToMain makes a new one, so
        // a boost still running from before this view was made shows its boosted look here.
        if (ServiceBooster.instance != null) {
            showBoosted();
        }
        return view;
    }

    @OnClick({R.id.iv_boost_normal_outside, R.id.layout_boost_channels_buttons, R.id.iv_boost_intensity,
            R.id.layout_main})
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.iv_boost_normal_outside) {
            boost();
        } else if (id == R.id.iv_boost_intensity) {
            // Opens the intensity panel, or closes it when it is open; one panel at a time.
            layoutBoostChannels.setVisibility(View.GONE);
            layoutIntensity.setVisibility(layoutIntensity.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.layout_boost_channels_buttons) {
            // The channel panel mirrors the intensity panel: the other panel closes first.
            layoutIntensity.setVisibility(View.GONE);
            layoutBoostChannels.setVisibility(layoutBoostChannels.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.layout_main) {
            // A tap outside the panels closes both.
            layoutIntensity.setVisibility(View.GONE);
            layoutBoostChannels.setVisibility(View.GONE);
        }
    }

    /**
     * Without Do Not Disturb access checkNotificationPolicy opens the permission screen and
     * nothing is changed. The service starts at the slider's level, already in boostFraction.
     */
    public void boost() {
        // Precondition: the host activity is a BoosterMainActivity, otherwise the cast throws.
        if (!((BoosterMainActivity) getActivity()).checkNotificationPolicy()) {
            return;
        }
        for (ChannelView channelView : lstChanelView) {
            // Only tiles left on are raised; with every tile off, the service still starts and no
            // stream changes.
            if (channelView.getEnable()) {
                AppUtils.setChannelVolumeToMax(getActivity(), channelView.getChannel().type);
            }
        }
        // ServiceBooster.instance is what onCreateView checks later to bring back the boosted
        // look.
        getActivity().startService(new Intent(getActivity(), ServiceBooster.class));
        showBoosted();
        openBooster(null);
    }

    public void showBoosted() {
        tvBoost.setText(R.string.screen_boosted);
        // The ripple and the label are the whole boosted look; other views keep their state.
        mRippleBackground.startRippleAnimation();
    }

    /**
     * Idle look: the ripple stops and the button reads boost again.
     */
    public void showIdle() {
        tvBoost.setText(R.string.screen_boost);
        mRippleBackground.stopRippleAnimation();
    }

    @Override
    public void onEvent(Object event) {
        // Events of other types are ignored, so the shared bus can carry them freely.
        if (event instanceof RefreshEvent) {
            showIdle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed directly from the listeners list as the counterpart of register in onCreateView;
        // without this, events could reach a fragment whose view is gone.
        EventBus.getInstance().listeners.remove(this);
    }
}
