// Stand-in for the ad SDK's interstitial play callback (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IInterstitialAdPlayCallback {
    void onAdShow();

    void onAdClose();

    void onAdClick();
}
