/*
 * Asks for Do Not Disturb access. The button opens the system settings page, and the check in
 * onResume closes this screen once the user returns with access granted.
 */
package com.normedor.boostervolumeultra.screen.askpermission;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.normedor.boostervolumeultra.R;

/**
 * Says why Do Not Disturb access is needed and sends the user to the system's access settings.
 * It closes once access is granted.
 */
public class PermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.btn_permission_grant).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)));
    }

    /**
     * Runs again when the user comes back from the settings screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the screen closes at once when access was already
        // granted.
        if (((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
            finish();
        }
    }
}
