/*
 * Drives the buyer's purchase screens end to end under Robolectric against the local ShopBackend,
 * in one test whose steps build on each other: the list loads two stored purchases, the release
 * form is validated and submitted, the first row opens its detail, the detail opens its quotes,
 * and the detail finally cancels the purchase. Each step stores the answers it needs with put
 * before the tap that causes the request. It then checks both the form fields the app sent and the
 * texts it shows. The MyPurchaseActivity opened first is reused after the release form closes, and
 * the detail is reused after the quotes open.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.confirmPicker;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.row;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tap;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tapInLastDialog;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The buyer's purchases: list, release one, its detail, the quotes on it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    /**
     * API path, relative to the backend's /api/api/ prefix, that both tabs request; one stored
     * answer serves every request to it, so each tab gets the same two purchases.
     */
    private static final String LIST = "user/purchase/list.json";

    /**
     * Finds the list of the tab whose fragment was created with argument type; type 1 is the tab
     * read here as "in progress". Throwing AssertionError makes a missing tab a test failure
     * rather than a null view.
     */
    private static RecyclerView tab(MyPurchaseActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPurchaseFragment && f.getArguments().getInt("type") == type) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    /**
     * Counts the requests to exactly this path so far, so a later count above an earlier one
     * proves new requests were made.
     */
    private static int requests(ShopBackend backend, String path) {
        return Collections.frequency(backend.paths(), path);
    }

    @Test
    public void releaseAPurchaseThenSeeItsDetailAndQuotes() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        // Both purchases belong to user 7; the second has an empty remark and no quotes.
        backend.put(LIST, "["
                + "{\"id\":41,\"userId\":7,\"category\":1,\"level\":0,\"priceMin\":8,\"priceMax\":9.5,\"remaker\":\"要新货\","
                + "\"remainingTime\":\"3天\",\"originFullName\":\"新疆若羌\",\"offerNumber\":2},"
                + "{\"id\":42,\"userId\":7,\"category\":4,\"level\":3,\"priceMin\":5,\"priceMax\":6,\"remaker\":\"\","
                + "\"remainingTime\":\"1天\",\"originFullName\":\"山东沾化\",\"offerNumber\":0}]");
        MyPurchaseActivity mine = Jobs.open(MyPurchaseActivity.class, null);
        MineScreens.sent(backend, LIST, 1);            // the tabs "in progress" and "over"

        // the list "in progress": kind, price range, grade, origin, quotes and time left
        RecyclerView inHand = tab(mine, 1);
        // One row for each stored purchase.
        assertEquals(2, inHand.getAdapter().getItemCount());
        View first = row(inHand, 0);
        assertEquals("灰枣", text(first, R.id.tv_name));
        // priceMin 8 and priceMax 9.5 are each shown with two decimals, joined by a hyphen:
        // 8.00-9.50元/斤.
        assertEquals("8.00-9.50元/斤", text(first, R.id.tv_price));
        // level 0 of the first purchase must show as 特级, just as its category 1 must show as 灰枣.
        assertEquals("特级", text(first, R.id.tag_one));
        assertEquals("新疆若羌", text(first, R.id.tag_two));
        // offerNumber 2 becomes the count of quoters.
        assertEquals("2人报价", text(first, R.id.tv_offer));
        assertEquals("剩余时间 : 3天", text(first, R.id.tv_overtime));
        // The second row's category 4 must show as 冬枣, so rows keep the order of the answer.
        assertEquals("冬枣", text(row(inHand, 1), R.id.tv_name));

        // release: "添加" opens the form, whose title-bar text submits it
        tap(mine, R.id.tv_right);
        ReleasePurchaseActivity release = Jobs.follow(mine);
        // The title-bar text of the release form must read 确认发布; it is the button tapped below to
        // submit.
        assertEquals("确认发布", text(release, R.id.tv_right));
        tap(release, R.id.tv_right);
        // Submitting an empty form stops at the first check, the missing variety.
        assertEquals("请选择品种", Jobs.toast());
        tap(release, R.id.ll_variety);
        confirmPicker();                                   // opens on its third entry
        assertEquals("壶瓶枣", text(release, R.id.tv_variety));
        tap(release, R.id.ll_specification);
        confirmPicker();
        // The second picker's confirmed default must show as 二级.
        assertEquals("二级", text(release, R.id.tv_specification));
        ((EditText) release.findViewById(R.id.et_quantity)).setText("50");
        tap(release, R.id.tv_right);
        // With variety, grade and quantity filled in, the next complaint is the missing origin.
        assertEquals("请选择产地", Jobs.toast());
        tap(release, R.id.ll_place);
        confirmPicker();
        assertEquals("新疆维吾尔自治区阿克苏地区阿克苏市", text(release, R.id.tv_place));
        ((EditText) release.findViewById(R.id.et_minPrice)).setText("10");
        ((EditText) release.findViewById(R.id.et_manPrice)).setText("10");
        tap(release, R.id.tv_right);
        // Equal prices, 10 and 10, are rejected: the maximum must be strictly greater than the
        // minimum.
        assertEquals("最高价必须大于最低价", Jobs.toast());
        ((EditText) release.findViewById(R.id.et_manPrice)).setText("9.5");
        tap(release, R.id.tv_right);
        // A maximum of 9.5 below the minimum of 10 gets the same message.
        assertEquals("最高价必须大于最低价", Jobs.toast());
        // None of the rejected submits reached the backend, since no save request is recorded.
        assertNull(backend.form("user/purchase/save.json"));
        ((EditText) release.findViewById(R.id.et_manPrice)).setText("15");
        ((EditText) release.findViewById(R.id.et_instructions)).setText("含糖量高");
        // Counted before the successful submit, so the reload it triggers can be measured against
        // this number.
        int listed = requests(backend, LIST);
        tap(release, R.id.tv_right);
        MineScreens.sent(backend, "user/purchase/save.json", 0);
        // Map.equals ignores order, so the LinkedHashMap only fixes how a failure prints; the
        // match is exact, so any extra or missing field fails.
        Map<String, String> sent = new LinkedHashMap<>();
        // The third variety entry, 壶瓶枣, must go out as category 3, and grade 二级 as level 2.
        sent.put("category", "3");
        sent.put("level", "2");
        sent.put("originAreaId", "652901");
        sent.put("priceMin", "10");
        sent.put("priceMax", "15");
        sent.put("num", "50");
        sent.put("remaker", "含糖量高");
        assertEquals(sent, backend.form("user/purchase/save.json"));
        assertEquals("发布成功", Jobs.toast());
        // A successful release closes the form.
        assertTrue(release.isFinishing());
        assertTrue("the lists reload", requests(backend, LIST) > listed);

        // detail of the first purchase
        backend.put("purchase/view.json", "{\"id\":41,\"category\":1,\"num\":50,\"priceMin\":8,\"priceMax\":9.5,\"level\":0,"
                + "\"originFullName\":\"新疆若羌\",\"remaker\":\"要新货\",\"offerNumber\":2,\"remainingTime\":\"3天\"}");
        backend.put("purchase/getUserInfo.json", "{\"id\":7,\"nickname\":\"老王\",\"phone\":\"13800138000\",\"area\":\"河北沧州\",\"status\":1}");
        backend.put("purchase/evaluation_list.json", "[{\"content\":\"好买家\",\"createTime\":0,\"account\":{\"social\":{\"nickname\":\"枣商A\"}}},"
                + "{\"content\":\"付款快\",\"createTime\":0,\"account\":{\"social\":{\"nickname\":\"枣商B\"}}}]");
        tap(row(tab(mine, 1), 0));
        PurchaseDetailsActivity detail = Jobs.follow(mine);
        MineScreens.sent(backend, "purchase/view.json", 0);
        // Opening the detail requests three paths, each keyed by the purchase id 41 or by its
        // owner.
        assertEquals("41", backend.form("purchase/view.json").get("id"));
        // The view.json answer holds no userId, so the 7 sent to getUserInfo must come from the
        // list entry's userId.
        assertEquals("7", backend.form("purchase/getUserInfo.json").get("userId"));
        assertEquals("41", backend.form("purchase/evaluation_list.json").get("purchaseId"));
        // num 50 is shown with two decimals after the category name: 灰枣-50.00吨.
        assertEquals("品类 : 灰枣-50.00吨", text(detail, R.id.tv_name));
        // The detail joins the prices with ～ rather than the list's hyphen, and this view holds
        // only the text after its label.
        assertEquals(" : 8.00～9.50元/斤", text(detail, R.id.tv_price));
        // Grade and category are joined: level 0 (特级), then category 1 (灰枣).
        assertEquals("规格 : 特级灰枣", text(detail, R.id.tv_specification));
        assertEquals("查看报价(2人)", text(detail, R.id.tv_view_purchase));
        assertEquals("老王", text(detail, R.id.tv_purchaser));
        // status 1 from getUserInfo shows as certified, while status 0 on a quote shows as not
        // certified.
        assertEquals("企业已认证", text(detail, R.id.tv_status));
        // One list item for each of the two evaluations answered.
        assertEquals(2, ((android.widget.ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());

        // the quotes on it
        backend.put("purchase/offer/list.json", "["
                + "{\"nicName\":\"枣农甲\",\"status\":1,\"phone\":\"13900000001\",\"contactPhone\":\"13900000001\",\"mainBusiness\":\"灰枣\","
                + "\"area\":\"新疆若羌\",\"price\":9,\"remaker\":\"现货\",\"createTime\":0},"
                + "{\"nicName\":\"枣农乙\",\"status\":0,\"phone\":\"13900000002\",\"contactPhone\":\"\",\"mainBusiness\":\"骏枣\","
                + "\"area\":\"新疆阿克苏\",\"price\":8.5,\"remaker\":\"\",\"createTime\":0}]");
        tap(detail, R.id.ll_view_quote);
        ViewQuoteActivity quotes = Jobs.follow(detail);
        MineScreens.sent(backend, "purchase/offer/list.json", 0);
        // Quotes are fetched for the purchase shown in the detail, id 41.
        assertEquals("41", backend.form("purchase/offer/list.json").get("purchaseId"));
        RecyclerView offers = quotes.findViewById(R.id.recyclerview);
        assertEquals(2, offers.getAdapter().getItemCount());
        View offer = row(offers, 0);
        assertEquals("枣农甲", text(offer, R.id.tv_purchaser));
        // price 9 is shown with two decimals: 9.00元/斤.
        assertEquals("9.00元/斤", text(offer, R.id.tv_price));
        assertEquals("主营 : 灰枣", text(offer, R.id.tv_zhuying));
        assertEquals("企业未认证", text(row(offers, 1), R.id.tv_status));
        // The second quote has a phone but an empty contactPhone, and tapping its phone icon must
        // still report that there is no number, so dialling depends on contactPhone.
        tap(row(offers, 1).findViewById(R.id.iv_phone));
        assertEquals("无手机号码可拨打", Jobs.toast());

        // cancel the purchase from its detail
        tap(detail, R.id.btn_cancel);
        // Cancelling asks for confirmation in a dialog, which is answered with 是.
        tapInLastDialog("是");
        MineScreens.sent(backend, "user/purchase/cancel.json", 0);
        // The cancel request carries exactly one field, the purchase id.
        assertEquals(Collections.singletonMap("purchaseId", "41"), backend.form("user/purchase/cancel.json"));
        assertEquals("取消采购成功", Jobs.toast());
        // A successful cancel closes the detail.
        assertTrue(detail.isFinishing());
    }
}
