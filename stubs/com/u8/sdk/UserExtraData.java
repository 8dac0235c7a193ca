// Stand-in for the U8 SDK (a closed sign-in and billing SDK): the role data that the game submits.
package com.u8.sdk;

public class UserExtraData {
    private int dataType, moneyNum, serverID;
    private long roleCreateTime;
    private String roleID, roleName, roleLevel, serverName;

    public void setDataType(int dataType) { this.dataType = dataType; }
    public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
    public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setServerID(int serverID) { this.serverID = serverID; }
    public void setServerName(String serverName) { this.serverName = serverName; }

    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public int getServerID() { return serverID; }
}
