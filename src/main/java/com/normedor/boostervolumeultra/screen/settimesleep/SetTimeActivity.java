/*
 * Offers preset sleep-timer lengths, an off option and a link to the custom picker, and applies
 * the choice. A preset or off click turns into a delay in seconds, which is stored in milliseconds
 * through AudioPrefs. applySleepTimer then restarts the timer on a running ServicePlayAudio, posts
 * the formatted time as a MessageEvent and closes the screen. The custom option hands over to
 * SetCustomTimeActivity, which does the same steps itself.
 */
package com.normedor.boostervolumeultra.screen.settimesleep;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.util.AppUtils;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;

import app.bus.EventBus;
import app.bus.event.MessageEvent;
import app.ui.BoosterMainActivity;

import storage.prefs.AudioPrefs;

public class SetTimeActivity extends BoosterMainActivity implements View.OnClickListener {
    public Intent customTimeIntent;
    public TextView setTimerTv;
    public LinearLayout timeListLayout;
    public TextView timeTv1;
    public TextView timeTv2;
    public TextView timeTv3;
    public TextView timeTv4;
    public TextView customTimeTv;
    public TextView offTv;
    public LinearLayout cancelLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_time);
        setTimerTv = this.findViewById(R.id.set_timer);
        setTimerTv.setOnClickListener(this);
        timeTv1 = this.findViewById(R.id.set_time_tv1);
        timeTv1.setOnClickListener(this);
        timeTv2 = this.findViewById(R.id.set_time_tv2);
        timeTv2.setOnClickListener(this);
        timeTv3 = this.findViewById(R.id.set_time_tv3);
        timeTv3.setOnClickListener(this);
        timeTv4 = this.findViewById(R.id.set_time_tv4);
        timeTv4.setOnClickListener(this);
        customTimeTv = this.findViewById(R.id.set_time_custom_tv);
        customTimeTv.setOnClickListener(this);
        offTv = this.findViewById(R.id.set_time_off_tv);
        offTv.setOnClickListener(this);
        timeListLayout = this.findViewById(R.id.time_list_layout);
        timeListLayout.setOnClickListener(this);
        cancelLayout = this.findViewById(R.id.set_time_cancel_layout);
        cancelLayout.setOnClickListener(this);
        // The labels come from format strings filled with 15, 30 and 2. The one-hour text is its
        // own string, so the numbers in onClick must be kept in step with these labels.
        timeTv1.setText(getString(R.string.set_time_mins, new Object[]{"15"}));
        timeTv2.setText(getString(R.string.set_time_mins, new Object[]{"30"}));
        timeTv3.setText(getString(R.string.set_time_one_hour));
        timeTv4.setText(getString(R.string.set_time_hours, new Object[]{"2"}));
    }

    @Override
    public void onClick(View v) {
        long delay;
        switch (v.getId()) {
            // Cancel closes the screen without touching the stored sleep time.
            case R.id.set_time_cancel_layout:
                finish();
                return;
            case R.id.set_time_custom_tv:
                // This screen finishes right after starting the picker, so the picker returns to
                // whatever was under this screen rather than to the preset list.
                customTimeIntent = new Intent(this, SetCustomTimeActivity.class);
                startActivity(customTimeIntent);
                finish();
                return;
            case R.id.set_time_off_tv:
                // Off stores zero, which clears the timer.
                delay = 0L;
                break;
            case R.id.set_time_tv1:
                // Each delay is in seconds and is scaled to milliseconds only when stored: 15 × 60
                // = 900 s becomes 900,000 ms.
                delay = (long) (15 * 60);
                break;
            case R.id.set_time_tv2:
                delay = (long) (30 * 60);
                break;
            case R.id.set_time_tv3:
                delay = (long) (60 * 60);
                break;
            case R.id.set_time_tv4:
                // Two hours: 2 × 3600 = 7200 s, stored as 7,200,000 ms.
                delay = (long) (2 * (60 * 60));
                break;
            // The title and the list container have listeners but no case here, so their clicks do
            // nothing.
            default:
                return;
        }
        // cat hoac luu
        AudioPrefs.setSleepTime(delay * 1000);
        applySleepTimer();
    }

    /**
     * Must run after setSleepTime, since it reads the value back from AudioPrefs. It finishes the
     * activity whether or not the service exists.
     */
    public void applySleepTimer() {
        if (ServicePlayAudio.instance != null) {
            ServicePlayAudio.instance.startSleepTimer(true);
        }
        String sleepTimeText = AppUtils.formatSleepTime(AudioPrefs.getSleepTime());
        EventBus.getInstance().post(new MessageEvent(sleepTimeText));
        finish();
    }

}
