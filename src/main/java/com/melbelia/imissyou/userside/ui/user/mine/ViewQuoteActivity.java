/*
 * Shows the paged list of supplier quotes for one purchase, named by the purchaseId extra. Pages
 * come from the presenter, with num as the current page and 20 items per page. Pull-to-refresh
 * resets to page 1, load-more advances the page, and showList replaces or appends the results.
 * Each item can dial its contact phone once CALL_PHONE is granted through EasyPermissions, or open
 * a chat when the user is logged in. Failed requests step num back so the next load-more retries
 * the same page.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OfferDto;
import com.melbelia.imissyou.userside.presenter.user.mine.ViewQuotePresenter;
import com.melbelia.imissyou.userside.ui.auth.LoginActivity;
import com.melbelia.imissyou.userside.ui.business.message.IMChatActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ViewQuoteAdapter;
import com.melbelia.imissyou.userside.view.user.mine.ViewQuoteView;
import com.melbelia.imissyou.userside.widget.CallPhoneDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.LogUtil;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ViewQuoteActivity extends MBaseActivity<ViewQuotePresenter> implements ViewQuoteView, EasyPermissions.PermissionCallbacks {

    /**
     * Passes purchaseId in the bundle under "purchaseId", which onGetBundle reads back into the
     * field.
     */
    public static void open(MBaseActivity activity,int purchaseId){
        Bundle bundle = new Bundle();
        bundle.putInt("purchaseId",purchaseId);
        activity.startActivity(bundle,ViewQuoteActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle mBundle) {
        purchaseId = mBundle.getInt("purchaseId");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_view_quote;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @BindView(R.id.ref_layout)
    CoustomRefreshView ref_layout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private List<OfferDto> quoteList; //获取供应商报价列表
    private ViewQuoteAdapter adapter;
    private int purchaseId;
    /**
     * One-based number of the last requested page; showList compares it to 1 to decide between
     * replacing and appending.
     */
    private int num = 1;
    private int size = 20;
    private CallPhoneDialog callPhoneDialog;
    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.view_quote);
        quoteList = new ArrayList<>();
        adapter = new ViewQuoteAdapter(mContext,quoteList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);

        // Requests the first page; the results arrive in showList, failures in the error
        // callbacks.
        presenter.getofferList(purchaseId,num,size);
    }

    @Override
    protected void initListener() {

        ref_layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                num = 1;
                presenter.getofferList(purchaseId,num,size);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, the error callbacks
                // decrement it again, e.g. 3 back to 2, so the next load-more asks for page 3
                // again.
                num += 1;
                presenter.getofferList(purchaseId,num,size);
            }
        });

        adapter.setOnItemClickLinsten(new ViewQuoteAdapter.onItemClickLinsten() {
            @Override
            public void onClickPhone(int position) {
                // When CheckUtil.isNull reports the contact phone missing, a toast is shown
                // instead of the call dialog.
                if (CheckUtil.isNull(quoteList.get(position).getContactPhone())){
                    showToast("无手机号码可拨打");
                    return;
                }
                callPhoneDialog = new CallPhoneDialog(mContext, "是否拨打供应商电话", quoteList.get(position).getContactPhone());

                callPhoneDialog.setCallback(new CallPhoneDialog.Callback() {
                    @Override
                    public void callback() {
                        // Confirming reads the phone from quoteList again at the same position
                        // before dialing.
                        callphoneTask(quoteList.get(position).getContactPhone());
                    }

                    @Override
                    public void cancle() {

                    }
                });
                callPhoneDialog.show();
            }

            @Override
            public void onClickMessage(int position) {

                // The "is_login" flag defaults to false, so a user with no stored flag goes to the
                // login screen instead of the chat.
                if (!Hawk.get("is_login",false)) {
                    startActivity(null, LoginActivity.class);
                    return;
                }

                IMChatActivity.open(mContext,"","客服","");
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
    public void showErrorMessage(int code, String message, String error) {
        // Every error callback undoes a load-more increment, never going below page 1, and stops
        // the refresh or load-more animation so the layout is not left spinning.
        if (num > 1) num -= 1;
        showErrorMsg(message,error);
        ref_layout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        if (num > 1) num -= 1;
        showToast("连接服务器异常");
        ref_layout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        if (num > 1) num -= 1;
        showToast("数据异常");
        ref_layout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        if (num > 1) num -= 1;
        showToast("网络异常");
        ref_layout.finishRefreshLoadingMore();
    }

    private static final int RC_CALL_PERM = 123; //打电话申请权限

    /**
     * Number saved by callphoneTask so the annotated rerun after a grant can dial it without the
     * list position.
     */
    private String pendingPhoneNumber;

    /**
     * EasyPermissions calls this once CALL_PHONE is granted for RC_CALL_PERM, retrying with
     * pendingPhoneNumber.
     */
    @AfterPermissionGranted(RC_CALL_PERM)
    private void callphoneAfterPermission() {
        callphoneTask(pendingPhoneNumber);
    }

    /**
     * Saves the number first, then either dials it with ACTION_CALL, which places the call
     * directly, or requests CALL_PHONE; a grant leads back here through callphoneAfterPermission.
     * An exception while starting the call is only printed.
     */
    private void callphoneTask(String phoneNumber) {
        pendingPhoneNumber = phoneNumber;
        if (hasphonePermission()) {
            //phone call
            try {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                // Checks the same permission a second time through the platform API and returns
                // without dialing if it is missing.
                if (ActivityCompat.checkSelfPermission(ViewQuoteActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EasyPermissions.requestPermissions(this, "需要获取拨打功能权限", RC_CALL_PERM, Manifest.permission.CALL_PHONE);
        }
    }

    private boolean hasphonePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; dialing after a grant is done by callphoneAfterPermission.
        LogUtil.d("JIA", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        /**
         * 若是在权限弹窗中，用户勾选了'NEVER ASK AGAIN.'或者'不在提示'，且拒绝权限。
         * 这时候，需要跳转到设置界面去，让用户手动开启。
         */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to EasyPermissions drives the granted and denied callbacks and the
        // annotated rerun of callphoneAfterPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //将结果转发给Easypermission
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showList(List<OfferDto> mList) {
        ref_layout.finishRefreshLoadingMore();
        if (num == 1){
            quoteList.clear();
        }

        if (mList != null){
            quoteList.addAll(mList);
            adapter.notifyDataSetChanged();
        }

        if (quoteList != null && quoteList.size() == 0){
            showDataEmptyView();
        }else {
            showContent();
        }
    }
}
