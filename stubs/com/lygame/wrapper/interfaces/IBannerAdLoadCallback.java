// Stand-in for the ad SDK's banner load callback (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IBannerAdLoadCallback {
    void onLoaded(IBannerAdController adController);

    void onFailed(int code, String message);
}
