/*
 * Pins VivoSign.getSignature to a known hash for one fixed order, so any change to field order,
 * field names or the hashing shows up.
 */
package com.example.vivo;

import static org.junit.Assert.assertEquals;

import com.example.vivo.bean.OrderBean;
import com.example.vivo.bean.RoleInfoBean;

import org.junit.Test;

public class VivoSignTest {
    @Test
    public void signsTheSortedNonEmptyFieldsWithTheAppKey() {
        // md5 of "appId=YOUR_APP_ID&balance=0&cpOrderNumber=1001&level=1&notifyUrl=http://n&orderAmount=1&party=g
        // &productDesc=d&productName=p&roleId=r&roleName=n&serverName=s&vip=v&" + md5("YOUR_APP_KEY"), worked out apart
        OrderBean order = new OrderBean("1001", "", "http://n", "1", "p", "d",
                new RoleInfoBean("0", "v", "1", "g", "r", "n", "s"));
        // The empty extInfo is absent from the string in the comment above, because empty values
        // are left out of the signature.
        assertEquals("8e88cf180af00890604a06d469b2c03c", VivoSign.getSignature(order));
    }
}
