/*
 * Shows one loan application's details and its review status, and lets the user call customer
 * service or open the loan agreement. On init the presenter is asked for the loan detail, and its
 * answer arrives in showLoanDetail, which fills the text and image views and shows the one button
 * that matches the status. The right-hand title text opens a call dialog; confirming it places a
 * call to the number stored in Hawk under "service_phone", after EasyPermissions has obtained
 * CALL_PHONE with request code 10002. Tapping the agreement link asks the presenter for the
 * contract, which comes back through viewContract and opens in WebViewActivity. The other view
 * callbacks map the presenter's loading and error signals onto the base-activity helpers.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.LoanDto;
import com.melbelia.imissyou.userside.presenter.user.loan.LoanStatusPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.view.user.loan.LoanStatusView;
import com.melbelia.imissyou.userside.widget.CallPhoneDialog;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LoanStatusActivity extends MBaseActivity<LoanStatusPresenter> implements LoanStatusView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_ID)
    TextView mTvID;
    @BindView(R.id.iv_id_positive)
    ImageView mIvIdPositive;
    @BindView(R.id.iv_id_back)
    ImageView mIvIdBack;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.btn_examining)
    BGButton mBtnExamining;
    @BindView(R.id.btn_pass)
    BGButton mBtnPass;
    @BindView(R.id.btn_reject)
    BGButton mBtnReject;
    /**
     * Hidden at the start of each showLoanDetail call and shown only for status 3, where it
     * carries the rejection text.
     */
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    /**
     * A new dialog is built on every tap of the right title text, and this field keeps only the
     * most recent one.
     */
    private CallPhoneDialog callPhoneDialog;

    /**
     * Passes no bundle because the screen takes no arguments; the presenter loads the detail on
     * its own.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, LoanStatusActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_loan_status;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("申请");
        setRightText("联系客服");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setTextColor(Color.WHITE);
        // Starts the load; the data comes back in showLoanDetail, and progress and failures come
        // back through the show/dismiss and error callbacks below.
        presenter.getLoanDetail();
    }

    @Override
    protected void initListener() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets a prompt string and the Hawk value for "service_phone", or an
                // error-message string resource when no number has been stored, so in that case
                // the dialog shows the error text.
                callPhoneDialog = new CallPhoneDialog(mContext, getString(R.string.comfig_call_service_phone)
                        , Hawk.get("service_phone", mContext.getString(R.string.get_service_phone_error)));
                callPhoneDialog.setCallback(new CallPhoneDialog.Callback() {
                    @Override
                    public void callback() {
                          // Confirming starts the permission-checked call, and cancelling does
                          // nothing.
                          callphoneTask();
                    }

                    @Override
                    public void cancle() {

                    }
                });
                callPhoneDialog.show();
            }
        });
    }
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void callphoneTask() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // ACTION_CALL dials at once instead of opening the dialer, which is why CALL_PHONE is
            // needed; the tel: URI uses the same Hawk lookup and fallback as the dialog.
            Intent it = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+Hawk.get("service_phone", mContext.getString(R.string.get_service_phone_error))));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(it);
        } else {
            // When the permission is missing, the system request is shown with this rationale, and
            // the answer returns through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Intent it = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+Hawk.get("service_phone", mContext.getString(R.string.get_service_phone_error))));
        if (requestCode != REQUEST_CODE_PERMISSION_2) {
            startActivity(it);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The dialog that leads to app settings appears only when the user has denied permanently
        // ("don't ask again"); an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取拨打权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns any matching @AfterPermissionGranted method. Without this
        // line the request never finishes.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(R.id.tv_xieyi)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_xieyi) {
            // The contract comes back asynchronously through viewContract.
            presenter.getContract();
        }
    }

    @Override
    public void showLoanDetail(LoanDto loanDto) {
        mTvName.setText(loanDto.getName());
        mTvPhone.setText(loanDto.getPhone());
        mTvID.setText(loanDto.getCard());
        // Front and back ID images are loaded by GlideUtil into their image views, so they may
        // appear after the text does.
        GlideUtil.loadPicture(loanDto.getCardImgJust(), mIvIdPositive);
        GlideUtil.loadPicture(loanDto.getCardImgLose(), mIvIdBack);
        mTvMoney.setText(String.valueOf(loanDto.getMoney()));
        mTvType.setText(loanDto.getLoansTypeString());
        mTvTime.setText(DateUtil.parseToString(loanDto.getLoansDate()));
        // Resetting to hidden first means a later status 1 or 2 cannot leave an older rejection
        // reason on screen.
        tv_reason.setVisibility(View.GONE);
        // Status 1 shows the examining button, 2 the pass button, and 3 the reject button plus the
        // reason. Any other value changes none of the three buttons.
        if (loanDto.getStatus() == 1) {
            mBtnExamining.setVisibility(View.VISIBLE);
            mBtnPass.setVisibility(View.GONE);
            mBtnReject.setVisibility(View.GONE);
        } else if (loanDto.getStatus() == 2) {
            mBtnExamining.setVisibility(View.GONE);
            mBtnPass.setVisibility(View.VISIBLE);
            mBtnReject.setVisibility(View.GONE);
        } else if (loanDto.getStatus() == 3) {
            mBtnExamining.setVisibility(View.GONE);
            mBtnPass.setVisibility(View.GONE);
            mBtnReject.setVisibility(View.VISIBLE);
            tv_reason.setVisibility(View.VISIBLE);
            // The server's content is appended after a fixed "not approved:" prefix.
            tv_reason.setText("审核不通过：" + loanDto.getContent());
        }
    }

    @Override
    public void viewContract(LoanArticleDto loanDto) {
        // Passes the ec string and the getPact value to WebViewActivity, together with the fixed
        // -1, -1 and true arguments.
        WebViewActivity.open(mContext, -1, getString(R.string.ec), loanDto.getPact(), -1, true);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    /**
     * The numeric code is ignored; only the title and message reach the user.
     */
    @Override
    public void showErrorMessage(int code, String title, String error) {
        showErrorMsg(title, error);
    }

    /**
     * Connection errors and network errors use the same network error view and differ only in
     * their toast text.
     */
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
}
