/*
 * Declares the purchase-listing endpoints as a Retrofit service: browsing purchase requests and
 * buy or sell activity headlines, and viewing one request with its offers, evaluations and poster
 * info. It also submits, cancels or evaluates an offer. Every method returns an RxJava Observable
 * whose POST runs on subscription.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.EvaluationDto;
import com.melbelia.imissyou.userside.bean.HeadlinesDto;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.bean.IsellDto;
import com.melbelia.imissyou.userside.bean.OfferDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * The map's entries are sent as form fields exactly as given. Retrofit rejects a null map, key
     * or value, so only filters that are set should be put in it.
     */
    @FormUrlEncoded
    @POST("purchase/list.json")
    Observable<List<IsellDto>> getIsellList(
            @FieldMap Map<String, Object> map
    );

    @POST("common/activity/buy/list.json")
    Observable<List<HeadlinesDto>> getBuyActivityList();

    @POST("common/activity/sell/list.json")
    Observable<List<HeadlinesDto>> getSellActivityList();

    @FormUrlEncoded
    @POST("user/favorite/add.json")
    Observable<String> favoriteadd(
            @Field("targetId") Integer targetId,
            @Field("type") Integer type
    );

    @FormUrlEncoded
    @POST("user/favorite/cancel.json")
    Observable<String> favoriteremove(
            @Field("targetId") Integer targetId,
            @Field("type") Integer type
    );

    /**
     * Paged by pageNumber and pageSize. A null Integer here is dropped from the form by Retrofit
     * rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("purchase/offer/list.json")
    Observable<List<OfferDto>> getofferlist(
            @Field("purchaseId") Integer purchaseId,
            @Field("pageNumber") Integer pageNumber,
            @Field("pageSize") Integer pageSize
    );

    @FormUrlEncoded
    @POST("purchase/view.json")
    Observable<IsellDetailsDto> getIsellDetails(
            @Field("id") Integer id
    );

    @FormUrlEncoded
    @POST("purchase/evaluation_list.json")
    Observable<List<EvaluationDto>> getevaluationlist(
            @Field("purchaseId") Integer purchaseId,
            @Field("pageNumber") Integer pageNumber,
            @Field("pageSize") Integer pageSize
    );

    @FormUrlEncoded
    @POST("purchase/getUserInfo.json")
    Observable<UserInfoDto> getPurchaseUserInfo(
            @Field("userId") Integer userId
    );

    /**
     * The price goes as a String, so it reaches the form exactly as the caller formats it, with no
     * number conversion.
     */
    @FormUrlEncoded
    @POST("user/purchase/offer.json")
    Observable<String> offer(
            @Field("price") String price,
            @Field("remaker") String remaker,
            @Field("purchaseId") Integer purchaseId
    );

    @FormUrlEncoded
    @POST("user/purchase/cancel.json")
    Observable<String> cancelOffer(
            @Field("purchaseId") Integer purchaseId
    );


    @FormUrlEncoded
    @POST("user/purchase/evaluation.json")
    Observable<String> evaluation(
            @Field("purchaseId") Integer purchaseId,
            @Field("content") String content
    );
}
