/*
 * Keeps one game role in static state that every caller shares. setGameRoleInfo replaces that
 * role, and each getter reads the current role again, so a getter always reflects the latest set.
 */
package com.quicksdk.apiadapter.game97k;

import android.text.TextUtils;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 保存游戏角色信息，并给出规范后的字段：角色为空或字段为空时，
 * 角色ID、等级、服务器ID和VIP等级为"0"，角色名、服务器名和帮派名为""
 */
public class CheckGameRoleInfo {
    /**
     * Starts as a new role rather than null, so a getter called before the first set never
     * dereferences a null role.
     */
    private static GameRoleInfo gameRoleInfo = new GameRoleInfo();

    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        // 角色为空时按所有字段为空处理
        gameRoleInfo = roleInfo == null ? new GameRoleInfo() : roleInfo;
    }

    public static String getGameRoleID() {
        return orDefault(gameRoleInfo.getGameRoleID(), "0");
    }

    public static String getGameRoleName() {
        return orDefault(gameRoleInfo.getGameRoleName(), "");
    }

    public static String getGameRoleLevel() {
        return orDefault(gameRoleInfo.getGameRoleLevel(), "0");
    }

    public static String getServerID() {
        return orDefault(gameRoleInfo.getServerID(), "0");
    }

    public static String getServerName() {
        return orDefault(gameRoleInfo.getServerName(), "");
    }

    public static String getPartyName() {
        return orDefault(gameRoleInfo.getPartyName(), "");
    }

    public static String getVipLevel() {
        return orDefault(gameRoleInfo.getVipLevel(), "0");
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give the default. A blank string is not
     * empty and passes through unchanged: level "" gives "0", but level " " stays " ".
     */
    private static String orDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
