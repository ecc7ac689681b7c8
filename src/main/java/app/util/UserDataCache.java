/*
 * Persists the logged-in user, the server config, a tip flag and a password in one preferences
 * file, with objects serialized through GsonUtil. The object getters read back through get, which
 * never returns null. A caller that changes a returned object must save it with the matching
 * setter, or the change is not kept. The protocol getters read the article held by AppUtil instead
 * of this file.
 */
package app.util;

import com.yy.base.model.ConfigResponse;
import com.yy.base.model.LoginResponse;
import com.yy.base.model.vo.ProtocolVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.SharedPreferencesUtil;

/**
 * 登录用户、服务端配置与协议的缓存 (SharedPreferences); 未缓存时返回空对象
 */
public class UserDataCache {
    private static final UserDataCache INSTANCE = new UserDataCache();
    private static final String FILE = "UserDataCache";

    public static UserDataCache getInstance() {
        return INSTANCE;
    }

    private static <T> T get(String key, Class<T> cls) {
        T value = GsonUtil.GsonToBean(SharedPreferencesUtil.getSPString(FILE, key), cls);
        try {
            // When GsonToBean yields null, a blank instance comes from the class's no-arg
            // constructor. A class without an accessible one makes this throw
            // IllegalStateException.
            return value != null ? value : cls.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static LoginResponse getLoginResponse() {
        return get("loginResponse", LoginResponse.class);
    }

    public static void setLoginResponse(LoginResponse loginResponse) {
        SharedPreferencesUtil.saveSPString(FILE, "loginResponse", GsonUtil.GsonToString(loginResponse));
    }

    public static ConfigResponse getConfigResponse() {
        return get("configResponse", ConfigResponse.class);
    }

    public static void setConfigResponse(ConfigResponse configResponse) {
        SharedPreferencesUtil.saveSPString(FILE, "configResponse", GsonUtil.GsonToString(configResponse));
    }

    /** 聊天页的交友提示条: 交友提示里点过"我知道了"就不再显示 */
    public static boolean isShowMakeFriendTip() {
        // The stored key holds the inverse of show. setShowMakeFriendTip(false) writes true, and
        // isShowMakeFriendTip then returns false.
        return !SharedPreferencesUtil.getSPBoolean(FILE, "makeFriendTipRead");
    }

    public static void setShowMakeFriendTip(boolean show) {
        SharedPreferencesUtil.saveSPBoolean(FILE, "makeFriendTipRead", !show);
    }

    /** 青少年模式密码, 未开启时为空串 */
    public static String getTeenagerPassword() {
        return SharedPreferencesUtil.getSPString(FILE, "teenagerPassword");
    }

    public static void setTeenagerPassword(String password) {
        SharedPreferencesUtil.saveSPString(FILE, "teenagerPassword", password);
    }

    /** 协议即登录页保存的协议文章 */
    public static ProtocolVo getProtocolResponse() {
        // Falls back to a new ProtocolVo when the article does not parse, so the two protocol
        // getters below never call a method on null.
        ProtocolVo protocolVo = GsonUtil.GsonToBean(AppUtil.getArticle(), ProtocolVo.class);
        return protocolVo != null ? protocolVo : new ProtocolVo();
    }

    public String getUserProtocol() {
        return getProtocolResponse().getUserProtocol();
    }

    public String getSecrecyProtocol() {
        return getProtocolResponse().getSecrecyProtocol();
    }
}
