/*
 * Declares miscellaneous endpoints as a Retrofit service: menu badge status and removal, order
 * menu counts, page views, articles, type lists, supplier search, helper info, app notification by
 * uuid and feedback. Each returns an RxJava Observable that posts on subscription.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.MenuDto;
import com.melbelia.imissyou.userside.bean.OrderMenuDto;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.melbelia.imissyou.userside.bean.TypeDto;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OtherApi {

    @FormUrlEncoded
    @POST("other/getMenuStatus.json")
    Observable<MenuDto> getMenuStatus(
            @Field("menuId") String menuId
    );

    @POST("order/numberCount.json")
    Observable<OrderMenuDto> getOrderMenuCount();

    @FormUrlEncoded
    @POST("other/removeMenuStatus.json")
    Observable<String> removeDot(
            @Field("menuId") String menuId
    );

    @FormUrlEncoded
    @POST("other/addPageView.json")
    Observable<String> addPageView(
            @Field("type") Integer type,
            @Field("id") Long id
    );

    @FormUrlEncoded
    @POST("other/article.json")
    Observable<ArticleDto> getArticle(
            @Field("id") Long id
    );

    @FormUrlEncoded
    @POST("other/getTypes.json")
    Observable<List<TypeDto>> getTypes(
            @Field("type") Integer type
    );

    /**
     * A paged search by name. A null name or page value is dropped from the form by Retrofit
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/findSupplierByName.json")
    Observable<List<SupplierByNameDto>> findSupplierByName(
            @Field("name") String name,
            @Field("pageNumber") Integer pageNumber,
            @Field("pageSize") Integer pageSize
    );

    /**
     * userId is a primitive int, so it is always sent. The body converts to the HelperBean nested
     * in SupplierByNameDto.
     */
    @FormUrlEncoded
    @POST("helper/getHelperInfoByUserId.json")
    Observable<SupplierByNameDto.HelperBean> getHelperInfoByUserId(
            @Field("userId") int userId
    );

    @FormUrlEncoded
    @POST("order/appNotify.json")
    Observable<String> appNotify(
            @Field("uuid") String uuid
    );

    @FormUrlEncoded
    @POST("common/feedback.json")
    Observable<String> feedback(
            @Field("content") String content
    );
}
