/*
 * Retrofit interface whose six endpoints each take the whole payload as one string in the req
 * query parameter and return BaseResult through an RxJava Observable.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NetWorkApi {
    /**
     * Only GET endpoint; the POST ones also send their data as a query parameter, not a body.
     */
    @GET("/v1/svc/dy/user/check")
    Observable<BaseResult> check(@Query("req") String str);

    @POST("/api/v1/svc/pack/protocol/get")
    Observable<BaseResult> getArticle(@Query("req") String str);

    @POST("/v1/svc/circle")
    Observable<BaseResult> getCircle(@Query("req") String str);

    @POST("/v1/svc/circle/comments")
    Observable<BaseResult> getComment(@Query("req") String str);

    @POST("/v1/svc/v1/loadData")
    Observable<BaseResult> getLoadData(@Query("req") String str);

    @POST("/v1/svc/user")
    Observable<BaseResult> getUser(@Query("req") String str);
}
