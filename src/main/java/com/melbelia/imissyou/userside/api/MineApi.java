/*
 * Declares the account-area endpoints as a Retrofit service. These cover help articles, favorites,
 * orders and their comments, prices, shipping, reminders and after-sale requests. They also cover
 * addresses, the user's purchase requests, a goods check and single-order lookup. Most calls are
 * form-encoded POSTs, but the help articles use a GET and the no-argument address lookups post
 * with no body. Each method returns an RxJava Observable that sends its request when subscribed.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.ExpressDto;
import com.melbelia.imissyou.userside.bean.GoodsFavDto;
import com.melbelia.imissyou.userside.bean.HelpeCenterDto;
import com.melbelia.imissyou.userside.bean.MyPurchaseDto;
import com.melbelia.imissyou.userside.bean.NewsFavDto;
import com.melbelia.imissyou.userside.bean.OrderCommentDto;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.bean.SaleAfterDetailDto;
import com.melbelia.imissyou.userside.bean.SaleAfterDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MineApi {

    /**
     * A GET with no parameters, so nothing beyond the path is sent.
     */
    @GET("view/article/helpConter.json")
    Observable<List<HelpeCenterDto>> helpConter();

    @FormUrlEncoded
    @POST("user/news/favorite_list.json")
    Observable<List<NewsFavDto>> getNewsFavList(
            @Field("pageNumber") Integer pageNumber,
            @Field("pageSize") Integer pageSize
    );

    @FormUrlEncoded
    @POST("user/goods/favorite_list.json")
    Observable<List<GoodsFavDto>> getGoodsFavList(
            @Field("pageNumber") Integer pageNumber,
            @Field("pageSize") Integer pageSize
    );

    @POST("userAddress/getDefaultUserAddresss.json")
    Observable<UserAddressDto> getDefaultUserAddress();

    /**
     * Filters and paging go in the map as form fields. Retrofit throws on a null key or value, so
     * absent filters must be left out of the map.
     */
    @FormUrlEncoded
    @POST("order/getUserOrders.json")
    Observable<List<OrderDto>> getUserOrders(
            @FieldMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("order/cancelOrder.json")
    Observable<String> cancelOrder(
            @Field("id") Long id
    );

    /**
     * All eight values go as separate fields. goodsIds and imgs are single strings, so any set of
     * ids or images must already be combined into one string by the caller. Retrofit omits a null
     * Integer level from the form.
     */
    @FormUrlEncoded
    @POST("order/orderComm.json")
    Observable<String> publishComment(
            @Field("orderId") Long orderId,
            @Field("goodsIds") String goodsIds,
            @Field("content") String content,
            @Field("type") Integer type,
            @Field("imgs") String imgs,
            @Field("describeLevel") Integer describeLevel,
            @Field("serveLevel") Integer serveLevel,
            @Field("logisticsLevel") Integer logisticsLevel
    );

    @FormUrlEncoded
    @POST("order/deleteComm.json")
    Observable<String> deleteComment(
            @Field("id") Long id
    );

    @FormUrlEncoded
    @POST("order/getOrderComm.json")
    Observable<OrderCommentDto> viewComment(
            @Field("id") Long id
    );

    /**
     * type is a primitive int and is always sent, while price is a String that is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("order/updatePrice.json")
    Observable<String> resetPrice(
            @Field("id") Long id,
            @Field("type") int type,
            @Field("price") String price
    );

    @FormUrlEncoded
    @POST("order/kuaidi.json")
    Observable<ExpressDto> getExpressInfo(
            @Field("id") Long id
    );

    @FormUrlEncoded
    @POST("order/delivery.json")
    Observable<String> delivery(
            @Field("id") Long id
    );

    @FormUrlEncoded
    @POST("order/orderRemind.json")
    Observable<String> orderRemind(
            @Field("id") Long id,
            @Field("orderSn") String orderSn,
            @Field("sellerId") Long sellerId
    );

    /**
     * The page size field is named PageSize with a capital P, unlike the pageSize used by the
     * other paged calls here.
     */
    @FormUrlEncoded
    @POST("order/getOrderSaleAfters.json")
    Observable<List<SaleAfterDto>> getSaleAfterList(
            @Field("pageNumber") Integer pageNumber,
            @Field("PageSize") Integer pageSize
    );

    @FormUrlEncoded
    @POST("order/getOrderSaleAfterDetails.json")
    Observable<SaleAfterDetailDto> saleAfterDetail(
            @Field("orderGoodsId") Long orderGoodsId
    );

    @FormUrlEncoded
    @POST("order/updateStatus.json")
    Observable<String> refuseSalse(
            @FieldMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("order/saleAfteraddExpressSn.json")
    Observable<String> addExpressSn(
            @Field("id") Long id,
            @Field("expressName") String expressName,
            @Field("expressSn") String expressSn
    );

    @FormUrlEncoded
    @POST("order/saveDeliverGoods.json")
    Observable<String> saveDeliverGoods(
            @Field("id") Long id,
            @Field("expressSn") String expressSn,
            @Field("expressName") String expressName
    );

    @FormUrlEncoded
    @POST("order/addOrderSaleAfter.json")
    Observable<String> applySaleAfter(
            @FieldMap Map<String, Object> params
    );

    /**
     * Uses the same fields as addUserAddress, plus the id of the address to change; both emit a
     * UserAddressDto.
     */
    @FormUrlEncoded
    @POST("userAddress/updateUserAddresss.json")
    Observable<UserAddressDto> updateUserAddress(
            @Field("id") Long id,
            @Field("userName") String userName,
            @Field("userPhone") String userPhone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("content") String content,
            @Field("type") Integer type
    );

    @POST("userAddress/getUserAddresss.json")
    Observable<List<UserAddressDto>> getUserAddress();

    @FormUrlEncoded
    @POST("userAddress/deleteUserAddresss.json")
    Observable<String> deleteUserAddress(
            @Field("id") Long id
    );

    @FormUrlEncoded
    @POST("userAddress/addUserAddresss.json")
    Observable<UserAddressDto> addUserAddress(
            @Field("userName") String userName,
            @Field("userPhone") String userPhone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("content") String content,
            @Field("type") Integer type
    );

    @FormUrlEncoded
    @POST("userAddress/defaultUserAddresss.json")
    Observable<String> setDefaultUserAddress(
            @Field("id") Long id
    );

    /**
     * Every value except category and level goes as a String, so the caller's formatting reaches
     * the server unchanged. Any null argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("user/purchase/save.json")
    Observable<Object> purchasesave(
            @Field("category") Integer category,
            @Field("level") Integer level,
            @Field("originAreaId") String originAreaId,
            @Field("priceMin") String priceMin,
            @Field("priceMax") String priceMax,
            @Field("num") String num,
            @Field("remaker") String remaker
    );

    @FormUrlEncoded
    @POST("user/purchase/list.json")
    Observable<List<MyPurchaseDto>> getmypurchaselist(
            @Field("statusType") Integer statusType,
            @Field("pageNumber") Integer pageNumber,
            @Field("pageSize") Integer pageSize
    );

    /**
     * Returns Observable<Object>, leaving the shape of the body to the converter.
     */
    @FormUrlEncoded
    @POST("goods/checkGoods.json")
    Observable<Object> checkGoods(
            @Field("goodsId") Integer goodsId
    );

    /**
     * Looks up an order by its orderSn string rather than by the Long id used by the other order
     * calls.
     */
    @FormUrlEncoded
    @POST("order/getOrder.json")
    Observable<OrderDto> getSingleOrder(
            @Field("orderSn") String orderSn
    );
}
