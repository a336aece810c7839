/*
 * Renders each sale listing row with the category name and quantity, price range, remark, grade
 * tag, remaining-time or ended text, origin tag, offer count and a buy button. Rows get their
 * ViewHolder through the view tag set in newView, and holderView fills it from the IsellDto at
 * that position. Buy taps go to the callback registered with setOnClickoffer. Listings whose start
 * status is 2 only show a toast.
 */
package com.melbelia.imissyou.userside.ui.business.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.IsellDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class IsellAdapter extends MBaseAdapter<IsellDto> {
    /**
     * This is the optional listener for buy taps. Until setOnClickoffer is called it stays null,
     * and taps on open listings do nothing.
     */
    private onClickoffer onClickoffer;

    public IsellAdapter(Context context, List<IsellDto> objects) {
        super(context, objects, R.layout.item_isell);
    }

    @Override
    protected void newView(View view, int position) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View view, final IsellDto itemObject, final int position) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        // reminder_methods_values2 and jujube_type are read as parallel arrays. The index whose
        // value equals the category selects the name: if element 1 of the int array equals the
        // category, jujube_type[1] is used. If no value matches, tvName is not set in this call.
        for (int i = 0; i < mContext.getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
            if (mContext.getResources().getIntArray(R.array.reminder_methods_values2)[i] == itemObject.getCategory()) {
                String name = mContext.getResources().getStringArray(R.array.jujube_type)[i] + "-" + StringUtil.to2Decimal(StringUtil.to2Double(itemObject.getNum())) + "吨";
                holder.tvName.setText(name);
            }
        }
        // Both price bounds pass through to2Double and then to2Decimal, are joined with a hyphen,
        // and are followed by the danwei unit string.
        String price = StringUtil.to2Decimal(StringUtil.to2Double(itemObject.getPriceMin())) + "-" + StringUtil.to2Decimal(StringUtil.to2Double(itemObject.getPriceMax())) + mContext.getString(R.string.danwei);
        holder.tvPrice.setText(price);
        holder.tvExplain.setText("其他说明：" + itemObject.getRemaker());
        // Levels 0 to 3 each select one of four grade strings. Any other level leaves tagOne
        // untouched.
        if (itemObject.getLevel() == 0) {
            holder.tagOne.setText(mContext.getString(R.string.Super));
        } else if (itemObject.getLevel() == 1) {
            holder.tagOne.setText(mContext.getString(R.string.class_a));
        } else if (itemObject.getLevel() == 2) {
            holder.tagOne.setText(mContext.getString(R.string.class_b));
        } else if (itemObject.getLevel() == 3) {
            holder.tagOne.setText(mContext.getString(R.string.etc));
        }
        if (itemObject.getStartStatus() == 2) {
            holder.tvOvertime.setText(mContext.getString(R.string.is_over));
        } else {
            holder.tvOvertime.setText(mContext.getString(R.string.last_over_time) + " : " + itemObject.getRemainingTime());
        }
        // When CheckUtil.isNull reports no origin name, the tag shows a fixed label instead.
        if (CheckUtil.isNull(itemObject.getOriginFullName())) {
            holder.tagTwo.setText("全国");
        } else {
            holder.tagTwo.setText(itemObject.getOriginFullName());
        }
        holder.tvOffer.setText(itemObject.getOfferNumber() + mContext.getString(R.string.man_offer));

        // A new listener is set on every bind. A recycled row therefore reports the position and
        // status of the item it now shows.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemObject.getStartStatus() == 2) {
                    ((com.norsarix.library.activity.MBaseActivity) mContext).showToast(mContext.getString(R.string.this_sell_is_over));
                } else {
                    if (onClickoffer != null)
                        onClickoffer.onClick(position);
                }
            }
        });
    }

    public void setOnClickoffer(IsellAdapter.onClickoffer onClickoffer) {
        this.onClickoffer = onClickoffer;
    }

    public interface onClickoffer {
        void onClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_explain)
        TextView tvExplain;
        @BindView(R.id.btn_buy)
        BGButton btnBuy;
        @BindView(R.id.tag_one)
        BGButton tagOne;
        @BindView(R.id.tag_two)
        BGButton tagTwo;
        @BindView(R.id.tv_offer)
        BGButton tvOffer;
        @BindView(R.id.tv_overtime)
        TextView tvOvertime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
