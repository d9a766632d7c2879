// Stand-in for the plug-in framework's PluginWrapper (the host that loads this plug-in).
package com.cocos.sdkhub.framework;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable r) {
        sMainHandler.post(r);
    }
}
