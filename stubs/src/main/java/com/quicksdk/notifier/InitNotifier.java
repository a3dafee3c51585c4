// Stand-in for the host SDK's (QuickSDK) init notifier, set by the game.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
