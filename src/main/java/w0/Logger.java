/*
 * Writes each message to Android's debug log under the tag AdsLog.
 */
package w0;

import android.util.Log;

public class Logger {
    public static void LogDByDebug(String msg) {
        Log.d("AdsLog", msg);
    }
}
