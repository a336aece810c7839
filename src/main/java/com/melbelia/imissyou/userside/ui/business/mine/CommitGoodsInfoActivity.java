/*
 * Collects a product name, a contact name and mobile number, a courier name and tracking number,
 * and one or more uploaded product pictures, then hands them to the presenter as an application.
 * Pictures come from the camera or the album through SelectPhotoDialog, and EasyPermissions gates
 * access with runtime permissions. The chosen media comes back in onActivityResult, is uploaded,
 * and the returned strings are appended to images, the list the grid adapter shows. openType
 * carries the dialog choice across the asynchronous permission request. The presenter reports back
 * through the view callbacks, and commitSuccess closes the screen with a result.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.presenter.business.mine.CommitGoodsInfoPresenter;
import com.melbelia.imissyou.userside.ui.business.home.adapter.PublicPicAdapter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.business.mine.CommitGoodsInfoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NGridView;
import com.norsarix.library.widget.SelectPhotoDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CommitGoodsInfoActivity extends MBaseActivity<CommitGoodsInfoPresenter> implements CommitGoodsInfoView, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    @BindView(R.id.et_goods)
    EditText mEtGoods;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_express)
    EditText mEtExpress;
    @BindView(R.id.et_express_number)
    EditText mEtExpressNumber;
    @BindView(R.id.gv_image)
    NGridView mGvImage;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_xieye)
    TextView mTvXieye;
    @BindView(R.id.btn_commit)
    BGButton mBtnCommit;
    private PublicPicAdapter imageAdapter;
    private SelectPhotoDialog mPhotoDialog;
    /**
     * 1 means camera and 2 means album. The dialog buttons set it before onPermission, and
     * onPermissionsGranted reads it again after the permission prompt returns.
     */
    private int openType;
    /**
     * Uploaded picture strings in upload order. This list is passed to imageAdapter in init, and
     * notifyDataSetChanged is called after it changes.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_commit_goods;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("提交信息");
        mPhotoDialog = new SelectPhotoDialog(mContext);
        imageAdapter = new PublicPicAdapter(mContext, images, 99999);
        mGvImage.setAdapter(imageAdapter);
    }

    /**
     * Starts this screen for a result with request code 1002 and no extras; commitSuccess later
     * ends it through finishResult.
     */
    public static void open(MBaseActivity activity) {
        activity.startForResult(null, 1002, CommitGoodsInfoActivity.class);
    }

    @Override
    protected void initListener() {
        mGvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the position one past the last picture opens the photo dialog;
                // taps on pictures already in the grid are ignored here.
                if (position == images.size()) {
                    mPhotoDialog.show();
                }
            }
        });
        mTvXieye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter fetches the agreement article and delivers it to loadXieYi.
                presenter.loadArticle();
            }
        });

        mPhotoDialog.setOnClickItem(new SelectPhotoDialog.onClickItem() {
            @Override
            public void onOneClick() {
                openType = 1;
                onPermission();
            }

            @Override
            public void onTwoClick() {
                openType = 2;
                onPermission();
            }
        });
        // Validation runs in a fixed order and stops at the first failure with a toast: product,
        // name, phone presence, phone format, courier, tracking number, pictures, then the
        // agreement checkbox.
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goods = mEtGoods.getText().toString();
                String name = mEtName.getText().toString();
                String phone = mEtPhone.getText().toString();
                String express = mEtExpress.getText().toString();
                String expressNumber = mEtExpressNumber.getText().toString();

                if (CheckUtil.isNull(goods)) {
                    showToast("请填写商品名称");
                    return;
                }
                if (CheckUtil.isNull(name)) {
                    showToast("请填写姓名");
                    return;
                }
                if (CheckUtil.isNull(phone)) {
                    showToast("请填写手机号码");
                    return;
                }
                if (!StringUtil.isMobile(phone)) {
                    showToast("请填写正确手机号码");
                    return;
                }
                if (CheckUtil.isNull(express)) {
                    showToast("请填写快递名称");
                    return;
                }
                if (CheckUtil.isNull(expressNumber)) {
                    showToast("请填写快递单号");
                    return;
                }
                // Joins the pictures with a trailing comma, so ["a","b"] becomes "a,b,", and the
                // submit call strips the final character to send "a,b". With no pictures imgs
                // stays empty. The substring below relies on the check that follows having
                // returned in that case, since it would otherwise get an end index of -1.
                String imgs = "";
                for (String img : images) {
                    imgs = imgs + img + ",";
                }
                if (CheckUtil.isNull(imgs)) {
                    showToast("请至少上传一张商品图片");
                    return;
                }
                if (!mCbAgree.isChecked()) {
                    showToast("请先同意《电子协议》");
                    return;
                }
                presenter.commitApply(goods, name, phone, express, expressNumber, imgs.substring(0, imgs.length() - 1));
            }
        });
    }

    /**
     * Opens the camera when openType is 1 and the album otherwise, both with request code 17. If
     * any of the three permissions is missing it asks for them instead, and the annotation makes
     * EasyPermissions call this method again once every one is granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void onPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (openType == 1) {
                PictureUtils.openCameraRectangle(mContext, 17);

            } else {
                PictureUtils.openAluamMore(mContext, 17, 9999);
            }
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    /**
     * Repeats the picker choice using the stored openType, because the user chose camera or album
     * before the prompt appeared. For REQUEST_CODE_PERMISSION_2 the annotated onPermission does
     * this once every permission is granted, so it is skipped here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode != REQUEST_CODE_PERMISSION_2) {
            if (openType == 1) {
                PictureUtils.openCameraRectangle(mContext, 17);

            } else {
                PictureUtils.openAluamMore(mContext, 17, 9999);

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, and only request code 17, used by both picker paths, is
        // handled.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 17) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            showLoading();
            // The loading indicator stays up until the upload reports complete or fail; on fail
            // images is left as it was.
            UpLoadImageUtils.upLoad(list, new UpLoadImageUtils.onCallBackList() {
                @Override
                public void complete(List<String> listImage) {
                    dismissLoading();
                    // Appends rather than replaces, so each pick adds to the pictures already
                    // uploaded.
                    images.addAll(listImage);
                    imageAdapter.notifyDataSetChanged();

                }

                @Override
                public void fail() {
                    dismissLoading();
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The system settings dialog is offered only when a permission is permanently denied; an
        // ordinary denial leaves the dialog choice unfulfilled.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch to onPermissionsGranted,
        // onPermissionsDenied and the annotated onPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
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
    public void showErrorMessage(int errorCode, String msg, String detail) {
        showErrorMsg(msg, detail);
    }

    @Override
    public void showConnenctError() {
        showToast("网络异常");
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
    }

    @Override
    public void commitSuccess() {
        // Ends the screen and reports a result to the caller that started it through open.
        finishResult();
    }

    @Override
    public void loadXieYi(ArticleDto articleDto) {
        // Shows the agreement article's title and content in WebViewActivity.
        WebViewActivity.open(mContext, -1, articleDto.getTitle(), articleDto.getContent(), -1, true);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }
}
