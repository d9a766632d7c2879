package com.cocos.sdkhub.framework.meizuads.config;

import android.content.Context;

/**
 * Keeps the application context for the plug-in's ads, once per process.
 */
public class AdManagerHolder {
    private static Context sContext = null;

    public static void init(Context context) {
        if (sContext == null) {
            sContext = context;
        }
    }
}
