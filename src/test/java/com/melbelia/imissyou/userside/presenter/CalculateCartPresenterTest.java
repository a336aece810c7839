/*
 * Drives CalculateCartPresenter.createOrder against CartScreen, a view that only records the order
 * handed to goToPay. Each test resets ShopBackend through Server.start, builds a fresh CartScreen
 * and binds a new presenter to it. The same two-supplier cart list is used throughout. Incomplete
 * choices must end in a toast with no request sent. A complete deposit order must post one JSON
 * entry per supplier and pass the server's reply back to the view. The runner uses a plain
 * Application, so Server.start is what sets up HttpHelper here.
 */
package com.melbelia.imissyou.userside.presenter;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melbelia.imissyou.userside.Server;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.presenter.user.cart.CalculateCartPresenter;
import com.melbelia.imissyou.userside.view.user.cart.CalculateCartView;
import com.norsarix.library.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** CalculateCartPresenter's checks before an order, and the order it sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalculateCartPresenterTest {

    /**
     * Every view callback is a no-op except goToPay. The library's empty-data layout and the
     * missing base title bar let it set up without the app's own screens.
     */
    public static class CartScreen extends MBaseActivity<IPresenter> implements CalculateCartView {
        /**
         * Stays null until goToPay runs, and the await below polls for exactly that.
         */
        CreateOrderDto order;

        @Override public void showUserAddress(List<UserAddressDto> data) { }
        @Override public void showDefaultAddress(UserAddressDto userAddressDto) { }
        @Override public void showExplain(ArticleDto articleDto) { }
        @Override public void setEarnestPercent(SettingDto settingDto) { }
        @Override public void goToPay(CreateOrderDto info) { order = info; }
        @Override public void viewContract(LoanArticleDto articleDto) { }
        @Override public void showNetError() { }
        @Override public void showJsonParseError() { }
        @Override public void showConnenctError() { }
        @Override public void showProLoading() { }
        @Override public void dimissProLoading() { }
        @Override public void showErrorMessage(int flag, String code, String message) { }
        @Override protected boolean isUseBaseTitleBar() { return false; }
        @Override protected void init(Bundle savedInstanceState) { }
        @Override protected void onGetBundle(Bundle bundle) { }
        @Override protected void initListener() { }
        @Override protected int getViewId() { return R.layout.layout_emptydata; }
    }

    private ShopBackend backend;
    private CartScreen screen;
    private CalculateCartPresenter presenter;
    /**
     * Supplier 7 has amount 1200, freight 80, insurance 30, earnest 360 and shopping ids 11 and
     * 12. Supplier 9 has one shopping id, 21. The list order fixes the order of entries in the
     * sent JSON, so entry 0 belongs to supplier 7.
     */
    private final List<CartDto> goods = Arrays.asList(cart(7, 1200, 80, 30, 360, 11L, 12L), cart(9, 500, 20, 10, 150, 21L));

    /**
     * Each id in ids becomes one ShoppingsBean, so the number of ids sets the size of the
     * shoppings list.
     */
    private static CartDto cart(int supplier, double amount, double freight, double insurance, double earnest, Long... ids) {
        CartDto dto = new CartDto();
        dto.setSupplierId(supplier);
        dto.setOrderAmount(amount);
        dto.setOrderFreight(freight);
        dto.setOrderInsurance(insurance);
        dto.setEarnestAmount(earnest);
        CartDto.ShoppingsBean[] shoppings = new CartDto.ShoppingsBean[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shoppings[i] = new CartDto.ShoppingsBean();
            shoppings[i].setId(ids[i]);
        }
        dto.setShoppings(Arrays.asList(shoppings));
        return dto;
    }

    @Before
    public void setUp() {
        // Server.start initialises HttpHelper only while apiHttp is null, so only the first test
        // in the JVM pays for that setup.
        backend = Server.start();
        screen = Robolectric.setupActivity(CartScreen.class);
        presenter = new CalculateCartPresenter();
        // The presenter reports to screen, so binding has to happen before any createOrder call.
        presenter.bindView(screen);
    }

    /**
     * Reads the library's toast_tv inside the latest toast's custom view. It throws if no toast
     * has been shown yet.
     */
    private String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void eachMissingChoiceStopsTheOrderWithItsMessage() {
        // Each call is a complete order with one argument changed. The calls, in order, test: the
        // first boolean false; the fourth argument -1; the third argument -1; the sixth argument
        // -1; the fourth argument 2 with the fifth -1 (no warehouse); and the second boolean true.
        // Each case gets its own message.
        presenter.createOrder(screen, false, false, 1, 1, -1, 5, goods, false);
        assertEquals("请勾选《电子合同》", toast());
        presenter.createOrder(screen, true, false, 1, -1, -1, 5, goods, false);
        assertEquals("请选择配送方式", toast());
        presenter.createOrder(screen, true, false, -1, 1, -1, 5, goods, false);
        assertEquals("请选择付款方式", toast());
        presenter.createOrder(screen, true, false, 1, 1, -1, -1, goods, false);
        assertEquals("请填写收货地址信息", toast());
        presenter.createOrder(screen, true, false, 1, 2, -1, 5, goods, false);
        assertEquals("请选择仓库", toast());
        presenter.createOrder(screen, true, true, 1, 1, -1, 5, goods, false);
        assertEquals("请勾选查看保险服务", toast());
        // No call reached ShopBackend, so every one of these checks ends the call before any
        // request is sent.
        assertEquals(0, backend.paths().size());
    }

    @Test
    public void aDepositOrderToAWarehouseSendsOneEntryPerSupplier() throws Exception {
        // The reply must be in place before createOrder posts. Its sn comes back in the
        // CreateOrderDto given to goToPay.
        backend.put("order/createShoppingOrder.json", "{\"id\":\"u-31\",\"sn\":\"SN2026\"}");
        // Uses the third argument 2, the fourth argument 2 with warehouse 4 and address 5, and
        // insurance not requested.
        presenter.createOrder(screen, true, false, 2, 2, 4L, 5L, goods, false);
        // The answer arrives on the main looper, so the test polls it until goToPay has stored the
        // order.
        Server.await(new Callable<Boolean>() {
            public Boolean call() { return screen.order != null; }
        });
        assertEquals("SN2026", screen.order.getSn());
        Map<String, String> form = backend.form("order/createShoppingOrder.json");
        // The address id travels as its own form field, next to the json field that holds the
        // entries.
        assertEquals("5", form.get("addressId"));
        List<JSONObject> sent = JSON.parseArray(form.get("json"), JSONObject.class);
        // Two CartDto entries produce two JSON entries.
        assertEquals(2, sent.size());
        JSONObject first = sent.get(0);
        assertEquals(7, first.getIntValue("sellerId"));
        // The third createOrder argument (2) shows up as orderSnType in every entry.
        assertEquals(2, first.getIntValue("orderSnType"));
        // Copied from supplier 7's earnest of 360.
        assertEquals(360.0, first.getDoubleValue("earnestAmount"), 0.001);
        // Zero is sent even though supplier 7's cart carries an insurance of 30.
        assertEquals(0.0, first.getDoubleValue("orderInsurance"), 0.001);
        assertEquals(4L, first.getLongValue("warehouseId"));
        // Supplier 7's two shopping ids, 11 and 12, in list order.
        assertEquals("[11,12]", first.getJSONArray("shoppingIds").toString());
        // No orderRemark key is present in the entry.
        assertNull(first.get("orderRemark"));
    }
}
