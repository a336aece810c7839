/*
 * Declares the shopping cart endpoints as a Retrofit service: listing, adding, deleting, updating
 * and counting cart items. Each method returns an RxJava Observable that sends its POST when
 * subscribed.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.CartDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CartApi {

    /**
     * 获取购物车列表
     */
    @POST("shopping/getShoppings.json")
    Observable<List<CartDto>> getShoppings();

    /**
     * 添加购物车
     */
    @FormUrlEncoded
    @POST("shopping/addShopping.json")
    Observable<String> addShopping(
            @Field("goodsId") Integer id,
            @Field("number") Integer number
    );

    /**
     * 删除购物项
     */
    @FormUrlEncoded
    @POST("shopping/deleteShoppings.json")
    Observable<String> deleteShopping(
            @Field("shoppingIds") String ids
    );
    /**
     * 更新购物项
     */
    @FormUrlEncoded
    @POST("shopping/updateShopping.json")
    Observable<String> updateShopping(
            @FieldMap Map<String, Object> map
    );

    @POST("shopping/countShopping.json")
    Observable<Integer> countShopping();
}
