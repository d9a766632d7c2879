// Stand-in for the plug-in framework's ads interface (the host that loads this plug-in).
package com.cocos.sdkhub.framework.ifs;

import java.util.Hashtable;

public interface InterfaceAds {
    void showAds(Hashtable<String, String> cpInfo);

    void hideAds(Hashtable<String, String> cpInfo);

    void preloadAds(Hashtable<String, String> cpInfo);

    Hashtable<String, String> getAdsStateInfo();

    boolean isFunctionSupported(String funcName);

    String getPluginId();

    String getSDKVersion();

    String getPluginVersion();
}
