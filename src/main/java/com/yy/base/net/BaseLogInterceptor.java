/*
 * OkHttp interceptor that passes each request through unchanged, then rebuilds the response with a
 * body made by AESStringUtil.responseString from the original body text, keeping its content type.
 */
package com.yy.base.net;

import com.yy.base.aes.AESStringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        MediaType contentType = proceed.body().contentType();
        // Replace the encrypted response body with its decrypted text
        String responseString = AESStringUtil.responseString(proceed.body().string());
        if (proceed.body() != null) {
            // A new ResponseBody is needed because string() above has already consumed the
            // original body stream.
            proceed = proceed.newBuilder().body(ResponseBody.create(contentType, responseString)).build();
        }
        return proceed;
    }
}
