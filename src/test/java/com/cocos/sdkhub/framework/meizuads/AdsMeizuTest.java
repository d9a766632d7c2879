/*
 * Robolectric tests for AdsMeizu that judge each call by its visible traces: children of the
 * static AdsMeizu.adsLayout, the latest toast, and the log lines under the tags "LySdk" and
 * "AdsWrapper". Each test starts from a fresh Activity, which SDKWrapper receives before the
 * adapter is built. Work the adapter posts to the main thread only runs when idle() drains the
 * looper, so every call is followed by idle() before anything is asserted.
 */
package com.cocos.sdkhub.framework.meizuads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.cocos2dx.javascript.SDKWrapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsMeizuTest {
    private Activity activity;
    private AdsMeizu ads;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(Activity.class);
        SDKWrapper.getInstance().init(activity);
        ads = new AdsMeizu(activity);
        // Without this idle the constructor's posted init has not run, and "init" would be missing
        // from the log, as the early-destroy case shows.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No arguments give an empty table and one argument sets only adType, which lets the tests
     * leave keys out.
     */
    private static Hashtable<String, String> info(String... typeAndId) {
        Hashtable<String, String> info = new Hashtable<String, String>();
        if (typeAndId.length > 0) {
            info.put("adType", typeAndId[0]);
        }
        if (typeAndId.length > 1) {
            info.put("adId", typeAndId[1]);
        }
        return info;
    }

    /**
     * Messages are kept in log order, duplicates included, so assertions compare exact call
     * sequences.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startLaysOverlayAndRegistersListenerUntilDestroy() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Being the last child of the content view places the overlay above the rest of the
        // content.
        assertSame(AdsMeizu.adsLayout, content.getChildAt(content.getChildCount() - 1));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, AdsMeizu.adsLayout.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, AdsMeizu.adsLayout.getLayoutParams().height);
        assertEquals(Arrays.asList("init"), logs("LySdk"));

        ads.onDestroy();
        assertEquals(Arrays.asList("init", "unregisterCallback"), logs("LySdk"));

        // Destroyed before the main-thread init ran: nothing is registered yet, nothing to unregister.
        AdsMeizu early = new AdsMeizu(activity);
        // This adapter is destroyed before idle, so its init has not run yet. Afterwards only a
        // third "init" appears and no second "unregisterCallback", meaning the posted init still
        // runs after the destroy.
        early.onDestroy();
        idle();
        assertEquals(Arrays.asList("init", "unregisterCallback", "init"), logs("LySdk"));
    }

    @Test
    public void pluginInfo() {
        assertEquals("AdsMeizu", ads.getPluginId());
        assertEquals("meizuads_1.0", ads.getSDKVersion());
        assertEquals("1.0", ads.getPluginVersion());
        assertFalse(ads.isFunctionSupported("showAds"));
        assertNull(ads.getAdsStateInfo());
    }

    @Test
    public void bannerShowsAtBottomAndHideRemovesIt() {
        ads.showAds(info("Banner", "b-1"));
        idle();
        assertEquals(1, AdsMeizu.adsLayout.getChildCount());
        FrameLayout banner = (FrameLayout) AdsMeizu.adsLayout.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals(screenWidth, params.width);
        // Integer arithmetic keeps the 600:90 ratio; a 480-pixel-wide screen expects 480*90/600 =
        // 72.
        assertEquals(screenWidth * 90 / 600, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        // The container holds the single ad view placed when the banner was shown.
        assertEquals(1, banner.getChildCount());
        assertEquals(Arrays.asList("init", "loadBannerAd b-1"), logs("LySdk"));

        ads.hideAds(info("Banner"));
        idle();
        // Hiding removes the container itself, not just the ad inside it.
        assertEquals(0, AdsMeizu.adsLayout.getChildCount());

        ads.showAds(info("Banner", "b-2"));
        idle();
        assertEquals(1, AdsMeizu.adsLayout.getChildCount());
        // Each show adds a new container rather than reusing the hidden one.
        assertNotSame(banner, AdsMeizu.adsLayout.getChildAt(0));
    }

    @Test
    public void interstitialShowsAtScreenSize() {
        ads.showAds(info("InterstitialAd", "i-1"));
        idle();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The interstitial is expected to load and show at the display-metrics size in pixels.
        assertEquals(Arrays.asList("init", "loadInterstitialAd i-1", "show interstitial i-1 at " + width + "x" + height),
                logs("LySdk"));
        // Null here means no toast was shown at any point in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialThatFailsToLoadShowsToast() {
        ads.showAds(info("InterstitialAd", ""));
        idle();
        // The toast text is a fixed prefix, then the error code, a space and the failure message.
        assertEquals("广告加载失败:40001 no code id", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The four results must arrive in exactly this order, each with a null message.
     */
    private static final List<String> VIDEO_RESULTS = Arrays.asList(
            "onAdsResult AdsMeizu 1 null", "onAdsResult AdsMeizu 1 null",
            "onAdsResult AdsMeizu 8 null", "onAdsResult AdsMeizu 2 null");

    @Test
    public void videoLoadsAndPlays() {
        ads.showAds(info("VideoAd", "v-1"));
        idle();
        assertEquals(VIDEO_RESULTS, logs("AdsWrapper"));
        assertEquals(Arrays.asList("init", "loadRewardVideo v-1"), logs("LySdk"));
    }

    @Test
    public void videoThatFailsToLoadReportsFailure() {
        ads.showAds(info("VideoAd", ""));
        idle();
        // A failed load gives a single result whose message joins the code and the text with a
        // space.
        assertEquals(Arrays.asList("onAdsResult AdsMeizu 6 40001 no code id"), logs("AdsWrapper"));
    }

    @Test
    public void preloadedVideoIsPlayedWithoutSecondLoad() {
        ads.preloadAds(info("VideoAd", "v-1"));
        idle();
        // Preloading alone reports nothing to AdsWrapper.
        assertEquals(Arrays.asList(), logs("AdsWrapper"));
        assertEquals(Arrays.asList("init", "loadRewardVideo v-1"), logs("LySdk"));
        ads.showAds(info("VideoAd", "v-1"));
        idle();
        assertEquals(VIDEO_RESULTS, logs("AdsWrapper"));
        // Still only one load: the show used the preloaded video.
        assertEquals(Arrays.asList("init", "loadRewardVideo v-1"), logs("LySdk"));

        // The preloaded video plays once; the next show loads a new one.
        ads.showAds(info("VideoAd", "v-1"));
        idle();
        assertEquals(Arrays.asList("init", "loadRewardVideo v-1", "loadRewardVideo v-1"), logs("LySdk"));
    }

    @Test
    public void missingOrUnknownAdTypeDoesNothing() {
        ads.showAds(info("Banner", "b-1"));
        idle();
        // Neither a missing adType nor an unknown one loads or hides anything.
        ads.showAds(info());
        ads.showAds(info("Popup", "p-1"));
        ads.hideAds(info());
        ads.preloadAds(info());
        idle();
        assertEquals(Arrays.asList("init", "loadBannerAd b-1"), logs("LySdk"));
        // The banner from the first call survives, since hideAds without a type removed nothing.
        assertEquals(1, AdsMeizu.adsLayout.getChildCount());
    }
}
