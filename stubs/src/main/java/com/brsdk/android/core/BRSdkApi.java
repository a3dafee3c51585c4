// Stand-in for the channel SDK's API, a sign-in and billing service that is not here: it answers
// at once through the listener. Login answers nothing (the caller plays the login screen through
// getEventListener), and pay answers failed (unpaid): only a caller's own call through the
// listener gives a paid answer.
package com.brsdk.android.core;

import android.content.Intent;
import android.util.Log;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.event.BREventListener;
import com.brsdk.android.event.BROAIDListener;

import java.util.UUID;

public class BRSdkApi {
    private static final BRSdkApi instance = new BRSdkApi();
    private BREventListener eventListener;
    private BRSdkRole role;
    private BRSdkPay pay;

    public static BRSdkApi getInstance() {
        return instance;
    }

    public void setEventListener(BREventListener eventListener) {
        this.eventListener = eventListener;
    }

    public BREventListener getEventListener() {
        return eventListener;
    }

    /** The last role that onUpRole received. */
    public BRSdkRole getRole() {
        return role;
    }

    /** The last pay that onPay received. */
    public BRSdkPay getPay() {
        return pay;
    }

    private static BRSdkState success() {
        return new BRSdkState(BRSdkState.Code.success);
    }

    public void showProtocol() {
        eventListener.onProtocolEnd(success());
    }

    public void onInit() {
        eventListener.onInitFinished(success());
    }

    public void onLogin() {
        Log.d("BRSdkApi", "onLogin: waiting for the login screen's answer");
    }

    public void onLogout() {
        eventListener.onLogoutFinished(success());
    }

    public void onExit() {
        eventListener.onExitFinished(success());
    }

    public void onUpRole(BRSdkRole role) {
        this.role = role;
        eventListener.onUpRoleFinished(success(), role);
    }

    public void onPay(BRSdkPay pay) {
        this.pay = pay;
        eventListener.onPayFinished(new BRSdkState(BRSdkState.Code.failed), pay);
    }

    public void getOAID(BROAIDListener listener) {
        listener.onFinished(UUID.randomUUID().toString());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("BRSdkApi", "onActivityResult " + requestCode + " " + resultCode);
    }
}
