// Stand-in for the ad SDK's loaded reward video (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IRewardVideoController {
    void show(IRewardVideoPlayCallback callback);
}
