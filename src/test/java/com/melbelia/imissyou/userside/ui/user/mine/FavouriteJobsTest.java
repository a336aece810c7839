/*
 * Checks the favourites screen's two tabs. Opening the screen requests both the goods and the news
 * favourites. The goods tab drops entries whose goods is null, and opens a goods only after the
 * server's checkGoods call succeeds; a failure shows the server's message and starts nothing. The
 * news tab opens the article page with its favourite mark set. Tabs are found by fragment class,
 * and rows are built straight from each list's adapter.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.mall.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The buyer's favourite goods and news. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteJobsTest {

    /**
     * Finds the tab's fragment by class and returns its list view. It throws AssertionError when
     * no fragment of that class is attached, so a missing tab fails with its name.
     */
    private static ListView list(MyCollectActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.listview);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Builds a fresh row view from the adapter rather than reading an on-screen child, so it works
     * whether or not the list has been laid out.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void favouriteGoodsAndNewsAreListedAndOpened() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        backend.put("user/goods/favorite_list.json", "["
                + "{\"goods\":{\"id\":11,\"name\":\"若羌灰枣\",\"price\":25.5,\"stock\":300,\"originFullName\":\"新疆若羌\"}},"
                + "{\"goods\":null},"
                + "{\"goods\":{\"id\":12,\"name\":\"阿克苏骏枣\",\"price\":18,\"stock\":120,\"originFullName\":\"新疆阿克苏\"}}]");
        backend.put("user/news/favorite_list.json", "["
                + "{\"targetId\":31,\"article\":{\"title\":\"红枣丰收\",\"text\":\"今年产量大增\",\"content\":\"<p>丰收</p>\",\"createDate\":0}},"
                + "{\"targetId\":32,\"article\":{\"title\":\"枣价上涨\",\"text\":\"每斤涨两元\",\"content\":\"<p>上涨</p>\",\"createDate\":0}}]");
        MyCollectActivity screen = Jobs.open(MyCollectActivity.class, null);
        MineScreens.sent(backend, "user/news/favorite_list.json", 0);
        MineScreens.sent(backend, "user/goods/favorite_list.json", 0);
        // The goods list asks for its first page as pageNumber "1".
        assertEquals("1", backend.form("user/goods/favorite_list.json").get("pageNumber"));

        // goods: the entry without goods is left out; each row shows name, price, stock and origin
        ListView goods = list(screen, GoodsFavFragment.class);
        ListAdapter goodsRows = goods.getAdapter();
        // Three entries came back, but the middle one has null goods and is left out, leaving 2
        // rows.
        assertEquals(2, goodsRows.getCount());
        View first = row(goods, 0);
        assertEquals("若羌灰枣", text(first, R.id.tv_goods_name));
        // A price of 25.5 is shown with two decimals as ￥25.50, and stock 300 gets the 斤 unit.
        assertEquals("￥25.50", text(first, R.id.tv_goods_price));
        assertEquals("库存：300斤", text(first, R.id.tv_goods_num));
        assertEquals("产地：新疆若羌", text(first, R.id.tv_goods_origin));
        assertEquals("阿克苏骏枣", text(row(goods, 1), R.id.tv_goods_name));

        // a goods taken off the shelf: the check fails with the server's message, nothing opens
        backend.fail("goods/checkGoods.json", "0", "商品已下架");
        goods.performItemClick(row(goods, 0), 0, 0);
        MineScreens.sent(backend, "goods/checkGoods.json", 0);
        assertEquals("11", backend.form("goods/checkGoods.json").get("goodsId"));
        assertEquals("商品已下架", Jobs.toast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        // a goods still on sale opens its detail
        backend.reset();
        goods.performItemClick(row(goods, 1), 1, 1);
        MineScreens.sent(backend, "goods/checkGoods.json", 0);
        assertEquals("12", backend.form("goods/checkGoods.json").get("goodsId"));
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id is passed as an int extra, unlike the long ids the order screens use.
        assertEquals(12, detail.getIntExtra("goodsId", -1));

        // news: rows show title and summary; a tap opens the article with its favourite mark
        ListView news = list(screen, NewsFavFragment.class);
        assertEquals(2, news.getAdapter().getCount());
        assertEquals("枣价上涨", text(row(news, 1), R.id.tv_title));
        assertEquals("每斤涨两元", text(row(news, 1), R.id.tv_subtitle));
        news.performItemClick(row(news, 1), 1, 1);
        Intent article = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // tagId is the entry's targetId. The url extra carries the article's HTML content rather
        // than a link, and isFav is 1 because the article comes from the favourites.
        assertEquals(32, article.getIntExtra("tagId", -1));
        assertEquals("枣价上涨", article.getStringExtra("title"));
        assertEquals("<p>上涨</p>", article.getStringExtra("url"));
        assertEquals(1, article.getIntExtra("isFav", -1));
    }
}
