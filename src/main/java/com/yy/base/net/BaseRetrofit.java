/*
 * Turns API interfaces into service proxies through one shared Retrofit setup with Gson conversion
 * and RxJava call adapters, and rebuilds it whenever the configured API address changes. All
 * access goes through the eagerly created singleton. create is synchronized, so the
 * check-and-rebuild on the shared fields is atomic.
 */
package com.yy.base.net;

import app.util.JsonUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口地址取自 UrlValueUtils.getApiUrl(), 响应由 BaseLogInterceptor 解密
 */
public class BaseRetrofit {
    private static final BaseRetrofit INSTANCE = new BaseRetrofit();
    private String apiUrl;
    private Retrofit retrofit;

    public static BaseRetrofit getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T create(Class<T> api) {
        String url = UrlValueUtils.getApiUrl();
        // Reuses the cached instance while the address stays the same; a switch from address A to
        // B builds a new client, while proxies made earlier still call A. getApiUrl must not
        // return null here, and Retrofit rejects a base URL that does not end in "/".
        if (retrofit == null || !url.equals(apiUrl)) {
            apiUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().addInterceptor(new BaseLogInterceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.GSON))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(api);
    }

    public NetWorkApi getRetrofit() {
        return create(NetWorkApi.class);
    }
}
