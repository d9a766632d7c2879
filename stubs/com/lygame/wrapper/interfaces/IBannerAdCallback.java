// Stand-in for the ad SDK's banner callback (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IBannerAdCallback {
    void onAdShow();

    void onAdClick();
}
