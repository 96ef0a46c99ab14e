/*
 * Robolectric smoke run of the launch path. It resolves the launcher activity from the manifest,
 * builds it with setup and clicks the continue button if it is visible. It then advances the main
 * looper so that delayed navigation runs, and builds the activity the splash started. printTexts
 * walks that screen's view tree depth first to list the visible text, and native graphics mode
 * gives the rendered bitmap real pixels.
 */
package com.normedor.boostervolumeultra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


/**
 * The app's start in its host, Robolectric (README: mvn test -Dtest=AppStart): launches the
 * manifest's launcher activity, taps Continue where the splash asks for it, lets the app settle,
 * prints the resumed screen's visible texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.normedor.boostervolumeultra");
        // get(0) takes the first launcher match and throws if the manifest declares none.
        String launcherClass = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        launcher.setClassName("com.normedor.boostervolumeultra", launcherClass);
        // setup drives the activity through create, start, resume and visible, so its views exist
        // for the lookup below.
        Activity splash = Robolectric.buildActivity(Class.forName(launcherClass).asSubclass(Activity.class), launcher)
                .setup().get();
        View continueButton = splash.findViewById(R.id.btn_continue);
        // The splash may hide or leave out the button, so only a visible one is clicked.
        if (continueButton != null && continueButton.getVisibility() == View.VISIBLE) {
            continueButton.performClick();
        }
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // When the splash started nothing, this is null and the next line fails.
        Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("Resumed: " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        printTexts(decor);
        // An exact 1080 by 1920 measure and layout give the decor view bounds that match the
        // bitmap it is drawn into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any of its ancestors is not visible, so a hidden
        // branch is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
