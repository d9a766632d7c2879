/*
 * Drives AdsMeizu by hand under Robolectric, doing what the host would do: it builds an Activity,
 * hands it to SDKWrapper and creates the adapter. It then runs each semicolon-separated call from
 * the "ads" system property by reflection. After each call it drains the main looper so posted
 * work runs, then prints the overlay's view tree and the latest toast text. It finishes by
 * printing the plugin id and versions, then destroys the adapter.
 */
package com.cocos.sdkhub.framework.meizuads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Hashtable;

import org.cocos2dx.javascript.SDKWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part. Run with
 * mvn -q test -Dtest=AdsMeizuExample -Dads="showAds Banner b-1;hideAds Banner;showAds VideoAd v-1"
 * (each call is method, adType, adId; either of the last two may be left out).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsMeizuExample {
    @Test
    public void run() throws Exception {
        // Log output goes to stdout, so the "LySdk" and "AdsWrapper" lines appear between the
        // printed results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.setupActivity(Activity.class);
        // SDKWrapper gets the activity before the adapter is built, in the same order as the
        // tests' setup.
        SDKWrapper.getInstance().init(activity);
        AdsMeizu ads = new AdsMeizu(activity);
        // Runs the init the constructor posted to the main thread; the tests show "init" is logged
        // only after such an idle.
        shadowOf(Looper.getMainLooper()).idle();
        for (String call : System.getProperty("ads", "").split(";")) {
            // Trimming first keeps split from yielding a leading empty word; "showAds Banner b-1"
            // gives ["showAds", "Banner", "b-1"], while an empty or blank segment gives [""] and
            // is skipped.
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            Hashtable<String, String> info = new Hashtable<String, String>();
            if (words.length > 1) {
                info.put("adType", words[1]);
            }
            if (words.length > 2) {
                info.put("adId", words[2]);
            }
            System.out.println("> " + call.trim());
            // Only public methods taking exactly one Hashtable match. An unknown name throws
            // NoSuchMethodException and ends the run, and an exception inside the call arrives
            // wrapped in InvocationTargetException.
            AdsMeizu.class.getMethod(words[0], Hashtable.class).invoke(ads, info);
            shadowOf(Looper.getMainLooper()).idle();
            print(AdsMeizu.adsLayout, "overlay");
            // Prints null when no toast has been shown yet.
            System.out.println("latest Toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println(ads.getPluginId() + " " + ads.getPluginVersion() + " " + ads.getSDKVersion());
        ads.onDestroy();
    }

    /**
     * Walks the tree depth first, adding two spaces of indent per level.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + " " + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
