/*
 * Turns a QuickSDK order into a BRSdkPay request and reports the outcome to QuickSDK's pay
 * notifier. pay stores the order ID and OrderInfo in fields and saves the role info in
 * CheckGameRoleInfo. It reads role and server fields back from there, then hands the request to
 * BRSdkApi. The result arrives later through SdkAdapter's listener, which calls paySuccessed,
 * payCanceled or payFailed. These read the stored fields, so they refer to the last order that pay
 * accepted.
 */
package com.quicksdk.apiadapter.game97k;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.math.BigDecimal;

/**
 * 支付的接入类
 *
 */
public class PayAdapter implements IPayAdapter {

    private OrderInfo orderInfo;
    private String orderID;
    private String tag = ActivityAdapter.tag;

    @Override
    public void pay(Activity activity, String orderId, String trade_no, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d(tag, "pay");
        // A null order is reported through the String overload, which tolerates a null orderInfo
        // field.
        if (orderInfo == null) {
            Log.e(tag, "pay orderInfo is null, return");
            payFailed("没有订单信息");
            return;
        }
        this.orderID = orderId;
        this.orderInfo = orderInfo;
        try {
            /**
             * 保存角色信息，下面的支付参数从中读取
             */
            CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
            // Converts the amount to fen. For example, 6.5 becomes 650 and is sent as "650".
            // intValue drops any fraction left after multiplying, so 1.005 gives 100.
            String money = String.valueOf(BigDecimal.valueOf(orderInfo.getAmount())
                    .multiply(new BigDecimal(100)).intValue());
            // 支付金额单位为分
            BRSdkPay brSdkPay = new BRSdkPay()
                    .setExtInfo(getOrderId())
                    .setProductId(orderInfo.getGoodsID())
                    .setProductName(orderInfo.getGoodsName())
                    .setProductDesc(orderInfo.getGoodsDesc())
                    .setProductCount(""+orderInfo.getCount())//购买商品的数量
                    .setProductPrice(money)//支付的金额，单位分
                    .setCurrencyName("金币")   //商品所需金额的单位
                    .setExchangeRate("1")      //商品单位和价格单位的比例
                    .setRoleId(CheckGameRoleInfo.getGameRoleID())   //角色ID
                    .setRoleName(CheckGameRoleInfo.getGameRoleName())//角色姓名
                    .setServerId(CheckGameRoleInfo.getServerID())   //服务器ID
                    .setServerName(CheckGameRoleInfo.getServerName());//服务器名称
            // Only starts the payment; the result comes back in SdkAdapter's onPayFinished.
            BRSdkApi.getInstance().onPay(brSdkPay);
        } catch (Exception e) {
            // Any exception while building or submitting the request is reported to ExCollector
            // and turned into a failure callback.
            ExCollector.reportError(e, ExNode.PAY);
            payFailed(e);
        }
    }

    @Override
    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {

    }

    @Override
    public String getPayParams() {
        return null;
    }

    /**
     * 判断quick与渠道商orderId
     *
     * @return
     */
    public String getOrderId() {
        // Falls back to the CP order ID when the order ID passed to pay is null or empty. This
        // value travels to the channel as extInfo.
        if(TextUtils.isEmpty(orderID)){
            return orderInfo.getCpOrderID();
        }
        return orderID;
    }

    /**
     * 支付成功时调用，通知QuickSDK
     */
    public void paySuccessed() {
        Log.d(tag, "pay success");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onSuccess(orderID,orderInfo.getCpOrderID(),orderInfo.getExtrasParams());
        }
    }

    /**
     * 支付失败时调用，通知QuickSDK
     *
     * @param throwable Throwable对象
     */
    public void payFailed(Throwable throwable) {
        Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // Uses the throwable's message as the failure text; the last argument is always empty.
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), throwable.getMessage(),"");
        }
    }

    /**
     * 支付失败时调用，通知QuickSDK
     *
     * @param message 支付失败的提示信息
     */
    public void payFailed(String message) {
        Log.e(tag, "pay failed: " + message);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // A null message becomes an empty string, and with no stored order the CP order ID is
            // sent as empty.
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), (message == null) ? "": message,"");
        }
    }

    /**
     * 支付取消时调用，通知QuickSDK
     */
    public void payCanceled() {
        Log.d(tag, "pay canceled");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
        }
    }

    private static class AdapterHolder {
        private static final PayAdapter adapter = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.adapter;
    }

}
