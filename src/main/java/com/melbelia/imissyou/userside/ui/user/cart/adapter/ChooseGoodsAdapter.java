/*
 * Inner adapter for one cart group. Each line gets a row with a checkbox, image, name, price,
 * quantity and minus/plus controls, and a dialog lets the user enter a quantity. The adapter
 * changes only the line's choose flag itself. Quantity changes are not written to the bean; they
 * are reported through onCallBack as the requested new number, together with the row position and
 * the line id, and the caller applies them. CartAdapter sets the callback and passes these events
 * outward.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.melbelia.imissyou.userside.widget.UpdateNumberDialog;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class ChooseGoodsAdapter extends MBaseAdapter<CartDto.ShoppingsBean> {

    /**
     * One dialog, created in the constructor with the adapter's context, serves every row of this
     * adapter.
     */
    private UpdateNumberDialog mNumberDialog;

    /**
     * Stays null until setOnCallBack is called. While it is null, the handlers still update the
     * choose flag but report nothing.
     */
    private onCallBack onCallBack;

    ChooseGoodsAdapter(Context context, List<CartDto.ShoppingsBean> list) {
        super(context, list, R.layout.item_buy);
        mNumberDialog = new UpdateNumberDialog(mContext);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, final CartDto.ShoppingsBean itemObject, final int position) {
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        final CartDto.ShoppingsBean.GoodsBean goods = itemObject.getGoods();
        GlideUtil.loadPicture(itemObject.getGoodsImg(), holder.mIvGoods);
        holder.mTvGoodsName.setText(goods.getName());
        holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), goods.getPrice()));
        holder.mTvChooseNum.setText(String.valueOf(itemObject.getNumber()));
        // setChecked does not trigger the OnClickListener, so binding a row never sends a
        // selection callback.
        holder.mCbGoods.setChecked(itemObject.isChoose());

        //设置监听
        holder.mCbGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置选择
                if (holder.mCbGoods.isChecked()) {
                    //选择
                    itemObject.setChoose(true);
                    if (onCallBack != null) {
                        // A single line always reports num 1 and its own price × number; for
                        // example, price 12.5 with number 2 reports 25.0.
                        onCallBack.onSelect(1, goods.getPrice() * itemObject.getNumber());
                    }
                } else {
                    //取消
                    itemObject.setChoose(false);
                    if (onCallBack != null) {
                        onCallBack.onUnSelect(1, goods.getPrice() * itemObject.getNumber());
                    }
                }
            }
        });
        holder.mIvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current quantity is read from the bean, not from the displayed text.
                int number = itemObject.getNumber();
                itemObject.getGoods().getStock();
                // The minus button acts only when the quantity is above 1. At 1 a click does
                // nothing, so this button never requests less than 1.
                if (number > 1) {
                    if (onCallBack != null) {
                        onCallBack.onReduce(position, itemObject.getId(), --number);
                    }
                }
            }
        });
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int number = itemObject.getNumber();
                itemObject.getGoods().getStock();
                if (onCallBack != null) {
                    // No upper limit is checked here. CartAdapter passes the line's stock along
                    // with the number so that its listener can compare them.
                    onCallBack.onAdd(position, itemObject.getId(), ++number);
                }

            }
        });
        holder.mTvChooseNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog starts from the line's current quantity.
                mNumberDialog.setNumber(itemObject.getNumber());
                // the dialog is shared by all rows, so point it at the tapped item
                mNumberDialog.setOnCallBack(new UpdateNumberDialog.onCallBack() {
                    @Override
                    public void onConfirm(int number) {
                        // count is the entered number minus the current one. A positive count
                        // calls onAdd; zero or a negative count calls onReduce. Both receive the
                        // new number itself. Example: current 3, entered 5 gives onAdd(…, 5);
                        // entered 3 gives onReduce(…, 3).
                        int count = number - itemObject.getNumber();
                        if (onCallBack != null) {
                            if (count > 0) {
                                onCallBack.onAdd(position, itemObject.getId(), number);
                            } else {
                                onCallBack.onReduce(position, itemObject.getId(), number);
                            }
                        }
                    }
                });
                // The same dialog instance is shown again for each tap, now carrying this row's
                // callback.
                mNumberDialog.show();
            }
        });
    }

    /**
     * Package-private; CartAdapter sets this for each inner adapter it creates.
     */
    void setOnCallBack(ChooseGoodsAdapter.onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }


    class ViewHolder {
        @BindView(R.id.cb_goods)
        CheckBox mCbGoods;
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.iv_reduce)
        ImageView mIvReduce;
        @BindView(R.id.tv_choose_num)
        TextView mTvChooseNum;
        @BindView(R.id.iv_add)
        ImageView mIvAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * num is always 1 from this adapter, and number is the requested new quantity. position
     * indexes the group's list of lines.
     */
    interface onCallBack {
        void onSelect(int num, double sum);

        void onUnSelect(int num, double sum);

        void onReduce(int position, long id, int number);

        void onAdd(int position, long id, int number);
    }
}
