/*
 * Exercises the supplier side on Robolectric against ShopBackend. It covers the main screen's tabs
 * and loan menu dot, the procurement list with its region and sort popups, offers, details,
 * favourites and evaluations, the my-offers tabs with cancelling, and the paged list of all
 * evaluations of a goods. Each test fills backend paths before opening the screen that requests
 * them. It then reads back, with backend.form, the form the screen posted; the asserts after each
 * reload show this is the latest request for that path. Screens started by a click are taken with
 * Jobs.follow or opened from the recorded intent with Jobs.open, and settle() after each step lets
 * loads and layout complete.
 */
package com.melbelia.imissyou.userside.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.home.EvaluateActivity;
import com.melbelia.imissyou.userside.ui.business.home.HomeFragment;
import com.melbelia.imissyou.userside.ui.business.home.OfferActivity;
import com.melbelia.imissyou.userside.ui.business.home.ProcurementDetailsActivity;
import com.melbelia.imissyou.userside.ui.business.mine.AllEvaluateActivity;
import com.melbelia.imissyou.userside.ui.business.mine.BusinessFragment;
import com.melbelia.imissyou.userside.ui.business.mine.MyGoodsDetailsActivity;
import com.melbelia.imissyou.userside.ui.business.mine.MyOfferActivity;
import com.norsarix.library.widget.CoustomRefreshView;
import android.support.v7.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import java.util.List;
import com.melbelia.imissyou.userside.ui.user.loan.LoanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The supplier's main screen; procurement requests (list, details, offer, evaluation); my offers; all evaluations of a goods. */
@RunWith(RobolectricTestRunner.class)
public class ProcurementJobsTest {

    private ShopBackend backend;

    @Before
    public void setUp() {
        // Each test gets the backend from Jobs afresh and runs after Jobs.signedIn(0).
        backend = Jobs.backend();
        Jobs.signedIn(0);
    }

    /**
     * Both overloads cast the found view to TextView, so the id must name one.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** count procurement requests with ids from first on, as purchase/list.json answers them. */
    private static String requests(int first, int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            // Every field comes from i or id. For requests(1, 3), index 1 is id 2, userId 502,
            // phone 13900001002, category 2, num 6, price 9 to 13, level 1, offerNumber 1 and 2天
            // left. Only the last entry has startStatus 2, which the screens treat as ended.
            int id = first + i;
            if (i > 0) json.append(',');
            json.append("{\"id\":").append(id).append(",\"userId\":").append(500 + id)
                    .append(",\"contactPhone\":\"1390000").append(1000 + id).append("\",\"category\":").append(1 + i % 2)
                    .append(",\"num\":").append(5 + i).append(",\"priceMin\":").append(8 + i).append(",\"priceMax\":").append(12 + i)
                    .append(",\"level\":").append(i % 4).append(",\"originFullName\":\"新疆 阿克苏\",\"offerNumber\":").append(i)
                    .append(",\"remainingTime\":\"").append(i + 1).append("天\",\"remaker\":\"要").append(id).append("\",\"startStatus\":")
                    .append(i == count - 1 ? 2 : 1).append('}');
        }
        return json.append(']').toString();
    }

    /**
     * Index 1 of the relative compound drawables is the top one. Its shadow tells which resource
     * it was created from, so icons are compared by resource id.
     */
    private static int topDrawable(RadioButton button) {
        return Shadows.shadowOf(button.getCompoundDrawablesRelative()[1]).getCreatedFromResId();
    }

    @Test
    public void supplierMainSwitchesTabsAndShowsTheLoanMenuDot() throws Exception {
        // Status 2 for menu 10 makes the loan tab open with the dot icon.
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":2}");
        BusinessMainActivity main = Jobs.open(BusinessMainActivity.class, new Intent());
        settle();
        // The status query carries menuId 10.
        assertEquals("10", backend.form("other/getMenuStatus.json").get("menuId"));
        RadioButton loan = main.findViewById(R.id.rb_loan);
        assertEquals(R.mipmap.ic_dot, topDrawable(loan));
        // Tabs are fragments tagged with their class names, and home is the one shown first.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(home.isVisible());

        // the loan tab is shown instead, and opening it clears the dot
        loan.performClick();
        settle();
        Fragment loanTab = main.getSupportFragmentManager().findFragmentByTag(LoanFragment.class.getName());
        assertTrue(loanTab.isVisible());
        assertTrue(home.isHidden());
        // Switching tabs hides the previous fragment rather than removing it. Opening the loan tab
        // posts menu 10 to removeMenuStatus, and the tab gets back the plain selector icon.
        assertEquals("10", backend.form("other/removeMenuStatus.json").get("menuId"));
        assertEquals(R.drawable.selector_tab_loan, topDrawable(loan));

        main.findViewById(R.id.rb_mine).performClick();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(BusinessFragment.class.getName()).isVisible());
        assertTrue(loanTab.isHidden());
        main.findViewById(R.id.rb_mall).performClick();
        settle();
        assertTrue(home.isVisible());
        // Going back to the mall tab shows the same home fragment instance again.
        assertEquals(home, main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()));

        // back once only warns, status 1 puts the plain loan icon back on the next resume
        main.onBackPressed();
        // A single back press only toasts, and the activity keeps running.
        assertEquals("再按一次退出程序", Jobs.toast());
        assertFalse(main.isFinishing());
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":1}");
        // Calling onResume directly repeats the menu status query, and status 1 sets the plain
        // selector again.
        main.onResume();
        settle();
        assertEquals(R.drawable.selector_tab_loan, topDrawable(loan));
    }

    @Test
    public void procurementListDetailsFavouriteOfferCancelAndEvaluate() throws Exception {
        // The home fragment gets two banners, two notices and three requests, the last of which
        // has ended.
        backend.put("common/banner/list.json", "[{\"imgurl\":\"http://img/s1.jpg\",\"httpurl\":\"http://h5/s1\"},"
                + "{\"imgurl\":\"http://img/s2.jpg\",\"httpurl\":\"http://h5/s2\"}]");
        backend.put("common/activity/sell/list.json", "[{\"title\":\"收购季\",\"content\":\"<p>一</p>\"},"
                + "{\"title\":\"新规\",\"content\":\"<p>二</p>\"}]");
        backend.put("purchase/list.json", requests(1, 3));
        BusinessMainActivity main = Jobs.open(BusinessMainActivity.class, new Intent());
        settle();
        View home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();

        // Banners are requested with bannerType 1. The banner's first child is the ViewPager, with
        // one page per banner.
        assertEquals("1", backend.form("common/banner/list.json").get("bannerType"));
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The first list load asks for page 1 with sort 0.
        Map<String, String> form = backend.form("purchase/list.json");
        assertEquals("1", form.get("pageNumber"));
        assertEquals("0", form.get("sort"));
        ListView list = home.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        // getView with no convert view builds row 1 (id 2) directly. The list formats num 6 and
        // the prices 9 and 13 with two decimals, shows level 1 as 一级, and shows offerNumber 1 as
        // 1人报价.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("骏枣-6.00吨", text(row, R.id.tv_name));
        assertEquals("9.00-13.00元/斤", text(row, R.id.tv_price));
        assertEquals("一级", text(row, R.id.tag_one));
        assertEquals("剩余时间 : 2天", text(row, R.id.tv_overtime));
        assertEquals("1人报价", text(row, R.id.tv_offer));

        // the region box (地区) takes a county, the sort box (默认排序) a sort order; both reload page 1
        home.findViewById(R.id.ll_level).performClick();
        // ll_level opens the region popup, which is the application's latest popup window.
        PopupWindow region = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View regions = region.getContentView();
        // Province 1, city 0 and county 1 pick 温宿县. Picking the county closes the popup and
        // reloads the list with area id 652922.
        Shadows.shadowOf((ListView) regions.findViewById(R.id.lv_provice)).performItemClick(1);
        Shadows.shadowOf((ListView) regions.findViewById(R.id.lv_city)).performItemClick(0);
        Shadows.shadowOf((ListView) regions.findViewById(R.id.lv_country)).performItemClick(1);
        settle();
        assertFalse(region.isShowing());
        assertEquals("温宿县", text(home, R.id.tv_location));
        assertEquals("652922", backend.form("purchase/list.json").get("originAreaId"));
        // ll_location opens the sort popup. Its item 1 sets sort 1, keeps the chosen area id, and
        // restarts at page 1.
        home.findViewById(R.id.ll_location).performClick();
        PopupWindow sort = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shadows.shadowOf((ListView) sort.getContentView().findViewById(R.id.popu_lv_select)).performItemClick(1);
        settle();
        assertEquals("按发布时间", text(home, R.id.tv_level));
        form = backend.form("purchase/list.json");
        assertEquals("1", form.get("sort"));
        assertEquals("652922", form.get("originAreaId"));
        assertEquals("1", form.get("pageNumber"));

        // an ended request refuses an offer; an open one opens the offer screen with its data
        row = list.getAdapter().getView(2, null, list);
        // Row 2 has startStatus 2, so its offer button toasts instead of starting a screen.
        row.findViewById(R.id.btn_buy).performClick();
        assertEquals("该采购已结束", Jobs.toast());
        row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.btn_buy).performClick();
        // Row 1's button starts OfferActivity with that request's data; Jobs.follow(main) yields
        // the screen main just started.
        OfferActivity offer = Jobs.follow(main);
        assertEquals("骏枣", text(offer, R.id.tv_name));
        assertEquals("9.00-13.00元/斤", text(offer, R.id.tv_price));
        // On the offer screen, tags carry a leading #.
        assertEquals("#一级", text(offer, R.id.tag_one));
        offer.findViewById(R.id.Btn_submit_offer).performClick();
        assertEquals("请输入您的报价", Jobs.toast());
        ((EditText) offer.findViewById(R.id.et_price)).setText("10.5");
        ((EditText) offer.findViewById(R.id.et_content)).setText("现货");
        offer.findViewById(R.id.Btn_submit_offer).performClick();
        settle();
        form = backend.form("user/purchase/offer.json");
        assertEquals("10.5", form.get("price"));
        assertEquals("现货", form.get("remaker"));
        // The offer posts the typed price and note with purchaseId 2. On success it toasts and
        // finishes.
        assertEquals("2", form.get("purchaseId"));
        assertEquals("报价成功", Jobs.toast());
        assertTrue(offer.isFinishing());

        // a tap on the row opens its details: request, purchaser, evaluations
        backend.put("purchase/view.json", "{\"id\":2,\"category\":2,\"num\":6,\"priceMin\":9,\"priceMax\":13,\"level\":1,"
                + "\"originFullName\":\"新疆 阿克苏\",\"remaker\":\"要2\",\"offerNumber\":1,\"remainingTime\":\"2天\",\"startStatus\":1}");
        backend.put("purchase/getUserInfo.json", "{\"id\":502,\"nickname\":\"王采购\",\"phone\":\"13900001002\",\"area\":\"阿克苏\",\"status\":1}");
        backend.put("purchase/evaluation_list.json", "[{\"content\":\"靠谱\",\"createTime\":1500000000000,\"account\":{\"social\":{\"nickname\":\"李\"}}},"
                + "{\"content\":\"付款快\",\"createTime\":1500000000000,\"account\":{\"social\":{\"nickname\":\"赵\"}}}]");
        // A tap on row 1 starts details for id 2. The screen loads the request by id, the
        // purchaser by userId 502 (500 + 2) and the evaluations by purchaseId.
        Shadows.shadowOf(list).performItemClick(1);
        ProcurementDetailsActivity details = Jobs.follow(main);
        settle();
        assertEquals("2", backend.form("purchase/view.json").get("id"));
        assertEquals("502", backend.form("purchase/getUserInfo.json").get("userId"));
        assertEquals("2", backend.form("purchase/evaluation_list.json").get("purchaseId"));
        // Details show the quantity with one decimal, while the list uses two. Purchaser status 1
        // shows as 企业认证.
        assertEquals("骏枣-6.0吨", text(details, R.id.tv_name));
        assertEquals("规格 : 一级骏枣", text(details, R.id.tv_specification));
        assertEquals("王采购", text(details, R.id.tv_purchaser));
        assertEquals("企业认证", text(details, R.id.tv_status));
        assertEquals("立即报价", text(details, R.id.btn_quotation));
        ListView evaluations = details.findViewById(R.id.listView);
        assertEquals(2, evaluations.getAdapter().getCount());
        assertEquals("付款快", text(evaluations.getAdapter().getView(1, null, evaluations), R.id.iv_evaluate_content));

        // favourite on, then off
        details.findViewById(R.id.iv_collect).performClick();
        settle();
        assertEquals("收藏成功", Jobs.toast());
        form = backend.form("user/favorite/add.json");
        assertEquals("2", form.get("targetId"));
        // Favouriting posts targetId 2 with type 1; a second tap on the same icon cancels it.
        assertEquals("1", form.get("type"));
        details.findViewById(R.id.iv_collect).performClick();
        settle();
        assertEquals("已取消收藏", Jobs.toast());
        assertEquals("2", backend.form("user/favorite/cancel.json").get("targetId"));

        // evaluate: empty text is refused, the evaluation is sent and the list reloads
        details.findViewById(R.id.btn_evaluate).performClick();
        // The evaluate screen is opened from the intent the button recorded, so it gets the same
        // extras.
        Intent evaluateIntent = Shadows.shadowOf(details).getNextStartedActivity();
        EvaluateActivity evaluate = Jobs.open(EvaluateActivity.class, evaluateIntent);
        evaluate.findViewById(R.id.Btn_submit_offer).performClick();
        assertEquals("请输入您的评价", Jobs.toast());
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("价格公道");
        evaluate.findViewById(R.id.Btn_submit_offer).performClick();
        settle();
        form = backend.form("user/purchase/evaluation.json");
        assertEquals("2", form.get("purchaseId"));
        assertEquals("价格公道", form.get("content"));
        assertEquals("评论成功", Jobs.toast());
        assertTrue(evaluate.isFinishing());
        // It finishes with RESULT_OK, the result the details screen later receives.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(evaluate).getResultCode());
        // The three-item list is served before the result is delivered, because the reload
        // triggered by the result reads it.
        backend.put("purchase/evaluation_list.json", "[{\"content\":\"价格公道\",\"createTime\":1500000000000,\"account\":{\"social\":{\"nickname\":\"我\"}}},"
                + "{\"content\":\"靠谱\",\"createTime\":1500000000000,\"account\":{\"social\":{\"nickname\":\"李\"}}},"
                + "{\"content\":\"付款快\",\"createTime\":1500000000000,\"account\":{\"social\":{\"nickname\":\"赵\"}}}]");
        // receiveResult hands details the result as if the evaluate screen had returned, and its
        // evaluation list grows from 2 to 3.
        Shadows.shadowOf(details).receiveResult(evaluateIntent, Activity.RESULT_OK, null);
        settle();
        assertEquals(3, evaluations.getAdapter().getCount());

        // the quote button opens the offer screen with the details
        details.findViewById(R.id.btn_quotation).performClick();
        // Started from details, the offer screen also shows the origin with a # and the remaining
        // time.
        OfferActivity fromDetails = Jobs.follow(details);
        assertEquals("#新疆 阿克苏", text(fromDetails, R.id.tag_two));
        assertEquals("剩余时间 : 2天", text(fromDetails, R.id.tv_overtime));

        // opened from my offers, the same button cancels the offer
        ProcurementDetailsActivity mine = Jobs.open(ProcurementDetailsActivity.class, new Intent()
                .putExtra("id", 2).putExtra("userId", 502).putExtra("type", ProcurementDetailsActivity.CANCEL_OFFER)
                .putExtra("contantPhone", "13900001002"));
        // With type CANCEL_OFFER the quote button reads 取消报价. A tap posts a cancel for purchaseId
        // 2 and toasts that same label.
        settle();
        assertEquals("取消报价", text(mine, R.id.btn_quotation));
        mine.findViewById(R.id.btn_quotation).performClick();
        settle();
        assertEquals("2", backend.form("user/purchase/cancel.json").get("purchaseId"));
        assertEquals("取消报价", Jobs.toast());

        // the first details screen keeps its own kind: its button still opens the offer screen
        details.findViewById(R.id.btn_quotation).performClick();
        // The type belongs to each screen instance, so the earlier details screen still starts
        // OfferActivity.
        assertEquals(OfferActivity.class.getName(), Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // details that failed to load: the quote button does nothing, the screen stays
        backend.fail("purchase/view.json", "500", "服务器错误");
        // With view.json failing, this screen has no request loaded, and its quote button starts
        // nothing.
        ProcurementDetailsActivity failed = Jobs.open(ProcurementDetailsActivity.class, new Intent().putExtra("id", 3).putExtra("userId", 503));
        settle();
        failed.findViewById(R.id.btn_quotation).performClick();
        assertNull(Shadows.shadowOf(failed).getNextStartedActivity());
    }

    /** The view under root whose text is text. */
    private static View withText(View root, String text) {
        // Searches depth-first, children in order, starting with the root itself. The first
        // TextView whose text matches exactly wins; it returns null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Offer rows with a nested purchase. For offers(31, 3, 1) the ids are 31 to 33, userId 531 to
     * 533, phone 13900001 plus the id, category 3, num i + 1, price 7 to 9, level 0 and
     * offerNumber equal to the id. The last row has status 2 and the rest have the given status.
     */
    private static String offers(int first, int count, int status) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            int id = first + i;
            if (i > 0) json.append(',');
            json.append("{\"purchaseId\":").append(id).append(",\"status\":").append(i == count - 1 ? 2 : status)
                    .append(",\"remaker\":\"我报").append(id).append("\",\"createTime\":1500000000000,\"purchase\":{\"id\":").append(id)
                    .append(",\"userId\":").append(500 + id).append(",\"contactPhone\":\"13900001").append(id)
                    .append("\",\"category\":3,\"num\":").append(i + 1).append(",\"priceMin\":7,\"priceMax\":9,\"level\":0,\"offerNumber\":")
                    .append(id).append("}}");
        }
        return json.append(']').toString();
    }

    @Test
    public void myOffersListByStateAndCancel() throws Exception {
        // Both tabs are served this same list of three.
        backend.put("user/purchase/offer_list.json", offers(31, 3, 1));
        BusinessMainActivity main = Jobs.open(BusinessMainActivity.class, new Intent());
        settle();
        main.findViewById(R.id.rb_mine).performClick();
        settle();
        ListView menu = main.getSupportFragmentManager().findFragmentByTag(BusinessFragment.class.getName()).getView().findViewById(R.id.listview);
        // Item 5 of the mine fragment's menu list starts MyOfferActivity.
        Shadows.shadowOf(menu).performItemClick(5);
        MyOfferActivity offers = Jobs.follow(main);
        settle();
        assertEquals("我的报价", text(offers, R.id.tv_title));

        // The activity holds exactly two tab fragments. Each loads page 1 once, so offer_list.json
        // is requested twice.
        List<Fragment> tabs = offers.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        RecyclerView going = tabs.get(0).getView().findViewById(R.id.list);
        RecyclerView over = tabs.get(1).getView().findViewById(R.id.list);
        assertEquals(3, going.getAdapter().getItemCount());
        assertEquals(3, over.getAdapter().getItemCount());
        assertEquals(2, java.util.Collections.frequency(backend.paths(), "user/purchase/offer_list.json"));
        assertEquals("1", backend.form("user/purchase/offer_list.json").get("pageNumber"));
        // Row 1 is id 32: category 3 shows as 壶瓶枣, num 2 as 2.00, and the note and 32 offers come
        // straight from the data.
        View row = going.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("壶瓶枣-2.00吨", text(row, R.id.tv_name));
        assertEquals("7.00-9.00元/斤", text(row, R.id.tv_price));
        assertEquals("我报32", text(row, R.id.tv_explain));
        assertEquals("32人报价", text(row, R.id.tv_offer));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_buy).getVisibility());
        // The second list's first row is bound directly through the adapter, not looked up among
        // laid-out holders. It shows 已结束 and makes the button invisible.
        RecyclerView.ViewHolder ended = over.getAdapter().createViewHolder(over, 0);
        ((RecyclerView.Adapter) over.getAdapter()).bindViewHolder(ended, 0);
        assertEquals("已结束", text(ended.itemView, R.id.tv_overtime));
        assertEquals(View.INVISIBLE, ended.itemView.findViewById(R.id.btn_buy).getVisibility());

        // an ended request can't be cancelled; an open one asks first, then cancels and reloads
        going.scrollToPosition(2);
        settle();
        going.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_buy).performClick();
        assertEquals("该采购已结束", Jobs.toast());
        // The two-row list is served before confirming, so the reload after the cancel reads it.
        backend.put("user/purchase/offer_list.json", offers(31, 2, 1));
        going.scrollToPosition(1);
        settle();
        going.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_buy).performClick();
        // Cancelling asks first in a dialog. Its 是 button is found by text in the dialog's view
        // tree.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        withText(ask.getWindow().getDecorView(), "是").performClick();
        settle();
        // Confirming posts purchaseId 32 and toasts. It then reloads with startStatus 1, which
        // leaves 2 rows.
        assertEquals("32", backend.form("user/purchase/cancel.json").get("purchaseId"));
        assertEquals("取消成功", Jobs.toast());
        assertEquals("1", backend.form("user/purchase/offer_list.json").get("startStatus"));
        assertEquals(2, going.getAdapter().getItemCount());

        // a row opens the request's details, where the button cancels the offer
        going.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 (id 31) starts details with id 31, userId 531 and type CANCEL_OFFER.
        Intent details = Shadows.shadowOf(offers).getNextStartedActivity();
        assertEquals(ProcurementDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(31, details.getExtras().getInt("id"));
        assertEquals(531, details.getExtras().getInt("userId"));
        assertEquals(ProcurementDetailsActivity.CANCEL_OFFER, details.getExtras().getInt("type"));
    }

    @Test
    public void allEvaluationsOfAGoodsPageAndRefresh() throws Exception {
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            // Only i == 1 has type 1, which shows as 匿名用户. Only i == 0 has images: two
            // comma-separated URLs fill a grid of 2. Every entry has levels 5, 4 and 3, and the
            // star shows 4.
            page.append(i > 0 ? "," : "").append("{\"type\":").append(i == 1 ? 1 : 0).append(",\"content\":\"好枣").append(i)
                    .append("\",\"describeLevel\":5,\"serveLevel\":4,\"logisticsLevel\":3,\"createTime\":1500000000000,")
                    .append("\"imgs\":\"").append(i == 0 ? "http://img/e1.jpg,http://img/e2.jpg" : "")
                    .append("\",\"account\":{\"social\":{\"nickname\":\"买家").append(i).append("\"}}}");
        }
        backend.put("goods/evaluation_list.json", page.append(']').toString());
        backend.put("goods/getDetail.json", "{\"id\":7,\"name\":\"灰枣\",\"goodsImgList\":[],\"goodsDetailImgList\":[]}");
        backend.put("purchase/getUserInfo.json", "{\"id\":9,\"nickname\":\"枣园\"}");
        // Goods 7 of supplier 9. Its see-all link starts AllEvaluateActivity, which asks for page
        // 1 of size 10 with goodsId 7.
        MyGoodsDetailsActivity goods = Jobs.open(MyGoodsDetailsActivity.class, new Intent()
                .putExtra("type", 0).putExtra("goodId", 7).putExtra("supplierId", 9).putExtra("userId", 9));
        settle();
        goods.findViewById(R.id.tv_see_all_evaluate).performClick();
        AllEvaluateActivity all = Jobs.follow(goods);
        settle();
        Map<String, String> form = backend.form("goods/evaluation_list.json");
        assertEquals("7", form.get("goodsId"));
        assertEquals("1", form.get("pageNumber"));
        assertEquals("10", form.get("pageSize"));
        RecyclerView list = all.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("买家0", text(first, R.id.tv_name));
        assertEquals(4f, ((android.widget.RatingBar) first.findViewById(R.id.star)).getRating(), 0.01);
        assertEquals(2, ((android.widget.GridView) first.findViewById(R.id.gv_pic)).getAdapter().getCount());
        assertEquals("匿名用户", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));

        // a full page lets the next one load below it; a short one ends paging
        backend.put("goods/evaluation_list.json", "[{\"content\":\"还行\",\"createTime\":1500000000000}]");
        CoustomRefreshView refresh = all.findViewById(R.id.ref_layout);
        // The first page held 10 rows, a full page of size 10, so load-more asks for page 2. Its
        // single row is appended (10 + 1 = 11).
        refresh.startLoadMore();
        settle();
        assertEquals("2", backend.form("goods/evaluation_list.json").get("pageNumber"));
        assertEquals(11, list.getAdapter().getItemCount());
        assertFalse(refresh.isLoadingMore());
        refresh.startLoadMore();
        settle();
        // That short page ended paging, so a further load-more sends no new request, and the last
        // posted pageNumber stays 2.
        assertEquals("2", backend.form("goods/evaluation_list.json").get("pageNumber"));

        // a refresh starts over from page 1; a failing one shows the server's message
        refresh.startRefresh();
        settle();
        // A refresh asks for page 1 again and replaces the rows with the one-row answer still
        // being served.
        assertEquals("1", backend.form("goods/evaluation_list.json").get("pageNumber"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
        // A failure with code 3001 makes the refresh toast the server's own message.
        backend.fail("goods/evaluation_list.json", "3001", "评价暂不可看");
        refresh.startRefresh();
        settle();
        assertEquals("评价暂不可看", Jobs.toast());
    }

    /** Jobs.settle, then a frame so that lists lay out what they were handed. */
    static void settle() throws Exception {
        Jobs.settle();
        // Same as in the contacts test: Jobs' own settling, then 100 ms of main-looper time.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
