/*
 * Shows purchase requests in a RecyclerView, one item_mypurchase row per MyOfferDto. The type
 * given at construction marks the list as in progress (1) or expired (anything else), which
 * decides the time text and whether the cancel button shows. build maps the purchase's category
 * and level codes to display strings through resource arrays and fixed string ids. Each holder
 * forwards row taps and button taps to the single onItemSeeOffer callback.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.MyOfferDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

/**
 * 我的采购-求购
 */
public class MyOfferAdapter extends MutiRecyclerAdapter<MyOfferDto> {
    public MyOfferAdapter.onItemSeeOffer onItemSeeOffer;
    /**
     * 1 means in progress, and any other value is treated as expired.
     */
    private int type;
    private Context context;

    public MyOfferAdapter(Context context, List<MyOfferDto> data, int type) {
        super(data);
        this.type = type;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_mypurchase, and viewType is ignored.
        return new MyOfferAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mypurchase, parent, false));
    }

    public void setOnItemSeeOffer(MyOfferAdapter.onItemSeeOffer onItemSeeOffer) {
        this.onItemSeeOffer = onItemSeeOffer;
    }

    public interface onItemSeeOffer {
        void onClickDetails(int position);
        void onCancelOffer(int position);
    }

    class ViewHolder extends BaseViewHolder<MyOfferDto> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tag_one)
        BGButton tagOne;
        @BindView(R.id.tag_two)
        BGButton tagTwo;
        @BindView(R.id.tv_explain)
        TextView tvExplain;
        @BindView(R.id.btn_buy)
        BGButton btnBuy;
        @BindView(R.id.tv_offer)
        BGButton tvOffer;
        @BindView(R.id.tv_overtime)
        TextView tvOvertime;
        @BindView(R.id.tv_notes)
        TextView tvNotes;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public ViewHolder(View itemView) {
            super(itemView);
            // btnBuy triggers onCancelOffer, while a tap anywhere else on the row opens details.
            btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSeeOffer!=null){
                        onItemSeeOffer.onCancelOffer(getPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSeeOffer!=null){
                        onItemSeeOffer.onClickDetails(getPosition());
                    }
                }
            });
        }

        @Override
        public void build(MyOfferDto data, int position) {
            if (type==1){
                //进行中
                tvOvertime.setText(DateUtil.parseToyyyymmddhhmm(data.getCreateTime()));
                btnBuy.setVisibility(View.VISIBLE);
            }else {
                //已过期
                tvOvertime.setText(context.getString(R.string.is_over));
                // INVISIBLE rather than GONE keeps the button's space, so rows in both modes keep
                // the same layout.
                btnBuy.setVisibility(View.INVISIBLE);
            }
            //按类别取名称
            for (int i = 0; i < context.getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
                if (context.getResources().getIntArray(R.array.reminder_methods_values2)[i] == data.getPurchase().getCategory()){
                    String name = context.getResources().getStringArray(R.array.jujube_type)[i];
                    tvName.setText(name + "-" +StringUtil.to2Decimal(StringUtil.to2Double(data.getPurchase().getNum())) + "吨");
                }
            }
            tvPrice.setText(StringUtil.to2Decimal(StringUtil.toDouble(data.getPurchase().getPriceMin())) + "-" + StringUtil.to2Decimal(StringUtil.toDouble(data.getPurchase().getPriceMax())) +context.getString(R.string.danwei));
            tvExplain.setText(data.getRemaker());
            //等级
            if (data.getPurchase().getLevel() == 0){
                // Levels 0 to 3 each set one of four grade strings, and any other level leaves
                // tagOne with its previous text.
                tagOne.setText(context.getString(R.string.Super));
            }else if (data.getPurchase().getLevel() == 1){
                tagOne.setText(context.getString(R.string.class_a));
            }else if (data.getPurchase().getLevel() == 2){
                tagOne.setText(context.getString(R.string.class_b));
            }else if (data.getPurchase().getLevel() == 3){
                tagOne.setText(context.getString(R.string.etc));
            }
            //产地
            if (CheckUtil.isNull(data.getPurchase().getOriginFullName())){
                // Used when CheckUtil.isNull rejects the origin name, as a fixed country-wide
                // label.
                tagTwo.setText("全国");
            }else{
                tagTwo.setText(data.getPurchase().getOriginFullName());
            }
            // Offer count followed by a suffix string.
            tvOffer.setText(data.getPurchase().getOfferNumber() + context.getString(R.string.man_offer));
        }
    }

}
