// Stand-in for the host SDK's (QuickSDK) names of the steps that an error is reported from.
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
