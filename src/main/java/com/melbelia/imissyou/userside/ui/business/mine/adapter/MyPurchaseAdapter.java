/*
 * Shows purchase requests in a RecyclerView through one row layout, filling each row from a
 * MyPurchaseDto. The type given to the constructor applies to every row: it decides which status
 * widgets are visible and what the status line says. Taps on a row and on its buy button both go
 * to one onItemSeeOffer listener, with the row position passed along. With no listener set, clicks
 * do nothing. The ViewHolder constructor uses btnBuy right after super(itemView), so the fields
 * must already be bound once that call returns.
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
import com.melbelia.imissyou.userside.bean.MyPurchaseDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class MyPurchaseAdapter extends MutiRecyclerAdapter<MyPurchaseDto> {

    private Context context;

    /**
     * Fixed for the adapter's lifetime. A value outside 0 to 3 matches no branch in build, so the
     * visibility and text of the status views stay as the layout or a recycled row left them.
     */
    private int type;//0是待审核，1是报价中，2是已完成，3是被拒绝
    /**
     * Set directly or through setOnItemSeeOffer; null means both click handlers ignore taps.
     */
    public onItemSeeOffer onItemSeeOffer;

    public MyPurchaseAdapter(Context context, List<MyPurchaseDto> data,int type) {
        super(data);
        this.context = context;
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mypurchase, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemSeeOffer(MyPurchaseAdapter.onItemSeeOffer onItemSeeOffer) {
        this.onItemSeeOffer = onItemSeeOffer;
    }

    class ViewHolder extends BaseViewHolder<MyPurchaseDto> {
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
        TextView tvOffer;
        @BindView(R.id.tv_overtime)
        TextView tvOvertime;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;


        public ViewHolder(View itemView) {
            super(itemView);
            btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSeeOffer !=null){

                        // The position is read when the click happens, not captured at bind time.
                        onItemSeeOffer.onClickOffer(getPosition());
                    }

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSeeOffer !=null){
                        onItemSeeOffer.onClickDetails(getPosition());
                    }
                }
            });
        }

        @Override
        public void build(final MyPurchaseDto dto, int position) {
            // Cleared first, so a category missing from the values array shows an empty name
            // instead of a recycled row's name.
            tvName.setText("");
            // The category code is searched in an integer array, and the matching index picks the
            // name at the same index in jujube_type. For example, if values2[2] equals the
            // category, the name shown is jujube_type[2], so both arrays must keep the same order.
            // If several entries match, the last one wins.
            for (int i = 0; i < context.getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
                if (context.getResources().getIntArray(R.array.reminder_methods_values2)[i] == dto.getCategory()){
                    String[] type = context.getResources().getStringArray(R.array.jujube_type);
                    String type_name = type[i];
                    tvName.setText(type_name);
                }
            }

            // Both price bounds are parsed to double and formatted by StringUtil, then joined with
            // "-" and followed by the unit string.
            tvPrice.setText(StringUtil.to2Decimal(StringUtil.toDouble(dto.getPriceMin())) + "-"+StringUtil.to2Decimal(StringUtil.toDouble(dto.getPriceMax()))+context.getString(R.string.danwei));
            tvExplain.setText(dto.getRemaker());
            // Levels 0 to 3 pick a grade label; any other level leaves tagOne as it was.
            if (dto.getLevel() == 0){
                tagOne.setText(context.getString(R.string.Super));
            }else if (dto.getLevel() == 1){
                tagOne.setText(context.getString(R.string.class_a));
            }else if (dto.getLevel() == 2){
                tagOne.setText(context.getString(R.string.class_b));
            }else if (dto.getLevel() == 3){
                tagOne.setText(context.getString(R.string.etc));
            }
            //type 0是待审核，1是报价中，2是已完成，3是被拒绝
            btnBuy.setText("查看报价");
            // Types 1 and 2 show the offer count and the button. Type 1 shows the remaining time
            // after the label and " : ", while type 2 shows the finished text.
            if (type==1){
                tvOvertime.setVisibility(View.VISIBLE);
                tvOffer.setVisibility(View.VISIBLE);
                btnBuy.setVisibility(View.VISIBLE);
                tvOvertime.setText(context.getString(R.string.last_over_time)+" : "+dto.getRemainingTime());
            }else if (type==2){
                tvOvertime.setVisibility(View.VISIBLE);
                tvOffer.setVisibility(View.VISIBLE);
                btnBuy.setVisibility(View.VISIBLE);
                tvOvertime.setText(context.getString(R.string.is_over));
            }else if (type==0){
                tvOvertime.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the space of the offer count and button, so the
                // row layout does not shift between statuses.
                tvOffer.setVisibility(View.INVISIBLE);
                btnBuy.setVisibility(View.INVISIBLE);
                tvOvertime.setText("审核中");
            }else if (type==3) {
                tvOvertime.setVisibility(View.VISIBLE);
                tvOffer.setVisibility(View.INVISIBLE);
                btnBuy.setVisibility(View.INVISIBLE);
                tvOvertime.setText("被拒绝");
            }
            tagTwo.setText(dto.getOriginFullName());
            // The offer count comes first, followed by the suffix string.
            tvOffer.setText(dto.getOfferNumber()+context.getString(R.string.man_offer));
        }
    }
    /**
     * onClickOffer is fired by the buy button and onClickDetails by the whole row; both receive
     * the adapter position.
     */
    public interface onItemSeeOffer {
        void onClickOffer(int position);
        void onClickDetails(int position);
    }
}
