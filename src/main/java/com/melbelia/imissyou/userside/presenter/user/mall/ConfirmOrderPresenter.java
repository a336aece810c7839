/*
 * Drives the order confirmation screen. It fetches the default address, the full address list, the
 * contract text, an explanatory article and a settings object used for the earnest, and it
 * validates and submits the new order. Each fetch uses its own request code from 1 to 6, and
 * onNext casts the response to the matching type and calls the ConfirmOrderView method for that
 * code. Only the two address fetches and order creation call showProLoading first.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.alibaba.fastjson.JSON;
import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.view.user.mall.ConfirmOrderView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
public class ConfirmOrderPresenter extends IPresenter {

    /**
     * 用户默认地址
     */
    public void getDefaultAddress() {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getDefaultUserAddress(), null);
    }

    /**
     * 用户收货地址
     */
    public void getUserAddress() {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.getUserAddress(), null);
    }

    /**
     * 加载合同文字
     */
    public void getContract() {
        request(3, ApiHelper.LOAN_API.getLoanArticles(), null);
    }

    /**
     * 创建订单
     */
    public void createOrder(MBaseActivity activity, boolean check, int payType, double moneyPrice, double orderFreight, double orderInsurance,
                            int sellerId, int orderDeliveryType, String orderRemark, long warehouseId, long addressId, Map<String, Object> orderGoodsJson,
                            double earnestAmount) {
        // Checks run in this order and stop at the first failure, so an unticked contract is
        // reported before a missing delivery type, pay type or address. For each of those numbers,
        // -1 means nothing was chosen.
        if (!check) {
            activity.showToast("请勾选《电子合同》");
        } else if (orderDeliveryType == -1) {
            activity.showToast("请选择配送方式");
        } else if (payType == -1) {
            activity.showToast("请选择付款方式");
        } else if (addressId == -1) {
            activity.showToast("请填写收货地址信息");
        } else if (orderDeliveryType == 2 && warehouseId == -1) {
            // A warehouse is required only when the delivery type is 2; for any other type, a
            // missing warehouse passes.
            activity.showToast("请选择仓库");
        } else {
            List<Map<String, Object>> list = new ArrayList<>();
            // The single goods map is wrapped in a list, so orderGoodsJson is sent as a
            // one-element JSON array string, built by fastjson below.
            list.add(orderGoodsJson);
            Map<String, Object> map = new HashMap<>();
            map.put("orderSnType", payType);
            map.put("orderAmount", moneyPrice);
            map.put("orderFreight", orderFreight);
            map.put("orderInsurance", orderInsurance);
            map.put("sellerId", sellerId);
            map.put("orderDeliveryType", orderDeliveryType);
            if (!CheckUtil.isNull(orderRemark)) {
                map.put("orderRemark", orderRemark);
            }
            // warehouseId is sent whenever one was chosen, even when the delivery type is not 2.
            if (warehouseId != -1) {
                map.put("warehouseId", warehouseId);
            }
            // earnestAmount is added only for pay type 2. For example, payType 1 with no remark
            // and no warehouse gives eight keys, while payType 2 with the same inputs gives nine.
            if (payType == 2) {
                map.put("earnestAmount", earnestAmount);
            }
            map.put("addressId", addressId);
            map.put("orderGoodsJson", JSON.toJSONString(list));
            mView.showProLoading();
            request(4, ApiHelper.MALL_API.createOrder(map), null);
        }
    }

    /**
     * 获取定金比例的相关说明
     */
    public void getExplain(long articlesId) {
        request(5, ApiHelper.OTHER_API.getArticle(articlesId), null);
    }

    /**
     * 获取定金额度
     */
    public void getEarnestPercent() {
        // The SettingDto returned by this call reaches calEarnest through case 6 in onNext.
        request(6, ApiHelper.AUTH_API.getServicePhone(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        switch (requestCode) {
            case 1:
                ((ConfirmOrderView) mView).showDefaultAddress((UserAddressDto) object);
                break;
            case 2:
                ((ConfirmOrderView) mView).showUserAddress((List) object);
                break;
            case 3:
                ((ConfirmOrderView) mView).viewContract((LoanArticleDto) object);
                break;
            case 4:
                ((ConfirmOrderView) mView).goToPay((CreateOrderDto) object);
                break;
            case 5:
                ((ConfirmOrderView) mView).showExplain((ArticleDto) object);
                break;
            case 6:
                ((ConfirmOrderView) mView).calEarnest((SettingDto) object);
                break;
            default:
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object data, APIException apiException) {
        super.otherException(requestCode, data, apiException);
        mView.showErrorMessage(requestCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}
