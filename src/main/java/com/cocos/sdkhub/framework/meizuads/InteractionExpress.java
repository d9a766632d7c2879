/*
 * Interstitial ad: each show calls load, which requests a new interstitial from LySdk sized by
 * init's width and height and shows it as soon as it loads. Load failures appear as a short Toast
 * with the code id, error code and message. No result is sent through AdsResult.
 */
package com.cocos.sdkhub.framework.meizuads;

import android.content.Context;
import android.widget.Toast;

import com.lygame.wrapper.interfaces.IInterstitialAdController;
import com.lygame.wrapper.interfaces.IInterstitialAdLoadCallback;
import com.lygame.wrapper.interfaces.IInterstitialAdPlayCallback;
import com.lygame.wrapper.sdk.LySdk;

public class InteractionExpress extends AdInterface {
    private static final String LOG_TAG = "InteractionExpress";
    private boolean mHasShowDownloadActive = false;
    protected int mWidth = 0;
    protected int mHeight = 0;

    /**
     * Must run before show, since load reads the context, code id and size set here.
     */
    public void init(Context _context, final String _codeId, int _width, int _height) {
        super.init(_context, _codeId);
        mWidth = _width;
        mHeight = _height;
    }

    @Override
    public void load(boolean isHidden) {
        // mWidth and mHeight come from showAds as the display's width and height in pixels.
        LySdk.loadInterstitialAd(getActivity(), mCodeId, mWidth, mHeight, new IInterstitialAdLoadCallback() {
            @Override
            public void onLoaded(IInterstitialAdController iInterstitialAdController) {
                iInterstitialAdController.show(new IInterstitialAdPlayCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onAdClick() {

                    }
                });
            }

            @Override
            public void onFailed(int code, String message) {
                // Uses the context from init; the error code and message are joined with a space
                // after the code id.
                Toast.makeText(mContext, "广告" + mCodeId + "加载失败:" + code + " " + message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void show() {
        // Each call starts a fresh request; nothing is kept between shows.
        load(true);
    }

    @Override
    public void hide() {
    }
}
