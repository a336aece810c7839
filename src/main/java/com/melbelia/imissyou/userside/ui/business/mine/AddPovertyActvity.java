/*
 * Lets the user search for accounts by the typed text, shows the matches as a checkable list, and
 * submits the checked entries as one comma-separated id string. Searches and submissions go
 * through the presenter, which calls back showHelperList with results or addSuccess after a
 * submission. The list held here is the same one the adapter draws, so it is changed in place and
 * the adapter is then notified. A successful submission closes the screen with a result for the
 * caller that opened it through open.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.melbelia.imissyou.userside.presenter.business.mine.AddPovertyPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.AddPovertyAadapter;
import com.melbelia.imissyou.userside.view.business.mine.AddPovertyView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加助农对象
 */
public class AddPovertyActvity extends MBaseActivity<AddPovertyPresenter> implements AddPovertyView {
    private List<SupplierByNameDto> manlist;
    private AddPovertyAadapter addPovertyAadapter;
    @BindView(R.id.et_accout)
    EditText etAccout;
    @BindView(R.id.bg_search)
    BGButton bgSearch;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btn_add)
    BGButton btnAdd;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("添加助农对象");
        // The adapter keeps this list reference, so later updates must change its contents rather
        // than replace the list object.
        manlist = new ArrayList<>();
        addPovertyAadapter = new AddPovertyAadapter(mContext, manlist);
        listview.setAdapter(addPovertyAadapter);
    }

    @Override
    protected void initListener() {
        bgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = etAccout.getText().toString();
                if (CheckUtil.isNull(account)) {
                    showToast("请输入搜索的账号");
                    return;
                }
              getData(account);
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the id of every checked row followed by a comma, e.g. checked ids 3 and
                // 7 give "3,7,"; ids stays empty when nothing is checked.
                String ids = "";
                for (SupplierByNameDto s : manlist) {
                    if (s.isChecked()) {
                        ids = ids + s.getId() + ",";
                    }
                }
                if (CheckUtil.isNull(ids)) {
                    showToast("请选择关联对象");
                    return;
                }else {
                    // Drops the trailing comma, turning "3,7," into "3,7" before it goes to the
                    // presenter.
                    ids=ids.substring(0,ids.length()-1);
                    addHelper(ids);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row flips its checked flag, and the redraw shows the new state.
                manlist.get(position).setChecked(!manlist.get(position).isChecked());
                addPovertyAadapter.notifyDataSetChanged();
            }
        });
    }

    private void addHelper(String ids) {
        presenter.addHelper(ids);
    }

    private void getData(String account) {
        presenter.searchHelper(account);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_poverty;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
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
    public void showErrorMessage(int code, String url, String errorMsg) {
        showErrorMsg(url, errorMsg);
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
     * Started for a result with request code 1001, which finishResult answers after a successful
     * submission.
     */
    public static void open(MBaseActivity activity) {
        activity.startForResult(null,1001, AddPovertyActvity.class);
    }

    @Override
    public void showHelperList(List<SupplierByNameDto> data) {
        // Each search replaces the previous results, which also discards any checks made on them.
        manlist.clear();
        manlist.addAll(data);
        addPovertyAadapter.notifyDataSetChanged();
        // An empty result hides the list and shows the tv_none view instead.
        if(manlist.size()==0){
            listview.setVisibility(View.GONE);
            tvNone.setVisibility(View.VISIBLE);
        }else{
            listview.setVisibility(View.VISIBLE);
            tvNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void addSuccess() {
        showToast("关联申请已提交，等待对方同意");
        finishResult();
    }
}
