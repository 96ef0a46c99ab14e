/*
 * Transparent popup started from the home-screen shortcut. It plays a boosting animation, then
 * raises five audio channels to their maximum and shows by how much. The animations run only when
 * checkNotificationPolicy returns true. A spin chain ends in a fade-out whose stop callback checks
 * the channel volumes. It then either reports that all were already at maximum or records the
 * earlier levels, raises each channel and shows the percent gained. The result layout is animated
 * in last.
 */
package com.normedor.boostervolumeultra.screen.shortcut;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.util.AppUtils;

import com.normedor.boostervolumeultra.R;

import app.model.ChannelInfo;
import app.ui.BoosterMainActivity;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public class ShortcutActivity extends BoosterMainActivity {

    @BindView(R.id.iv_boost_normal_inside)
    public AppCompatImageView ivBoostNormalInside;

    @BindView(R.id.iv_boost_normal_outside)
    public AppCompatImageView ivBoostNormalOutside;

    @BindView(R.id.iv_boost_volume_icon)
    public AppCompatImageView ivBoostVolumeIcon;

    @BindView(R.id.iv_close)
    public AppCompatImageView ivClose;

    @BindView(R.id.layout_boost_boosted)
    public RelativeLayout layoutBoostBoosted;

    @BindView(R.id.layout_boost_normal)
    public RelativeLayout layoutBoostNormal;

    @BindView(R.id.layout_boosting_text)
    public RelativeLayout layoutBoostingText;

    @BindView(R.id.tv_boosted_message)
    public TextView tvBoostedMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_shortcut);
        // Colour 0 is fully transparent, so the activity behind stays visible around the popup.
        this.getWindow().getDecorView().setBackgroundColor(0);
        ButterKnife.bind(this);
        // When the check fails, nothing is animated and no volume is changed.
        if (this.checkNotificationPolicy()) {
            // chạy hiệu ứng normal

            AnimationBuilder fadeIn = ViewAnimator.animate(layoutBoostNormal);
            fadeIn.property("alpha", new float[]{0.0F, 1.0F});
            // Scale overshoots to 1.2 before settling at 1.0, which gives a pop-in effect.
            float[] popInScale = new float[]{0.5F, 1.2F, 1.0F};
            fadeIn.property("scaleX", popInScale);
            fadeIn.property("scaleY", popInScale);
            fadeIn.a.e = 0;
            fadeIn.start();
            AnimationBuilder pulse = ViewAnimator.animate(this.layoutBoostNormal);
            // The pulse grows by 10% and shrinks back to normal size.
            float[] pulseScale = new float[]{1.0F, 1.1F, 1.0F};
            pulse.property("scaleX", pulseScale);
            pulse.property("scaleY", pulseScale);
            ViewAnimator pulseAnimator = pulse.a;
            pulseAnimator.e = -1;
            pulseAnimator.f = 1;
            pulseAnimator.b = 500L;
            pulse.start();
            AnimationBuilder outerSpin = ViewAnimator.animate(this.ivBoostNormalOutside);
            // A negative end angle turns the outer ring one full turn counter-clockwise.
            outerSpin.property("rotation", new float[]{0.0F, -360.0F});
            ViewAnimator outerSpinAnimator = outerSpin.a;
            outerSpinAnimator.b = 1500L;
            outerSpinAnimator.e = -1;
            outerSpinAnimator.f = 1;
            LinearInterpolator interpolator = new LinearInterpolator();
            outerSpin.a.d = interpolator;
            outerSpin.start();
            AnimationBuilder innerSpin = ViewAnimator.animate(this.ivBoostNormalInside);
            // 6000 degrees is about 16.7 turns of the inner ring.
            innerSpin.property("rotation", new float[]{0.0F, 6000.0F});
            ViewAnimator innerSpinAnimator = innerSpin.a;
            innerSpinAnimator.b = 5000L;
            innerSpinAnimator.f = 200;

            // hiệu ứng out

            AnimationBuilder fadeOut = innerSpin.thenAnimate(new View[]{this.layoutBoostNormal, this.layoutBoostingText});
            fadeOut.a.b = 500L;
            fadeOut.property("alpha", new float[]{1.0F, 0.0F});
            // The views grow to 1.2 and then shrink to nothing while fading out.
            float[] popOutScale = new float[]{1.0F, 1.2F, 0.0F};
            fadeOut.property("scaleX", popOutScale);
            fadeOut.property("scaleY", popOutScale);
            fadeOut.a.e = 0;
            // This callback is the stop listener (j) of the fade-out animator below. It builds the result
            // message and shows the boosted layout.
            AnimationListener.Stop onBoostFinished = () -> {
                // The same five channels are used both for the max check and for the boost loop
                // below.
                ArrayList<ChannelInfo> lst = new ArrayList<>();
                lst.add(new ChannelInfo(ChannelInfo.ChannelType.TYPE_RINGTONE));
                lst.add(new ChannelInfo(ChannelInfo.ChannelType.TYPE_MEDIA));
                lst.add(new ChannelInfo(ChannelInfo.ChannelType.TYPE_NOTIFICATION));
                lst.add(new ChannelInfo(ChannelInfo.ChannelType.TYPE_SYSTEM));
                lst.add(new ChannelInfo(ChannelInfo.ChannelType.TYPE_ALARM));
                // Stays true only if every channel is already at its maximum. The loop stops at
                // the first channel below its maximum.
                boolean isMaxed = true;
                Iterator<ChannelInfo> iterator = lst.iterator();
                while (iterator.hasNext()) {
                    ChannelInfo cInfo = iterator.next();
                    if (AppUtils.getChannelVolume(this, cInfo.type) < AppUtils.getChannelMaxVolume(this, cInfo.type)) {
                        isMaxed = false;
                        break;
                    }
                }

                if (isMaxed) {
                    tvBoostedMessage.setText(R.string.msg_has_been_boosted);
                } else {
                    float newVolume = 0.0F;
                    float max = 0.0F;

                    for (ChannelInfo channelInfo : lst) {
                        // The level is read before setChannelVolumeToMax is called below, so the sum holds the
                        // levels from before boosting.
                        int volume = AppUtils.getChannelVolume(this, channelInfo.type);
                        // Ringer mode is set back to normal before each channel is raised.
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                        // maximum volume of the stream that belongs to the channel
                        int maxVolume;
                        // Maps the enum ordinal to a stream. The cases assume ChannelType declares
                        // ringtone, media, notification, system and alarm in that order. Any other
                        // ordinal adds 0 to the max sum.
                        switch (channelInfo.type.ordinal()) {
                            case 0:
                                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
                                break;
                            case 1:
                                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                break;
                            case 2:
                                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                                break;
                            case 3:
                                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
                                break;
                            case 4:
                                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                                break;
                            default:
                                maxVolume = 0;
                                break;
                        }
                        newVolume += (float) volume;
                        max += (float) maxVolume;
                        AppUtils.setChannelVolumeToMax(this, channelInfo.type);
                    }

                    String boostedBy = this.getString(R.string.volume_boosted_by);
                    // Shows 100 minus the old total as a percent of the total maximum. Example:
                    // levels summing to 22 against maxima summing to 43 give 22 × 100 / 43 ≈
                    // 51.16, so the text shows the prefix followed by 48.8%.
                    tvBoostedMessage.setText(String.format("%s%.1f%%", boostedBy, 100.0F - newVolume * 100.0F / max));
                }

                // The boosted layout is made visible before its scale and fade-in animation
                // starts.
                layoutBoostBoosted.setVisibility(View.VISIBLE);
                AnimationBuilder boostedAppear = ViewAnimator.animate(this.layoutBoostBoosted);
                boostedAppear.a.b = 500L;
                float[] boostedScale = new float[]{0.5F, 1.0F};
                boostedAppear.property("scaleX", boostedScale);
                boostedAppear.property("scaleY", boostedScale);
                boostedAppear.property("alpha", new float[]{0.0F, 1.0F});
                boostedAppear.a.e = 0;
                boostedAppear.start();
            };
            fadeOut.a.j = onBoostFinished;
            fadeOut.start();

            // Started on its own, so the text slides in at the same time as the other animations.
            // It moves in from 120 px to the right, overshoots 12 px to the left and settles at 0.
            AnimationBuilder textSlideIn = ViewAnimator.animate(this.layoutBoostingText);
            textSlideIn.property("alpha", new float[]{0.0F, 1.0F});
            textSlideIn.property("translationX", new float[]{120.0F, -12.0F, 0.0F});
            ViewAnimator textSlideInAnimator = textSlideIn.a;
            textSlideInAnimator.e = 0;
            textSlideInAnimator.f = 1000;
            textSlideIn.start();
        }

    }
}
