package c.u;

// Stand-in for the shortened helper class c.u.y as the ad internals use it: a null check and two log
// calls. (The app's own helpers that the first commit called through this name are in
// core.util.AppUtils.)

import android.util.Log;

public class y {
    private static final String TAG = "Ads";

    /**
     * checkNotNull(reference, errorMessage).
     */
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Logs an error.
     */
    public static void c(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    /**
     * Logs a warning.
     */
    public static void d(String msg, Throwable tr) {
        Log.w(TAG, msg, tr);
    }
}
