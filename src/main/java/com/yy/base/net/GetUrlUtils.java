/*
 * Resolves a URL by fetching one of two check endpoints on a background thread. It decrypts the
 * body with AESStringUtil, parses a GetUrlEntity and joins its pact_url and domain_url. Each
 * failed attempt goes through failListener, which alternates between the two endpoints until the
 * counter reaches 8 and then calls the stored listener's fail. All state is static and shared, so
 * only one checkUrl run should be active at a time; starting another resets the counter and
 * replaces the URLs and listener.
 */
package com.yy.base.net;

import com.yy.base.aes.AESStringUtil;
import com.yy.base.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    // Retries alternate between the two check urls, up to a total of 8 attempts; then the listener is told
    private static CheckUrlListener failListener = new CheckUrlListener() {

        @Override
        public void fail() {
            // checkUrl starts the counter at 1. The first retry (2) goes to checkUrl2, the next
            // (3) to checkUrl1, and so on. When the counter reaches 8, no request is sent, so at
            // most 7 requests are made in all.
            GetUrlUtils.requestTimes = GetUrlUtils.requestTimes + 1;
            if (GetUrlUtils.requestTimes < 8) {
                if (GetUrlUtils.requestTimes % 2 == 0) {
                    GetUrlUtils.getUrl(GetUrlUtils.checkUrl2, GetUrlUtils.successListener);
                } else {
                    GetUrlUtils.getUrl(GetUrlUtils.checkUrl1, GetUrlUtils.successListener);
                }
            } else {
                GetUrlUtils.successListener.fail();
            }
        }
    };
    private static GetUrlListener successListener;
    private static int requestTimes;

    public interface CheckUrlListener {
        void fail();
    }

    public interface GetUrlListener {
        void fail();

        void success(String str);
    }

    public static void checkUrl(String checkUrl1, String checkUrl2, GetUrlListener successListener) {
        GetUrlUtils.successListener = successListener;
        GetUrlUtils.checkUrl1 = checkUrl1;
        GetUrlUtils.checkUrl2 = checkUrl2;
        requestTimes = 1;
        // This first request counts as attempt 1 and always uses checkUrl1.
        getUrl(checkUrl1, successListener);
    }

    /**
     * Each call starts a new thread and a new OkHttpClient and blocks on execute there. Listener
     * callbacks therefore run on that background thread, not the main thread.
     */
    public static void getUrl(final String url, final GetUrlListener listener) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
                    String body = null;
                    if (response.body() != null) {
                        body = response.body().string();
                    } else {
                        // A missing body counts as a failed attempt. Every failure path goes to
                        // the shared failListener, not to the listener argument, so retries report
                        // to whatever successListener checkUrl stored.
                        GetUrlUtils.failListener.fail();
                        return;
                    }
                    GetUrlEntity entity = GsonUtil.GsonToBean(AESStringUtil.responseString(body), GetUrlEntity.class);
                    if (entity != null) {
                        // The two fields are concatenated with no separator added between them.
                        listener.success(entity.getPact_url() + entity.getDomain_url());
                    } else {
                        GetUrlUtils.failListener.fail();
                    }
                } catch (Exception e) {
                    // Network, decryption and parsing errors all count as one failed attempt and
                    // trigger the same retry logic.
                    e.printStackTrace();
                    GetUrlUtils.failListener.fail();
                }
            }
        }).start();
    }
}
