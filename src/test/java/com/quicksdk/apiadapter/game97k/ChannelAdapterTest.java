/*
 * Drives the channel adapters against the stub channel SDK under Robolectric. setUp registers
 * QuickSDK notifiers that record each callback as one string, runs init, then clears the record.
 * Each test calls an adapter method and then plays the channel's answer by calling the listener
 * that BRSdkApi holds. It finally compares the recorded strings, in order, with what the game
 * should have been told. Because the adapters, BRSdkApi and QuickSDK are singletons, state left by
 * one test is visible to the next, so tests restore anything they change.
 */
package com.quicksdk.apiadapter.game97k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.event.BREventListener;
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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {
    /**
     * Each notifier appends one entry here, so a whole callback sequence, including its order and
     * messages, can be checked with one assertEquals.
     */
    private final List<String> events = new ArrayList<>();
    private final AdapterFactory factory = new AdapterFactory();
    private Activity activity;

    private static BRSdkState state(BRSdkState.Code code) {
        return new BRSdkState(code);
    }

    /**
     * Returns the listener held by the BRSdkApi singleton. Calling its methods stands in for the
     * channel SDK answering, and tests use it only after setUp has run init.
     */
    private static BREventListener channel() {
        return BRSdkApi.getInstance().getEventListener();
    }

    @Before
    public void setUp() {
        // Robolectric takes the activity through create, start and resume, so the adapters receive
        // a live Activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The notifiers are replaced before each test, so callbacks land in this test instance's
        // events list and not in an earlier one.
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    public void onSuccess() { events.add("init ok"); }
                    public void onFailed(String message, String trace) { events.add("init failed " + message); }
                })
                .setLoginNotifier(new LoginNotifier() {
                    public void onSuccess(UserInfo user) { events.add("login ok " + user.getUID() + " " + user.getToken()); }
                    public void onCancel() { events.add("login canceled"); }
                    public void onFailed(String message, String trace) { events.add("login failed " + message); }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    public void onSuccess() { events.add("logout ok"); }
                    public void onFailed(String message, String trace) { events.add("logout failed " + message); }
                })
                .setPayNotifier(new PayNotifier() {
                    public void onSuccess(String sdkOrderId, String cpOrderId, String extras) { events.add("pay ok " + sdkOrderId + " " + cpOrderId + " " + extras); }
                    public void onCancel(String cpOrderId) { events.add("pay canceled " + cpOrderId); }
                    public void onFailed(String cpOrderId, String message, String trace) { events.add("pay failed " + cpOrderId + " " + message); }
                })
                .setExitNotifier(new ExitNotifier() {
                    public void onSuccess() { events.add("exit ok"); }
                    public void onFailed(String message, String trace) { events.add("exit failed " + message); }
                });
        // The stub answers init at once, so init's own callbacks have already been recorded here;
        // the clear below drops them so every expected list starts at the test's first call.
        factory.adtSdk().init(activity);
        events.clear();
    }

    /**
     * The stub's onLogin only logs and waits, so this helper plays the login screen by reporting
     * success with the given user.
     */
    private void login(String uid, String token) {
        factory.adtUser().login(activity);
        channel().onLoginFinished(state(BRSdkState.Code.success), new BRSdkUser(uid, token));
    }

    /**
     * extras is fixed to "extras", so a pay ok entry ends with it, for example "pay ok o1 cp1
     * extras".
     */
    private static OrderInfo order(String cpOrderId, double amount) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderId);
        order.setAmount(amount);
        order.setExtrasParams("extras");
        return order;
    }

    @Test
    public void applicationStartSetsTagAndFindsResources() {
        assertEquals("channel.game97k", ActivityAdapter.tag);
        // getResId is expected to agree with Resources.getIdentifier, which gives 0 for a name
        // that does not exist; that 0 case is checked two lines down.
        assertEquals(activity.getResources().getIdentifier("quicksdk_channel_name", "string", activity.getPackageName()),
                ActivityAdapter.getResId("quicksdk_channel_name", "string"));
        assertNotEquals(0, ActivityAdapter.getResId("quicksdk_channel_name", "string"));
        assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
    }

    @Test
    public void factoryHandsOverEachAdapter() {
        // assertSame requires each factory method to hand back the identical object, not an equal
        // copy.
        assertSame(ActivityAdapter.getInstance(), factory.adtActivity());
        assertSame(SdkAdapter.getInstance(), factory.adtSdk());
        assertSame(UserAdapter.getInstance(), factory.adtUser());
        assertSame(PayAdapter.getInstance(), factory.adtPay());
        assertSame(ExtendAdapter.getInstance(), factory.adtExtend());
    }

    @Test
    public void initFollowsProtocolAndChannelInit() {
        // The stub's getOAID makes a new random UUID on each call, so a second init is expected to
        // store a value different from the one setUp stored.
        String oaid = AppConfig.getInstance().getConfigValue("channel_oaid");
        factory.adtSdk().init(activity);
        assertNotNull(AppConfig.getInstance().getConfigValue("channel_oaid"));
        assertNotEquals(oaid, AppConfig.getInstance().getConfigValue("channel_oaid"));
        channel().onProtocolEnd(state(BRSdkState.Code.failed));
        channel().onInitFinished(state(BRSdkState.Code.failed));
        // Three entries in call order come from the repeated init and the two failed answers; the
        // failed init reaches the game with an empty message.
        assertEquals(Arrays.asList("init ok", "exit ok", "init failed "), events);
    }

    @Test
    public void loginPassesTheChannelUserOrFails() {
        login("u1", "t1");
        assertEquals("u1", factory.adtUser().getUserInfo(activity).getUID());
        // A cancel state with a null user is expected to reach the game as login failed with an
        // empty message, not as login canceled.
        channel().onLoginFinished(state(BRSdkState.Code.cancel), null);
        assertEquals(Arrays.asList("login ok u1 t1", "login failed "), events);
    }

    @Test
    public void logoutClearsTheUser() {
        login("u1", "t1");
        factory.adtUser().logout(activity);
        assertNull(factory.adtUser().getUserInfo(activity));
        // Index 1 because index 0 holds the login ok entry from the helper; the stub's onLogout
        // answers success at once.
        assertEquals("logout ok", events.get(1));
    }

    @Test
    public void roleReportNormalisesFields() {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("7");
        role.setGameRoleName("勇者");
        role.setGameRoleGender("男");
        // isCreate true is expected to become Event.create, and the gender "男" to become
        // Gender.male.
        factory.adtUser().setGameRoleInfo(activity, role, true);
        BRSdkRole sent = BRSdkApi.getInstance().getRole();
        assertEquals(Arrays.asList("7", "勇者", BRSdkRole.Event.create, BRSdkRole.Gender.male),
                Arrays.asList(sent.getRoleId(), sent.getRoleName(), sent.getRoleEvent(), sent.getGender()));

        GameRoleInfo empty = new GameRoleInfo();
        empty.setGameRoleID("");
        empty.setGameRoleName("");
        empty.setGameRoleLevel("");
        empty.setServerID("");
        empty.setServerName("");
        empty.setPartyName("");
        empty.setVipLevel("");
        // With every field "" and isCreate false, the role is expected to carry "0" for ID, level,
        // server ID and VIP, and "" for the names. It is also expected to carry Event.levelUp and,
        // with no gender set, Gender.female.
        factory.adtUser().setGameRoleInfo(activity, empty, false);
        sent = BRSdkApi.getInstance().getRole();
        assertEquals(Arrays.asList("0", "", "0", "0", "", "", "0", BRSdkRole.Event.levelUp, BRSdkRole.Gender.female),
                Arrays.asList(sent.getRoleId(), sent.getRoleName(), sent.getRoleLevel(), sent.getServerId(),
                        sent.getServerName(), sent.getPartyName(), sent.getVipLevel(), sent.getRoleEvent(), sent.getGender()));
    }

    @Test
    public void payConvertsToCentsAndReportsResults() {
        // Amount 6.0 is expected to reach the channel as "600", that is 6.0 × 100 as a whole
        // number. The stub's onPay always answers failed, so the first entry is pay failed with an
        // empty message before the played success and cancel.
        factory.adtPay().pay(activity, "o1", "", order("cp1", 6.0), new GameRoleInfo());
        assertEquals("600", BRSdkApi.getInstance().getPay().getProductPrice());
        channel().onPayFinished(state(BRSdkState.Code.success), null);
        channel().onPayFinished(state(BRSdkState.Code.cancel), null);
        // The success entry carries "o1", the orderId passed to pay, followed by the cp order ID
        // and the extras.
        assertEquals(Arrays.asList("pay failed cp1 ", "pay ok o1 cp1 extras", "pay canceled cp1"), events);

        // 0.01 × 100 gives "1". The cp order ID is expected in extInfo, and with a null role the
        // role and server fields default to "0" and "".
        factory.adtPay().pay(activity, "", "", order("cp2", 0.01), null);
        BRSdkPay sent = BRSdkApi.getInstance().getPay();
        assertEquals(Arrays.asList("1", "cp2", "0", "", "0", ""), Arrays.asList(sent.getProductPrice(),
                sent.getExtInfo(), sent.getRoleId(), sent.getRoleName(), sent.getServerId(), sent.getServerName()));

        // Drops the failed entry that the stub's answer to the previous pay added.
        events.clear();
        factory.adtPay().pay(activity, "o3", "", null, null);
        // With no order info, the entry still names cp2, the cp order ID of the previous pay, and
        // carries the message 没有订单信息.
        assertEquals(Arrays.asList("pay failed cp2 没有订单信息"), events);
    }

    @Test
    public void exitSucceedsOrIsCanceled() {
        // The stub's onExit answers success at once; the played cancel that follows is expected to
        // become exit failed with 取消退出应用.
        factory.adtSdk().exit(activity);
        channel().onExitFinished(state(BRSdkState.Code.cancel));
        assertEquals(Arrays.asList("exit ok", "exit failed 取消退出应用"), events);
    }

    @Test
    public void realNameInfoReachesCallbackAndUser() throws Exception {
        login("u9", "t9");
        final JSONObject[] result = new JSONObject[1];
        // Function 105 is expected to hand the callback a JSON object with the logged-in uid, age
        // 20 and realName true, and to copy realName as "1" and age 20 into the user.
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105, json -> result[0] = json);
        assertEquals("u9 20 true", result[0].getString("uid") + " " + result[0].getInt("age") + " " + result[0].getBoolean("realName"));
        UserInfo user = factory.adtUser().getUserInfo(activity);
        assertEquals("1 20", user.getRealName() + " " + user.getAge());

        // ExtendAdapter is a shared singleton, so the values are put back before asserting; a
        // failing assertion then cannot leak age 15 into other tests.
        ExtendAdapter.getInstance().setAdultChannel(false);
        ExtendAdapter.getInstance().setAgeChannel(15);
        factory.adtExtend().callFunction(activity, 105);
        ExtendAdapter.getInstance().setAdultChannel(true);
        ExtendAdapter.getInstance().setAgeChannel(20);
        // user was fetched before callFunction, so this expects callFunction to change that same
        // UserInfo object in place.
        assertEquals("0 15", user.getRealName() + " " + user.getAge());
        assertFalse(factory.adtExtend().isFunctionSupported(106));
    }

    @Test
    public void activityResultIsForwardedToTheChannel() {
        factory.adtActivity().onActivityResult(activity, 1, Activity.RESULT_OK, null);
        // The stub logs "onActivityResult" with the request and result codes; Activity.RESULT_OK
        // is -1, which gives "onActivityResult 1 -1".
        assertEquals("onActivityResult 1 -1", ShadowLog.getLogsForTag("BRSdkApi").get(0).msg);
    }
}
