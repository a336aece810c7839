/*
 * Declares login, third-party login, verification-code, password reset, registration,
 * profile-update, version-check and settings calls as Retrofit POST endpoints that each return an
 * RxJava Observable, reached through ApiHelper.AUTH_API. Every method except getServicePhone sends
 * a form-encoded body.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.VersionDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("auths/login.json")
    Observable<LoginDto> login(@Field("userName") String userName,
    @Field("password") String password, @Field("type") Integer type);

    /**
     * Signs in with only an openid and type, with no password, and returns the same LoginDto as a
     * password login.
     */
    @FormUrlEncoded
    @POST("auths/qqlogin.json")
    Observable<LoginDto> loginbythird(@Field("openid") String openid, @Field("type") Integer type);

    /**
     * Keys become form field names as given; Retrofit throws IllegalArgumentException for a null
     * map, key or value, so build it without null entries.
     */
    @FormUrlEncoded
    @POST("auths/bindOpenid.json")
    Observable<LoginDto> bindThridPhone(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("common/verificationVCode.json")
    Observable<String> checkCode(@Field("mobile") String phone, @Field("vCode") String code);

    @FormUrlEncoded
    @POST("common/msg.json")
    Observable<String> getCode(@Field("mobile") String mobile, @Field("type") Integer type, @Field("userType") Integer userType);

    /**
     * The code goes out as "vcode" here but as "vCode" in checkCode, and type is a primitive int,
     * so it is always sent.
     */
    @FormUrlEncoded
    @POST("auths/resetPassword.json")
    Observable<String> resetPassword(@Field("phone") String mobile, @Field("vcode") String vCode, @Field("password") String pone, @Field("type") int type);

    @FormUrlEncoded
    @POST("auths/register.json")
    Observable<LoginDto> register(@FieldMap Map<String, Object> map);

    //提交其他用户信息
    @FormUrlEncoded
    @POST("helper/user/updateUserInfo.json")
    Observable<String> updateOtherUserinfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/updateUserInfo.json")
    Observable<String> updateUserinfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/updateRecormendId.json")
    Observable<String> updateRecormendId(@Field("recommendId") String recommendId);


    /**
     * Sends the app's type and current versionNum; the reply arrives as a VersionDto.
     */
    @FormUrlEncoded
    @POST("common/updateVersion.json")
    Observable<VersionDto> updateVersion(@Field("type") Integer type, @Field("versionNum") Integer versionNum);


    //客服电话

    @POST("common/setting/get.json")
    Observable<SettingDto> getServicePhone();
}
