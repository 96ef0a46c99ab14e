/*
 * A lazily created singleton that, once init registers it with the Application, receives every
 * activity's lifecycle callbacks. It keeps a running count of activities between onStart and
 * onStop, and only those two callbacks change state. getInstance is synchronized so that two
 * threads cannot create two instances. The count means something only after init has run.
 */
package startup.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Process-wide startup work, run once from the Application's onCreate. It counts the app's
 * started activities, which AppUtils.isAppInForeground reads.
 */
public class StartupManager implements Application.ActivityLifecycleCallbacks {
    public static StartupManager instance;
    public int startedActivities;

    public static synchronized StartupManager getInstance() {
        if (instance == null) {
            instance = new StartupManager();
        }
        return instance;
    }

    /**
     * Called before the Application's static instance is set, so it uses only the objects passed
     * in.
     */
    public void init(Application application, Context context) {
        // Registering twice would deliver each callback twice and count every start twice. The
        // context argument is not used.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count stays above zero across the switch.
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
