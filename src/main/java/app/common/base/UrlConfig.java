/*
 * Computes the API base URL once, at class load, with every trailing slash removed, so two
 * trailing slashes become none.
 */
package app.common.base;

import com.yy.base.net.UrlValueUtils;

/**
 * 服务器地址, 取自接口地址设置 (不带结尾的 /)
 */
public class UrlConfig {
    public static final String SERVER_URL = UrlValueUtils.getApiUrl().replaceAll("/+$", "");
}
