// Stand-in for the host SDK's (QuickSDK) callback of extend functions.
package com.quicksdk;

import org.json.JSONObject;

public interface BaseCallBack {
    void onSuccess(JSONObject result);
}
