/*
 * Static entry points that build a parameter map, turn it into JSON with GsonUtil, pass the JSON
 * through AESStringUtil.requestString and send the result as req to the matching NetWorkApi call
 * on the shared BaseRetrofit instance. Each call is subscribed on the IO scheduler, observed on
 * the Android main thread and registered with RxUtils, with results going to the subscriber from
 * the caller's NetWorkCallBack. Most calls start from CommonParams.commonParams; getLoadData
 * builds its own map instead.
 */
package com.yy.base.net;

import com.yy.base.aes.AESStringUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {
    /**
     * Network work runs on the IO scheduler and results arrive on the main thread; the returned
     * Subscription is handed to RxUtils to be held there.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    public static void check(NetWorkCallBack netWorkCallBack) {
        addObservable(BaseRetrofit.getInstance().getRetrofit().check(AESStringUtil.requestString(GsonUtil.GsonToString(CommonParams.commonParams()))), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void getLoadData(String packName, String appVersion, String appChannel, String name, String uniqueId, NetWorkCallBack netWorkCallBack) {
        // Raw map built without CommonParams, so only the keys put below are sent.
        HashMap hashMap = new HashMap();
        hashMap.put("packName", packName);
        hashMap.put("appVersion", appVersion);
        hashMap.put("appChannel", appChannel);
        hashMap.put("mingcheng", name);
        hashMap.put("os", "1");
        // uniqueId is left out when empty; a null uniqueId throws NullPointerException at this
        // equals call.
        if (!uniqueId.equals("")) {
            hashMap.put("uniqueId", uniqueId);
        }
        addObservable(BaseRetrofit.getInstance().getRetrofit().getLoadData(AESStringUtil.requestString(GsonUtil.GsonToString(hashMap))), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void getCircle(int sex, int size, int resourceType, int page, NetWorkCallBack netWorkCallBack) {
        HashMap<String, String> commonParams = CommonParams.commonParams();
        // Numbers are appended to an empty string because the map is typed String to String, so
        // sex 1 is sent as "1".
        commonParams.put("sex", sex + "");
        commonParams.put("size", size + "");
        commonParams.put("page", page + "");
        commonParams.put("resourceType", resourceType + "");
        addObservable(BaseRetrofit.getInstance().getRetrofit().getCircle(AESStringUtil.requestString(GsonUtil.GsonToString(commonParams))), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void getUser(int size, int sex, NetWorkCallBack netWorkCallBack) {
        HashMap<String, String> commonParams = CommonParams.commonParams();
        commonParams.put("size", size + "");
        commonParams.put("sex", sex + "");
        // Random page from 1 to 20
        commonParams.put("page", String.valueOf(new Random().nextInt(20) + 1));
        addObservable(BaseRetrofit.getInstance().getRetrofit().getUser(AESStringUtil.requestString(GsonUtil.GsonToString(commonParams))), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void getComment(int page, Long relationId, NetWorkCallBack netWorkCallBack) {
        HashMap<String, String> commonParams = CommonParams.commonParams();
        commonParams.put("page", page + "");
        // A null relationId is sent as the text "null", since string concatenation turns null into
        // that word.
        commonParams.put("relationId", relationId + "");
        addObservable(BaseRetrofit.getInstance().getRetrofit().getComment(AESStringUtil.requestString(GsonUtil.GsonToString(commonParams))), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void getArticleData(NetWorkCallBack netWorkCallBack) {
        addObservable(BaseRetrofit.getInstance().getRetrofit().getArticle(AESStringUtil.requestString(GsonUtil.GsonToString(CommonParams.commonParams()))), netWorkCallBack.getNetWorkSubscriber());
    }
}
