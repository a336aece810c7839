/*
 * Shows the shopping cart as supplier groups of items and keeps a running count (num) and total
 * (sum) of the chosen items. The screen switches between a normal mode with a checkout button and
 * an edit mode with a delete button. Choices arrive from CartAdapter callbacks or the select-all
 * box and update num and sum, which drive the money text and the checkout label. Loading, deleting
 * and quantity changes go through the presenter, and the results come back through showShoppings,
 * deleteSuccess and updateSuccess. Each of these edits mCartList in place and then refreshes the
 * adapter. Resuming, hiding or showing the fragment resets the mode and selection; resuming or
 * showing it also reloads the cart.
 */
package com.melbelia.imissyou.userside.ui.user.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.melbelia.imissyou.userside.eventbus.RedPointEvent;
import com.melbelia.imissyou.userside.presenter.user.cart.CartPresenter;
import com.melbelia.imissyou.userside.ui.user.cart.adapter.CartAdapter;
import com.melbelia.imissyou.userside.utils.BigDecimalUtil;
import com.melbelia.imissyou.userside.view.user.cart.CartView;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.BGButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CartFragment extends MBaseFragment<CartPresenter> implements CartView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.listview_outer)
    ListView mListView;
    @BindView(R.id.cb_select_all)
    CheckBox mCbSelectAll;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.btn_delete)
    BGButton mBtnDel;
    @BindView(R.id.btn_calculate)
    BGButton mBtnCal;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    private int num = 0; //已选择的数量
    private double sum = 0; //已选择的商品总金额
    /**
     * Holds 0 until firstInit sets STATUS_NORMAL; any value other than STATUS_NORMAL is treated as
     * edit mode by the tv_right toggle.
     */
    private int status; //NORMAL EDIT 编辑状态 正常状态
    private static final int STATUS_NORMAL = 1000;
    private static final int STATUS_EDIT = 1001;
    private CartAdapter mAdapter;
    /**
     * Handed to CartAdapter in init; the code only ever clears, refills or removes from this same
     * list, and then calls notifyDataSetChanged.
     */
    private List<CartDto> mCartList = new ArrayList<>();

    @OnClick({R.id.btn_delete, R.id.btn_calculate, R.id.btn_browse, R.id.cb_select_all, R.id.tv_right})
    public void onViewClicked(View view) {
        // The case is chosen by the id of the tapped view, one per id listed in @OnClick.
        switch (view.getId()) {
            case R.id.btn_calculate: //去结算
                // Checking out with nothing chosen only shows a toast and sends no request.
                if (num == 0) {
                    showToast("您没有选择要结算的商品");
                } else {
                    calculateCart();
                }
                break;
            case R.id.btn_delete: //删除
                // When select-all is ticked, every item in the cart is deleted; otherwise only the
                // chosen ones are.
                if (mCbSelectAll.isChecked()) {
                    deleteAll();
                } else {
                    delete();
                }
                break;
            case R.id.btn_browse: //浏览
                changToMall();
                break;
            case R.id.tv_right:
                if (status == STATUS_NORMAL) {
                    setStatusEdit();
                } else {
                    setStatusNormal();
                }
                // Switching mode in either direction clears every choice and the select-all box,
                // so num and sum restart at 0.
                unSelectAll();
                mCbSelectAll.setChecked(false);
                break;
            case R.id.cb_select_all: //全选
                // The box has already toggled when the click arrives, so isChecked gives the new
                // state.
                if (mCbSelectAll.isChecked()) {
                    selectAll();
                } else {
                    unSelectAll();
                }
                break;
        }
    }

    /**
     * 状态设置成编辑
     */
    private void setStatusEdit() {
        // Edit mode hides the total and checkout and shows delete; setStatusNormal reverses
        // exactly these four views and the label.
        mTvSum.setVisibility(View.GONE);
        mTvMoney.setVisibility(View.GONE);
        mBtnCal.setVisibility(View.GONE);
        mBtnDel.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.finish));
        status = STATUS_EDIT;
    }


    /**
     * 状态设置成正常
     */
    private void setStatusNormal() {
        mTvSum.setVisibility(View.VISIBLE);
        mTvMoney.setVisibility(View.VISIBLE);
        mBtnCal.setVisibility(View.VISIBLE);
        mBtnDel.setVisibility(View.GONE);
        mTvRight.setText(getString(R.string.edit));
        status = STATUS_NORMAL;
    }

    /**
     * 取消全选
     */
    private void unSelectAll() {
        // The counters are reset, then the choose flag is cleared on every group and item, and the
        // list and labels are redrawn showing 0.
        num = 0;
        sum = 0;
        for (CartDto entity : mCartList) {
            for (CartDto.ShoppingsBean child : entity.getShoppings()) {
                child.setChoose(false);
            }
            entity.setChoose(false);
        }

        mAdapter.notifyDataSetChanged();
        mTvMoney.setText(String.format(getString(R.string.money_with_unit), sum));
        mBtnCal.setText(String.format(getString(R.string.settlement_with_num), num));
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Only groups not yet chosen are visited, and within them only unchosen items are counted.
        // Example: from num 0 and sum 0, one group holding items at 12.5 x2 and 3.0 x1 gives num 2
        // and sum 28.0.
        for (CartDto entity : mCartList) {
            if (!entity.isChoose()) {
                for (CartDto.ShoppingsBean child : entity.getShoppings()) {
                    if (!child.isChoose()) {
                        child.setChoose(true);
                        num++;
                        sum += child.getGoods().getPrice() * child.getNumber();
                    }

                }
                entity.setChoose(true);
            }
        }
        mAdapter.notifyDataSetChanged();
        mTvMoney.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));
        mBtnCal.setText(String.format(getString(R.string.settlement_with_num), num));
    }


    /**
     * 删除购物车中的所有商品
     */
    @SuppressWarnings("all")
    private void deleteAll() {
        // Collects every item id whatever its choose flag; the true flag marks this as a
        // whole-cart delete.
        List<Long> ids = new ArrayList<>();
        for (CartDto entity : mCartList) {
            for (CartDto.ShoppingsBean child : entity.getShoppings()) {
                ids.add(child.getId());
            }
        }
        // An empty cart sends no request.
        if (ids.size() != 0) {
            presenter.deleteShopping(ids, true);
        }
    }

    /**
     * 删除选中的商品
     */
    @SuppressWarnings("all")
    private void delete() {
        List<Long> ids = new ArrayList<>();
        for (CartDto entity : mCartList) {
            for (CartDto.ShoppingsBean child : entity.getShoppings()) {
                if (child.isChoose()) {
                    ids.add(child.getId());
                }
            }
        }
        if (ids.size() != 0) {
            presenter.deleteShopping(ids, false);
        }
    }

    /**
     * 结算商品
     */
    @SuppressWarnings("all")
    private void calculateCart() {
        // Chosen groups are passed on whole. For each other group, a new CartDto copies the
        // supplier name and id and holds only the chosen items. Example: group A chosen and group
        // B with 1 of its 3 items chosen gives A plus a new B holding that one item; groups with
        // nothing chosen are left out.
        List<CartDto> beans = new ArrayList<>();
        // isSelectAll is also true for an empty cart, in which case the empty list is passed on.
        if (isSelectAll()) { //若是全选状态
            beans.addAll(mCartList);
        } else {
            for (CartDto entity : mCartList) {
                if (entity.isChoose()) {
                    beans.add(entity);
                } else {
                    List<CartDto.ShoppingsBean> child = new ArrayList<>();
                    for (CartDto.ShoppingsBean bean : entity.getShoppings()) {
                        if (bean.isChoose()) {
                            child.add(bean);
                        }
                    }
                    if (child.size() > 0) {
                        CartDto entity1 = new CartDto();
                        entity1.setSupplierName(entity.getSupplierName());
                        entity1.setShoppings(child);
                        entity1.setSupplierId(entity.getSupplierId());
                        beans.add(entity1);
                    }
                }
            }
        }
        CalculateCartActivity.open(mContext, beans);
    }


    /**
     * 切换到商城界面
     */
    private void changToMall() {
        // Looks up the rb_mall button in the host activity's view tree and checks it only if it is
        // found.
        RadioButton radioButton = mContext.findViewById(R.id.rb_mall);
        if (radioButton != null) {
            radioButton.setChecked(true);
        }

    }

    @Override
    public void showShoppings(List<CartDto> carts) {
        // The list is refilled in place so that it stays the same object given to the adapter.
        mCartList.clear();
        mCartList.addAll(carts);
        mAdapter.notifyDataSetChanged();
        // The red-point count posted is the number of supplier groups, not items; an empty cart
        // posts 0 and shows the no-data view.
        if (mCartList.size() == 0) {
            RedPointEvent event = new RedPointEvent();
            event.setCount(0);
            EventBus.getDefault().post(event);
            mLlContent.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            RedPointEvent event = new RedPointEvent();
            event.setCount(mCartList.size());
            EventBus.getDefault().post(event);

            mLlContent.setVisibility(View.VISIBLE);
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteSuccess(boolean isAll) {
        // A full delete empties the list and also leaves edit mode; a partial delete removes the
        // chosen items and then any group left with no items.
        if (isAll) {
            mCartList.clear();
            mAdapter.notifyDataSetChanged();
            setStatusNormal();
            mCbSelectAll.setChecked(false);

            mLlContent.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
            RedPointEvent event2 = new RedPointEvent();
            event2.setCount(0);
            EventBus.getDefault().post(event2);
        } else {
            // Explicit iterators allow items and groups to be removed while the lists are being
            // walked.
            Iterator<CartDto> listIterator = mCartList.iterator();
            while (listIterator.hasNext()) {
                CartDto beanOuter = listIterator.next();
                List<CartDto.ShoppingsBean> datas = beanOuter.getShoppings();
                Iterator<CartDto.ShoppingsBean> listIteratorChild = datas.iterator();
                while (listIteratorChild.hasNext()) {
                    CartDto.ShoppingsBean bean = listIteratorChild.next();
                    if (bean.isChoose()) {
                        listIteratorChild.remove();
                    }
                }
                if (datas.size() == 0) {
                    listIterator.remove();
                }
            }
            RedPointEvent event = new RedPointEvent();
            event.setCount(mCartList.size());
            EventBus.getDefault().post(event);
            mAdapter.notifyDataSetChanged();
        }
        // Either way no chosen items remain, so both counters reset to 0.
        num = 0;
        sum = 0;
        mTvMoney.setText(String.format(getString(R.string.money_with_unit), sum));
        mBtnCal.setText(String.format(getString(R.string.settlement_with_num), num));
        showToast("商品已移出购物车");
    }

    @Override
    public void updateSuccess(Map<String, Object> data) {
        // The map must hold a Long under shoppingId and an Integer under number; a missing key or
        // another boxed type makes these casts throw.
        long shoppingId = (long) data.get("shoppingId");
        int number = (int) data.get("number");
        Iterator<CartDto> listIterator = mCartList.iterator();
        while (listIterator.hasNext()) {
            CartDto beanOuter = listIterator.next();
            List<CartDto.ShoppingsBean> datas = beanOuter.getShoppings();
            Iterator<CartDto.ShoppingsBean> listIteratorChild = datas.iterator();
            while (listIteratorChild.hasNext()) {
                CartDto.ShoppingsBean bean = listIteratorChild.next();
                if (bean.getId() == shoppingId) {
                    // Only a chosen item moves the total, by the change in quantity times the unit
                    // price. Example: going from 2 to 5 at a price of 3.0 adds 9.0; num is
                    // unchanged.
                    int change = number - bean.getNumber();
                    bean.setNumber(number);
                    if (bean.isChoose()) {
                        sum = sum + change * bean.getGoods().getPrice();
                        mTvMoney.setText(String.format(getString(R.string.money_with_unit), sum));
                    }
                    mAdapter.notifyDataSetChanged();
                    // Ends the scan of the current group's items once the id matches.
                    break;
                }
            }
        }
    }

    /**
     * 检查是否全选
     */
    @SuppressWarnings("all")
    private boolean isSelectAll() {
        // Only the group flags are checked, so item flags alone never make this true.
        for (CartDto entity : mCartList) {
            if (!entity.isChoose()) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int code, String tip, String msg) {
        // The code argument is not used; only tip and msg are shown.
        showErrorMsg(tip, msg);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter is built over mCartList; the later uses of mAdapter in initListener and the
        // reset paths depend on it.
        mAdapter = new CartAdapter(mContext, mCartList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        // The fragment starts in normal mode with the back arrow hidden.
        status = STATUS_NORMAL;
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText(getString(R.string.cart));
        mTvRight.setText(getString(R.string.edit));
    }

    @Override
    protected void initListener() {
        mAdapter.setOnCallBack(new CartAdapter.onCallBack() {
            @Override
            public void onSelect(int number, double price) {
                // num and sum change by the amounts the adapter reports, so they stay in step only
                // if it reports each choice exactly once.
                num = num + number;
                sum = sum + price;
                mTvMoney.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));
                mBtnCal.setText(String.format(getString(R.string.settlement_with_num), num));
                // Select-all is re-evaluated because this choice may complete the selection.
                mCbSelectAll.setChecked(isSelectAll());
            }

            @Override
            public void onUnSelect(int number, double price) {
                num = num - number;
                sum = sum - price;
                mTvMoney.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));
                mBtnCal.setText(String.format(getString(R.string.settlement_with_num), num));
                // Any unchoosing means the cart is no longer fully chosen.
                mCbSelectAll.setChecked(false);
            }

            @Override
            public void onReduce(long shoppingId, int number, int stock) {
                // Decreases go to the presenter without a stock check; only increases are checked.
                presenter.updateShopping(shoppingId, number);
            }

            @Override
            public void onAdd(long shoppingId, int number, int stock) {
                // An increase beyond stock is refused here with a toast, and no request is sent.
                if (number > stock) {
                    showToast("库存不足");
                } else {
                    presenter.updateShopping(shoppingId, number);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume leaves edit mode and clears the selection before reloading, so num and sum
        // never carry over choices from the previous list.
        if (status != STATUS_NORMAL) {
            setStatusNormal();
        }
        mCbSelectAll.setChecked(false);
        unSelectAll();
        presenter.getShoppings();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (status != STATUS_NORMAL) {
            setStatusNormal();
        }
        mCbSelectAll.setChecked(false);
        unSelectAll();
        // The reset runs on both hide and show, but the cart is reloaded only when the fragment
        // becomes visible.
        if (!hidden) {
            presenter.getShoppings();
        }
    }

    @Override
    public void showRedPoint(Integer count) {

    }
}
