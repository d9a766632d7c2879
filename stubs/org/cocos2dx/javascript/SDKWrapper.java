// Stand-in for the game's SDKWrapper: the host gives it the game's Activity through init.
package org.cocos2dx.javascript;

import android.content.Context;

public class SDKWrapper {
    private static final SDKWrapper sInstance = new SDKWrapper();
    private Context mContext = null;

    public static SDKWrapper getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
