// Stand-in for the channel SDK's listener of the device's OAID.
package com.brsdk.android.event;

public interface BROAIDListener {
    void onFinished(String oaid);
}
