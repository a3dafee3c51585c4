/*
 * Gives the host SDK this channel's five adapters. Each method returns whatever the matching
 * adapter class's getInstance returns. The tests expect the very same object on every call, so
 * state kept in an adapter is seen by every caller.
 */
package com.quicksdk.apiadapter.game97k;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;

/**
 * 渠道各接入类的工厂，QuickSDK通过它取得本渠道的接入类
 */
public class AdapterFactory {

    public IActivityAdapter adtActivity() {
        return ActivityAdapter.getInstance();
    }

    public ISdkAdapter adtSdk() {
        return SdkAdapter.getInstance();
    }

    public IUserAdapter adtUser() {
        return UserAdapter.getInstance();
    }

    public IPayAdapter adtPay() {
        return PayAdapter.getInstance();
    }

    public IExtendAdapter adtExtend() {
        return ExtendAdapter.getInstance();
    }
}
