/*
 * Builds an ApiService proxy from BaseRetrofit's shared instance, creating a new proxy on each
 * call.
 */
package com.yy.base.base_network.request;

import com.yy.base.net.BaseRetrofit;

public class NetWork {
    public static ApiService getApi() {
        return BaseRetrofit.getInstance().create(ApiService.class);
    }
}
