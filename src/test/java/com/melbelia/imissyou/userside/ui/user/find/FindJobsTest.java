/*
 * Drives the buyer's find tab end to end under Robolectric. Backend answers are registered by
 * path, then the main screen is opened and its find tab tapped. The test then checks the lists,
 * the screens each tap starts and the form fields each request sent. The one test runs as a single
 * sequence over a shared backend, main activity and find view, so each step relies on what earlier
 * steps left behind; the news list read at the start, for example, is tapped near the end. Two
 * helpers build the JSON for news items and market areas.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.widget.ShareDialog;
import com.norsarix.library.widget.CoustomRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;

/** The find page, news by category, quotations, a news page with favourite and share. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /**
     * ButterKnife's @OnClick ignores taps until a runnable it posts has run; a test that ended
     * before its looper ran that runnable leaves taps ignored in the next test of this sandbox.
     */
    @Before
    public void tapsAnswer() {
        // Because this runs in @Before, it precedes every performClick in the test.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** What the buyer's main screen (mall tab, menu state, cart count) loads on its way. */
    static void mainScreen(ShopBackend backend) {
        // Gives every request the main activity makes on opening an answer; a test can overwrite
        // single paths afterwards with its own put.
        backend.put("common/banner/list.json", "[{\"imgurl\":\"a.jpg\",\"httpurl\":\"http://x/1\"},{\"imgurl\":\"b.jpg\",\"httpurl\":\"http://x/2\"}]");
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":1}");
        // The cart count is answered as a bare number, not as an object.
        backend.put("shopping/countShopping.json", "0");
        backend.put("common/activity/buy/list.json", "[]");
        backend.put("goods/getGoodsList.json", "[]");
    }

    /**
     * Builds one news object whose summary and body text are derived from the id, with an empty
     * image and a fixed createDate in epoch milliseconds; news(12, ...) gives id 12, which later
     * comes back as the page-view id "12".
     */
    private static String news(int id, String title) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"text\":\"摘要" + id + "\",\"content\":\"<p>正文" + id
                + "</p>\",\"image\":\"\",\"createDate\":1500000000000}";
    }

    /**
     * Builds one market area with two items: category 1, level 2, price 12000, quotation 300, then
     * category 3, level 1, price 9000, quotation -200.
     */
    private static String area(int id, String name, String item1, String item2) {
        return "{\"areaId\":" + id + ",\"areaFullName\":\"" + name + "\",\"jujubeItems\":["
                + "{\"category\":1,\"level\":2,\"jujubeName\":\"" + item1 + "\",\"jujubeGrade\":\"一级\",\"price\":12000,\"quotation\":300},"
                + "{\"category\":3,\"level\":1,\"jujubeName\":\"" + item2 + "\",\"jujubeGrade\":\"特级\",\"price\":9000,\"quotation\":-200}]}";
    }

    @Test
    public void findPageShowsBannersNewsAndQuotationsAndOpensANewsPage() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        mainScreen(backend);
        backend.put("common/banner/list.json", "[{\"imgurl\":\"a.jpg\",\"httpurl\":\"http://x/1\"},{\"imgurl\":\"b.jpg\",\"httpurl\":\"http://x/2\"}]");
        backend.put("common/news/list.json", "[" + news(11, "红枣丰收") + "," + news(12, "枣价上涨") + "]");
        backend.put("purchase/findMarketByPage.json", "[" + area(5, "新疆阿克苏", "骏枣", "灰枣") + "," + area(6, "河北沧州", "金丝枣", "冬枣") + "]");
        backend.put("common/articleCategory/list.json", "[{\"id\":7,\"name\":\"行业\"},{\"id\":8,\"name\":\"政策\"}]");

        // Jobs.open starts the activity and Jobs.settle lets queued requests and looper work
        // finish, so the find fragment has its data before its views are read.
        UserMainActivity main = Jobs.open(UserMainActivity.class, new Intent());
        main.findViewById(R.id.rb_find).performClick();
        Jobs.settle();
        // The fragment is looked up by a tag equal to its class name.
        View find = main.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName()).getView();

        assertEquals("1", backend.form("common/news/list.json").get("pageNumber"));
        // The find page asks for banners with bannerType 2, while the mall home asks with 0.
        assertEquals("2", backend.form("common/banner/list.json").get("bannerType"));
        ListView newsList = find.findViewById(R.id.new_listView);
        assertEquals(2, newsList.getAdapter().getCount());
        ListView quotations = find.findViewById(R.id.quotation_listView);
        assertEquals(2, quotations.getAdapter().getCount());
        // Only the first area is shown on the find page: its name fills tv_address and its two
        // items fill the quotation list.
        assertEquals("新疆阿克苏", ((TextView) find.findViewById(R.id.tv_address)).getText().toString());
        View row = quotations.getAdapter().getView(1, null, quotations);
        // Row 1 is the first area's second item, shown as name and grade joined by a hyphen; its
        // price 9000 is shown with two decimals as "9000.00" plus the per-ton unit.
        assertEquals("灰枣-特级", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("9000.00元/吨", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());

        // all news, page by page in each category
        StringBuilder page1 = new StringBuilder("[");
        // Ten items form a full first page, so the load-more below asks for page 2.
        for (int i = 1; i <= 10; i++) page1.append(i > 1 ? "," : "").append(news(i, "新闻" + i));
        backend.put("common/news/list.json", page1.append("]").toString());
        find.findViewById(R.id.tv_see_all_news).performClick();
        // Jobs.follow hands back the activity that main started.
        AllNewsActivity all = Jobs.follow(main);
        Jobs.settle();
        ViewPager pager = all.findViewById(R.id.view_pager);
        // The pager gets one page per category answered by articleCategory/list; page 1 is the
        // second category, id 8.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("政策", pager.getAdapter().getPageTitle(1).toString());
        NewsFragment first = (NewsFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        ListView list = first.getView().findViewById(R.id.listView);
        // The first category's list holds all ten items of the first page.
        assertEquals(10, list.getAdapter().getCount());

        // the next page is added below the first
        backend.put("common/news/list.json", "[" + news(21, "新闻21") + "," + news(22, "新闻22") + "]");
        ((CoustomRefreshView) first.getView().findViewById(R.id.ref_layout)).startLoadMore();
        Jobs.settle();
        assertEquals("2", backend.form("common/news/list.json").get("pageNumber"));
        // Load-more keeps the page's category, id 7, and moves pageNumber from 1 to 2.
        assertEquals("7", backend.form("common/news/list.json").get("categoryId"));
        // The two new items are appended below the first page: 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getCount());

        // all quotations, every area with its items
        find.findViewById(R.id.tv_see_all_quotation).performClick();
        AllQuotationActivity quotation = Jobs.follow(main);
        Jobs.settle();
        ListView areas = quotation.findViewById(R.id.listView);
        // One row per area; each row holds a nested list of that area's two items.
        assertEquals(2, areas.getAdapter().getCount());
        View second = areas.getAdapter().getView(1, null, areas);
        assertEquals("河北沧州", ((TextView) second.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(2, ((ListView) second.findViewById(R.id.quotation_listView)).getAdapter().getCount());
        assertEquals("10", backend.form("purchase/findMarketByPage.json").get("pageSize"));

        // a news item opens its page, counting a view
        newsList.performItemClick(newsList.getAdapter().getView(1, null, newsList), 1, 1);
        Jobs.settle();
        assertEquals("12", backend.form("other/addPageView.json").get("id"));
        // Type 4 marks a news page view; goods are counted with type 1.
        assertEquals("4", backend.form("other/addPageView.json").get("type"));
        WebViewActivity page = Jobs.follow(main);
        // The web page takes the tapped item's title, and a news page shows the favourite icon.
        assertEquals("枣价上涨", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_collect).getVisibility());

        // favourite: refused once, then added
        backend.fail("user/favorite/add.json", "0", "收藏失败");
        page.findViewById(R.id.iv_collect).performClick();
        Jobs.settle();
        assertEquals("收藏失败", Jobs.toast());
        backend.reset();
        page.findViewById(R.id.iv_collect).performClick();
        Jobs.settle();
        Map<String, String> fav = backend.form("user/favorite/add.json");
        assertEquals("12", fav.get("targetId"));
        // News is favourited with type 3, goods with type 2.
        assertEquals("3", fav.get("type"));
        assertEquals("已收藏", Jobs.toast());
        // A third tap on the now-favourited page sends a cancel instead of an add.
        page.findViewById(R.id.iv_collect).performClick();
        Jobs.settle();
        assertEquals("12", backend.form("user/favorite/cancel.json").get("targetId"));
        assertEquals("已取消收藏", Jobs.toast());

        // share to QQ: the stand-in reports no client
        page.findViewById(R.id.iv_share).performClick();
        // The share dialog is found by its type among all dialogs shown, and its tv_qq entry is
        // tapped.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ShareDialog) dialog.findViewById(R.id.tv_qq).performClick();
        }
        assertEquals("分享失败", Jobs.toast());
    }
}
