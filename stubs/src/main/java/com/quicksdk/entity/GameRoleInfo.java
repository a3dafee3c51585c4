// Stand-in for the host SDK's (QuickSDK) role data that the game fills.
package com.quicksdk.entity;

public class GameRoleInfo {
    private String gameRoleID;
    private String gameRoleName;
    private String gameRoleLevel;
    private String serverID;
    private String serverName;
    /**
     * partyId, gameBalance, roleCreateTime, gameRolePower and profession have no setter in this
     * stub, so their getters always return null, unlike QuickSDK's GameRoleInfo, which has a
     * setter for each.
     */
    private String partyId;
    private String partyName;
    private String vipLevel;
    private String gameBalance;
    private String roleCreateTime;
    private String gameRolePower;
    private String profession;
    private String gameRoleGender;

    public String getGameRoleID() {
        return gameRoleID;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public void setGameRoleLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getGameBalance() {
        return gameBalance;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public String getGameRolePower() {
        return gameRolePower;
    }

    public String getProfession() {
        return profession;
    }

    public String getGameRoleGender() {
        return gameRoleGender;
    }

    public void setGameRoleGender(String gameRoleGender) {
        this.gameRoleGender = gameRoleGender;
    }
}
