/*
 * Settings screen with a switch for the notification widget and rows for shortcut, privacy policy,
 * rating and feedback. The view is inflated and bound with ButterKnife. The switch takes its
 * starting state from AudioPrefs and hands later changes to NotificationToggleListener. The
 * generated binding routes clicks on the four rows to click, which dispatches on the view id to
 * AppUtils helpers or to a browser intent.
 */
package com.normedor.boostervolumeultra.screen.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.util.AppUtils;

import com.normedor.boostervolumeultra.R;

import app.ui.BoosterFragment;
import app.settings.listeners.NotificationToggleListener;

import storage.prefs.AudioPrefs;

import java.util.Objects;

public class FragmentSettings extends BoosterFragment {

    @BindView(R.id.sw_widget_notification)
    public Switch mSwitchWidgetNotification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        // The saved state is applied before the listener is attached, so setting it here does not
        // fire the toggle handler.
        mSwitchWidgetNotification.setChecked(AudioPrefs.isServiceEnabled());
        mSwitchWidgetNotification.setOnCheckedChangeListener(new NotificationToggleListener(this));
        return view;
    }

    @OnClick({R.id.layout_setting_shortcut, R.id.layout_setting_privacy, R.id.layout_setting_rating,
            R.id.layout_setting_feedback})
    public void click(View v) {
        int i = v.getId();
        if (i != R.id.layout_setting_feedback) {
            if (i == R.id.layout_setting_privacy) {
                Context context = getActivity();
                String link = getString(R.string.link_policy);
                // Starting the browser can throw, for example when no app handles ACTION_VIEW for
                // the link. The catch keeps that from crashing the settings screen.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(link)));
                } catch (Exception e) {
                    // opening the policy link is optional, failures are ignored
                }
            } else if (i == R.id.layout_setting_rating) {
                AppUtils.rateApp(getActivity());
            } else if (i == R.id.layout_setting_shortcut) {
                // requireNonNull throws here if the fragment is no longer attached to an activity.
                AppUtils.createShortcut(Objects.requireNonNull(getActivity()));
            }
        } else {
            // The feedback address and the subject line both come from string resources.
            AppUtils.sendEmail(getActivity(), getString(R.string.email_feedback), getString(R.string.Title_email));
        }
    }
}
