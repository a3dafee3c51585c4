// Stand-in for the channel SDK's result state of a call.
package com.brsdk.android.bean;

public class BRSdkState {
    public enum Code {
        success, cancel, failed
    }

    private final Code code;

    public BRSdkState(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
