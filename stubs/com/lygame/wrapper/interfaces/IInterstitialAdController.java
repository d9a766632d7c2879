// Stand-in for the ad SDK's loaded interstitial (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IInterstitialAdController {
    void show(IInterstitialAdPlayCallback callback);
}
