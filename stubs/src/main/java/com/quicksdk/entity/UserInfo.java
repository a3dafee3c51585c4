// Stand-in for the host SDK's (QuickSDK) logged-in user.
package com.quicksdk.entity;

public class UserInfo {
    private String UID;
    private String userName;
    private String token;
    private String realName;
    private String age;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    /**
     * This stub has no getUserName, unlike QuickSDK's UserInfo, so a name set here cannot be read
     * back.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
