/*
 * Drives the buyer's main screen on Robolectric to its mine tab against a stubbed ShopBackend. It
 * checks the profile name and order-count badges, where the waiting-to-receive entry and each of
 * the five menu rows lead, and what a refused count request on resume leaves behind. setUp signs
 * user 1 in, re-arms ButterKnife taps and stubs the other endpoints with empty answers. The test
 * stubs the profile and counts before the screen is built, because the page asks for them while it
 * is set up.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;

/** The buyer's mine page. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * One stub server per test; an answer has to be put before the request it serves is made.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Jobs.backend();
        Jobs.signedIn(1);
        // ButterKnife's shared tap flag may still be off from an earlier test, which would make
        // the rb_mine click do nothing.
        OrderJobsTest.tapsEnabled();
        // Answers for other endpoints the main screen may request, kept minimal so those pages
        // load without touching what the mine tab shows.
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":1}");
        backend.put("shopping/countShopping.json", "0");
        backend.put("common/banner/list.json", "[]");
        backend.put("common/activity/buy/list.json", "[]");
        backend.put("goods/getGoodsList.json", "[]");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void minePageShowsProfileAndOrderCountsAndOpensEachEntry() throws Exception {
        backend.put("user/getUserInfo.json", "{\"id\":8,\"nickname\":\"枣园小李\",\"avatar\":\"\"}");
        backend.put("order/numberCount.json", "{\"notPay\":3,\"notDeliver\":0,\"notReceive\":150,\"notComm\":7,\"refund\":1}");
        ActivityController<UserMainActivity> screen = Robolectric.buildActivity(UserMainActivity.class, new Intent()).setup();
        UserMainActivity main = screen.get();
        Jobs.settle();
        main.findViewById(R.id.rb_mine).performClick();
        Jobs.settle();
        // The mine page is the fragment added under UserFragment's class name; its view is read
        // directly, so the badges are checked as they are drawn.
        View mine = main.getSupportFragmentManager().findFragmentByTag(UserFragment.class.getName()).getView();
        assertEquals("个人中心", text(mine, R.id.tv_title));
        assertEquals("枣园小李", text(mine, R.id.tv_name));
        assertEquals("3", text(mine, R.id.tv_wait_pay_num));
        // Counts map to badges: notDeliver 0 hides its badge, notReceive 150 is capped to "99+",
        // and 3, 7 and 1 show as written.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_wait_send_num).getVisibility());
        assertEquals("99+", text(mine, R.id.tv_wait_receive_num));
        assertEquals("7", text(mine, R.id.tv_wait_comment_num));
        assertEquals("1", text(mine, R.id.tv_after_sale_num));

        mine.findViewById(R.id.fl_waitReceive).performClick();
        // The waiting-to-receive entry opens the order manager with position 3 and type 1, the
        // extras ManageOrderActivity reads for its starting tab and list type.
        Intent orders = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ManageOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getExtras().getInt("position"));
        assertEquals(1, orders.getExtras().getInt("type"));

        ListView menu = mine.findViewById(R.id.listview);
        assertEquals(5, menu.getCount());
        // Rows and pages are matched by index, so this array must follow the menu's order; each
        // click starts one activity, which is taken off the queue and checked in turn.
        Class<?>[] pages = {MyPurchaseActivity.class, ManageAddressActivity.class, MyCollectActivity.class,
                BuyerAuthActivity.class, SettingActivity.class};
        for (int i = 0; i < pages.length; i++) {
            menu.performItemClick(menu.getChildAt(i), i, i);
            assertEquals(pages[i].getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // coming back to the page asks again; a refused request shows the server's message
        backend.fail("order/numberCount.json", "0", "订单统计失败");
        // pause then resume makes the page ask for the counts again; the badge keeps "3" from the
        // earlier answer because the refused request changes nothing.
        screen.pause().resume();
        Jobs.settle();
        assertEquals("订单统计失败", Jobs.toast());
        assertEquals("3", text(mine, R.id.tv_wait_pay_num));
    }
}
