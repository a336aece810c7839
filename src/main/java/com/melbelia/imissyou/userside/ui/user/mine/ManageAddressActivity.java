/*
 * Lists the user's saved addresses and lets them add, edit, delete or mark one as default. Each
 * action goes through the presenter, which reports back through showAddress, deleteAddress or
 * setDefault. Adding and editing open AddOrEditAddressActivity for a result, and a RESULT_OK
 * return reloads the whole list. mAddressList is shared with the adapter, so each callback edits
 * it and then calls notifyDataSetChanged, and a separate no-data layout takes the list's place
 * when it has no entries.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.presenter.user.mine.ManageAddressPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.AddOrEditAddressActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ManageAddressAdapter;
import com.melbelia.imissyou.userside.view.user.mine.ManageAddressView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageAddressActivity extends MBaseActivity<ManageAddressPresenter> implements ManageAddressView {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    /**
     * The add and edit paths share this request code, so onActivityResult handles both the same
     * way.
     */
    private static final int REQUEST_ADDRESS = 1;
    private List<UserAddressDto> mAddressList;
    private ManageAddressAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.manage_address));
        // Creates the adapter that initListener attaches its callbacks to.
        initListView();
        presenter.getUserAddress();
    }

    private void initListView() {
        mAddressList = new ArrayList<>();
        mAdapter = new ManageAddressAdapter(mContext, mAddressList);
        mListView.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_add_address)
    public void onNewAddress() {
        // Passes 17 and REQUEST_ADDRESS. The edit path passes 18, the same request code and the
        // chosen address.
        AddOrEditAddressActivity.open(mContext, 17, REQUEST_ADDRESS);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnClickCallback(new ManageAddressAdapter.OnClickCallback() {
            @Override
            public void onDelete(long addressId, int position) {
                // The position travels with the request so deleteAddress can remove the same row
                // when the presenter reports back.
                presenter.deleteUserAddress(addressId, position);
            }

            @Override
            public void onEdit(int position) {
                AddOrEditAddressActivity.open(mContext, 18, REQUEST_ADDRESS, mAddressList.get(position));
            }

            @Override
            public void onSetDefault(int lastCheck, int position) {
                // lastCheck and position are both sent so setDefault can update both rows after
                // the server call.
                UserAddressDto addressDto = mAddressList.get(position);
                presenter.setDefaultUserAddress(addressDto.getId(), lastCheck, position);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_manage_address;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    public static void open(MBaseActivity mContext) {
        mContext.startActivity(null, ManageAddressActivity.class);
    }

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int code, String title, String error) {
        showErrorMsg(title, error);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }

    @Override
    public void showAddress(List<UserAddressDto> userAddressDtos) {
        // An empty result swaps the list for the no-data layout. A non-empty one replaces
        // mAddressList wholesale and shows the list again.
        if (userAddressDtos.size() < 1) {
            mListView.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mAddressList.clear();
            mAddressList.addAll(userAddressDtos);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteAddress(int position) {
        // position is the index sent with deleteUserAddress. Removing the last row switches to the
        // no-data layout.
        mAddressList.remove(position);
        mAdapter.notifyDataSetChanged();
        if (mAddressList.size() < 1) {
            mListView.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setDefault(Map<String, Integer> map) {
        // The map carries the two indices sent with setDefaultUserAddress. The row at lastCheck
        // gets type 2 and the row at position gets type 1, so lastCheck 0 and position 2 move type
        // 1 from row 0 to row 2.
        int lastCheck = map.get("lastCheck");
        if (mAddressList.get(lastCheck) != null) {
            mAddressList.get(lastCheck).setType(2);
        }
        UserAddressDto userAddressDto2 = mAddressList.get(map.get("position"));
        userAddressDto2.setType(1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add/edit screen triggers a reload. Any other result leaves the
        // list as it is.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            presenter.getUserAddress();
        }
    }
}
