// Stand-in for the plug-in framework's AdsWrapper (the host that loads this plug-in): hands each result on to the log.
package com.cocos.sdkhub.framework.wrapper;

import com.cocos.sdkhub.framework.PluginHelper;
import com.cocos.sdkhub.framework.ifs.InterfaceAds;

public class AdsWrapper {
    private static final String LOG_TAG = "AdsWrapper";

    public static void onAdsResult(InterfaceAds adapter, int code, String msg) {
        PluginHelper.logD(LOG_TAG, "onAdsResult " + adapter.getPluginId() + " " + code + " " + msg);
    }
}
