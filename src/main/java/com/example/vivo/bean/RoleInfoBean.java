/*
 * Holds a game role's figures (balance, vip, level, party, id, name, server) as immutable strings,
 * which OrderBean carries with the order. The constructor keeps each argument unchecked, so null
 * or empty values reach the getters unchanged.
 */
package com.example.vivo.bean;

public class RoleInfoBean {
    private final String balance;
    private final String vip;
    private final String level;
    private final String party;
    private final String roleId;
    private final String roleName;
    private final String serverName;

    /**
     * Argument order matters because all seven are String: VivoSignTest passes
     * ("0","v","1","g","r","n","s"), which gives balance 0, vip v, level 1, party g, role id r,
     * name n and server s.
     */
    public RoleInfoBean(String balance, String vip, String level, String party, String roleId,
                        String roleName, String serverName) {
        this.balance = balance;
        this.vip = vip;
        this.level = level;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public String getVip() {
        return vip;
    }

    public String getLevel() {
        return level;
    }

    public String getParty() {
        return party;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }
}
