// Stand-in for the host SDK's (QuickSDK) Extend: the host's plug-ins are not here, so a plug-in
// call is only logged.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public void callPlugin(Activity activity, int code, Object... args) {
        Log.d("Extend", "callPlugin " + code + " " + Arrays.toString(args));
    }
}
