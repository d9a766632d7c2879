/*
 * Reward video ad: load asks LySdk for a video and keeps its controller with mIsLoaded set. show
 * plays that kept controller or, with none kept, loads one and plays it at once. Every play event
 * goes through the shared mPlayCallback, which maps it to an AdsResult code for AdsWrapper.
 */
package com.cocos.sdkhub.framework.meizuads;

import android.content.Context;

import com.lygame.wrapper.interfaces.IRewardVideoController;
import com.lygame.wrapper.interfaces.IRewardVideoLoadCallback;
import com.lygame.wrapper.interfaces.IRewardVideoPlayCallback;
import com.lygame.wrapper.sdk.LySdk;

public class RewardVideo extends AdInterface {
    private static final String LOG_TAG = "RewardVideo";
    protected int mOrientation = 0;

    private boolean mHasShowDownloadActive = false;
    private boolean mIsExpress = false; //是否请求模板广告
    private boolean mIsLoaded = false;
    private IRewardVideoController mController = null; // kept by load, played once by show

    /**
     * Only this overload sets mOrientation; the inherited two-argument init leaves it at 0.
     */
    public void init(Context _context, final String _codeId, int _orientation) {
        super.init(_context, _codeId);
        mOrientation = _orientation;
    }

    /**
     * One instance serves all plays, so every video reports events the same way; onAdShow and
     * onVideoComplete both report code 1.
     */
    private final IRewardVideoPlayCallback mPlayCallback = new IRewardVideoPlayCallback() {
        @Override
        public void onInterTriggered() {
            AdsResult(10, null);
        }

        @Override
        public void onAdShow() {
            AdsResult(1, null);
        }

        @Override
        public void onRewarded() {
            AdsResult(8, null);
        }

        @Override
        public void onVideoComplete() {
            AdsResult(1, null);
        }

        @Override
        public void onAdClose() {
            AdsResult(2, null);
        }
    };

    @Override
    public void show() {
        // Plays the video that load kept, once; with none kept, loads a new one and plays it once
        // loaded. mContext must be an Activity.
        if (mIsLoaded) {
            // Cleared before playing, so a second show does not replay the same controller and
            // loads a new video instead.
            mIsLoaded = false;
            mController.show(mPlayCallback);
            return;
        }
        LySdk.loadRewardVideo(getActivity(), mCodeId, new IRewardVideoLoadCallback() {
            @Override
            public void onLoaded(IRewardVideoController iRewardVideoController) {
                iRewardVideoController.show(mPlayCallback);
            }

            @Override
            public void onFailed(int code, String message) {
                // The message joins code and text with a space; for example, code 3 and "timeout"
                // give "3 timeout".
                AdsResult(6, code + " " + message);
            }
        });
    }

    @Override
    public void load(boolean isHidden) {
        LySdk.loadRewardVideo(getActivity(), mCodeId, new IRewardVideoLoadCallback() {
            @Override
            public void onLoaded(IRewardVideoController iRewardVideoController) {
                mController = iRewardVideoController;
                // Set after the controller, so show never sees the flag without a controller. A
                // failed load leaves the earlier state unchanged, and a show made while a load is
                // still pending starts its own load.
                mIsLoaded = true;
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

}
