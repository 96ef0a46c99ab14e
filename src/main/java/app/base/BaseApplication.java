package app.base;

import android.app.Application;

/**
 * Base of the app's Application class; the startup work itself is done by StartupManager.
 */
public class BaseApplication extends Application {
}
