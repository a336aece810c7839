/*
 * Feeds a list of UserAddressDto into rows of item_manage_address. newView attaches a ViewHolder
 * to each new row view through its tag. holderView reads that holder back, fills in the name,
 * phone and full address, and marks whether the row is the default. Delete, edit and set-default
 * taps go with the row position to the OnClickCallback given by setOnClickCallback; with no
 * callback set, taps do nothing.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.norsarix.library.adapter.MBaseAdapter;

import java.util.List;

public class ManageAddressAdapter extends MBaseAdapter<UserAddressDto> {
    private OnClickCallback mCallback;
    /**
     * Position of the last row bound with type 1, passed to onSetDefault as the previous default.
     * It changes only in holderView, so it reflects only rows bound so far.
     */
    private int lastCheck;

    public ManageAddressAdapter(Context context, List<UserAddressDto> list) {
        super(context, list, R.layout.item_manage_address);
    }

    public void setOnClickCallback(OnClickCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void newView(View convertView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(convertView);
        // holderView casts getTag back to ViewHolder, so a row view must pass through newView
        // before it is bound.
        convertView.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, final UserAddressDto itemObject, final int position) {
        final ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.mIvAddress.setVisibility(View.GONE);

        viewHolder.mTvName.setText(String.format(mContext.getString(R.string.consignee), itemObject.getUserName()));
        viewHolder.mTvPhone.setText(itemObject.getUserPhone());
        // The receive_address format takes four arguments in this order: province, city, county
        // and the detail text.
        viewHolder.mTvAddress.setText(String.format(mContext.getString(R.string.receive_address),
                itemObject.getProvince(), itemObject.getCity(), itemObject.getCounty(), itemObject.getContent()));

        viewHolder.mRbDefault.setChecked(itemObject.getType() == 1);
        viewHolder.mRbDefault.setId(position);
        // Type 1 shows default_address and is recorded in lastCheck; any other type shows
        // set_default.
        if (itemObject.getType() == 1) {
            viewHolder.mRbDefault.setText(mContext.getString(R.string.default_address));
            lastCheck = position;
        } else {
            viewHolder.mRbDefault.setText(mContext.getString(R.string.set_default));
        }

        viewHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onDelete(itemObject.getId(), position);
                }
            }
        });
        viewHolder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onEdit(position);
                }
            }
        });

        viewHolder.mRbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 2 triggers the callback, so tapping the current default does nothing.
                // For example, if position 1 was last bound with type 1 and position 3 has type 2,
                // tapping position 3 calls onSetDefault(1, 3).
                if (mCallback != null && itemObject.getType() == 2) {
                    mCallback.onSetDefault(lastCheck, position);
                }
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.iv_address)
        ImageView mIvAddress;
        @BindView(R.id.tv_receiver_name)
        TextView mTvName;
        @BindView(R.id.tv_receiver_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_receiver_address)
        TextView mTvAddress;
        @BindView(R.id.rb_default)
        RadioButton mRbDefault;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickCallback {
        void onDelete(long id, int position);

        void onEdit(int position);

        void onSetDefault(int lastCheck, int currentPosition);
    }
}
