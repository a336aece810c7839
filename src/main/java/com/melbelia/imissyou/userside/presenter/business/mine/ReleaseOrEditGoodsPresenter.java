/*
 * Publishes new goods or edits existing ones, in two variants each: one for helped households and
 * one for ordinary sellers. Each of the four methods shows the loading indicator, passes its
 * arguments unchanged to its own endpoint and uses its own request code. The edit methods also
 * send a goodsId; the publish methods do not. onNext sends both edit codes to updateSuccess and
 * both publish codes to savaSuccess, so the view learns the kind of action but not which variant
 * or which goods. Failures reach the view with request code, error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.ReleaseOrEditGoodsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class ReleaseOrEditGoodsPresenter extends IPresenter {

    //修改贫困户商品
    private static final int HELP_GOODS_EDIT = 1;

    //修改商品详情
    private static final int GOODS_EDIT = 2;

    //发布贫困户商品
    private static final int HELP_GOODS_RELEASE = 3;

    //发布商品详情
    private static final int GOODS_RELEASE = 4;

    /**
     * 贫困户修改商品详情
     * */
    public void helperupdategoods(int goodsId,
                                  String goodsName,
                                  Integer categoryId,
                                  Integer subCategoryId,
                                  double goodsPrice,
                                  Long productId,
                                  String images,
                                  String richText, Integer goodsStock,
                                  String specificationName, String specificationDetail,
                                  String goodsSellingPoint, double latitude, double longitude) {
        mView.showProLoading();
        // The argument order must match helperupdategoods on the business API, as every value is
        // positional.
        request(HELP_GOODS_EDIT,ApiHelper.BUSINESS_API.helperupdategoods(goodsId,
                goodsName,
                categoryId,
                subCategoryId,
                goodsPrice,
                productId,
                images,
                richText, goodsStock,
                specificationName, specificationDetail,
                goodsSellingPoint, latitude, longitude), null);
    }

    /**
     * 修改商品详情
     * */
    public void updategoods(int goodsId,
                            String goodsName,
                            Integer categoryId,
                            Integer subCategoryId,
                            double goodsPrice,
                            Long productId,
                            String images,
                            String richText, Integer goodsStock,
                            String specificationName, String specificationDetail,
                            String goodsSellingPoint, double latitude, double longitude
    ) {
        mView.showProLoading();
        request(GOODS_EDIT,ApiHelper.BUSINESS_API.updategoods(goodsId,
                goodsName,
                categoryId,
                subCategoryId,
                goodsPrice,
                productId,
                images,
                richText, goodsStock,
                specificationName, specificationDetail,
                goodsSellingPoint, latitude, longitude), null);
    }


    /**
     * 贫困户发布商品详情
     * */
    public void savehelpergoods(String goodsName,
                                Integer categoryId,
                                Integer subCategoryId,
                                double goodsPrice,
                                Long productId,
                                String images,
                                String richText, Integer goodsStock,
                                String specificationName, String specificationDetail,
                                String goodsSellingPoint, double latitude, double longitude
    ) {
        mView.showProLoading();
        request(HELP_GOODS_RELEASE,ApiHelper.BUSINESS_API.savehelpergoods(goodsName,
                categoryId,
                subCategoryId,
                goodsPrice,
                productId,
                images,
                richText, goodsStock,
                specificationName, specificationDetail,
                goodsSellingPoint, latitude, longitude), null);
    }


    /**
     * 发布商品详情
     * */
    public void savegoods(String goodsName,
                          Integer categoryId,
                          Integer subCategoryId,
                          double goodsPrice,
                          Long productId,
                          String images,
                          String richText, Integer goodsStock,
                          String specificationName, String specificationDetail,
                          String goodsSellingPoint, double latitude, double longitude
    ) {
        mView.showProLoading();
        request(GOODS_RELEASE,ApiHelper.BUSINESS_API.savegoods(goodsName,
                categoryId,
                subCategoryId,
                goodsPrice,
                productId,
                images,
                richText, goodsStock,
                specificationName, specificationDetail,
                goodsSellingPoint, latitude, longitude), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            // No data from the response is used; success alone triggers the view call.
            case GOODS_EDIT :
            case HELP_GOODS_EDIT:
                ((ReleaseOrEditGoodsView)mView).updateSuccess();
                break;
            case GOODS_RELEASE :
            case HELP_GOODS_RELEASE:
                ((ReleaseOrEditGoodsView)mView).savaSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException exception) {
        super.otherException(requestCode, extra, exception);
        mView.showErrorMessage(requestCode, exception.getCode(),
                exception.getDisplayMessage());
    }
}
