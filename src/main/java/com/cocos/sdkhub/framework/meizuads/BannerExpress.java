/*
 * Bottom banner: load creates a FrameLayout sized to the display width, with a height of 90/600 of
 * that width. It adds the layout at the bottom of AdsMeizu.adsLayout and asks LySdk to fill it
 * with a banner that is shown as soon as it loads. show calls load, and hide removes the view and
 * drops it so the next show builds a new one.
 */
package com.cocos.sdkhub.framework.meizuads;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lygame.wrapper.interfaces.IBannerAdCallback;
import com.lygame.wrapper.interfaces.IBannerAdController;
import com.lygame.wrapper.interfaces.IBannerAdLoadCallback;
import com.lygame.wrapper.sdk.LySdk;

public class BannerExpress extends AdInterface {
    protected static final String LOG_TAG = "BannerExpress";
    private FrameLayout mBannerView = null;
    protected int mWidth = 0;
    protected int mHeight = 0;

    /**
     * Stores a size, but load sizes the view from the display and does not read mWidth or mHeight.
     */
    public void init(Context _context, final String _codeId, int w, int h) {
        super.init(_context, _codeId);
        mWidth = w;
        mHeight = h;
        System.out.println("banner w:h=" + mWidth + "," + mHeight);
    }

    @Override
    public void load(boolean isHidden) {

        // The view is reused while it exists, so repeated shows reload a banner into the same
        // container.
        if (mBannerView == null) {
            mBannerView = new FrameLayout(mContext);
            Display display = getActivity().getWindowManager().getDefaultDisplay();//android.view.Display 可以取得宽、高

            Point size = new Point();
            display.getSize(size);
            int wide = size.x;
            // Uses the same 600 by 90 ratio as showAds; a 720 px wide display gives 720*90/600 =
            // 108 px.
            int high = wide * 90 / 600;
            System.out.println("banner2 w:h=" + wide + "," + high);

            //the unites are pixels
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wide,high);//设置布局 宽、高
            params.gravity = Gravity.BOTTOM;//将布局显示的位置设置为底部
            AdsMeizu.adsLayout.addView(mBannerView,params);//添加布局到广告容器中
        }

        //加载广告并添加广告视图到指定容器中
        System.out.println(mCodeId);
        // Each call requests a new banner; load failures are ignored, and nothing is sent through
        // AdsResult.
        LySdk.loadBannerAd(getActivity(), mBannerView, mCodeId, new IBannerAdLoadCallback() {
            @Override
            public void onLoaded(IBannerAdController adController) {
                //广告加载并渲染完成，开始展示
                //调用控制器的show方法并将广告回调接口传入方法内即可
                adController.show(new IBannerAdCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClick() {
                    }
                });


            }
            @Override
            public void onFailed(int code, String message) {
                //广告获取或渲染失败
            }
        },Gravity.BOTTOM | Gravity.CENTER);


    }

    @Override
    public void show() {
        load(true);
    }

    @Override
    public void hide() {
        LogD("hide");

        if(mBannerView == null) {
            return;
        }
        AdsMeizu.adsLayout.removeView(mBannerView);//移除广告布局
        // Cleared so the next load creates and re-adds a fresh view instead of one no longer in
        // the layout.
        mBannerView = null;
    }
}
