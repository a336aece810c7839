/*
 * Binds a list of cart entries, one per merchant, to rows that show the supplier name, an inner
 * list of that merchant's goods and a remarks box. Each time a row is bound it gets a new goods
 * adapter and a new text watcher tied to that row's position. Edits to the remarks box are passed,
 * with the position, to whatever callback was last set through setRemarksCallback.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.widget.NListView;

import java.util.List;

public class MerchantAdapter extends MutiRecyclerAdapter<CartDto> {

    private Context context;
    /**
     * This is read when the text changes, not when a row is bound, so it may be set before or
     * after binding; while it is null, edits are ignored.
     */
    private onRemarksCallback mRemarksCallback;

    public MerchantAdapter(Context context, List<CartDto> list) {
        super(list);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant,parent,false));
    }

    class ViewHolder extends BaseViewHolder<CartDto>{

        @BindView(R.id.tv_provider_name)
        TextView mTvProviderName;
        @BindView(R.id.listview_inner)
        NListView mListViewInner;
        @BindView(R.id.et_remarks)
        EditText mEtRemarks;
        private TextWatcher mRemarksWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(CartDto cartDto, int position) {

            mTvProviderName.setText( cartDto.getSupplierName());
            CalculateGoodsAdapter calculateGoodsAdapter = new CalculateGoodsAdapter(context,cartDto.getShoppings());
            mListViewInner.setAdapter(calculateGoodsAdapter);
            // Holders are reused across positions, so the previous watcher is removed first;
            // otherwise an edit would also report under the position the holder was bound to
            // before.
            if (mRemarksWatcher != null) {
                mEtRemarks.removeTextChangedListener(mRemarksWatcher);
            }
            mRemarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Sends the whole current text on every edit, e.g. typing "ab" yields
                    // onChange(position, "a") and then onChange(position, "ab").
                    if(mRemarksCallback!=null)
                    mRemarksCallback.onChange(position,s.toString());
                }
            };
            mEtRemarks.addTextChangedListener(mRemarksWatcher);
        }
    }


    public void setRemarksCallback(onRemarksCallback remarksCallback) {
        mRemarksCallback = remarksCallback;
    }

    public interface onRemarksCallback{
        void onChange(int providerPosition,String remarks);
    }
}
