package com.cocos.sdkhub.framework.meizuads;

import android.app.Activity;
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

    /**
     * Only this overload sets mOrientation. Callers using the two-argument init leave it at 0.
     */
    public void init(Context _context, final String _codeId, int _orientation) {
        super.init(_context, _codeId);
        mOrientation = _orientation;
    }

    @Override
    public void show() {
        // Every show loads a new video and plays it once loaded, so showing twice triggers two
        // requests. mContext must be an Activity.
        LySdk.loadRewardVideo((Activity) mContext, mCodeId, new IRewardVideoLoadCallback() {
            @Override
            public void onLoaded(IRewardVideoController iRewardVideoController) {
                iRewardVideoController.show(new IRewardVideoPlayCallback() {
                    @Override
                    public void onInterTriggered() {
                        AdsResult(10, null);
                    }

                    @Override
                    public void onAdShow() {
                        // onAdShow and onVideoComplete both report code 1, so a fully watched
                        // video reports it twice.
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
                });
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    @Override
    public void load(boolean isHidden) {

    }

}
