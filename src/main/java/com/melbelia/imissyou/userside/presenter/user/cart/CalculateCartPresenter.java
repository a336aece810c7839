/*
 * Drives the order confirmation screen for a cart: it loads addresses, the contract, explanation
 * articles and a setting, then validates the user's choices and creates the order. Requests go out
 * under tags 1 to 6, and onNext casts each response to the type its view method expects.
 * createOrder checks the choices, builds one order entry per cart group, and only then shows the
 * progress indicator and sends tag 4, whose response goes to goToPay.
 */
package com.melbelia.imissyou.userside.presenter.user.cart;

import com.alibaba.fastjson.JSON;
import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.view.user.cart.CalculateCartView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateCartPresenter extends IPresenter {

    public void getDefaultAddress() {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getDefaultUserAddress(), null);
    }

    public void getUserAddress() {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.getUserAddress(), null);
    }

    public void getContract() {
        request(3, ApiHelper.LOAN_API.getLoanArticles(), null);
    }

    /**
     * A -1 in deliveryType, paySn, wareHouseId or addressId means nothing was chosen. Checks run
     * in a fixed order and stop at the first failure with a toast, so the user sees one prompt at
     * a time and no loading indicator or request starts.
     */
    public void createOrder(MBaseActivity activity, boolean contractChecked, boolean isInsurance, int paySn, int deliveryType,
                            long wareHouseId, long addressId, List<CartDto> orderGoods, boolean insuranceChecked) {
        if (!contractChecked) {
            activity.showToast("请勾选《电子合同》");
            return;
        }

        if (deliveryType == -1) {
            activity.showToast("请选择配送方式");
            return;
        }

        if (paySn == -1) {
            activity.showToast("请选择付款方式");
            return;
        }

        if (addressId == -1) {
            activity.showToast("请填写收货地址信息");
            return;
        }

        // A warehouse is required only for delivery type 2; for any other type, a -1 warehouse
        // passes this check.
        if (deliveryType == 2 && wareHouseId == -1) {
            activity.showToast("请选择仓库");
            return;
        }

        // The insurance checkbox matters only when the order offers insurance.
        if (isInsurance && !insuranceChecked) {
            activity.showToast("请勾选查看保险服务");
            return;
        }
        List<Map> maps = new ArrayList<>();
        // Each CartDto becomes one order map. For example, two groups holding 3 and 1 items give
        // two maps whose shoppingIds lists hold 3 and 1 ids. An empty orderGoods list yields an
        // empty JSON array.
        for (CartDto orderGood : orderGoods) {
            Map<String, Object> map = new HashMap<>();
            map.put("orderSnType", paySn);
            map.put("orderDeliveryType", deliveryType);
            map.put("orderAmount",orderGood.getOrderAmount());
            map.put("orderFreight",orderGood.getOrderFreight());
            if(isInsurance){
                map.put("orderInsurance",orderGood.getOrderInsurance());
            }else {
                // Without insurance, the fee is sent as 0.00 instead of the group's own value.
                map.put("orderInsurance",0.00);
            }
            // The warehouse id is included whenever one was chosen, even if the delivery type is
            // not 2.
            if(wareHouseId!=-1){
                map.put("warehouseId",wareHouseId);
            }
            // An earnest amount is sent only for pay type 2.
            if(paySn==2){
                map.put("earnestAmount",orderGood.getEarnestAmount());
            }
            map.put("sellerId",orderGood.getSupplierId());
            if(!CheckUtil.isNull(orderGood.getRemarks())){
                map.put("orderRemark",orderGood.getRemarks());
            }
            List<Long> ids = new ArrayList<>();
            for (CartDto.ShoppingsBean shopping : orderGood.getShoppings()) {
                ids.add(shopping.getId());
            }
            map.put("shoppingIds",ids);
            maps.add(map);
        }
        // The list is serialized with fastjson and sent as one string alongside the address id.
        String map = JSON.toJSONString(maps);
        mView.showProLoading();
        request(4, ApiHelper.MALL_API.createShoppingOrder(addressId,map), null);
    }

    public void getExplain(long id) {
        request(5, ApiHelper.OTHER_API.getArticle(id), null);
    }

    /**
     * Requests the service-phone endpoint; its tag 6 response is cast to SettingDto and passed to
     * setEarnestPercent.
     */
    public void getEarnestPresent() {
        request(6, ApiHelper.AUTH_API.getServicePhone(), null);
    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        switch (tag) {
            case 1:
                ((CalculateCartView) mView).showDefaultAddress((UserAddressDto) response);
                break;
            case 2:
                ((CalculateCartView) mView).showUserAddress((List<UserAddressDto>) response);
                break;
            case 3:
                ((CalculateCartView) mView).viewContract((LoanArticleDto) response);
                break;
            case 4:
                ((CalculateCartView) mView).goToPay((CreateOrderDto) response);
                break;
            case 5:
                ((CalculateCartView) mView).showExplain((ArticleDto) response);
                break;
            case 6:
                ((CalculateCartView) mView).setEarnestPercent((SettingDto)response);
                break;
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        super.otherException(tag, o, apiException);
        mView.showErrorMessage(tag, apiException.getCode(), apiException.getDisplayMessage());
    }
}
