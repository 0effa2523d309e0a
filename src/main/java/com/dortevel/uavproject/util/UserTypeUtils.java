/*
 * Maps the stored user's organization code to a type string: "0" when it equals "160", otherwise
 * "1".
 */
package com.dortevel.uavproject.util;

import com.dortevel.commonsdk.util.share.UserPreHelper;

public final class UserTypeUtils {

    private UserTypeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getUserType() {
        String type="1";
        if(UserPreHelper.getUserData().getOrgCode().equals("160")){
            type="0";
        }
        return type;
    }
}
