// Stand-in for the ad SDK's event listener (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface ILyEventListener {
    void onReceiveEvent(LySdkEvent event, String suc, boolean cheat, String data);
}
