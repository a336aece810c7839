/*
 * Shows quotes as OfferDto items in a RecyclerView, one item_view_quote row each.
 * onCreateViewHolder inflates the row and wraps it in a ViewHolder, whose build method fills the
 * views from one OfferDto using the Context the adapter keeps. Taps on a row's phone and message
 * icons pass the row position to the single listener stored on the adapter, and
 * setOnItemClickLinsten can replace that listener at any time.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OfferDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class ViewQuoteAdapter extends MutiRecyclerAdapter<OfferDto> {
    public ViewQuoteAdapter(Context context, List<OfferDto> dataList) {
        super(dataList);
        // The context is kept for the string lookups in build, so a null context makes every bind
        // fail.
        this.context = context;
    }

    private Context context;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same layout. Inflating with the
        // parent and attachToRoot false gives the row the parent's layout params without attaching
        // it.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_quote, viewGroup, false));
    }


    class ViewHolder extends BaseViewHolder<OfferDto> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_purchaser)
        CircleImageView ivPurchaser;
        @BindView(R.id.tv_purchaser)
        TextView tvPurchaser;
        @BindView(R.id.tv_status)
        BGButton tvStatus;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_zhuying)
        TextView tvZhuying;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_message)
        ImageView ivMessage;
        @BindView(R.id.tv_notes)
        TextView tvNotes;

        /**
         * This constructor binds no views itself, so ivPhone and ivMessage must already be set
         * when super returns, or the listener setup fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after the rows
                    // were created still gets taps, and with no listener set a tap does nothing.
                    if (onItemClickLinsten != null) {
                        onItemClickLinsten.onClickPhone(getPosition());
                    }
                }
            });
            ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten != null) {
                        onItemClickLinsten.onClickMessage(getPosition());
                    }
                }
            });
        }


        @Override
        public void build(OfferDto t, int position) {
            GlideUtil.loadPicture(t.getAvatar(), ivPurchaser, R.mipmap.ic_me_head);
            tvPurchaser.setText(t.getNicName());
            // A status of 1 shows the certified text, and any other value, such as 0, shows the
            // not-certified text.
            tvStatus.setText(t.getStatus() == 1 ? context.getString(R.string.enterprise_certification) : context.getString(R.string.enterprise_no_certification));
            tvPhone.setText(t.getPhone());
            tvZhuying.setText("主营 : " + t.getMainBusiness());
            tvTime.setText(DateUtil.parseToyyyymmddhhmm(t.getCreateTime()));
            tvPrice.setText(StringUtil.to2Decimal(StringUtil.toDouble(t.getPrice())) + context.getString(R.string.danwei));
            tvNotes.setText(t.getRemaker());
            tvAddress.setText(t.getArea());
        }
    }

    /**
     * Both callbacks receive the tapped row's position as returned by getPosition.
     */
    public interface onItemClickLinsten {
        public void onClickMessage(int postion);

        public void onClickPhone(int postion);
    }

    private onItemClickLinsten onItemClickLinsten;

    public void setOnItemClickLinsten(ViewQuoteAdapter.onItemClickLinsten onItemClickLinsten) {
        this.onItemClickLinsten = onItemClickLinsten;
    }
}
