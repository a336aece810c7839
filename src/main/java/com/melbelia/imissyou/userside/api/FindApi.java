/*
 * Declares the discovery endpoints as a Retrofit service: article categories, banners, paged news
 * and market quotations, plus adding and cancelling a favorite. Each call returns a cold RxJava
 * Observable, so a request goes out only when subscribed, and again for each new subscriber.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.BannerDto;
import com.melbelia.imissyou.userside.bean.NewsCateDto;
import com.melbelia.imissyou.userside.bean.NewsDto;
import com.melbelia.imissyou.userside.bean.QuotationDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FindApi {

    @POST("common/articleCategory/list.json")
    Observable<List<NewsCateDto>> getNewsCateList();

    @FormUrlEncoded
    @POST("common/banner/list.json")
    Observable<List<BannerDto>> getBannerList(
            @Field("bannerType") int bannerType
    );

    /**
     * Every map entry becomes a form field, and Retrofit throws on a null key or value, so unused
     * filters must be left out of the map.
     */
    @FormUrlEncoded
    @POST("common/news/list.json")
    Observable<List<NewsDto>> getNewsList(
            @FieldMap Map<String, Object> map
    );

    @FormUrlEncoded
    @POST("purchase/findMarketByPage.json")
    Observable<List<QuotationDto>> findMarketByPage(
            @FieldMap Map<String, Object> map
    );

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
}
