/*
 * Lets the user pick a custom sleep-timer length in hours and minutes, or clear it, and applies
 * the choice. A click on save or cancel computes a delay in seconds, stores it in milliseconds
 * through AudioPrefs, and then applySleepTimer restarts the timer on a running ServicePlayAudio,
 * broadcasts the formatted time on the EventBus and closes the screen.
 */
package com.normedor.boostervolumeultra.screen.settimesleep;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import core.util.AppUtils;

import com.shawnlin.numberpicker.NumberPicker;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;

import app.bus.EventBus;
import app.bus.event.MessageEvent;
import app.ui.BoosterMainActivity;

import storage.prefs.AudioPrefs;

public class SetCustomTimeActivity extends BoosterMainActivity implements View.OnClickListener {
    public TextView customTimeTv;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public LinearLayout cancelLayout;
    public AppCompatImageView saveView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_custom_time);
        customTimeTv = this.findViewById(R.id.custom_tv);
        customTimeTv.setOnClickListener(this);
        hourPicker = this.findViewById(R.id.set_time_np_hour);
        hourPicker.setOnClickListener(this);
        minutePicker = this.findViewById(R.id.set_time_np_minute);
        minutePicker.setOnClickListener(this);
        cancelLayout = this.findViewById(R.id.cancel_layout);
        cancelLayout.setOnClickListener(this);
        saveView = this.findViewById(R.id.save_view);
        saveView.setOnClickListener(this);
        // The pickers show the labels from the hour and minute string arrays, while getValue in
        // onClick returns each picker's numeric value and not the label.
        hourPicker.setDisplayedValues((String[]) getResources().getStringArray(R.array.hour_display));
        minutePicker.setDisplayedValues((String[]) getResources().getStringArray(R.array.minute_display));
        hourPicker.setDisplayedValues(getResources().getStringArray(R.array.hour_display));
        minutePicker.setDisplayedValues(getResources().getStringArray(R.array.minute_display));
    }

    @Override
    public void onClick(View v) {
        long delay;
        switch (v.getId()) {
            case R.id.cancel_layout:
                // Cancel stores zero rather than leaving the old value, so it clears any sleep
                // time that was set before.
                delay = 0L;
                break;
            case R.id.save_view:
                int hour = hourPicker.getValue();
                int min = minutePicker.getValue();
                // Example: hour 1 and minute 30 give 90 minutes, which is 5400 seconds and is
                // stored as 5,400,000 ms.
                int totalMin = (hour * 60) + min;
                delay = (long) (totalMin * 60);
                break;
            // Clicks on the label or on either picker are ignored, so nothing is stored and the
            // screen stays open.
            default:
                return;
        }
        // cat hoac luu
        AudioPrefs.setSleepTime(delay * 1000);
        applySleepTimer();
    }

    /**
     * Reads the stored time back from AudioPrefs rather than taking it as a parameter, so it must
     * run after setSleepTime. It ends the activity in every case.
     */
    public void applySleepTimer() {
        // The static service instance is null when no playback service is running. The new time is
        // then only stored and broadcast, not started.
        if (ServicePlayAudio.instance != null) {
            ServicePlayAudio.instance.startSleepTimer(true);
        }
        String sleepTimeText = AppUtils.formatSleepTime(AudioPrefs.getSleepTime());
        EventBus.getInstance().post(new MessageEvent(sleepTimeText));
        finish();
    }
}
