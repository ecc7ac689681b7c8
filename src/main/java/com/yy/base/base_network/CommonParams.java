/*
 * Supplies request parameter maps. commonParam forwards to the net package's commonParams;
 * userInfo builds a one-entry map holding the logged-in user's id.
 */
package com.yy.base.base_network;

import app.util.UserDataCache;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {
    public static Map<String, String> commonParam() {
        return com.yy.base.net.CommonParams.commonParams();
    }

    /** 登录身份 */
    public static Map<String, String> userInfo() {
        Map<String, String> map = new HashMap<>();
        // + "" turns the id into a String whatever its type. This relies on UserDataCache
        // returning a login response.
        map.put("userId", UserDataCache.getLoginResponse().getUserVo().getUserId() + "");
        return map;
    }
}
