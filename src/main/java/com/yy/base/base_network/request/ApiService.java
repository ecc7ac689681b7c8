/*
 * Declares the backend endpoints as Retrofit methods. Each one POSTs a form-encoded body built
 * from its map to a path relative to BaseRetrofit's base URL. Each returns the reply as an rx
 * Observable of NetWordResult, whose untyped data the caller converts further. In every method the
 * name and the final path segment are the same word, so adding an endpoint means one annotated
 * method with the two kept in step.
 */
package com.yy.base.base_network.request;

import com.yy.base.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 新接口: 每个方法一个路径 api/方法名, 参数 req (加密 JSON) 与登录身份
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("api/codeGet")
    Observable<NetWordResult> codeGet(@FieldMap Map<String, String> map);

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * replacing it. A base URL ending in /x/ sends this call to /x/api/codeValid.
     */
    @FormUrlEncoded
    @POST("api/codeValid")
    Observable<NetWordResult> codeValid(@FieldMap Map<String, String> map);

    /**
     * Nothing is sent until the returned Observable is subscribed, and each new subscription sends
     * the request again.
     */
    @FormUrlEncoded
    @POST("api/userLogin")
    Observable<NetWordResult> userLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/payOrder")
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/userRegiste")
    Observable<NetWordResult> userRegiste(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/updateUser")
    Observable<NetWordResult> updateUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getUser")
    Observable<NetWordResult> getUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addComment")
    Observable<NetWordResult> addComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getCircleDetail")
    Observable<NetWordResult> getCircleDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addBehavior")
    Observable<NetWordResult> addBehavior(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getComment")
    Observable<NetWordResult> getComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getVipItem")
    Observable<NetWordResult> getVipItem(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/laudCircle")
    Observable<NetWordResult> laudCircle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/payShop")
    Observable<NetWordResult> payShop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getUserList")
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getProtocol")
    Observable<NetWordResult> getProtocol(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/feedBack")
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getAddress")
    Observable<NetWordResult> getAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/commodityDtail")
    Observable<NetWordResult> commodityDtail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getHobbyList")
    Observable<NetWordResult> getHobbyList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/orderList")
    Observable<NetWordResult> orderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getVideo")
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getBanner")
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getSomeoneCircle")
    Observable<NetWordResult> getSomeoneCircle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/userGet")
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inputPhone")
    Observable<NetWordResult> inputPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addDownloadBehavior")
    Observable<NetWordResult> addDownloadBehavior(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addPhoto")
    Observable<NetWordResult> addPhoto(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sayHello")
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/updateAddress")
    Observable<NetWordResult> updateAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/cancellation")
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/loadConfigData")
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/loginTokenSuccess")
    Observable<NetWordResult> loginTokenSuccess(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/loginTokenVerify")
    Observable<NetWordResult> loginTokenVerify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/autoLogin")
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/topicList")
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addTopic")
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addCircle")
    Observable<NetWordResult> addCircle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getCircle")
    Observable<NetWordResult> getCircle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addUserRelation")
    Observable<NetWordResult> addUserRelation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/reportUser")
    Observable<NetWordResult> reportUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sendMessage")
    Observable<NetWordResult> sendMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getArticle")
    Observable<NetWordResult> getArticle(@FieldMap Map<String, String> map);
}
