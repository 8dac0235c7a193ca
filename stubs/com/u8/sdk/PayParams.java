// Stand-in for the U8 SDK (a closed sign-in and billing SDK): an order that the game asks to pay.
package com.u8.sdk;

public class PayParams {
    private int buyNum, coinNum, price, roleLevel;
    private String extension, productId, productName, productDesc, roleId, roleName, serverId,
            serverName, vip, payNotifyUrl;

    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
    public void setExtension(String extension) { this.extension = extension; }
    public void setPrice(int price) { this.price = price; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setVip(String vip) { this.vip = vip; }
    public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }

    public int getBuyNum() { return buyNum; }
    public int getPrice() { return price; }
    public String getProductName() { return productName; }
}
