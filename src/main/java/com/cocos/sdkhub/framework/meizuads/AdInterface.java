/*
 * Base for the ad kinds: init stores the context and ad code id that subclasses pass to LySdk, and
 * getActivity casts that context, so it must be an Activity. AdsResult forwards a result code and
 * message to AdsWrapper under the static AdsMeizu.mAdapter. load, show and hide do nothing here
 * and are overridden per ad kind.
 */
package com.cocos.sdkhub.framework.meizuads;

import android.app.Activity;
import android.content.Context;

import com.cocos.sdkhub.framework.PluginHelper;
import com.cocos.sdkhub.framework.wrapper.AdsWrapper;

class AdInterface {
    protected Context mContext = null;
    protected String mCodeId = null; // Set by init()
    private static final String LOG_TAG = "AdInterface";

    public void init(Context _context, final String _codeId) {
        mCodeId = _codeId;
        mContext = _context;
    }

    protected Activity getActivity() {
        return (Activity)mContext;
    }

    protected void LogE(String msg, Exception e) {
        if ( e == null )
            PluginHelper.logE(LOG_TAG, msg);
        else
            PluginHelper.logE(LOG_TAG, msg, e);
    }

    protected void LogD(String msg) {
        try {
            PluginHelper.logD(LOG_TAG, msg);
        } catch (Exception e) {
            LogE(LOG_TAG, e);
        }
    }

    protected void showToast(String msg) {
        LogD(msg);
    }

    public void AdsResult(int _code, String _msg) {
        LogD("adsResult( " + _code + ", " + _msg + ") invoked!");
        // mAdapter is set by the AdsMeizu constructor, so one must exist before any result is
        // reported.
        AdsWrapper.onAdsResult(AdsMeizu.mAdapter, _code, _msg);
    }
    // 虚拟方法
    public void  load(boolean _is_hidden) {}
    public void show() {}
    public void hide() {}
}
