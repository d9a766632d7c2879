// Stand-in for the ad SDK's reward-video play callback (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IRewardVideoPlayCallback {
    void onInterTriggered();

    void onAdShow();

    void onRewarded();

    void onVideoComplete();

    void onAdClose();
}
