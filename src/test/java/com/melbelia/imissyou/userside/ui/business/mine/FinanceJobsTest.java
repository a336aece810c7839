/*
 * Checks the three tabs of FinanceManageActivity against canned ShopBackend answers: the month's
 * income, the order flow, and the month's sales statistics. Each tab is found among the activity's
 * fragments by its class. Its rows are built through MineUi.row or the ListView adapter so their
 * bound text can be read. The income and statistics requests both carry the current month as
 * yyyy-MM, and a month chosen with the date picker is sent again and refreshes that tab. An empty
 * answer shows the no-data block, and a failing one shows the server's message as a toast.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.business.mine.MineUi.*;

import static org.junit.Assert.assertEquals;

/** The supplier's finance screen (income, order flow, sales statistics by month). */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    @Test
    public void financeShowsIncomeOrderFlowAndSalesByMonth() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // The income answer wraps its rows in a data object; the order flow answer below is a bare
        // array.
        backend.put("order/orderIncome.json", "{\"data\":["
                + "{\"goodsNames\":\"灰枣 5kg\",\"orderAmount\":120.5,\"orderSn\":\"S001\",\"payDate\":\"2026-12-01\"},"
                + "{\"goodsNames\":\"骏枣 2kg\",\"orderAmount\":88,\"orderSn\":\"S002\",\"payDate\":\"2026-12-03\"}]}");
        // The second row, with status 3 and orderStatus 6, is the one later shown as a refund with
        // a negative amount.
        backend.put("order/orderWater.json", "["
                + "{\"goodsNames\":\"灰枣 5kg\",\"status\":2,\"orderStatus\":3,\"orderAmount\":120.5,\"orderSn\":\"S001\",\"payDate\":\"2026-12-01\"},"
                + "{\"goodsNames\":\"冬枣\",\"status\":3,\"orderStatus\":6,\"orderAmount\":30,\"orderSn\":\"S003\",\"payDate\":\"2026-12-02\"},"
                + "{\"goodsNames\":\"骏枣 2kg\",\"status\":2,\"orderStatus\":5,\"orderAmount\":88,\"orderSn\":\"S002\",\"payDate\":\"2026-12-03\"}]");
        // totalAmount feeds the header; each row's goodsName, amount and count feed one list row.
        backend.put("order/sellStatistics.json", "{\"totalAmount\":208.5,\"data\":["
                + "{\"goodsName\":\"灰枣 5kg\",\"category\":1,\"amount\":120.5,\"count\":3},"
                + "{\"goodsName\":\"冬枣\",\"category\":4,\"amount\":88,\"count\":2}]}");

        FinanceManageActivity finance = Jobs.open(FinanceManageActivity.class, null);
        Jobs.settle();
        // Each tab is picked out by its class in the loop below, so the loop does not depend on
        // the order of this list.
        List<Fragment> tabs = finance.getSupportFragmentManager().getFragments();
        View income = null, water = null, sales = null;
        for (Fragment f : tabs) {
            if (f instanceof IncomeDetailsFragment) income = f.getView();
            if (f instanceof OrderDetailsFragment) water = f.getView();
            if (f instanceof SalesDetailsFragment) sales = f.getView();
        }
        // The expected month is today's year and month joined by a hyphen with a two-digit month,
        // formatted the same way the screen must send it.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        assertEquals(month, backend.form("order/orderIncome.json").get("month"));
        // The first income load asks for page 1.
        assertEquals("1", backend.form("order/orderIncome.json").get("pageNumber"));
        assertEquals(month, backend.form("order/sellStatistics.json").get("date"));

        // income of the month
        RecyclerView incomeList = income.findViewById(R.id.list);
        assertEquals(2, incomeList.getAdapter().getItemCount());
        // An amount of 120.5 is shown with a plus sign and two decimals: +￥120.50.
        assertEquals("+￥120.50", text(row(incomeList, 0), R.id.tv_price));
        assertEquals("订单编号：S002", text(row(incomeList, 1), R.id.tv_order_no));
        assertEquals(View.GONE, income.findViewById(R.id.rl_no_data).getVisibility());

        // order flow: paid orders by state, refunds negative
        RecyclerView waterList = water.findViewById(R.id.list);
        assertEquals(3, waterList.getAdapter().getItemCount());
        assertEquals("待收货", text(row(waterList, 0), R.id.tv_order_status));
        assertEquals("退款", text(row(waterList, 1), R.id.tv_order_status));
        // Refund rows turn negative: 30 becomes -￥30.00.
        assertEquals("-￥30.00", text(row(waterList, 1), R.id.tv_price));
        assertEquals("已完成", text(row(waterList, 2), R.id.tv_order_status));

        // sales statistics of the month
        assertEquals(month + "  销售总额：￥208.50", text(sales, R.id.tv_timeMsg));
        ListView salesList = sales.findViewById(R.id.listview);
        assertEquals(2, salesList.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh row for position 1.
        View second = salesList.getAdapter().getView(1, null, salesList);
        assertEquals("冬枣", text(second, R.id.tv_goods_cate));
        // The amount 88 gets two decimals, while the count 2 is shown as plain text.
        assertEquals("88.00", text(second, R.id.tv_goods_sales));
        assertEquals("2", text(second, R.id.tv_viewCount));

        // another month: an empty month shows the no-data block
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // The empty answer is put in place before the pick so that the reload reads it.
        backend.put("order/orderIncome.json", "{\"data\":[]}");
        income.findViewById(R.id.iv_choose_date).performClick();
        pick(year, 3);
        Jobs.settle();
        Map<String, String> form = backend.form("order/orderIncome.json");
        assertEquals(year + "-03", form.get("month"));
        // The chosen month also replaces the header text of the income tab.
        assertEquals(year + "-03", text(income, R.id.tv_timeMsg));
        assertEquals(0, incomeList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, income.findViewById(R.id.rl_no_data).getVisibility());

        // a failing answer shows the server's message
        backend.fail("order/sellStatistics.json", "0", "暂无统计数据");
        sales.findViewById(R.id.iv_choose_date).performClick();
        pick(year, 4);
        Jobs.settle();
        // The request still carries the chosen month even though its answer fails.
        assertEquals(year + "-04", backend.form("order/sellStatistics.json").get("date"));
        assertEquals("暂无统计数据", Jobs.toast());
    }
}
