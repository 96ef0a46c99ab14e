/*
 * Lets the user set the boost strength with a seek bar from layout_guide_changebooster. The bar
 * starts at ServiceBooster's static boostFraction as a percent. Every change then updates the
 * percent label and, while ServiceBooster.instance is set, the boost level. The service's
 * notification is refreshed once, when the drag ends.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.service.booster.ServiceBooster;

public class GuideChanegdBooster extends RelativeLayout {

    @BindView(R.id.seekIntensity)
    public SeekBar seekIntensity;
    @BindView(R.id.tv_num_boosted)
    public TextView tvNumBoosted;

    public GuideChanegdBooster(Context context) {
        super(context);
        initView();
    }

    public GuideChanegdBooster(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideChanegdBooster(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GuideChanegdBooster(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_changebooster, this);
        ButterKnife.bind(this, this);

        // Progress is boostFraction × 100, truncated; 0.355 gives 35. It is set before the
        // listener exists, so this first value reaches the label here and not the service.
        seekIntensity.setProgress((int) (ServiceBooster.boostFraction * 100));
        tvNumBoosted.setText(seekIntensity.getProgress() + "%");
        seekIntensity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, by drag or by code, updates the label; with no running
                // service only the label changes.
                tvNumBoosted.setText(progress + "%");

                ServiceBooster instance = ServiceBooster.instance;
                if (instance != null) {
                    // The level is passed as a whole percent, the bar's current progress.
                    instance.setBoostLevel(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Refreshing on release rather than on each step means a drag rebuilds the
                // notification once.
                ServiceBooster instance = ServiceBooster.instance;
                if (instance != null) {
                    instance.refreshNotification(seekBar.getProgress());
                }
            }
        });

    }
}
