/*
 * Turns an OrderBean into a vivo pay request. getSignature puts the app id and the order and role
 * fields into a map under vivo parameter names and signs the map with the app key. createPayInfo
 * copies the same fields into a VivoPayInfo builder, together with that signature and the user
 * uid. The map entries and the builder values must stay in step, because the signature is computed
 * over the map while the request carries the builder's values.
 */
package com.example.vivo;

import com.example.vivo.bean.OrderBean;
import com.example.vivo.util.VivoSignUtils;
import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public class VivoSign {
    public static String getSignature(OrderBean orderBean) {
        // These keys are what the signature covers; uid is not among them, so the ext uid set in
        // createPayInfo is outside the signed map.
        HashMap<String, String> param = new HashMap<>();
        param.put("appId", Config.APP_ID);
        param.put("cpOrderNumber", orderBean.getCpOrderNumber());
        param.put("extInfo", orderBean.getExtInfo());
        param.put("notifyUrl", orderBean.getNotifyUrl());
        param.put("orderAmount", orderBean.getOrderAmount());
        param.put("productDesc", orderBean.getProductDesc());
        param.put("productName", orderBean.getProductName());
        // Every role field is read through getRoleInfoBean, so an OrderBean must carry a role
        // object before it is signed.
        param.put("balance", orderBean.getRoleInfoBean().getBalance());
        param.put("vip", orderBean.getRoleInfoBean().getVip());
        param.put("level", orderBean.getRoleInfoBean().getLevel());
        param.put("party", orderBean.getRoleInfoBean().getParty());
        param.put("roleId", orderBean.getRoleInfoBean().getRoleId());
        param.put("roleName", orderBean.getRoleInfoBean().getRoleName());
        param.put("serverName", orderBean.getRoleInfoBean().getServerName());
        return VivoSignUtils.getVivoSign(param, Config.APP_KEY);//签名请在服务器端调
    }

    /**
     * uid may be an empty string, because payWithoutLogin passes mUid before any login; it is set
     * as the ext uid.
     */
    public static VivoPayInfo createPayInfo(String uid, OrderBean orderBean) {
        return new VivoPayInfo.Builder()
                .setAppId(Config.APP_ID)
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setBalance(orderBean.getRoleInfoBean().getBalance())
                .setVipLevel(orderBean.getRoleInfoBean().getVip())
                .setRoleLevel(orderBean.getRoleInfoBean().getLevel())
                .setParty(orderBean.getRoleInfoBean().getParty())
                .setRoleId(orderBean.getRoleInfoBean().getRoleId())
                .setRoleName(orderBean.getRoleInfoBean().getRoleName())
                .setServerName(orderBean.getRoleInfoBean().getServerName())
                .setVivoSignature(getSignature(orderBean))//签名信息请在服务器完成
                .setExtUid(uid)//下单用户信息
                .build();
    }
}
