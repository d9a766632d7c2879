/*
 * Ads plugin that the framework drives through InterfaceAds. The constructor registers this
 * instance in the static mAdapter, starts AdManagerHolder and LySdk on the main thread, and adds a
 * full-screen container, adsLayout, to the activity. showAds, hideAds and preloadAds read adType
 * and adId from the request table and post work to the main thread. There the banner, interstitial
 * and reward video objects are created on first use and then reused. Banner views are added to
 * adsLayout, so the constructor must run before any banner is shown.
 */
package com.cocos.sdkhub.framework.meizuads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.cocos.sdkhub.framework.PluginHelper;
import com.cocos.sdkhub.framework.PluginWrapper;
import com.cocos.sdkhub.framework.Wrapper;
import com.cocos.sdkhub.framework.ifs.InterfaceAds;
import com.cocos.sdkhub.framework.meizuads.config.AdManagerHolder;
import com.lygame.wrapper.interfaces.ILyEventListener;
import com.lygame.wrapper.interfaces.LySdkEvent;
import com.lygame.wrapper.sdk.LySdk;

import java.util.Hashtable;

import org.cocos2dx.javascript.SDKWrapper;
import org.json.JSONObject;

public class AdsMeizu implements InterfaceAds {
    private static final String LOG_TAG = "AdsMeizu";
    private final Context mContext;// 保存上下文

    /**
     * Static so that AdInterface.AdsResult can report results for any ad object; each construction
     * replaces it with the newest instance.
     */
    public static InterfaceAds mAdapter = null; // 单例模式
    private BannerExpress m_Banner = null;
    private InteractionExpress m_Interaction = null;
    private RewardVideo m_Video = null;
    /**
     * Shared container that BannerExpress adds its view to and that Splash removes its view from.
     */
    protected static FrameLayout adsLayout = null;
    /**
     * Kept so onDestroy can unregister it; it is set only once the posted init has run.
     */
    protected ILyEventListener mlyListener = null;

    private static final String PLUGIN_VERSION = "1.0";
    private static final String SDK_VERSION = "meizuads_1.0";
    private static final String PLUGIN_ID = "AdsMeizu";

    public AdsMeizu(Context context) {
        mAdapter = this; // 单例模式

        mContext = context;
        // Runs before the container is added, but its SDK setup is only posted, so it completes
        // later on the main thread.
        configDeveloperInfo(context, Wrapper.getPluginParams());

        //add adsLayout

        FrameLayout layout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity)context;
        activity.addContentView(layout, layoutParam);
        adsLayout = layout;
    }

    public void onDestroy() {
        if (mlyListener != null) {
            LySdk.unregisterCallback(mlyListener);
            mlyListener = null;
        }
    }

    private void configDeveloperInfo(final Context context, Hashtable<String, String> cpInfo) {
        LogHashtable(cpInfo);

        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AdManagerHolder.init(context.getApplicationContext());
                // Only prints the event name for the four handled events; other events fall
                // through with no action.
                ILyEventListener callback = new ILyEventListener() {
                    @Override
                    public void onReceiveEvent(LySdkEvent event, String suc, boolean cheat, String data) {
                        switch (event) {
                            case EVENT_INIT_RESULT:
                                System.out.print("EVENT_INIT_RESULT");
                                break;
                            case EVENT_LOGIN:
                                System.out.print("EVENT_LOGIN");
                                break;
                            case EVENT_GET_GAME_RECORD:
                                System.out.print("EVENT_GET_GAME_RECORD");
                                break;
                            case EVENT_INSTALLED:
                                System.out.print("EVENT_INSTALLED");
                                break;
                        }
                    }
                };
                LySdk.init(context, callback);
                // Stored after LySdk.init, so an onDestroy that runs before this runnable finds
                // null and unregisters nothing.
                mlyListener = callback;
            }
        });
    }

    @Override
    public void showAds(final Hashtable<String, String> cpInfo) {
        LogD("showAds");
        LogHashtable(cpInfo);
        // cpInfo must be non-null, since LogHashtable and cpInfo.get both read it; an adType other
        // than the three names below does nothing.
        final Context context = SDKWrapper.getInstance().getContext();
        // The screen's size in pixels. For example, a 1080 px wide screen gives w 1080 and a banner
        // height of 1080*90/600 = 162.
        final int w = context.getResources().getDisplayMetrics().widthPixels;
        final int h = context.getResources().getDisplayMetrics().heightPixels;
        String type = cpInfo.get("adType");
        final String id = cpInfo.get("adId");

        if (type != null && type.equals("Banner")) {
            PluginWrapper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Created once and reused, so the adId and size from the first Banner request
                    // stay in effect for later requests.
                    if (m_Banner == null) {
                        BannerExpress banner = new BannerExpress();
                        banner.init(context, id, w, w*90/600);
                        m_Banner = banner;
                    }
                    m_Banner.show();
                }
            });
        }
        // 显示插屏广告
        if (type != null && type.equals("InterstitialAd")) {
            PluginWrapper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (m_Interaction == null) {
                        InteractionExpress interaction = new InteractionExpress();
                        // Passes the full screen size, which InteractionExpress forwards to
                        // LySdk.loadInterstitialAd.
                        interaction.init(context, id, w, h);
                        m_Interaction = interaction;
                    }
                  m_Interaction.show();
                }
            });
        }
        // 显示视频广告
        if (type != null && type.equals("VideoAd")) {
            PluginWrapper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (m_Video == null) {
                        m_Video = new RewardVideo();
                        // This is the two-argument init from AdInterface, so RewardVideo's
                        // mOrientation stays 0.
                        m_Video.init(context, id);
                    }
                    // Plays a video kept by preloadAds if one has finished loading, otherwise
                    // loads and plays a new one.
                    m_Video.show();
                }
            });
        }
    }

    @Override
    public void hideAds(Hashtable<String, String> cpInfo) {
        LogD("hideAds");
        LogHashtable(cpInfo);
        // Only Banner can be hidden; other types and a missing adType return after logging.
        String type = cpInfo.get("adType");
        if (type == null) {
            return;
        }

        if (type.equals("Banner")) {
            PluginWrapper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (m_Banner != null) {
                        m_Banner.hide();
                    }
                }
            });
        }
    }

    @Override
    public void preloadAds(Hashtable<String, String> cpInfo) {
        LogD("preloadAds");
        LogHashtable(cpInfo);
        final String type = cpInfo.get("adType");
        final String id = cpInfo.get("adId");
        final Context context = SDKWrapper.getInstance().getContext();

        if (type != null) {
            if (type.equals("VideoAd")) {
                // This check runs on the calling thread and is repeated on the main thread, so two
                // posted preloads create only one RewardVideo, though each still calls load.
                if (m_Video == null) {
                    PluginWrapper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (m_Video == null) {
                                RewardVideo video = new RewardVideo();
                                // 预加载的视频之后在showAds中直接使用，需先设置上下文和广告位
                                video.init(context, id);
                                m_Video = video;
                            }
                            // Starts a load; the controller arrives later in RewardVideo's
                            // callback and is used by the next show.
                            m_Video.load(false);
                        }
                    });
                }
            }
        }
    }

    @Override
    public Hashtable<String, String> getAdsStateInfo() {
        LogD("Hashtable");
        // No state is reported; callers get null.
        return null;
    }

    @Override
    public boolean isFunctionSupported(String funcName) {
        LogD("isFunctionSupported");
        // Reports every function as unsupported.
        return false;
    }

    @Override
    public String getPluginId() {
        LogD("getPluginId " + PLUGIN_ID);
        return PLUGIN_ID;
    }

    @Override
    public String getSDKVersion() {
        LogD("getSDKVersion " + SDK_VERSION);
        return SDK_VERSION;
    }

    @Override
    public String getPluginVersion() {
        LogD("getPluginVersion " + PLUGIN_VERSION);
        return PLUGIN_VERSION;
    }

    protected void LogHashtable(final Hashtable<String, String> hashtable) {
        // Serializes the table to JSON only to log it as one line.
        JSONObject json = new JSONObject(hashtable);
        LogD(json.toString());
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
            // Runs if logD throws, and logs the tag text as the message together with the
            // exception.
            LogE(LOG_TAG, e);
        }
    }
}
