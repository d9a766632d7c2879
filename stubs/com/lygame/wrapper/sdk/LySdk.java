// Stand-in for the ad SDK's entry point (an ad service, not rebuilt): it fetches no ads. Each load logs what
// was asked and answers at once, failing for an empty code id; a shown banner is one plain solid view.
package com.lygame.wrapper.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lygame.wrapper.interfaces.IBannerAdCallback;
import com.lygame.wrapper.interfaces.IBannerAdController;
import com.lygame.wrapper.interfaces.IBannerAdLoadCallback;
import com.lygame.wrapper.interfaces.IInterstitialAdController;
import com.lygame.wrapper.interfaces.IInterstitialAdLoadCallback;
import com.lygame.wrapper.interfaces.IInterstitialAdPlayCallback;
import com.lygame.wrapper.interfaces.ILyEventListener;
import com.lygame.wrapper.interfaces.IRewardVideoController;
import com.lygame.wrapper.interfaces.IRewardVideoLoadCallback;
import com.lygame.wrapper.interfaces.IRewardVideoPlayCallback;
import com.lygame.wrapper.interfaces.LySdkEvent;

/**
 * Init keeps the listener in one static field and reports init success to it before returning, and
 * unregisterCallback clears that field only for the same listener. Interstitial show logs and
 * reports onAdShow but never onAdClose or onAdClick. A reward video's show reports show,
 * completion, reward and close in that order within one call.
 */
public class LySdk {
    private static final String LOG_TAG = "LySdk";
    private static final int ERROR_NO_CODE_ID = 40001;
    private static ILyEventListener sListener = null;

    public static void init(Context context, ILyEventListener listener) {
        Log.d(LOG_TAG, "init");
        sListener = listener;
        listener.onReceiveEvent(LySdkEvent.EVENT_INIT_RESULT, "1", false, null);
    }

    public static void unregisterCallback(ILyEventListener listener) {
        if (listener == sListener) {
            sListener = null;
            Log.d(LOG_TAG, "unregisterCallback");
        }
    }

    private static boolean noCodeId(String load, String codeId) {
        Log.d(LOG_TAG, load + " " + codeId);
        return TextUtils.isEmpty(codeId);
    }

    public static void loadBannerAd(Activity activity, final ViewGroup container, String codeId,
                                    IBannerAdLoadCallback callback, final int gravity) {
        if (noCodeId("loadBannerAd", codeId)) {
            callback.onFailed(ERROR_NO_CODE_ID, "no code id");
            return;
        }
        callback.onLoaded(new IBannerAdController() {
            @Override
            public void show(IBannerAdCallback adCallback) {
                View ad = new View(container.getContext());
                ad.setBackgroundColor(Color.rgb(33, 150, 243));
                container.removeAllViews();
                container.addView(ad, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
                adCallback.onAdShow();
            }
        });
    }

    public static void loadInterstitialAd(Activity activity, final String codeId, final int width, final int height,
                                          IInterstitialAdLoadCallback callback) {
        if (noCodeId("loadInterstitialAd", codeId)) {
            callback.onFailed(ERROR_NO_CODE_ID, "no code id");
            return;
        }
        callback.onLoaded(new IInterstitialAdController() {
            @Override
            public void show(IInterstitialAdPlayCallback playCallback) {
                Log.d(LOG_TAG, "show interstitial " + codeId + " at " + width + "x" + height);
                playCallback.onAdShow();
            }
        });
    }

    public static void loadRewardVideo(Activity activity, String codeId, IRewardVideoLoadCallback callback) {
        if (noCodeId("loadRewardVideo", codeId)) {
            callback.onFailed(ERROR_NO_CODE_ID, "no code id");
            return;
        }
        callback.onLoaded(new IRewardVideoController() {
            @Override
            public void show(IRewardVideoPlayCallback playCallback) {
                playCallback.onAdShow();
                playCallback.onVideoComplete();
                playCallback.onRewarded();
                playCallback.onAdClose();
            }
        });
    }
}
