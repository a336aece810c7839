/*
 * Lists after-sale requests in the order row layout, showing the merchant, a status label, goods
 * details and one details button that opens the status screen for that request. newView stores the
 * holder on the row view and holderView reads it back. holderView then fills each field from a
 * SaleAfterDto and rebuilds the button listener for that item. The origin line and the left button
 * are hidden on every bind.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.bean.SaleAfterDto;
import com.melbelia.imissyou.userside.ui.user.mine.AfterSaleStatusActivity;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class AfterSaleListAdapter extends MBaseAdapter<SaleAfterDto> {

    public AfterSaleListAdapter(Context mContext, List<SaleAfterDto> mDatas) {
        super(mContext, mDatas, R.layout.item_order);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));

    }

    @Override
    protected void holderView(View convertView, final SaleAfterDto itemObject, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mTvProviderName.setText(itemObject.getMerchantName());
        // Statuses 1 to 4 map to the waiting, passed, rejected and completed labels. Any other
        // value sets no text, so a reused row keeps the label of the item it showed before.
        switch (itemObject.getSaleAfterStatus()) {
            case 1:
                holder.mTvStatus.setText(mContext.getString(R.string.wait_examine));
                break;
            case 2:
                holder.mTvStatus.setText(mContext.getString(R.string.passed));
                break;
            case 3:
                holder.mTvStatus.setText(mContext.getString(R.string.rejected));
                break;
            case 4:
                holder.mTvStatus.setText(mContext.getString(R.string.completed));
                break;
        }

        GlideUtil.loadPicture(itemObject.getGoodsImg(), holder.mIvGoods);
        holder.mTvGoodsName.setText(itemObject.getGoodsName());
        holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), itemObject.getGoodsPrice()));
        holder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit), itemObject.getNumber()));

        holder.mTvGoodsOrigin.setVisibility(View.GONE);

        holder.mBtnLeft.setVisibility(View.GONE);
        // Only the right button is used, and it is given a fixed literal text rather than a string
        // resource.
        holder.mBtnRight.setText("查看详情");
        holder.mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status screen takes an OrderGoodsBean, so the image, name, price and count
                // of the request are copied into a new one. Fields not set here are left as the
                // bean's constructor leaves them.
                OrderDto.OrderGoodsBean orderGoodsBean = new OrderDto.OrderGoodsBean();
                orderGoodsBean.setGoodsImg(itemObject.getGoodsImg());
                orderGoodsBean.setGoodsName(itemObject.getGoodsName());
                orderGoodsBean.setGoodsPrice(itemObject.getGoodsPrice());
                orderGoodsBean.setNumber(itemObject.getNumber());
                // mContext must be an MBaseActivity, or this cast throws ClassCastException when
                // the button is tapped. The order number and order goods id are passed along with
                // the bean.
                AfterSaleStatusActivity.open((com.norsarix.library.activity.MBaseActivity) mContext, itemObject.getOrderSn(), itemObject.getOrderGoodsId(), orderGoodsBean);
            }
        });
    }

    class ViewHolder {

        @BindView(R.id.tv_provider_name)
        TextView mTvProviderName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @BindView(R.id.tv_goods_origin)
        TextView mTvGoodsOrigin;

        @BindView(R.id.btn_left)
        BGButton mBtnLeft;
        @BindView(R.id.btn_right)
        BGButton mBtnRight;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
