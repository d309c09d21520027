/*
 * Writes debug messages to Logcat under the tag "LogUtil" with a fixed prefix, and logs exceptions
 * with their message and stack trace.
 */
package app.util;

import android.util.Log;

public class LogUtil {
    public static void log(String msg){
        Log.d(LogUtil.class.getSimpleName(),"Log---------------->"+msg);
    }

    public static void logException(Throwable e){
        log("发生异常:"+e.getMessage());
        e.printStackTrace();
    }
}
