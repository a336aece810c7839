/*
 * Declares the merchant-side remote calls as Retrofit POST endpoints, each returning an RxJava
 * Observable and reached through ApiHelper.BUSINESS_API. They cover user and authentication info,
 * goods save, update and listing, storage applications, sales statistics, income and flow,
 * after-sale orders, helper relations, settlement applications and pick-up audits. Several
 * operations exist twice, once under a plain path and once under a "helper/" prefix with the same
 * parameters. Paged lists send pageNumber and pageSize form fields, but the parameter order
 * differs between methods.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.AfterSaleOrderDto;
import com.melbelia.imissyou.userside.bean.ApplyGoodsDto;
import com.melbelia.imissyou.userside.bean.ApplyProductDto;
import com.melbelia.imissyou.userside.bean.AuthenticationInfoDto;
import com.melbelia.imissyou.userside.bean.FuPinInfoDto;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.HelperDto;
import com.melbelia.imissyou.userside.bean.MyOfferDto;
import com.melbelia.imissyou.userside.bean.OrderIncomeDto;
import com.melbelia.imissyou.userside.bean.OrderStatisticsDto;
import com.melbelia.imissyou.userside.bean.OrderWaterDto;
import com.melbelia.imissyou.userside.bean.PtitudeDto;
import com.melbelia.imissyou.userside.bean.SGoodsAuditDto;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.melbelia.imissyou.userside.bean.SystemMessageDto;
import com.melbelia.imissyou.userside.bean.UserAptitudeDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.bean.VerifyFeeDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BusinessApi {
    @POST("user/getUserInfo.json")
    Observable<UserInfoDto> getUserInfo();

    /**
     * Returns the same UserInfoDto type as getUserInfo, but under the helper/ path and for an
     * explicit userId.
     */
    @FormUrlEncoded
    @POST("helper/user/getUserInfoById.json")
    Observable<UserInfoDto> getUserInfoById(@Field("userId") Integer userId);

    /**
     * Map keys become form field names unchanged; Retrofit throws IllegalArgumentException if the
     * map or any key or value is null.
     */
    @FormUrlEncoded
    @POST("user/saveAuthentication.json")
    Observable<String> saveAuthentication(@FieldMap Map<String, Object> map);

    /**
     * Even this read sends its query as a form map, so the same no-null-entries rule as
     * saveAuthentication applies.
     */
    @FormUrlEncoded
    @POST("user/getAuthenticationInfo.json")
    Observable<AuthenticationInfoDto> getAuthenticationInfo(@FieldMap Map<String, Object> map);

    /**
     * Posts to the same sInStorage path group as getSInStorages, getVerifyFee and getGoodss, with
     * all fields passed through the map.
     */
    @FormUrlEncoded
    @POST("sInStorage/addSInStorage.json")
    Observable<String> applyInStorage(@FieldMap Map<String, Object> map);

    //消息接口
    @FormUrlEncoded
    @POST("user/message/list.json")
    Observable<List<SystemMessageDto>> getmessageList(@Field("pageNumber") Integer pageNumber,
                                                      @Field("pageSize") Integer pageSize);

    //交易需求接口
    @FormUrlEncoded
    @POST("user/purchase/offer_list.json")
    Observable<List<MyOfferDto>> getmyofferlist(@Field("startStatus") Integer startStatus,@Field("pageNumber") Integer pageNumber,
                                                @Field("pageSize") Integer pageSize);

    /**
     * Sends 13 fields; both image lists travel as single strings, so the caller must join them
     * into one value before the call.
     */
    @FormUrlEncoded
    @POST("user/goods/save.json")
    Observable<String> savegoods(@Field("name") String name,
                                 @Field("category") Integer category,
                                 @Field("level") Integer level,
                                 @Field("price") Double price,
                                 @Field("stock") Long stock,
                                 @Field("originAreaId") String originAreaId,
                                 @Field("deliverAreaId") String deliverAreaId,
                                 @Field("supplierId") Integer supplierId,
                                 @Field("goodsDetails") String goodsDetails,
                                 @Field("goodsImgList") String goodsImgList,
                                 @Field("goodsDetailImgList") String goodsDetailImgList,
                                 @Field("freight") Double freight,
                                 @Field("insurance") Double insurance);


    /**
     * pageSize comes before pageNumber here, the reverse of getmessageList, so positional Integer
     * arguments are easy to swap without any compile error.
     */
    @FormUrlEncoded
    @POST("user/goods/getUserGoodsList.json")
    Observable<List<GoodsDetailsDto>> getgoodslist(@Field("pageSize") Integer pageSize,
                                                   @Field("pageNumber") Integer pageNumber,
                                                   @Field("supplierId") Integer supplierId,
                                                   @Field("statusType") Integer statusType,
                                                   @Field("sort") Integer sort);

    /**
     * Sends only goodsId and returns a String body; upGoods below has the same shape on its own
     * path.
     */
    @FormUrlEncoded
    @POST("user/goods/downGoods.json")
    Observable<String> downGoods(@Field("goodsId") Integer goodsId);

    /**
     * Same shape as downGoods, differing only in path.
     */
    @FormUrlEncoded
    @POST("user/goods/upGoods.json")
    Observable<String> upGoods(@Field("goodsId") Integer goodsId);

    /**
     * Takes the same 13 fields as savegoods in the same order, with id added first, so every later
     * argument shifts by one position.
     */
    @FormUrlEncoded
    @POST("user/goods/update.json")
    Observable<String> updategoods(@Field("id") Integer id,
                                   @Field("name") String name,
                                   @Field("category") Integer category,
                                   @Field("level") Integer level,
                                   @Field("price") Double price,
                                   @Field("stock") Long stock,
                                   @Field("originAreaId") String originAreaId,
                                   @Field("deliverAreaId") String deliverAreaId,
                                   @Field("supplierId") Integer supplierId,
                                   @Field("goodsDetails") String goodsDetails,
                                   @Field("goodsImgList") String goodsImgList,
                                   @Field("goodsDetailImgList") String goodsDetailImgList,
                                   @Field("freight") Double freight,
                                   @Field("insurance") Double insurance);

    /**
     * Same parameters and order as getgoodslist, pageSize before pageNumber, but posted under the
     * helper/ prefix.
     */
    @FormUrlEncoded
    @POST("helper/user/goods/getUserGoodsList.json")
    Observable<List<GoodsDetailsDto>> getUserGoodsList(@Field("pageSize") Integer pageSize,
                                                       @Field("pageNumber") Integer pageNumber,
                                                       @Field("supplierId") Integer supplierId,
                                                       @Field("statusType") Integer statusType,
                                                       @Field("sort") Integer sort);


    /**
     * Sends no form fields and carries no paging parameters, so the whole list comes back in one
     * response.
     */
    @POST("user/hx_friends/list.json")
    Observable<List<UserInfoDto>> getfriendslist();

    /**
     * The Java parameter is dateType, but the form field it fills is named "date".
     */
    @FormUrlEncoded
    @POST("order/sellStatistics.json")
    Observable<OrderStatisticsDto> sellStatistics(@Field("date") String dateType);

    /**
     * month is sent as a raw string whose format this interface does not fix; unlike orderWater,
     * the result is one OrderIncomeDto, not a list.
     */
    @FormUrlEncoded
    @POST("order/orderIncome.json")
    Observable<OrderIncomeDto> orderIncome(@Field("pageNumber") Integer pageNumber,@Field("pageSize") Integer pageSize,@Field("month") String month);

    /**
     * Here pageNumber precedes pageSize, so for example orderWater(1, 20) asks for page 1 with 20
     * rows.
     */
    @FormUrlEncoded
    @POST("order/orderWater.json")
    Observable<List<OrderWaterDto>> orderWater(@Field("pageNumber") Integer pageNumber,@Field("pageSize") Integer pageSize);

    //商户售后订单
    @FormUrlEncoded
    @POST("order/getOrderSaleAfters.json")
    Observable<List<AfterSaleOrderDto>> getAfterSaleOrderList(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);


    /**
     * Field-for-field the same as savegoods, including the 13-field order, but posted under the
     * helper/ prefix.
     */
    @FormUrlEncoded
    @POST("helper/user/goods/save.json")
    Observable<String> savehelpergoods(@Field("name") String name,
                                 @Field("category") Integer category,
                                 @Field("level") Integer level,
                                 @Field("price") Double price,
                                 @Field("stock") Long stock,
                                 @Field("originAreaId") String originAreaId,
                                 @Field("deliverAreaId") String deliverAreaId,
                                 @Field("supplierId") Integer supplierId,
                                 @Field("goodsDetails") String goodsDetails,
                                 @Field("goodsImgList") String goodsImgList,
                                 @Field("goodsDetailImgList") String goodsDetailImgList,
                                 @Field("freight") Double freight,
                                 @Field("insurance") Double insurance);


    /**
     * Mirrors updategoods under the helper/ prefix; id still comes first and the remaining 13
     * fields follow the savegoods order.
     */
    @FormUrlEncoded
    @POST("helper/user/goods/update.json")
    Observable<String> helperupdategoods(@Field("id") Integer id,
                                   @Field("name") String name,
                                   @Field("category") Integer category,
                                   @Field("level") Integer level,
                                   @Field("price") Double price,
                                   @Field("stock") Long stock,
                                   @Field("originAreaId") String originAreaId,
                                   @Field("deliverAreaId") String deliverAreaId,
                                   @Field("supplierId") Integer supplierId,
                                   @Field("goodsDetails") String goodsDetails,
                                   @Field("goodsImgList") String goodsImgList,
                                   @Field("goodsDetailImgList") String goodsDetailImgList,
                                   @Field("freight") Double freight,
                                   @Field("insurance") Double insurance);
    @FormUrlEncoded
    @POST("helper/save.json")
    Observable<String> helpersave(@FieldMap Map<String, Object> map);

    /**
     * Looks up by one phone string and sends no paging fields, so the whole match list comes back
     * at once.
     */
    @FormUrlEncoded
    @POST("helper/findHelpedListByPhone.json")
    Observable<List<SupplierByNameDto>> findHelpedListByPhone(@Field("phone") String phone);


    /**
     * userIds is a single String field, so several ids have to be joined into one value by the
     * caller before this call.
     */
    @FormUrlEncoded
    @POST("helper/addMyhelped.json")
    Observable<String> addMyhelped(@Field("userIds") String userIds);

    /**
     * Sends no form fields and returns a list of FuPinInfoDto entries.
     */
    @POST("helper/getMyHelperInfo.json")
    Observable<List<FuPinInfoDto>> getMyHelperInfo();

    /**
     * Sends no form fields; it returns HelperDto entries, a different type from getMyHelperInfo's
     * FuPinInfoDto.
     */
    @POST("helper/getMyHelpedList.json")
    Observable<List<HelperDto>> getMyHelpedList();

    /**
     * agreeRelation, refuseRelation, deleteRelation and cancelRelation all send only helperId, so
     * the path alone selects the action.
     */
    @FormUrlEncoded
    @POST("helper/agreeRelation.json")
    Observable<String> agreeRelation(@Field("helperId") Integer helperId);

    /**
     * Identical in shape to agreeRelation, differing only in path.
     */
    @FormUrlEncoded
    @POST("helper/refuseRelation.json")
    Observable<String> refuseRelation(@Field("helperId") Integer helperId);

    /**
     * Identical in shape to agreeRelation, differing only in path.
     */
    @FormUrlEncoded
    @POST("helper/deleteRelation.json")
    Observable<String> deleteRelation(@Field("helperId") Integer helperId);

    /**
     * The last of the four helperId-only relation calls; the remaining methods read and write the
     * sUserAptitude and sInStorage path groups.
     */
    @FormUrlEncoded
    @POST("helper/cancelRelation.json")
    Observable<String> cancelRelation(@Field("helperId") Integer helperId);

    /**
     * 新增入驻
     */
    @FormUrlEncoded
    @POST("sUserAptitude/addSUserAptitude.json")
    Observable<String> addSUserAptitude(@Field("userName") String userName,
                                        @Field("userPhone") String userPhone,
                                        @Field("aptitude") Integer aptitude,
                                        @Field("licenseImg") String licenseImg);

    /**
     * 入驻资质类型
     */
    @POST("sUserAptitude/authType.json")
    Observable<PtitudeDto> getPtitude();

    /**
     * 获取入驻信息
     */
    @POST("sUserAptitude/getSUserAptitude.json")
    Observable<UserAptitudeDto> getSUserAptitude();

    /**
     * 新增提货单
     */
    @FormUrlEncoded
    @POST("sUserAptitude/addSGoodsAudit.json")
    Observable<String> addSGoodsAudit(@Field("userName") String userName,
                                      @Field("userPhone") String userPhone,
                                      @Field("imgs") String imgs,
                                      @Field("goodsName") String goodsName,
                                      @Field("expressName") String expressName,
                                      @Field("expressSn") String expressSn);

    /**
     * 获取提货状态
     */
    @POST("sUserAptitude/getSGoodsAudit.json")
    Observable<SGoodsAuditDto> getSGoodsAudit();

    /**
     * 分页查询入仓
     */
    @FormUrlEncoded
    @POST("sInStorage/getSInStorages.json")
    Observable<List<ApplyProductDto>> getSInStorages(@Field("status") String status,
                                                     @Field("pageNumber") Integer pageNumber,
                                                     @Field("pageSize") Integer pageSize);

    /**
     * 查询实际核算费用
     */
    @POST("sInStorage/getVerifyFee.json")
    Observable<List<VerifyFeeDto>> getVerifyFee();

    /**
     * 获取商品列表
     */
    @POST("sInStorage/getGoodss.json")
    Observable<List<ApplyGoodsDto>> getGoodss();
}
