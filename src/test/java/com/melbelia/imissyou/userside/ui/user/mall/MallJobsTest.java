/*
 * Covers the buyer's mall across four tests. The tests cover the home page (banners, headlines,
 * loan menu state, paged goods, level and category filters and their navigation), search for goods
 * and for suppliers, and the goods detail with favourite, share, quantity, cart, order,
 * guess-you-like and platform goods. The rest covers the supplier's tabbed pages, the warehouse
 * picker, and every comment page by page with its picture viewer. @Before gives each test a
 * backend from Jobs and signs in user 1. Helpers build goods and comment JSON, tap views, read
 * text and find fragments by type, and openGoods stubs and opens the detail screen shared by the
 * last three tests.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.auth.PhotoviewActivity;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The buyer's mall, search, goods detail, supplier pages and comments. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /**
     * Assigned anew in setUp before each test.
     */
    private ShopBackend backend;

    @Before
    public void setUp() {
        backend = Jobs.backend();
        Jobs.signedIn(1);
    }

    /** count goods with ids from first on, as the goods list answers them. */
    private static String goods(int first, int count) {
        // Builds count goods with ids first, first + 1, and so on; item i gets price 10 + i plus
        // ".5" and stock 100 × (i + 1). For goods(1, 10), item 1 is id 2, named with that id,
        // price 11.5 shown as "￥11.50", and stock 200.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            int id = first + i;
            if (i > 0) json.append(',');
            json.append("{\"id\":").append(id).append(",\"name\":\"灰枣").append(id).append("\",\"price\":")
                    .append(10 + i).append(".5,\"stock\":").append(100 * (i + 1))
                    .append(",\"originFullName\":\"新疆 阿克苏\",\"goodsImgList\":[\"http://img/").append(id).append(".jpg\"]}");
        }
        return json.append(']').toString();
    }

    /** Taps a view and lets the main looper run (ButterKnife's clicks are debounced until then). */
    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so a view without a listener
        // fails here.
        assertTrue(view.performClick());
        // Idling runs the posted work, including the runnable that lets ButterKnife accept the
        // next tap.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView's text under any root view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Same read, from an activity's whole layout.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** What the buyer's main screen asks for besides the mall: the loan menu's state and the cart count. */
    private void mainScreenData(int cartCount) {
        // Menu status 2 makes the loan tab show its dot icon, checked in the first test.
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":2}");
        // A nonzero count shows the cart's red point.
        backend.put("shopping/countShopping.json", String.valueOf(cartCount));
    }

    @Test
    public void mallHomeShowsBannersHeadlinesMenusAndPagesOfGoods() throws Exception {
        backend.put("common/banner/list.json", "[{\"imgurl\":\"http://img/b1.jpg\",\"httpurl\":\"http://h5/a1\"},"
                + "{\"imgurl\":\"http://img/b2.jpg\",\"httpurl\":\"http://h5/a2\"}]");
        backend.put("common/activity/buy/list.json", "[{\"title\":\"新枣上市\",\"content\":\"<p>一</p>\"},"
                + "{\"title\":\"满减活动\",\"content\":\"<p>二</p>\"}]");
        mainScreenData(3);
        backend.put("goods/getGoodsList.json", goods(1, 10));

        UserMainActivity main = Jobs.open(UserMainActivity.class, new Intent());
        Jobs.settle();

        // The cart count 3 shows the red point.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_redpoint).getVisibility());
        assertEquals("10", backend.form("other/getMenuStatus.json").get("menuId"));
        // Relative compound drawables are ordered start, top, end, bottom, so index 1 is the top
        // icon.
        Drawable loanIcon = ((TextView) main.findViewById(R.id.rb_loan)).getCompoundDrawablesRelative()[1];
        assertEquals(R.mipmap.ic_dot, Shadows.shadowOf(loanIcon).getCreatedFromResId());
        // The mall home asks for banners with bannerType 0.
        assertEquals("0", backend.form("common/banner/list.json").get("bannerType"));
        // The banner widget's first child is the ViewPager holding one page per banner.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("首页", text(main, R.id.tv_title));

        ListView list = main.findViewById(R.id.listview);
        assertEquals(10, list.getAdapter().getCount());
        Map<String, String> form = backend.form("goods/getGoodsList.json");
        // The first load asks for page 1 of 10 with no category or level filter.
        assertEquals("1", form.get("pageNumber"));
        assertEquals("10", form.get("pageSize"));
        assertNull(form.get("category"));
        assertNull(form.get("level"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("灰枣2", text(row, R.id.tv_goods_name));
        assertEquals("￥11.50", text(row, R.id.tv_goods_price));
        assertEquals("库存：200斤", text(row, R.id.tv_goods_num));
        assertEquals("产地：新疆 阿克苏", text(row, R.id.tv_goods_origin));

        // a full page lets the user pull up for the next one, which is added below
        backend.put("goods/getGoodsList.json", goods(11, 3));
        CoustomRefreshView refresh = main.findViewById(R.id.ref_layout);
        refresh.startLoadMore();
        Jobs.settle();
        // A full page of ten lets load-more ask for page 2, and its three items are appended: 10 +
        // 3 = 13.
        assertEquals("2", backend.form("goods/getGoodsList.json").get("pageNumber"));
        assertEquals(13, list.getAdapter().getCount());
        refresh.startLoadMore();   // a short page was the last one
        Jobs.settle();
        // No new request is sent, so the recorded form still says page 2.
        assertEquals("2", backend.form("goods/getGoodsList.json").get("pageNumber"));

        // the level filter: 特级 restarts from page 1 with level 0
        backend.put("goods/getGoodsList.json", goods(21, 2));
        tap(main.findViewById(R.id.ll_level));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView levels = popup.getContentView().findViewById(R.id.popu_lv_select);
        // Level item 1 is labelled "特级" and sent as level 0.
        Shadows.shadowOf(levels).performItemClick(1);
        Jobs.settle();
        assertFalse(popup.isShowing());
        assertEquals("特级", text(main, R.id.tv_level));
        form = backend.form("goods/getGoodsList.json");
        // A filter change restarts at page 1 and replaces the list with the two new goods.
        assertEquals("1", form.get("pageNumber"));
        assertEquals("0", form.get("level"));
        assertEquals(2, list.getAdapter().getCount());

        // the category filter: 骏枣 is category 2
        tap(main.findViewById(R.id.ll_cate));
        popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shadows.shadowOf((ListView) popup.getContentView().findViewById(R.id.popu_lv_select)).performItemClick(1);
        Jobs.settle();
        assertEquals("骏枣", text(main, R.id.tv_cate));
        form = backend.form("goods/getGoodsList.json");
        // Category item 1 is sent as category 2, and the level chosen before stays at 0.
        assertEquals("2", form.get("category"));
        assertEquals("0", form.get("level"));

        // a tap on a goods opens its detail, a tap on a banner its page
        Shadows.shadowOf(list).performItemClick(1);
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // After the filters the list holds goods(21, 2), so position 1 is id 22.
        assertEquals(22, detail.getExtras().getInt("goodsId"));
        tap(main.findViewById(R.id.tv_notice));
        Intent notice = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        // tv_notice opens the first headline's title in a web page.
        assertEquals("新枣上市", notice.getExtras().getString("title"));
        tap(banner.getChildAt(1));
        Intent page = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Banner page 1 opens the second banner's URL.
        assertEquals("http://h5/a2", page.getExtras().getString("url"));

        // a failing page shows the server's message
        backend.fail("goods/getGoodsList.json", "2001", "商品列表维护中");
        refresh.startRefresh();
        Jobs.settle();
        assertEquals("商品列表维护中", Jobs.toast());
        // After the failure the refresh indicator is stopped as well as the message shown.
        assertFalse(refresh.isRefreshing());
    }
    @Test
    public void searchFindsGoodsAndSuppliersByName() throws Exception {
        mainScreenData(0);
        backend.put("goods/getGoodsList.json", goods(1, 10));
        backend.put("common/banner/list.json", "[]");
        backend.put("common/activity/buy/list.json", "[]");
        UserMainActivity main = Jobs.open(UserMainActivity.class, new Intent());
        Jobs.settle();
        // On the main screen the view with id iv_back starts the search screen.
        tap(main.findViewById(R.id.iv_back));
        SearchActivity search = Jobs.follow(main);

        EditText keyword = search.findViewById(R.id.et_search);
        ListView list = search.findViewById(R.id.listview);
        keyword.setText("灰枣");
        // The keyboard's search action runs the search from page 1 with the typed name.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        Map<String, String> form = backend.form("goods/getGoodsList.json");
        assertEquals("灰枣", form.get("goodsName"));
        assertEquals("1", form.get("pageNumber"));
        assertEquals(10, list.getAdapter().getCount());
        // a next page that fails to load is asked for again
        backend.put("goods/getGoodsList.json", "[{]");
        ((CoustomRefreshView) search.findViewById(R.id.ref_layout)).startLoadMore();
        Jobs.settle();
        // The failed page is not counted, so the next load-more asks for page 2 again.
        assertEquals("2", backend.form("goods/getGoodsList.json").get("pageNumber"));
        backend.put("goods/getGoodsList.json", goods(11, 2));
        ((CoustomRefreshView) search.findViewById(R.id.ref_layout)).startLoadMore();
        Jobs.settle();
        assertEquals("2", backend.form("goods/getGoodsList.json").get("pageNumber"));
        assertEquals(12, list.getAdapter().getCount());
        // goods(11, 2) gives ids 11 and 12, so position 11 shows the goods numbered 12.
        assertEquals("灰枣12", text(list.getAdapter().getView(11, null, list), R.id.tv_goods_name));

        // nothing found
        backend.put("goods/getGoodsList.json", "[]");
        keyword.setText("苹果");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        // A new keyword restarts at page 1 even after two pages.
        assertEquals("1", backend.form("goods/getGoodsList.json").get("pageNumber"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_not_found).getVisibility());
        assertEquals("抱歉，未找到相关商品，可尝试修改后搜索", text(search, R.id.tv_not_found));
        // An empty result shows the not-found text and hides the list's refresh layout.
        assertEquals(View.GONE, search.findViewById(R.id.ref_layout).getVisibility());

        // suppliers: switch the type to 枣农
        tap(search.findViewById(R.id.btn_type));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Type item 1 switches the search to suppliers, which uses findSupplierByName with a name
        // field.
        Shadows.shadowOf((ListView) popup.getContentView().findViewById(R.id.popu_list)).performItemClick(1);
        assertEquals("枣农", text(search, R.id.btn_type));
        // The second supplier has status 0 and a helper, both shown on its detail page.
        backend.put("user/findSupplierByName.json", "[{\"id\":5,\"name\":\"张三\",\"nickname\":\"老张\",\"area\":\"新疆 阿克苏\",\"status\":1},"
                + "{\"id\":6,\"name\":\"张四\",\"nickname\":\"小张\",\"area\":\"山西 太原\",\"status\":0,"
                + "\"helper\":{\"name\":\"助农员王\",\"phone\":\"13900001111\"}}]");
        keyword.setText("张");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        form = backend.form("user/findSupplierByName.json");
        assertEquals("张", form.get("name"));
        assertEquals("1", form.get("pageNumber"));
        // Results bring the refresh layout back.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ref_layout).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("张四", text(list.getAdapter().getView(1, null, list), R.id.tv_name));
        Shadows.shadowOf(list).performItemClick(1);
        SupplierDetailActivity supplier = Jobs.follow(search);
        assertEquals("小张", text(supplier, R.id.tv_nickname));
        // The area's space is dropped on the detail page, and status 0 reads as under review.
        assertEquals("山西太原", text(supplier, R.id.tv_address));
        assertEquals("审核中", text(supplier, R.id.tv_renzhen));
        assertEquals("助农员王", text(supplier, R.id.tv_name));
    }
    /**
     * Category 2 is shown as 骏枣 and level 0 as 特级; supplierId 7 makes the supplier row appear, and
     * isFavorite 0 makes the first favourite tap an add.
     */
    private static final String DETAIL = "{\"id\":22,\"name\":\"骏枣特级\",\"category\":2,\"level\":0,\"price\":25.5,"
            + "\"stock\":50,\"freight\":3,\"insurance\":1.5,\"supplierId\":7,\"isFavorite\":0,"
            + "\"originFullName\":\"新疆 和田\",\"goodsDetails\":\"<p>个大肉厚</p>\","
            + "\"goodsImgList\":[\"http://img/g1.jpg\",\"http://img/g2.jpg\",\"http://img/g3.jpg\"],"
            + "\"goodsDetailImgList\":[\"http://img/d1.jpg\",\"http://img/d2.jpg\"]}";
    /**
     * userRole 4 is shown as the enterprise label, sex 1 as 女, and status 1 as verified.
     */
    private static final String SUPPLIER = "{\"id\":7,\"nickname\":\"和田枣园\",\"phone\":\"13912345678\","
            + "\"area\":\"新疆 和田\",\"mainBusiness\":\"骏枣、灰枣\",\"userRole\":4,\"status\":1,\"sex\":1}";

    /**
     * Builds one comment with describe, logistics and serve levels 5, 4 and 3, which the screens
     * show as 4 stars. Type 2 shows the nickname, type 1 shows the anonymous label, and imgs is a
     * comma-separated list of picture URLs.
     */
    private static String comment(String nickname, int type, String content, String imgs) {
        return "{\"type\":" + type + ",\"content\":\"" + content + "\",\"imgs\":\"" + imgs + "\",\"describeLevel\":5,"
                + "\"logisticsLevel\":4,\"serveLevel\":3,\"createTime\":1700000000000,"
                + "\"account\":{\"social\":{\"avatar\":\"http://img/a.jpg\",\"nickname\":\"" + nickname + "\"}}}";
    }

    /**
     * Stubs the detail, the supplier, one comment with two pictures and four guess-you-like goods,
     * then opens goods 22 and lets its requests finish.
     */
    private GoodsDetailActivity openGoods() throws Exception {
        backend.put("goods/getDetail.json", DETAIL);
        backend.put("purchase/getUserInfo.json", SUPPLIER);
        backend.put("goods/evaluation_list.json", "[" + comment("李四", 2, "很甜", "http://img/c1.jpg,http://img/c2.jpg") + "]");
        backend.put("goods/guessLoveGoods.json", "[{\"id\":31,\"name\":\"冬枣\",\"price\":8},{\"id\":32,\"name\":\"灰枣\",\"price\":9.9},"
                + "{\"id\":33,\"name\":\"壶瓶枣\",\"price\":12},{\"id\":34,\"name\":\"鸡心枣\",\"price\":15}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", 22);
        GoodsDetailActivity detail = Jobs.open(GoodsDetailActivity.class, intent);
        Jobs.settle();
        return detail;
    }

    @Test
    public void goodsDetailShowsTheGoodsAndTakesItToCartOrOrder() throws Exception {
        GoodsDetailActivity detail = openGoods();
        assertEquals("22", backend.form("goods/getDetail.json").get("goodsId"));
        // Type 1 marks a goods page view.
        assertEquals("22", backend.form("other/addPageView.json").get("id"));
        assertEquals("1", backend.form("other/addPageView.json").get("type"));
        assertEquals("7", backend.form("purchase/getUserInfo.json").get("userId"));
        // The detail screen asks for a single comment.
        assertEquals("1", backend.form("goods/evaluation_list.json").get("pageSize"));

        assertEquals("骏枣特级", text(detail, R.id.tv_goods_name));
        assertEquals("￥25.50", text(detail, R.id.tv_goods_price));
        assertEquals("库存：50斤", text(detail, R.id.tv_goods_stock));
        assertEquals("品种：骏枣", text(detail, R.id.tv_goods_type));
        assertEquals("等级：特级", text(detail, R.id.tv_goods_level));
        assertEquals("产地：新疆 和田", text(detail, R.id.tv_goods_address));
        assertEquals("个大肉厚", text(detail, R.id.tv_details).trim());
        ViewPager pictures = (ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pictures.getAdapter().getCount());
        // This list shows the two images of goodsDetailImgList.
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
        // supplier, first comment, guess-you-like (three at most)
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_provider).getVisibility());
        assertEquals("和田枣园", text(detail, R.id.tv_provider_name));
        assertEquals("企业", text(detail, R.id.tv_provider_renzhen));
        assertEquals("李四", text(detail, R.id.tv_comment_name));
        assertEquals("很甜", text(detail, R.id.tv_comment));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.star)).getRating(), 0.01);
        // The comment's two comma-separated URLs become two grid cells.
        assertEquals(2, ((GridView) detail.findViewById(R.id.gv_comment_pic)).getAdapter().getCount());
        GridView guess = detail.findViewById(R.id.gv_guess_love);
        // Only three of the four guess goods are shown; row 1 has price 9.9, shown as "￥9.90".
        assertEquals(3, guess.getAdapter().getCount());
        assertEquals("￥9.90", text(guess.getAdapter().getView(1, null, guess), R.id.tv_goods_price));

        // favourite on and off
        tap(detail.findViewById(R.id.iv_collect));
        Jobs.settle();
        assertEquals("22", backend.form("user/favorite/add.json").get("targetId"));
        // Goods are favourited with type 2.
        assertEquals("2", backend.form("user/favorite/add.json").get("type"));
        assertEquals("收藏成功", Jobs.toast());
        tap(detail.findViewById(R.id.iv_collect));
        Jobs.settle();
        assertEquals("22", backend.form("user/favorite/cancel.json").get("targetId"));
        assertEquals("已取消收藏", Jobs.toast());

        // share to QQ: the stand-in has no client
        tap(detail.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        tap(share.findViewById(R.id.tv_qq));
        // Tapping a share target closes the dialog before the failure toast.
        assertFalse(share.isShowing());
        assertEquals("分享失败", Jobs.toast());

        // the count: plus twice, then typed in the dialog; more than the stock is refused
        tap(detail.findViewById(R.id.iv_add));
        tap(detail.findViewById(R.id.iv_add));
        // The count starts at 1, so two taps give 3.
        assertEquals("3", text(detail, R.id.tv_choose_num));
        tap(detail.findViewById(R.id.tv_choose_num));
        Dialog number = ShadowDialog.getLatestDialog();
        EditText count = number.findViewById(R.id.et_choose_num);
        assertEquals("3", count.getText().toString());
        count.setText("60");
        tap(number.findViewById(R.id.commit));
        // 60 exceeds the stock of 50, so it is refused and the dialog stays open.
        assertEquals("库存不足", Jobs.toast());
        assertTrue(number.isShowing());
        count.setText("5");
        tap(number.findViewById(R.id.commit));
        assertFalse(number.isShowing());
        assertEquals("5", text(detail, R.id.tv_choose_num));

        tap(detail.findViewById(R.id.btn_add_car));
        Jobs.settle();
        Map<String, String> form = backend.form("shopping/addShopping.json");
        assertEquals("22", form.get("goodsId"));
        // The chosen count of 5 is what goes to the cart.
        assertEquals("5", form.get("number"));
        assertEquals("加入购物车成功", Jobs.toast());

        tap(detail.findViewById(R.id.btn_buy));
        Intent buy = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(5, buy.getExtras().getInt("number"));
        assertEquals(22, buy.getExtras().getInt("goodsId"));
        assertEquals(7, buy.getExtras().getInt("sellerId"));
        // The order intent carries the count, ids, unit price and supplier name from the detail
        // screen.
        assertEquals(25.5, buy.getExtras().getDouble("price"), 0.001);
        assertEquals("和田枣园", buy.getExtras().getString("supplierName"));
        backend.put("userAddress/getDefaultUserAddresss.json", "{\"id\":5,\"name\":\"王五\",\"phone\":\"13700001234\"}");
        backend.put("common/setting/get.json", "{\"earnestAmount\":30}");
        ConfirmOrderActivity order = Jobs.open(ConfirmOrderActivity.class, buy);
        assertEquals("×5", text(order, R.id.tv_goods_num));
        // The goods sum is 25.5 × 5 = 127.50.
        assertEquals("￥127.50", text(order, R.id.tv_goods_sum));
        assertEquals("和田枣园", text(order, R.id.tv_provider_name));

        Shadows.shadowOf(guess).performItemClick(2);
        // Guess item 2 is goods id 33.
        assertEquals(33, Shadows.shadowOf(detail).getNextStartedActivity().getExtras().getInt("goodsId"));

        // the platform's own goods (no supplier): asking opens the customer service chat
        backend.put("goods/getDetail.json", DETAIL.replace("\"supplierId\":7", "\"supplierId\":0"));
        // With supplierId 0 the goods belong to the platform, and asking opens a chat whose userId
        // is the fixed string checked below.
        GoodsDetailActivity platform = Jobs.open(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", 22));
        Jobs.settle();
        tap(platform.findViewById(R.id.btn_ask));
        assertEquals("kefuchannelimid_000000", Shadows.shadowOf(platform).getNextStartedActivity().getStringExtra("userId"));
    }
    @Test
    public void supplierPagesShowItsQualificationGoodsHelperAndWarehouses() throws Exception {
        // These paths are not stubbed by openGoods, so they can be put before it.
        backend.put("helper/user/goods/getUserGoodsList.json", goods(41, 10));
        backend.put("helper/getHelperInfoByUserId.json", "{\"name\":\"助农员王\",\"phone\":\"13900001111\",\"avatar\":\"http://img/h.jpg\"}");
        GoodsDetailActivity detail = openGoods();
        tap(detail.findViewById(R.id.rl_provider));
        ProviderInfoActivity provider = Jobs.follow(detail);
        Jobs.settle();
        assertEquals("供应商信息", text(provider, R.id.tv_title));
        SlidingTabLayout tabs = provider.findViewById(R.id.indicator);
        // The supplier page has three tabs; tab 1 lists goods.
        assertEquals(3, tabs.getTabCount());
        assertEquals("商品列表", tabs.getTitleView(1).getText().toString());

        // qualification tab: the supplier handed on from the goods
        ListView zizhi = fragment(provider, ZiZhiFragment.class).getView().findViewById(R.id.listview);
        // The qualification tab shows the one supplier handed on from the goods detail.
        assertEquals(1, zizhi.getAdapter().getCount());
        View row = zizhi.getAdapter().getView(0, null, zizhi);
        assertEquals("和田枣园", text(row, R.id.tv_provider_name));
        assertEquals("企业", text(row, R.id.tv_provider_renzhen));
        assertEquals("13912345678", text(row, R.id.tv_provider_phone));

        // goods tab: the supplier's goods on shelf, page by page
        tap(tabs.getTitleView(1));
        Map<String, String> form = backend.form("helper/user/goods/getUserGoodsList.json");
        assertEquals("7", form.get("supplierId"));
        // The goods tab asks for supplier 7's goods with statusType 1, starting at page 1.
        assertEquals("1", form.get("statusType"));
        assertEquals("1", form.get("pageNumber"));
        ListView goods = fragment(provider, GoodsListFragment.class).getView().findViewById(R.id.listview);
        assertEquals(10, goods.getAdapter().getCount());
        backend.put("helper/user/goods/getUserGoodsList.json", goods(51, 2));
        ((CoustomRefreshView) fragment(provider, GoodsListFragment.class).getView().findViewById(R.id.ref_layout)).startLoadMore();
        Jobs.settle();
        assertEquals("2", backend.form("helper/user/goods/getUserGoodsList.json").get("pageNumber"));
        assertEquals(12, goods.getAdapter().getCount());
        // goods(51, 2) appends ids 51 and 52, so position 11 shows the goods numbered 52.
        assertEquals("灰枣52", text(goods.getAdapter().getView(11, null, goods), R.id.tv_goods_name));

        // the supplier's detail with its helper, from the qualification row
        tap(tabs.getTitleView(0));
        Shadows.shadowOf(zizhi).performItemClick(0);
        SupplierDetailActivity supplier = Jobs.follow(provider);
        Jobs.settle();
        // The helper is looked up by the supplier's user id 7.
        assertEquals("7", backend.form("helper/getHelperInfoByUserId.json").get("userId"));
        assertEquals("和田枣园", text(supplier, R.id.tv_nickname));
        assertEquals("女", text(supplier, R.id.tv_sex));
        assertEquals("新疆和田", text(supplier, R.id.tv_address));
        assertEquals("已认证", text(supplier, R.id.tv_renzhen));
        assertEquals(View.VISIBLE, supplier.findViewById(R.id.ll_item_user).getVisibility());
        assertEquals("助农员王", text(supplier, R.id.tv_name));
        tap(supplier.findViewById(R.id.iv_call));
        // The call icon opens a dialog showing the helper's phone.
        assertEquals("13900001111", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_call_phone));

        // warehouses: a failing list shows its message, a chosen one goes back with its id and name
        backend.fail("other/getTypes.json", "3001", "仓库列表暂不可用");
        Jobs.open(WarehouseActivity.class, new Intent());
        Jobs.settle();
        // A failing list shows the server's message; reset and a new put let a second screen load
        // three warehouses.
        assertEquals("仓库列表暂不可用", Jobs.toast());
        backend.reset();
        backend.put("other/getTypes.json", "[{\"id\":4,\"name\":\"阿克苏一号仓\"},{\"id\":5,\"name\":\"和田中心仓\"},{\"id\":6,\"name\":\"喀什仓\"}]");
        WarehouseActivity warehouses = Jobs.open(WarehouseActivity.class, new Intent());
        Jobs.settle();
        // Warehouses are asked for as types with type 2.
        assertEquals("2", backend.form("other/getTypes.json").get("type"));
        ListView list = warehouses.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        // A tap returns the chosen warehouse's id and name with RESULT_OK and finishes the screen.
        Shadows.shadowOf(list).performItemClick(1);
        assertTrue(warehouses.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(warehouses).getResultCode());
        Intent chosen = Shadows.shadowOf(warehouses).getResultIntent();
        assertEquals(5, chosen.getIntExtra("id", -1));
        assertEquals("和田中心仓", chosen.getStringExtra("name"));
    }

    /**
     * Searches the activity's support fragment manager for the first fragment of the given type,
     * and fails with an AssertionError naming the type if none is found.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void allCommentsPageByPageAndTheirPictures() throws Exception {
        GoodsDetailActivity detail = openGoods();
        StringBuilder page = new StringBuilder("[");
        // Comment 2 has type 1 and so is shown as anonymous; comment 3 carries three pictures.
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append(comment("买家" + i, i == 2 ? 1 : 2, "评价" + i,
                    i == 3 ? "http://img/p1.jpg,http://img/p2.jpg,http://img/p3.jpg" : ""));
        }
        backend.put("goods/evaluation_list.json", page.append(']').toString());
        tap(detail.findViewById(R.id.btn_see_more));
        AllCommentActivity all = Jobs.follow(detail);
        Jobs.settle();
        assertEquals("评价列表", text(all, R.id.tv_title));
        Map<String, String> form = backend.form("goods/evaluation_list.json");
        assertEquals("22", form.get("goodsId"));
        assertEquals("1", form.get("pageNumber"));
        // The full list asks for goods 22 a page of 10 at a time.
        assertEquals("10", form.get("pageSize"));
        ListView list = all.findViewById(R.id.listview);
        assertEquals(10, list.getAdapter().getCount());
        // Row 1 is comment 2, which has type 1, so the anonymous label replaces the nickname.
        assertEquals("匿名用户", text(list.getAdapter().getView(1, null, list), R.id.tv_comment_name));
        View third = list.getAdapter().getView(2, null, list);
        assertEquals("买家3", text(third, R.id.tv_comment_name));
        assertEquals("评价3", text(third, R.id.tv_comment));
        assertEquals(4f, ((RatingBar) third.findViewById(R.id.star)).getRating(), 0.01);
        // The third row's picture grid is kept for the viewer steps further down.
        GridView pictures = third.findViewById(R.id.gv_comment_pic);
        assertEquals(3, pictures.getAdapter().getCount());

        backend.put("goods/evaluation_list.json", "[" + comment("买家11", 2, "评价11", "") + "," + comment("买家12", 2, "评价12", "") + "]");
        CoustomRefreshView refresh = all.findViewById(R.id.ref_layout);
        refresh.startLoadMore();
        Jobs.settle();
        assertEquals("2", backend.form("goods/evaluation_list.json").get("pageNumber"));
        // Two more comments are appended: 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getCount());

        // the picture viewer, from the first and from the second picture of a comment
        Shadows.shadowOf(pictures).performItemClick(0);
        PhotoviewActivity viewer = Jobs.follow(all);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Opened from picture 0 of 3, the counter reads "1/3"; moving the pager to item 2 makes it
        // "3/3".
        assertEquals("1/3", text(viewer, R.id.tvNum));
        pager.setCurrentItem(2);
        assertEquals("3/3", text(viewer, R.id.tvNum));
        Shadows.shadowOf(pictures).performItemClick(1);
        viewer = Jobs.follow(all);
        // Opened from picture 1, the viewer starts on item 1 and shows "2/3".
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("2/3", text(viewer, R.id.tvNum));

        // a failing refresh shows the server's message
        backend.fail("goods/evaluation_list.json", "4001", "评价加载失败");
        refresh.startRefresh();
        Jobs.settle();
        assertEquals("评价加载失败", Jobs.toast());

        // the comments tab of the supplier's page: same list for the goods
        backend.reset();
        // The supplier page's goods tab also loads, so it gets an empty list.
        backend.put("helper/user/goods/getUserGoodsList.json", "[]");
        backend.put("goods/evaluation_list.json", "[" + comment("买家1", 2, "好吃", "") + "," + comment("买家2", 1, "一般", "") + "]");
        tap(detail.findViewById(R.id.rl_provider));
        ProviderInfoActivity provider = Jobs.follow(detail);
        tap(((SlidingTabLayout) provider.findViewById(R.id.indicator)).getTitleView(2));
        Jobs.settle();
        // On the comments tab the page title changes to the comment list's title.
        assertEquals("评价列表", text(provider, R.id.tv_title));
        // The comments tab asks for the comments of the goods the page was opened from, id 22.
        assertEquals("22", backend.form("goods/evaluation_list.json").get("goodsId"));
        ListView tab = fragment(provider, CommentFragment.class).getView().findViewById(R.id.listview);
        assertEquals(2, tab.getAdapter().getCount());
        assertEquals("一般", text(tab.getAdapter().getView(1, null, tab), R.id.tv_comment));
    }
}
