/*
 * Shows a list of goods in a RecyclerView, one item_my_goods row per GoodsDetailsDto. The type
 * given at construction picks which action group each row shows. build fills the image, name,
 * price, stock and time from the item. Each holder wires its buttons once, at creation, to forward
 * the clicked row's position to the single onItemClickLinsten, which may be set at any time or
 * left null.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

/**
 * 我的商品
 */
public class MyGoodsAdapter extends MutiRecyclerAdapter<GoodsDetailsDto> {
    public MyGoodsAdapter.onItemClickLinsten onItemClickLinsten;
    /**
     * Display mode, fixed for the adapter's life. 1 shows the llOnShelves group, 2 shows the
     * llAlreadyLaid group, and any other value shows llOnShelves without its down button.
     */
    private int type;
    /**
     * Used only to read the price unit string.
     */
    private Context context;

    public MyGoodsAdapter(Context context, List<GoodsDetailsDto> data,int type) {
        super(data);
        this.type = type;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        // viewType is not used, so every row has the same layout.
        return new MyGoodsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_goods, parent, false));
    }

    public void setOnItemClickLinsten(MyGoodsAdapter.onItemClickLinsten linsten) {
        this.onItemClickLinsten = linsten;
    }

    /**
     * Callbacks receive the position read at click time, not the one passed to build.
     */
    public interface onItemClickLinsten {
        void onClickUp(int position);
        void onClickEdit(int position);
        void onClickDetails(int position);
        void onClickDown(int position);
    }

    class ViewHolder extends BaseViewHolder<GoodsDetailsDto> {
        @BindView(R.id.iv_goodView)
        ImageView ivGoodView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_laid_time)
        TextView tvLaidTime;
        @BindView(R.id.btn_laid_edit)
        BGButton btnLaidEdit;
        @BindView(R.id.btn_laid_up)
        BGButton btnLaidUp;
        @BindView(R.id.ll_already_laid)
        LinearLayout llAlreadyLaid;
        @BindView(R.id.tv_shelves_time)
        TextView tvShelvesTime;
        @BindView(R.id.btn_shelves_down)
        BGButton btnShelvesDown;
        @BindView(R.id.ll_on_shelves)
        LinearLayout llOnShelves;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // Listeners are set once per holder here rather than in build. They read
            // onItemClickLinsten when clicked, so a listener set after the rows exist still
            // receives clicks.
            btnLaidUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks made before a listener is set are dropped.
                    if (onItemClickLinsten!=null){
                        onItemClickLinsten.onClickUp(getPosition());
                    }
                }
            });
            btnLaidEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten!=null){
                        onItemClickLinsten.onClickEdit(getPosition());
                    }
                }
            });
            btnShelvesDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten!=null){
                        onItemClickLinsten.onClickDown(getPosition());
                    }
                }
            });
            llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten!=null){
                        onItemClickLinsten.onClickDetails(getPosition());
                    }
                }
            });
        }

        @Override
        public void build(GoodsDetailsDto data, int position) {
            // Example: with type 3 the on-shelves group is shown and its down button is hidden.
            if (type==1){
                llOnShelves.setVisibility(View.VISIBLE);
                llAlreadyLaid.setVisibility(View.GONE);
            }else if(type==2){
                llOnShelves.setVisibility(View.GONE);
                llAlreadyLaid.setVisibility(View.VISIBLE);
            } else {
                llOnShelves.setVisibility(View.VISIBLE);
                llAlreadyLaid.setVisibility(View.GONE);
                //其他类型不显示下架按钮
                btnShelvesDown.setVisibility(View.GONE);
            }
            // An empty image list clears the picture, so a recycled row does not show the previous
            // item's image. The list itself must not be null.
            if (data.getGoodsImgList().size()!=0){
                GlideUtil.loadPictureNoCenter(data.getGoodsImgList().get(0),ivGoodView);
            } else {
                ivGoodView.setImageDrawable(null);
            }
            tvName.setText(data.getName());
            tvPrice.setText(data.getPrice()+context.getString(R.string.danwei));
            // Both time labels show the creation time, and only one of them is in the visible
            // group.
            tvLaidTime.setText(DateUtil.parseToyyyymmddhhmm(data.getCreateTime()));
            tvShelvesTime.setText(DateUtil.parseToyyyymmddhhmm(data.getCreateTime()));
            // Stock is shown with a fixed prefix and a tonne suffix.
            tvStock.setText("库存 : "+data.getStock()+"吨");
        }
    }

}
