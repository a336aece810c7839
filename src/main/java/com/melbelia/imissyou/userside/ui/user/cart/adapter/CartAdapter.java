/*
 * Outer cart adapter with one row per CartDto group. Each row has a group checkbox and a nested
 * ChooseGoodsAdapter that lists the group's lines. Selection state is kept on the beans
 * themselves, in CartDto.isChoose and in each ShoppingsBean.isChoose. This adapter keeps the group
 * flag and the line flags in step and reports each change to a single onCallBack as a count and a
 * money amount. Quantity requests from the inner list are passed on with that line's stock
 * attached; this adapter never changes a quantity itself.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.widget.NListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartAdapter extends MBaseAdapter<CartDto> {

    /**
     * Stays null until setOnCallBack is called. Every call site checks for null, so events are
     * silently dropped until a listener is set.
     */
    private onCallBack onCallBack;

    public CartAdapter(Context context, List<CartDto> list) {
        super(context, list, R.layout.item_cart);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, final CartDto itemObject, int position) {
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // A new inner adapter is built on every bind, so in a reused row the inner items and the
        // callback always belong to the group currently shown.
        final ChooseGoodsAdapter adapter = new ChooseGoodsAdapter(mContext, itemObject.getShoppings());
        // A supplierId of 0 labels the group with the platform string instead of a supplier name.
        if (itemObject.getSupplierId()==0){
            holder.mCbCart.setText(mContext.getString(R.string.platform));
        }else{
            holder.mCbCart.setText(itemObject.getSupplierName());
        }
        // setChecked does not trigger the OnClickListener attached below, so restoring the state
        // here sends no callback.
        holder.mCbCart.setChecked(itemObject.isChoose());
        holder.mListView.setAdapter(adapter);
        //设置监听
        holder.mCbCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置选择
                if (holder.mCbCart.isChecked()) {
                    //选择
                    if (onCallBack!=null) {
                        // choose counts only the lines whose flag actually changes. The listener
                        // therefore receives a delta to apply to its running totals, not the
                        // group's whole total.
                        Map<String, Object> map = choose(itemObject, true);
                        int num = (int) map.get("num");
                        double sum = (double) map.get("sum");
                        onCallBack.onSelect(num, sum);
                    }
                } else {
                    //取消
                    if (onCallBack != null) {
                        Map<String, Object> map = choose(itemObject, false);
                        int num = (int) map.get("num");
                        double sum = (double) map.get("sum");
                        onCallBack.onUnSelect(num, sum);
                    }
                }
                // The inner list is refreshed so that its line checkboxes show the flags that
                // choose just changed.
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnCallBack(new ChooseGoodsAdapter.onCallBack() {
            @Override
            public void onSelect(int num, double sum) {
                // After a line is selected, the group becomes checked only when every line in it
                // is selected.
                boolean isSelectAll = isSelectAll(itemObject);
                itemObject.setChoose(isSelectAll);
                holder.mCbCart.setChecked(isSelectAll);
                if (onCallBack != null) {
                    onCallBack.onSelect(num, sum);
                }
            }

            @Override
            public void onUnSelect(int num, double sum) {
                // Unselecting any line always unchecks the group.
                itemObject.setChoose(false);
                holder.mCbCart.setChecked(false);
                if (onCallBack != null) {
                    onCallBack.onUnSelect(num, sum);
                }
            }

            @Override
            public void onReduce(int position, long id, int number) {
                if (onCallBack!=null){
                    // position indexes this group's shoppings list. The stock of that line is
                    // attached so the outer listener can compare it with the requested number.
                    int stock = itemObject.getShoppings().get(position).getGoods().getStock();
                    onCallBack.onReduce(id,number,stock);
                }
            }

            @Override
            public void onAdd(int position, long id, int number) {
                if (onCallBack!=null){
                    int stock = itemObject.getShoppings().get(position).getGoods().getStock();
                    onCallBack.onAdd(id,number,stock);
                }
            }
        });
    }

    /**
     * Sets the group flag, then flips every line whose flag differs and adds price × number for
     * those lines only. Example: line A has price 10, number 2 and is already selected; line B has
     * price 5, number 3 and is not. choose(true) flips only B and returns num 1, sum 15.0.
     */
    private Map<String, Object> choose(CartDto bean, boolean isChoose) {
        Map<String, Object> map = new HashMap<>();
        bean.setChoose(isChoose);
        int num = 0;
        double sum = 0;
        for (CartDto.ShoppingsBean goods : bean.getShoppings()) {
            if (goods.isChoose() != isChoose) {
                goods.setChoose(isChoose);
                num++;
                sum += (goods.getGoods().getPrice() * goods.getNumber());
            }
        }
        // The values are boxed as Integer and Double, and the callers unbox them with (int) and
        // (double). The keys and the types must match on both sides.
        map.put("num", num);
        map.put("sum", sum);
        return map;
    }

    /**
     * Returns true when the group has no lines at all.
     */
    private boolean isSelectAll(CartDto option) {
        for (CartDto.ShoppingsBean goods : option.getShoppings()) {
            if (!goods.isChoose()) {
                return false;
            }
        }
        return true;
    }

    public void setOnCallBack(CartAdapter.onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    class ViewHolder {
        @BindView(R.id.cb_cart)
        CheckBox mCbCart;
        @BindView(R.id.listview_inner)
        NListView mListView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * num is how many lines changed and sum is their price × number total. In onReduce and onAdd,
     * number is the requested new quantity, not a step.
     */
    public interface onCallBack {
        void onSelect(int num, double sum);

        void onUnSelect(int num, double sum);

        void onReduce(long goodsId, int number,int stock);

        void onAdd(long goodsId, int number,int stock);
    }
}
