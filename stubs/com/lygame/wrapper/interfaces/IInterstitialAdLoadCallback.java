// Stand-in for the ad SDK's interstitial load callback (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IInterstitialAdLoadCallback {
    void onLoaded(IInterstitialAdController adController);

    void onFailed(int code, String message);
}
