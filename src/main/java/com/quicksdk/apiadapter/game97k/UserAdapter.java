/*
 * Adapts QuickSDK's user calls to the BRSdk API. Login and logout only start the BRSdk flow. The
 * outcome arrives later through the public success, failure and cancel methods, which pass it on
 * to QuickSDK's login or logout notifier. The userInfo field is the shared state: it is filled on
 * login success and cleared on logout success, so getUserInfo returns null before a login
 * completes or after a logout. A single instance is shared through a lazily created holder class.
 */
package com.quicksdk.apiadapter.game97k;

import android.app.Activity;
import android.util.Log;

import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
    /**
     * Stays null until loginSuccessed runs, and getUserInfo returns it as-is.
     */
    private UserInfo userInfo = null;
    private String tag = ActivityAdapter.tag;

    public void silenceLogin(Activity activity) {
        //暂不支持无界面登陆
        Log.d(tag, "silenceLogin - not supported, skip");
    }

    @Override
    public void login(Activity activity) {
        Log.d(tag, "login");
        try {
            BRSdkApi.getInstance().onLogin();
        } catch (Exception e) {
            // Only an exception thrown synchronously by onLogin reaches this point; it is reported
            // to ExCollector before the notifier hears of the failure.
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    @Override
    public void logout(Activity activity) {
        Log.d(tag, "logout");
        try {
            BRSdkApi.getInstance().onLogout();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(tag, "setGameRoleInfo");
        // CheckGameRoleInfo is loaded first so the CheckGameRoleInfo getters below read from it,
        // while the other fields are read straight from gameRoleInfo.
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        // Any call with isCreate false is reported as a level-up, including updates that are not
        // level changes.
        BRSdkRole.Event event = isCreate ? BRSdkRole.Event.create : BRSdkRole.Event.levelUp;
        // Reincarnation is always sent as "1". Gender is male only when the gender string ends
        // with "男"; null or any other value, such as "女", maps to female.
        BRSdkRole info = new BRSdkRole()
                .setRoleId(CheckGameRoleInfo.getGameRoleID())
                .setRoleName(CheckGameRoleInfo.getGameRoleName())
                .setRoleLevel(CheckGameRoleInfo.getGameRoleLevel())
                .setServerId(CheckGameRoleInfo.getServerID())
                .setServerName(CheckGameRoleInfo.getServerName())
                .setBalance(gameRoleInfo.getGameBalance())
                .setCreateTime(gameRoleInfo.getRoleCreateTime())
                .setPartyId(gameRoleInfo.getPartyId())
                .setPartyName(CheckGameRoleInfo.getPartyName())
                .setVipLevel(CheckGameRoleInfo.getVipLevel())
                .setRolePower(gameRoleInfo.getGameRolePower())
                .setRoleEvent(event)
                .setReincarnation("1")
                .setProfession(gameRoleInfo.getProfession())
                .setGender(gameRoleInfo.getGameRoleGender() == null || !gameRoleInfo.getGameRoleGender().endsWith("男") ?
                        BRSdkRole.Gender.female : BRSdkRole.Gender.male);
        BRSdkApi.getInstance().onUpRole(info);
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    public void loginSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(tag, "login successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        // The login notifier is passed on to Connect, so QuickSDK is told the result of that
        // server step, not of this method.
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
    }

    public void loginFailed(Throwable t) {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(t);
        // If no notifier is registered, the failure is only logged. The error code is always sent
        // as an empty string.
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onFailed(t.getMessage(), "");
    }

    /**
     * A null msg becomes "", while the Throwable variant passes t.getMessage() through unchanged,
     * which may be null.
     */
    public void loginFailed(String msg) {
        Log.e(tag, "login failed: " + msg);
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onFailed(msg == null ? "" : msg, "");
    }

    public void loginCanceled(){
        Log.d(tag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onCancel();
    }

    public void logoutSuccessed() {
        Log.d(tag, "logout successed");
        // Cleared before the notifier runs, so a listener that calls getUserInfo sees null.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void logoutFailed(Throwable t) {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onFailed(t.getMessage(), "");
    }

    public void logoutFailed(String msg) {
        Log.e(tag, "logout failed: " + msg);
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onFailed(msg == null ? "" : msg, "");
    }

    /**
     * The JVM initialises this holder on the first getInstance call, which creates exactly one
     * adapter.
     */
    private static class AdapterHolder {
        private static final UserAdapter adapter = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }
}
