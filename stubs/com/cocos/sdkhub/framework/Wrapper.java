// Stand-in for the plug-in framework's Wrapper (the host that loads this plug-in): the host fills the params table.
package com.cocos.sdkhub.framework;

import java.util.Hashtable;

public class Wrapper {
    private static final Hashtable<String, String> sPluginParams = new Hashtable<String, String>();

    public static Hashtable<String, String> getPluginParams() {
        return sPluginParams;
    }
}
