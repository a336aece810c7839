/*
 * Declares the mall endpoints as a Retrofit service: goods details, evaluations, recommendations
 * and listings, plus order creation from a single purchase or from the cart. It also requests
 * payment signatures. Each method returns an RxJava Observable that posts when subscribed.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.bean.GuessLoveDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MallApi {

    @FormUrlEncoded
    @POST("goods/getDetail.json")
    Observable<GoodsDetailsDto> getgoodsdetails(
            @Field("goodsId") Integer goodsId
    );

    @FormUrlEncoded
    @POST("goods/evaluation_list.json")
    Observable< List<GoodsEvaluateDto>> getgoodsevalist(
            @Field("goodsId") Integer goodsId,
            @Field("pageNumber") Integer pageNumber,
            @Field("pageSize") Integer pageSize
    );

    @POST("goods/guessLoveGoods.json")
    Observable<List<GuessLoveDto>> guessLoveGoods();


    @FormUrlEncoded
    @POST("goods/getGoodsList.json")
    Observable<List<GoodsDetailsDto>> getGoodsList(
            @FieldMap Map<String, Object> map
    );

    @FormUrlEncoded
    @POST("purchase/getUserInfo.json")
    Observable<UserInfoDto> getPurchaseUserInfo(
            @Field("userId") Integer userId
    );

    @FormUrlEncoded
    @POST("order/createOrder.json")
    Observable<CreateOrderDto> createOrder(
            @FieldMap Map<String, Object> params
    );

    /**
     * The cart items travel as one pre-serialized string in the json field next to addressId, not
     * as separate form fields.
     */
    @FormUrlEncoded
    @POST("order/createShoppingOrder.json")
    Observable<CreateOrderDto> createShoppingOrder(
            @Field("addressId") Long addressId,
            @Field("json") String json
    );

    /**
     * Returns Observable<Object>, so the shape of the body is left to the configured converter and
     * the caller must inspect or cast it.
     */
    @FormUrlEncoded
    @POST("pay/getPaySignatureByNotPayment.json")
    Observable<Object> getSignByNoPay(
            @Field("id") Long id,
            @Field("payType") Integer payType
    );

    /**
     * Identifies what to pay by a uuid string, whereas the two sibling signature calls take a Long
     * id.
     */
    @FormUrlEncoded
    @POST("pay/getPaySignature.json")
    Observable<Object> getPaySign(
            @Field("uuid") String uuid,
            @Field("payType") Integer payType
    );

    @FormUrlEncoded
    @POST("pay/getSpareMoneyPaySignature.json")
    Observable<Object> getPayBalanceSign(
            @Field("id") Long id,
            @Field("payType") Integer payType
    );

}
