// Stand-in for the ad SDK's reward-video load callback (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IRewardVideoLoadCallback {
    void onLoaded(IRewardVideoController adController);

    void onFailed(int code, String message);
}
