/*
 * Lets a user rate and review an order by showing its first goods item, collecting three star
 * ratings, a text comment, an anonymity choice and up to three uploaded pictures, and sending them
 * through the presenter. The order number arrives via open() and the bundle, and init asks the
 * presenter for the order. showOrderInfo then stores the order id and a comma-joined goods id list
 * that publishComment reads, so publishing depends on that callback having run first. Picture
 * picking is gated by storage and camera permissions. Picked files are uploaded before their
 * returned paths are added to mCommentPics, the list that backs the grid adapter.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mine.PublishCommentPresenter;
import com.melbelia.imissyou.userside.ui.business.home.adapter.PublicPicAdapter;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.user.mine.PublishCommentView;
import com.luck.picture.lib.PictureSelector;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PublishCommentActivity extends MBaseActivity<PublishCommentPresenter> implements PublishCommentView, EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the picture picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_COMMENT_IMAGE = 1000;
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_goods_origin)
    TextView mTvGoodsOrigin;
    @BindView(R.id.star_description)
    RatingBar mStarDescription;
    @BindView(R.id.star_service)
    RatingBar mStarService;
    @BindView(R.id.star_express)
    RatingBar mStarExpress;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.gv_comment_pic)
    NGridView mGvCommentPic;
    @BindView(R.id.cb_niming)
    CheckBox mCbNiming;

    /**
     * Order number read from the bundle. It is shown in the header and passed on to the comment
     * detail screen.
     */
    private String orderSn;
    private List<OrderDto.OrderGoodsBean> mGoodsList;
    /**
     * Server-side order id, which stays 0 until showOrderInfo runs.
     */
    private long id;
    /**
     * Paths returned by the upload. The same list instance is given to the adapter, so any change
     * here must be followed by notifyDataSetChanged.
     */
    private List<String> mCommentPics;
    private PublicPicAdapter mAdapter;
    /**
     * Goods ids of every item in the order, joined with commas, e.g. "5,9".
     */
    private String goodsIds;

    /**
     * The bundle key "orderSn" must match the key read in onGetBundle.
     */
    public static void open(MBaseActivity activity, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        activity.startActivity(bundle, PublishCommentActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("评价页面");
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));  //订单号

        mGoodsList = new ArrayList<>();
        mCommentPics = new ArrayList<>();

        // The adapter shares mCommentPics. Its limit of 3 matches the "3 - size" remaining-count
        // passed to the picker.
        mAdapter = new PublicPicAdapter(mContext, mCommentPics, 3);
        mGvCommentPic.setAdapter(mAdapter);

        // Asynchronous; the result arrives in showOrderInfo.
        presenter.getOrder(orderSn);

    }

    @Override
    protected void initListener() {
        mAdapter.setCallBack(new PublicPicAdapter.DeleteCallBack() {
            @Override
            public void onDeleteListener(int position) {
                // Removing from the shared list also removes the picture from the grid once the
                // adapter is notified.
                mCommentPics.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        mGvCommentPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the cell right after the last picture (the add cell) opens the picker;
                // tapping an existing picture does nothing. With one picture, position 1 is that
                // cell.
                if (position == mCommentPics.size()) {
                    requestPermissionsMain();
                }
            }
        });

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
    public void showErrorMessage(int errorCode, String errorMsg, String errorDetail) {
        showErrorMsg(errorMsg, errorDetail);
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
    public void showOrderInfo(OrderDto orderDto) {
        id = orderDto.getId();
        mGoodsList.clear();
        // Replaces rather than appends, so a repeated load does not duplicate goods.
        mGoodsList.addAll(orderDto.getOrderGoods());

        // The header shows only the first goods item, so the order is expected to contain at least
        // one.
        GlideUtil.loadPicture(mGoodsList.get(0).getGoodsImg(), mIvGoods);
        mTvGoodsName.setText(mGoodsList.get(0).getGoodsName());
        mTvGoodsPrice.setText(String.format(getString(R.string.money_with_unit), mGoodsList.get(0).getGoodsPrice()));
        mTvGoodsNum.setText(String.format(getString(R.string.num_with_unit), mGoodsList.get(0).getNumber()));
        mTvGoodsOrigin.setVisibility(View.GONE);

        // Joins all goods ids, e.g. ids 5 and 9 give "5,9"; with no trailing comma after the last
        // id.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mGoodsList.size(); i++) {
            builder.append(mGoodsList.get(i).getGoodsId());
            if (i != mGoodsList.size() - 1) {
                builder.append(",");
            }
        }
        goodsIds = builder.toString();
    }

    @Override
    public void publishSuccess() {
        showToast("评价成功");
        // Opens the comment detail screen for this order before this screen closes.
        CommentDetailActivity.open(mContext,id,orderSn);

        // Closes the waiting-for-comment list and posts a string event so subscribers reload their
        // order lists.
        AppManager.get().finishActivity(WaitCommentActivity.class);
        EventBus.getDefault().post("refreshOrderList");
        finish();
    }

    @OnClick(R.id.btn_publish)
    public void onViewClicked() {
        publishComment();
    }

    private void publishComment() {
        String comment = mEtComment.getText().toString();
        // The server expects 1 for anonymous and 2 for named.
        int anonymous = mCbNiming.isChecked() ? 1 : 2;
        String pics = "";

        // Joins the uploaded paths with commas; with no pictures the string stays "".
        if (mCommentPics != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mCommentPics.size(); i++) {
                builder.append(mCommentPics.get(i));
                if (i != mCommentPics.size() - 1) {
                    builder.append(",");
                }
            }
            pics = builder.toString();
        }

        // Ratings are truncated to whole stars, e.g. 4.5 becomes 4.
        int descriptionScore = (int) mStarDescription.getRating();
        int serviceScore = (int) mStarService.getRating();
        int expressScore = (int) mStarExpress.getRating();

        presenter.publishComment(mContext, id, goodsIds, comment, anonymous, pics, descriptionScore, serviceScore, expressScore);

    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void requestPermissionsMain() {
        String[] perms = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Lets the picker choose only the remaining slots, e.g. one picture already added
            // allows two more.
            PictureUtils.openAluamMore(this, REQUEST_CODE_CHOOSE_COMMENT_IMAGE, 3 - mCommentPics.size());
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // For this request code, EasyPermissions also invokes the @AfterPermissionGranted method
        // once all permissions are granted. Returning here keeps the picker from opening twice.
        if (requestCode == REQUEST_CODE_PERMISSION_2) {
            return;
        }
        // Reached only for other request codes.
        PictureUtils.openAluamMore(this, REQUEST_CODE_CHOOSE_COMMENT_IMAGE, 3 - mCommentPics.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog. An ordinary denial does
        // nothing, so the user can tap the add cell again.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the pictures unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_COMMENT_IMAGE:
                showLoading();
                // Uploads the picked files first, and only the paths returned on success are
                // added. On failure the loading indicator is dismissed and the list stays as it
                // was.
                UpLoadImageUtils.upLoad(PictureSelector.obtainMultipleResult(data), new UpLoadImageUtils.onCallBackList() {
                    @Override
                    public void complete(List<String> imgPaths) {
                        dismissLoading();
                        mCommentPics.addAll(imgPaths);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail() {
                        dismissLoading();
                    }
                });

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch to onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
