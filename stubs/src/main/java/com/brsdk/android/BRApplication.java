// Stand-in for the channel SDK's application base class.
package com.brsdk.android;

import android.app.Application;

public class BRApplication extends Application {
}
