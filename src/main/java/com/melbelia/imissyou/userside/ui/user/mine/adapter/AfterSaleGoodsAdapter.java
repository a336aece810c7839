/*
 * Shows the goods of an order as list rows, each with image, name, price, quantity and an apply
 * button, and reports button taps by row position to one registered callback. holderView reads the
 * holder from the view tag that newView set, so a row view must pass through newView before
 * holderView fills it.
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
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class AfterSaleGoodsAdapter extends MBaseAdapter<OrderDto.OrderGoodsBean> {
    /**
     * Stays null until setOnCallBack is called, and taps made before then are ignored.
     */
    private onCallBack mOnCallBack;
    public AfterSaleGoodsAdapter(Context mContext, List<OrderDto.OrderGoodsBean> mDatas) {
        super(mContext, mDatas, R.layout.item_aftersale_goods);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));

    }

    @Override
    protected void holderView(View convertView, final OrderDto.OrderGoodsBean itemObject, final int position) {
        ViewHolder holder= (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(itemObject.getGoodsImg(), holder.mIvGoods);
        holder.mTvGoodsName.setText(itemObject.getGoodsName());
        holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), itemObject.getGoodsPrice()));
        holder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit), itemObject.getNumber()));

        // Refund type 2 hides the button and every other value shows it. Both branches are set
        // because a reused row keeps the visibility left by its last item.
        if (itemObject.getRefundType()==2){
            holder.mBtnApply.setVisibility(View.GONE);
        }else {
            holder.mBtnApply.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, so a reused row reports its current position and
        // not the one it was first bound to. The callback field is read at tap time, so a listener
        // set after binding still receives taps.
        holder.mBtnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCallBack!=null){
                    mOnCallBack.onClicked(position);
                }

            }
        });
    }
    public interface onCallBack{
        void onClicked(int position);
    }

    public void setOnCallBack(onCallBack listener){
        mOnCallBack=listener;
    }

    class ViewHolder {

        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @BindView(R.id.btn_apply)
        BGButton mBtnApply;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
