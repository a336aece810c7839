/*
 * A dialog anchored to the bottom of the screen that lists a user's saved delivery addresses and
 * hands the tapped one back through a callback. The constructor sets the layout, binds the views
 * with ButterKnife and creates the adapter over an internal list. Callers then fill that list
 * through setAddressList and register a callback with setOnClickCallBack. Tapping a row reports
 * the item and closes the dialog, and the add button opens the address editor and also closes the
 * dialog. onStart stretches the window to the full screen width.
 */
package com.melbelia.imissyou.userside.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.ui.user.mall.AddOrEditAddressActivity;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.adapter.MBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 */
public class ChooseAddressDialog extends Dialog {

    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    private MBaseActivity activity;

    private AddressAdapter mAdapter;
    private List<UserAddressDto> mAddressList;
    private onClickCallBack mOnClickCallBack;

    private static final int REQUEST_ADDRESS = 1001;

    public ChooseAddressDialog(Context context) {
        super(context, R.style.Dialog);

        // The context must be an MBaseActivity, because any other Context makes this cast throw
        // ClassCastException. The activity is later used to launch the address editor and to read
        // string resources.
        activity = (MBaseActivity) context;

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_choose_address);
        // Binding must happen before initListView, which dereferences mListView.
        ButterKnife.bind(this);
        initListView();
    }

    private void initListView() {
        // The adapter keeps this same list instance, so later updates clear and refill it in place
        // instead of replacing it.
        mAddressList = new ArrayList<>();
        mAdapter = new AddressAdapter(activity, mAddressList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnClickCallBack != null) {
                    // position indexes mAddressList, the same list that the adapter renders.
                    mOnClickCallBack.onClick(mAddressList.get(position));
                }
                // The dialog closes whether or not a callback has been set.
                dismiss();
            }
        });
    }

    public void setAddressList(List<UserAddressDto> list) {
        // A null list throws NullPointerException here. An empty list switches the dialog to the
        // no-data view and does not touch the adapter.
        if (list.size() < 1) {
            mListView.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mAddressList.clear();
            mAddressList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnClickCallBack(onClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
    }

    @OnClick({R.id.btn_close, R.id.btn_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_add_address:
                // 跳转到添加收货地址界面
                AddOrEditAddressActivity.open(activity, 17, REQUEST_ADDRESS);
                // Closes the dialog right after launching the address editor, so nothing here
                // refreshes the shown list.
                dismiss();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        Window window = getWindow();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the full display width in pixels, while the height keeps whatever the
        // window attributes already hold.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * An inner, non-static class, so holderView can read the enclosing dialog's activity to format
     * the consignee string.
     */
    public class AddressAdapter extends MBaseAdapter<UserAddressDto> {

        AddressAdapter(Context c, List<UserAddressDto> list) {
            super(c, list, R.layout.item_receiver_info);
        }

        @Override
        protected void newView(View convertView, int position) {
            // Runs once for each newly created row view. The holder is stored as the tag so that
            // holderView can fetch it when the row is reused.
            convertView.setTag(new ViewHolder(convertView));
        }

        @Override
        protected void holderView(View view, UserAddressDto item, int position) {
            ViewHolder holder = (ViewHolder) view.getTag();

            // R.string.consignee is used as a format pattern with the user name as its only
            // argument.
            holder.mTvName.setText(String.format(activity.getString(R.string.consignee), item.getUserName()));
            holder.mTvPhone.setText(item.getUserPhone());

            // The parts are concatenated with no separators. For example, province "A", city "B",
            // county "C" and content "D 12" give "ABCD 12", and a null part would appear as
            // "null".
            String receiver_address = item.getProvince() + item.getCity() + item.getCounty() + item.getContent();
            holder.mTvAddress.setText(receiver_address);
            holder.mTvAddress.setTextColor(Color.parseColor("#6A6A6A"));
            // The row's image is hidden for every address in this dialog.
            holder.mIvAddress.setVisibility(View.GONE);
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

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Receives the tapped address. It is invoked before the dialog dismisses itself.
     */
    public interface onClickCallBack {
        void onClick(UserAddressDto item);
    }
}
