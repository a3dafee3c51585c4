// Stand-in for the host SDK's (QuickSDK) config: values added at run time, else the app's string
// resources of that name.
package com.quicksdk.utility;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    private final Map<String, String> values = new HashMap<>();
    private Context context;

    public static AppConfig getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void addConfigValue(String key, String value) {
        values.put(key, value);
    }

    public String getConfigValue(String key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
