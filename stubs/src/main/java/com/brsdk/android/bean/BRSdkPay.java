// Stand-in for the channel SDK's pay order.
package com.brsdk.android.bean;

public class BRSdkPay {
    private String extInfo;
    private String productId;
    private String productName;
    private String productDesc;
    private String productCount;
    private String productPrice;
    private String currencyName;
    private String exchangeRate;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    public BRSdkPay setExtInfo(String extInfo) {
        this.extInfo = extInfo;
        return this;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public BRSdkPay setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public BRSdkPay setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public BRSdkPay setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public BRSdkPay setProductCount(String productCount) {
        this.productCount = productCount;
        return this;
    }

    public BRSdkPay setProductPrice(String productPrice) {
        this.productPrice = productPrice;
        return this;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public BRSdkPay setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public BRSdkPay setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
        return this;
    }

    public BRSdkPay setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public BRSdkPay setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public BRSdkPay setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public BRSdkPay setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public String getServerName() {
        return serverName;
    }
}
