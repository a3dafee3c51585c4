// Stand-in for the host SDK's (QuickSDK) error collector: it logs the error.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable e, ExNode node) {
        Log.e("ExCollector", "error at " + node, e);
    }
}
