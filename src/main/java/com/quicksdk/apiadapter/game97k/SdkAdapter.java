/*
 * Drives channel SDK start-up and exit and turns BRSdkApi events into QuickSDK notifier calls.
 * init registers one BREventListener that routes login and logout results to UserAdapter and
 * payment results to PayAdapter. Init and exit results go to this class's own notify methods. init
 * then shows the protocol; the real BRSdkApi init only runs after the protocol is accepted, and
 * rejecting it reports a successful exit. exit asks the channel SDK to exit and waits for
 * onExitFinished. Each notify method checks that QuickSDK has a notifier before calling it.
 */
package com.quicksdk.apiadapter.game97k;

import android.app.Activity;
import android.util.Log;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.event.BREventListener;
import com.brsdk.android.event.BROAIDListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * QuickSDK中init和exit的接入类
 */
public class SdkAdapter implements ISdkAdapter {
    /**
     * Static copy of ActivityAdapter.tag taken when this class is initialized, so it keeps the
     * value the tag had at that moment.
     */
    private static String TAG = ActivityAdapter.tag;

    public static SdkAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    @Override
    public String getSdkSubVersion() {
        return "1";
    }

    @Override
    public String getChannelSdkVersion() {
        return "9.3.6";
    }

    @Override
    public boolean isShowExitDialog() {
        // The field is never reassigned, so this returns true.
        return channelHasExitDialog;
    }

    private boolean channelHasExitDialog = true;

    private static class AdapterHolder {
        private static final SdkAdapter adapter = new SdkAdapter();
    }

    @Override
    public void init(Activity activity) {
        Log.d(TAG, "init");
        try {
            // Fetched once and captured by the listener, which runs after init returns.
            final UserAdapter userAdapter = UserAdapter.getInstance();
            final PayAdapter payAdapter = PayAdapter.getInstance();
            // The listener is registered before showProtocol and getOAID so that results from
            // those calls find a handler.
            BRSdkApi.getInstance().setEventListener(new BREventListener() {

                @Override
                public void onLoginFinished(BRSdkState state, BRSdkUser user) {
                    // Only the success code counts as a login. The uid and token are passed on
                    // with an empty string as the third argument, and any other code becomes a
                    // failure with an empty message.
                    if (state.getCode() == BRSdkState.Code.success) {
                        String token = user.getToken();
                        String userId = user.getUid();
                        userAdapter.loginSuccessed(activity, userId, "", token);
                    } else {
                        userAdapter.loginFailed("");
                    }
                }

                @Override
                public void onInitFinished(BRSdkState state) {
                    if (state.getCode() == BRSdkState.Code.success) {
                        initSuccessed();
                    } else {
                        initFailed("");
                    }
                }

                @Override
                public void onPayFinished(BRSdkState state, BRSdkPay brSdkPay) {
                    // Payment has three outcomes: success, cancel, and every other code treated as
                    // failure with an empty message.
                    if (state.getCode() == BRSdkState.Code.success) {
                        payAdapter.paySuccessed();
                    } else if (state.getCode() == BRSdkState.Code.cancel) {
                        payAdapter.payCanceled();
                    } else {
                        payAdapter.payFailed("");
                    }
                }

                // Role upload results are only logged; nothing is reported to QuickSDK.
                @Override
                public void onUpRoleFinished(BRSdkState state, BRSdkRole brSdkRole) {
                    //角色信息上传结果的监听
                    if (state.getCode() == BRSdkState.Code.success) {
                        Log.d(TAG, "onUpRoleFinished: 角色信息上传成功");
                    } else {
                        Log.d(TAG, "onUpRoleFinished: 角色信息上传失败");
                    }
                }

                @Override
                public void onLogoutFinished(BRSdkState state) {
                    if (state.getCode() == BRSdkState.Code.success) {
                        userAdapter.logoutSuccessed();
                    } else {
                        userAdapter.logoutFailed("");
                    }
                }

                @Override
                public void onExitFinished(BRSdkState state) {
                    if (state.getCode() == BRSdkState.Code.success) {
                        exitSuccessed();
                    } else if (state.getCode() == BRSdkState.Code.cancel) {
                        // A cancelled exit is reported as an exit failure carrying a cancellation
                        // message rather than as success.
                        exitFailed("取消退出应用");
                    } else {
                        exitFailed("");
                    }
                }

                @Override
                public void onProtocolEnd(BRSdkState state) {
                    // Second stage of start-up: accepting the protocol triggers onInit, whose
                    // result comes back through onInitFinished.
                    if (state.getCode() == BRSdkState.Code.success) {
                        BRSdkApi.getInstance().onInit();// 协议完成再init
                    } else {
                        // 协议未通过，退出游戏
                        exitSuccessed();
                    }
                }

            });
            // 显示协议
            BRSdkApi.getInstance().showProtocol();

            // The OAID is requested right after the protocol is shown and stored in AppConfig
            // under "channel_oaid" when it arrives.
            BRSdkApi.getInstance().getOAID(new BROAIDListener() {
                @Override
                public void onFinished(String oaid) {
                    Log.d(TAG, "getOAID onFinished: " + oaid);
                    AppConfig.getInstance().addConfigValue("channel_oaid", oaid);
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while registering the listener or starting these requests are
            // reported and turned into an init failure.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    @Override
    public void exit(Activity activity) {
        Log.d(TAG, "exit");
        try {
            // Only requests the exit; the outcome arrives in onExitFinished.
            BRSdkApi.getInstance().onExit();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    /**
     * 初始化成功时调用，通知QuickSDK
     */
    public void initSuccessed() {
        Log.d(TAG, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * 初始化失败时调用，通知QuickSDK
     *
     * @param throwable Throwable对象
     */
    public void initFailed(Throwable throwable) {
        Log.e(TAG, "init failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // Uses the throwable's message, which may be null, as the failure text.
            QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(),"");
        }
    }

    /**
     * 初始化失败时调用，通知QuickSDK
     *
     * @param message 初始化失败的提示信息
     */
    public void initFailed(String message) {
        Log.e(TAG, "init failed: " + message);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed((message == null) ? "" : message,"");
        }
    }

    /**
     * 退出成功时调用，通知QuickSDK
     */
    public void exitSuccessed() {
        Log.d(TAG, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    /**
     * 退出失败时调用，通知QuickSDK
     *
     * @param throwable Throwable对象
     */
    public void exitFailed(Throwable throwable) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(),"");
        }
    }

    /**
     * 退出失败时调用，通知QuickSDK
     *
     * @param message 退出失败的提示信息
     */
    public void exitFailed(String message) {
        Log.e(TAG, "exit failed: " + message);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed((message == null) ? "" : message,"");
        }
    }

    /**
     * Writes the stack trace into a StringWriter so it is logged as one message between begin and
     * end markers. Requires a non-null throwable.
     */
    public static void printThrowableInfo(Throwable throwable) {
        Log.e(TAG, "====printThrowableInfo begin====");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        Log.e(TAG, stringWriter.toString());
        Log.e(TAG, "====printThrowableInfo end====");
    }

    /**
     * 渠道检查版本
     */
    @Override
    public void checkUpdate(Activity activity) {

    }
}
