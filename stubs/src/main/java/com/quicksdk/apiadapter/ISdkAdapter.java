// Stand-in for the host SDK's (QuickSDK) interface of a channel's init and exit adapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    String getSdkSubVersion();

    String getChannelSdkVersion();

    boolean isShowExitDialog();

    void init(Activity activity);

    void exit(Activity activity);

    void checkUpdate(Activity activity);
}
