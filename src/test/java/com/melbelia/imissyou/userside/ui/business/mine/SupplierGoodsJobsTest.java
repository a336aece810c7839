package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J32: the supplier's goods on and off the shelf, and releasing new goods. */
@RunWith(RobolectricTestRunner.class)
public class SupplierGoodsJobsTest {

    /**
     * ButterKnife's @OnClick ignores taps until a runnable it posts has run; a test that ended
     * before its looper ran that runnable leaves taps ignored in the next test of this sandbox.
     */
    @Before
    public void tapsAnswer() {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    private static String goods(int id, String name, double price, int stock) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"price\":" + price + ",\"stock\":" + stock
                + ",\"supplierId\":77,\"createTime\":1500000000000,\"goodsImgList\":[],\"goodsDetailImgList\":[]}";
    }

    @Test
    public void supplierTakesGoodsOffAndOnTheShelfAndReleasesGoods() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        Hawk.put("supplierId", 77);
        backend.put("user/goods/getUserGoodsList.json", "[" + goods(501, "骏枣", 12000, 30) + "," + goods(502, "灰枣", 9000, 12) + "]");
        MyGoodsActivity activity = Jobs.open(MyGoodsActivity.class, new Intent().putExtra("userId", 0));
        Jobs.settle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        MyGoodsFragment onShelf = (MyGoodsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = onShelf.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = MineUi.row(list, 1);
        assertEquals("灰枣", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("库存 : 12吨", ((TextView) second.findViewById(R.id.tv_stock)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_on_shelves).getVisibility());
        Map<String, String> asked = backend.form("user/goods/getUserGoodsList.json");
        assertEquals("77", asked.get("supplierId"));

        // take the second off the shelf
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_shelves_down).performClick();
        MineUi.tapDialog("是");
        Jobs.settle();
        assertEquals("502", backend.form("user/goods/downGoods.json").get("goodsId"));
        assertEquals("1", backend.form("user/goods/getUserGoodsList.json").get("pageNumber"));

        // put one of the off-shelf goods back
        MyGoodsFragment offShelf = (MyGoodsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView offList = offShelf.getView().findViewById(R.id.list);
        offList.measure(0, 0);
        offList.layout(0, 0, 1000, 2000);
        offList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_laid_up).performClick();
        MineUi.tapDialog("是");
        Jobs.settle();
        assertEquals("501", backend.form("user/goods/upGoods.json").get("goodsId"));

        // release new goods: pictures are needed first
        activity.findViewById(R.id.btn_add_goods).performClick();
        ReleaseOrEditGoodsActivity release = Jobs.follow(activity);
        Jobs.settle();
        release.findViewById(R.id.iv_right).performClick();
        assertEquals("请上传商品图片", Jobs.toast());
        assertNull(backend.form("user/goods/save.json"));
    }
}
