/*
 * Runs one session through the adapters in the order a game would. It takes the activity lifecycle
 * up through resume, then sets notifiers, inits, logs in, reports a role, pays, calls an extend
 * function, logs out and exits, and finally takes the lifecycle down. It prints what each notifier
 * reports and what reaches the stub channel, so the output shows the conversions on the way. The
 * notifiers are set before init because init's answer comes back during the init call, and an
 * unset notifier at that moment would miss it.
 */
package com.quicksdk.apiadapter.game97k;

import android.app.Activity;

import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * The start: plays the host SDK's part, as a game would, through each adapter call in turn. Run it with
 * mvn -B -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // RuntimeEnvironment gives the Application that Robolectric created for this run, so the
        // printed class name shows which application class the build configured.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + ", tag: " + ActivityAdapter.tag);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterFactory factory = new AdapterFactory();
        // onCreate, onStart and onResume follow the activity's own start order; the matching
        // pause, stop and destroy close the session in reverse.
        factory.adtActivity().onCreate(activity);
        factory.adtActivity().onStart(activity);
        factory.adtActivity().onResume(activity);

        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    public void onSuccess() { System.out.println("init: success"); }
                    public void onFailed(String message, String trace) { System.out.println("init failed: " + message); }
                })
                .setLoginNotifier(new LoginNotifier() {
                    public void onSuccess(UserInfo user) { System.out.println("login: uid " + user.getUID() + ", token " + user.getToken()); }
                    public void onCancel() { System.out.println("login canceled"); }
                    public void onFailed(String message, String trace) { System.out.println("login failed: " + message); }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    public void onSuccess() { System.out.println("logout: success"); }
                    public void onFailed(String message, String trace) { System.out.println("logout failed: " + message); }
                })
                .setPayNotifier(new PayNotifier() {
                    public void onSuccess(String sdkOrderId, String cpOrderId, String extras) { System.out.println("pay: success " + sdkOrderId); }
                    public void onCancel(String cpOrderId) { System.out.println("pay canceled: " + cpOrderId); }
                    public void onFailed(String cpOrderId, String message, String trace) { System.out.println("pay failed: " + cpOrderId + " '" + message + "'"); }
                })
                .setExitNotifier(new ExitNotifier() {
                    public void onSuccess() { System.out.println("exit: success"); }
                    public void onFailed(String message, String trace) { System.out.println("exit failed: " + message); }
                });

        factory.adtSdk().init(activity);
        System.out.println("channel_oaid: " + AppConfig.getInstance().getConfigValue("channel_oaid"));

        factory.adtUser().login(activity);
        // The stub's login waits for an answer, so the login screen's success is played here. A
        // time-based uid and a random UUID token make each run's user different.
        BRSdkApi.getInstance().getEventListener().onLoginFinished(new BRSdkState(BRSdkState.Code.success),
                new BRSdkUser("u" + System.currentTimeMillis(), UUID.randomUUID().toString()));
        // getUserInfo is expected to return the user that the played login reported, so the
        // printed uid matches the one built above.
        System.out.println("getUserInfo: uid " + factory.adtUser().getUserInfo(activity).getUID());

        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("1001");
        role.setGameRoleName("勇者");
        role.setGameRoleLevel("12");
        role.setServerID("3");
        role.setServerName("三区");
        role.setGameRoleGender("男");
        // isCreate is true, so the role reaches the channel as a create event, and "男" arrives as
        // the male gender.
        factory.adtUser().setGameRoleInfo(activity, role, true);
        BRSdkRole sent = BRSdkApi.getInstance().getRole();
        System.out.println("role at the channel: " + sent.getRoleId() + " " + sent.getRoleName() + " level "
                + sent.getRoleLevel() + ", " + sent.getRoleEvent() + ", " + sent.getGender());

        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-" + System.currentTimeMillis());
        order.setGoodsID("gem60");
        order.setGoodsName("60钻石");
        order.setCount(60);
        order.setAmount(6.0);
        // The stub channel answers every pay as failed, so the pay notifier prints pay failed;
        // only a played success would print pay success.
        factory.adtPay().pay(activity, "order-1", "", order, role);
        // An amount of 6.0 prints as 600, because the channel receives the price in cents.
        System.out.println("price at the channel (cents): " + BRSdkApi.getInstance().getPay().getProductPrice());

        // The callback prints the JSON object that the extend adapter builds for function 105 from
        // the logged-in user.
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105,
                result -> System.out.println("real-name info: " + result));

        // The stub answers logout and exit with success at once, so both notifiers print before
        // the lifecycle is taken down.
        factory.adtUser().logout(activity);
        factory.adtSdk().exit(activity);
        factory.adtActivity().onPause(activity);
        factory.adtActivity().onStop(activity);
        factory.adtActivity().onDestroy(activity);
    }
}
