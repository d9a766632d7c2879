// Stand-in for the ad SDK's loaded banner (an ad service, not rebuilt).
package com.lygame.wrapper.interfaces;

public interface IBannerAdController {
    void show(IBannerAdCallback callback);
}
