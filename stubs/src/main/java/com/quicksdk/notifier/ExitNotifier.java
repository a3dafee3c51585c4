// Stand-in for the host SDK's (QuickSDK) exit notifier, set by the game.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
