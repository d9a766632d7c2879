// Stand-in for the plug-in framework's PluginHelper (the host that loads this plug-in): logs to android.util.Log.
package com.cocos.sdkhub.framework;

import android.util.Log;

public class PluginHelper {
    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logE(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }
}
