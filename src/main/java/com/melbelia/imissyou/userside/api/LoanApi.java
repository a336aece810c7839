/*
 * Declares the loan endpoints as a Retrofit service: checking loan status, fetching loan articles
 * and the loan details, and submitting an application built from a field map.
 */
package com.melbelia.imissyou.userside.api;

import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.LoanDto;
import com.melbelia.imissyou.userside.bean.StatusDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoanApi {

    @POST("loans/isLoans.json")
    Observable<StatusDto> isLoan();

    @POST("loans/getArticles.json")
    Observable<LoanArticleDto> getLoanArticles();

    @POST("loans/viewLoans.json")
    Observable<LoanDto> getLoanDetail();

    /**
     * Retrofit throws on any null key or value in orderMap.
     */
    @FormUrlEncoded
    @POST("loans/addLoans.json")
    Observable<String> applyLoan(
            @FieldMap Map<String, Object> orderMap
    );

}
