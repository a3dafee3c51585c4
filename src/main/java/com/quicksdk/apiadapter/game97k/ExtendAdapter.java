/*
 * Answers QuickSDK's extension calls for this channel, where function code 105 returns
 * verification data built from a locally stored adult flag and age. The setters change those
 * values and must run before a 105 call for it to see them. getVerifiedInfo packs the data as JSON
 * for an optional callback. It then writes the data into the user info obtained from UserAdapter
 * and forwards that user info to the plugin layer through Extend.
 */
package com.quicksdk.apiadapter.game97k;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扩展类的接入类
 */
public class ExtendAdapter implements IExtendAdapter {

    /**
     * Copied from ActivityAdapter.tag when the instance is created, so it holds whatever tag
     * existed at that moment.
     */
    private String tag = ActivityAdapter.tag;

    /**
     * 实名是否通过，true对应实名通过，false对应实名不通过
     */
    private boolean adultChannel = true;

    /**
     * 用户的年龄，默认20
     */
    private int ageChannel = 20;

    /**
     * 设置实名是否通过,getVerifiedInfo之前调用
     */
    public void setAdultChannel(boolean adultChannel) {
        this.adultChannel = adultChannel;
        Log.d(tag, "adultChannel=" + adultChannel);
    }

    /**
     * 设置用户年龄,getVerifiedInfo之前调用
     */
    public void setAgeChannel(int ageChannel) {
        this.ageChannel = ageChannel;
        Log.d(tag, "ageChannel=" + ageChannel);
    }

    /**
     * 调用扩展方法时接口
     */
    @Override
    public String callFunction(Activity activity, int function) {
        Log.d(tag, "callFunction funcType=" + function);
        // Only 105 does work here, and it runs without a callback. 107 and every other code fall
        // through, and the return value is always an empty string.
        switch (function) {
            case 107:
                break;
            case 105:
                getVerifiedInfo(activity, null);
                break;
        }
        return "";
    }

    /**
     * 调用扩展方法时候，是否接入该功能的判断处理接口，用于游戏的显示
     */
    @Override
    public boolean isFunctionSupported(int function) {
        Log.d(tag, "isFunctionSupported funcType=" + function);
        boolean supported = false;
        // Returns true for 105 and 107 only; any other code stays false.
        switch (function) {
            case 105:
                supported = true;
                break;
            case 107:
                supported = true;
                break;
        }
        return supported;
    }


    /**
     * 调用扩展方法时接口
     *
     * @param activity
     * @param function
     * @param paramVarArgs
     */
    @Override
    public void callFunctionWithParams(Activity activity, int function, Object... paramVarArgs) {
        Log.d(tag, "callFunctionWithParams funcType=" + function);
        // The varargs are not read; 105 runs the same path as callFunction.
        switch (function) {
            case 105:
                getVerifiedInfo(activity, null);
                break;
        }
    }

    /**
     * 带回调的扩展方法
     *
     * @param activity
     * @param function
     * @param callBack
     * @param paramVarArgs
     */
    @Override
    public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack, Object... paramVarArgs) {
        Log.d(tag, "callFunctionWithParamsCallBack funcType=" + function);
        switch (function) {
            case 105:
                // Only this entry point passes a callback, so only here does the caller receive
                // the JSON result.
                getVerifiedInfo(activity, callBack);
                break;
        }
    }


    /**
     * 获取实名信息，返回给游戏
     */
    private void getVerifiedInfo(Activity activity, BaseCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
            jsonObject.put("age", ageChannel);
            jsonObject.put("realName", adultChannel);
            jsonObject.put("resumeGame", true);
            jsonObject.put("other", "");
        } catch (JSONException e) {
            // A JSONException is only logged; the object built so far is still delivered below.
            Log.e(tag, "getVerifiedInfo json error", e);
        }
        //如果带有回调函数，则回调返回数据
        if (callBack != null) {
            callBack.onSuccess(jsonObject);
        }
        //设置 user 中的数据
        UserAdapter.getInstance().getUserInfo(activity).setRealName(adultChannel ? "1" : "0");
        UserAdapter.getInstance().getUserInfo(activity).setAge(ageChannel + "");
        // 把实名信息通知给插件
        Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));
    }


    private static class AdapterHolder {
        private static final ExtendAdapter adapter = new ExtendAdapter();
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.adapter;
    }

}
