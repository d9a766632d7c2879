/*
 * Splash ad holder: init stores only the code id, in a field of its own that hides AdInterface's
 * mCodeId. goToMainActivity removes mSplashView from AdsMeizu.adsLayout when one is set.
 */
package com.cocos.sdkhub.framework.meizuads;

import android.content.Context;
import android.view.View;

// 开屏广告
public class Splash extends AdInterface {

    private static final String LOG_TAG = "Splash";

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    private final boolean mIsExpress; //是否请求模板广告
    private String mCodeId = "YOUR_SPLASH_CODE_ID";
    private View mSplashView = null;

    public Splash() {
        this.mIsExpress = false;
        this.mSplashView = null;
    }

    @Override
    public void init(Context context, final String codeId) {
        this.mCodeId = codeId;
    }

    @Override
    public void show() {
        load();
    }

    private void goToMainActivity() {

        if(mSplashView == null) {
            return;
        }
        // Cleared so a repeated call returns early instead of removing the view again.
        AdsMeizu.adsLayout.removeView(mSplashView);//移除开屏布局
        mSplashView = null;
    }

    private void load() {


    }

}
