/*
 * Returns true for any click within 1000 ms of the last accepted one; only an accepted click
 * updates the shared timestamp.
 */
package com.dortevel.uavproject.util;

public class ClickInterceptor {

    private static long lastClickTime;

    public static boolean intercept() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
