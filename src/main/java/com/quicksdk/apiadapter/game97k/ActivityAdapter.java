/*
 * Bridges the game activity's lifecycle callbacks to the channel layer. Most callbacks only log
 * under a shared tag, while onActivityResult is forwarded to BRSdkApi. onApplicationInit builds
 * that tag from the channel name in AppConfig and keeps the application context, which getResId
 * later uses to look up resource ids. onDestroy clears the context again. One instance is served
 * through a lazily loaded holder class.
 */
package com.quicksdk.apiadapter.game97k;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

/**
 * 游戏主Activity生命周期接口的接入类
 */
public class ActivityAdapter implements IActivityAdapter {
    /**
     * 自定义TAG,用于打印自定义Log
     */
    public  static String tag = "";

    /**
     * Application context stored by onApplicationInit and set to null by onDestroy. getResId reads
     * it, so it only works between those two calls.
     */
    private static Context mContext;
    private static Activity mActivity;

    public static ActivityAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    @Override
    public void onApplicationInit(Context context) {
        mContext = context;
        // The other adapters copy this tag into their own fields when they are created. For
        // example, a channel name of "abc" gives the tag "channel.abc".
        tag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        Log.i(tag, "onApplicationInit");
    }

    /**
     * Activity OnCreate
     *
     */
    @Override
    public void onCreate(Activity activity) {
        Log.i(tag, "onCreate");
        mActivity = activity;
    }

    /**
     * Activity OnStart
     *
     */
    @Override
    public void onStart(Activity activity) {
        Log.i(tag, "onStart");
    }

    /**
     * Activity OnResume
     *
     */
    @Override
    public void onResume(Activity activity) {
        Log.i(tag, "onResume");
    }

    /**
     * Activity OnPause
     *
     */
    @Override
    public void onPause(Activity activity) {
        Log.i(tag, "onPause");
    }

    /**
     * Activity OnStop
     *
     */
    @Override
    public void onStop(Activity activity) {
        Log.i(tag, "onStop");
    }

    /**
     * Activity OnRestart
     *
     */
    @Override
    public void onRestart(Activity activity) {
        Log.i(tag, "onRestart");
    }

    /**
     * Activity OnDestroy
     *
     */
    @Override
    public void onDestroy(Activity activity) {
        Log.i(tag, "onDestroy");
        // Clears only the context; tag and the stored activity keep their values.
        mContext = null;
    }

    /**
     * Activity OnNewIntent
     *
     */
    @Override
    public void onNewIntent(Intent intent) {
        Log.i(tag, "onNewIntent");
    }

    /**
     * Activity OnConfigurationChanged
     *
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Activity OnActivityResult
     *
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode,
                                 Intent data) {
        Log.i(tag, "onActivityResult");
        // Passes the request code, result code and data unchanged to BRSdkApi, so the channel SDK
        // receives every activity result this adapter is given.
        BRSdkApi.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Activity OnRequestPermissionsResult
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(tag, "onRequestPermissionsResult");
    }


    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }
    @Override
    public ClassLoader getClassLoader() {
        return null;
    }

    @Override
    public Resources getResources() {
        return null;
    }

    /**
     * Holder idiom: the JVM creates the single ActivityAdapter the first time getInstance touches
     * this class.
     */
    private static class AdapterHolder {
        private static final ActivityAdapter adapter = new ActivityAdapter();
    }

    public static int getResId(String name, String type) {
        // Resolves a resource id by name and type (for example "layout") in the app's own package.
        // getIdentifier returns 0 when no such resource exists.
        return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.i(tag, "onWindowFocusChanged: " + hasFocus);
    }
}
