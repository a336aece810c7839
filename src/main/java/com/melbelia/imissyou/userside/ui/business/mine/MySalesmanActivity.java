/*
 * Lists the salesmen linked to the current user on one unpaged screen, with pull-to-refresh and
 * load-more both turned off. init sets up the list and asks the presenter for everything, and
 * showSalesList replaces the shared pinInfoDtos contents in place. Each row action (cancel, agree,
 * refuse, delete) opens a confirm dialog and, on yes, sends the row's id to the matching presenter
 * call. The presenter reports success through operation, which shows a toast for the type code and
 * reloads the full list.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.FuPinInfoDto;
import com.melbelia.imissyou.userside.presenter.business.mine.MySalesmanPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.MySalesmanAdapter;
import com.melbelia.imissyou.userside.view.business.mine.MySalesmanView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.Dp2PxUtil;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MySalesmanActivity extends MBaseActivity<MySalesmanPresenter> implements MySalesmanView {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    /**
     * Shared with the adapter; it is filled in place and never reassigned after init.
     */
    private List<FuPinInfoDto> pinInfoDtos;
    private MySalesmanAdapter salesmanAdapter;
    private HintDialog hintDialog;


    @Override
    protected int getViewId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The whole list comes back in one call, so neither gesture is needed.
        mRefLayout.setEnableRefresh(false);
        mRefLayout.setEnableLoadmore(false);
        setTitle("我的助农协销员");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(manager);
        mList.setHasFixedSize(true);
        mList.addItemDecoration(new RecycleViewDivider(
                mContext, Dp2PxUtil.dip2px(
                mContext, 2)));
        pinInfoDtos = new ArrayList<>();
        salesmanAdapter = new MySalesmanAdapter(mContext, pinInfoDtos);
        mList.setAdapter(salesmanAdapter);
        getData();
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    private void getData() {
        presenter.loadSalesManList();
    }

    @Override
    protected void initListener() {
        salesmanAdapter.setOnItemClickLinsten(new MySalesmanAdapter.onItemClickLinsten() {
            @Override
            public void cancel(int position) {
                // Each action builds a fresh dialog into the same hintDialog field, replacing any
                // earlier one; the row id is read only when the user confirms.
                hintDialog = new HintDialog(mContext, "提示", "是否取消\n与该助农协销员的关联？", new String[]{getString(R.string.no), getString(R.string.yes)});

                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.cancelRelation(pinInfoDtos.get(position).getId());
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }

            @Override
            public void agree(int position) {
                hintDialog = new HintDialog(mContext, "提示", "是否确认同意\n与该助农协销员的关联？", new String[]{getString(R.string.no), getString(R.string.yes)});

                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.agreeRelation(pinInfoDtos.get(position).getId());
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }

            @Override
            public void refuse(int position) {
                hintDialog = new HintDialog(mContext, "提示", "是否确认拒绝\n与该助农协销员的关联？", new String[]{getString(R.string.no), getString(R.string.yes)});

                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.refuseRelation(pinInfoDtos.get(position).getId());
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }

            @Override
            public void delete(int position) {
                hintDialog = new HintDialog(mContext, "提示", "是否确认删除\n与该助农协销员的邀请？", new String[]{getString(R.string.no), getString(R.string.yes)});

                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.deleteRelation(pinInfoDtos.get(position).getId());
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }
        });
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
    public void showErrorMessage(int code, String title, String content) {
     // A failure whose content equals this exact server message means the user has no salesmen, so
     // it is shown as the empty view instead of as an error.
     if(content.equals("找不到您的助农协销员")){
         showDataEmptyView();
         return;
     }
     showErrorMsg(title,content);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
      showToast("数据异常");
      showDataErrorView();
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
        showNetworkErrorView();
    }

    public static void open(MBaseActivity activity) {
       // No extras are passed, which is why onGetBundle has nothing to read.
       activity.startActivity(null,MySalesmanActivity.class);
    }

    @Override
    public void showSalesList(List<FuPinInfoDto> pinInfoDtos) {
       this.pinInfoDtos.clear();
       this.pinInfoDtos.addAll(pinInfoDtos);
       salesmanAdapter.notifyDataSetChanged();
       // Checked after the adapter is notified, so an empty reply still clears the old rows before
       // the empty view appears.
       if(this.pinInfoDtos.size()==0){
           showDataEmptyView();
       }
    }

    @Override
    public void operation(int type) {
       // The toast texts for codes 2 to 5 name the cancel, agree, refuse and delete outcomes; any
       // other code shows no toast but still reloads.
       switch (type){
           case 2:
               showToast("取消关联");
               break;
           case 3:
               showToast("同意关联");
               break;
           case 4:
               showToast("拒绝关联");
               break;
           case 5:
               showToast("已删除");
               break;
       }
       // Reloading after every result keeps the rows in step with the relation state on the
       // server.
       getData();
    }
}
