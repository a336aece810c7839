/*
 * Lists the user's assisted-farmer records. init wires an adapter to the list field and asks the
 * presenter to load; showListData then replaces the contents and switches between the list and an
 * empty-state layout. Tapping a row opens the editing screen only when that record's acceptStatus
 * is 2; otherwise a toast says the other side has not yet accepted. The add button opens the add
 * screen, and a RESULT_OK arriving with request code 1001 triggers a reload.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.HelperDto;
import com.melbelia.imissyou.userside.presenter.business.mine.PovertyAlleviationPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.PovertyAlleviationAdapter;
import com.melbelia.imissyou.userside.view.business.mine.PovertyAlleviationView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

public class PovertyAlleviationActivity extends MBaseActivity<PovertyAlleviationPresenter> implements PovertyAlleviationView {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btn_add)
    BGButton btnAdd;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private PovertyAlleviationAdapter adapter;
    /**
     * Shared with the adapter, so showListData clears and refills it in place instead of assigning
     * a new list.
     */
    private List<HelperDto> list;

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_poverty_alleviation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的助农对象");
        list = new ArrayList<>();
        adapter = new PovertyAlleviationAdapter(mContext, list);
        listview.setAdapter(adapter);
        getData();
    }

    private void getData() {
        presenter.loadData();
    }

    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes list directly, which holds because the adapter is
                // built over this same list and no header rows are added here.
                if(list.get(position).getAcceptStatus()==2){
                    UpdataPovertyDataActivity.open(mContext,list.get(position).getId());
                }else {
                    showToast("对方还没同意您成为他的助农协销员");
                }

            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPovertyActvity.open(mContext);
            }
        });
    }


    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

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
    public void showErrorMessage(int statusCode, String message, String url) {
            showErrorMsg(message,url);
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
                showToast("网络异常");
            showNetworkErrorView();
    }

    /**
     * Starts this screen with no extras bundle.
     */
    public static void open(MBaseActivity activity){
        activity.startActivity(null,PovertyAlleviationActivity.class);
    }

    @Override
    public void showListData(List<HelperDto> data) {
        // Full replace: each load delivers the whole set, so earlier rows are dropped first.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
        // Visibility is toggled directly on the list and ll_empty rather than through the status
        // view; an empty response hides the list and shows ll_empty.
        if(list.size()==0){
            listview.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }else {
            listview.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the list unchanged.
        if(resultCode != Activity.RESULT_OK)return;
        switch (requestCode){
            // 1001 is the only request code that reloads; any other code returning RESULT_OK is
            // ignored.
            case 1001:
                getData();
                break;
        }
    }
}
