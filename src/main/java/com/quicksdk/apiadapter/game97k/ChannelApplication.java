/*
 * Application entry point that loads channel and QuickSDK configuration before the base class
 * attaches, then hands itself to the factory's activity adapter once created.
 */
package com.quicksdk.apiadapter.game97k;

import android.content.Context;

import com.brsdk.android.BRApplication;
import com.quicksdk.utility.AppConfig;

public class ChannelApplication extends BRApplication {
    @Override
    protected void attachBaseContext(Context base) {
        AppConfig.getInstance().init(base);//加载渠道和QuickSDK相关信息
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new AdapterFactory().adtActivity().onApplicationInit(this);
    }
}
