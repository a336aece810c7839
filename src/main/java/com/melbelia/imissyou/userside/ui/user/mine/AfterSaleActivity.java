/*
 * Screen where the user files an after-sale request for one goods line of an order. open packs the
 * order number, id, goods and order type into a Bundle; onGetBundle unpacks them before init shows
 * the goods and sets up a grid of up to three pictures. Radio groups record the after-sale and
 * refund types, and tapping past the last picture asks for permissions and opens the picker.
 * Picked images are uploaded and the returned paths added to mImgList. Applying sends everything
 * to the presenter; on success the status screen opens and this one finishes.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mine.AfterSalePresenter;
import com.melbelia.imissyou.userside.ui.business.home.adapter.PublicPicAdapter;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.user.mine.AfterSaleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

//申请售后
public class AfterSaleActivity extends MBaseActivity<AfterSalePresenter> implements AfterSaleView, EasyPermissions.PermissionCallbacks {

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
    @BindView(R.id.radioGroup1)
    RadioGroup mRadioGroup1;
    @BindView(R.id.radioGroup2)
    RadioGroup mRadioGroup2;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.gv_pic)
    NGridView mGvPic;

    /**
     * Request code for the picture picker result handled in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 1000;
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    private String orderSn;
    /**
     * Passed as-is to presenter.applyAfterSale together with orderGoodsId.
     */
    private long id;
    private OrderDto.OrderGoodsBean mGoods;
    /**
     * Copied from mGoods in onGetBundle; it identifies the goods line both in the request and for
     * the status screen.
     */
    private long orderGoodsId;
    private int saleAfterType = -1;//-1:未选择 1：仅退款 2：退货
    private int refundType = -1;//-1:未选择 1：退定金 2：退尾款 3：退全款
    /**
     * Paths returned by the image upload, in the order they were added. Its size also caps further
     * picking: 3 minus size.
     */
    private List<String> mImgList;
    private PublicPicAdapter mPicAdapter;
    /**
     * Order type passed in by open; the value 2 shows the refund-type group, and the type is also
     * sent with the request.
     */
    private int orderSnType;

    /**
     * The Bundle keys used here must match those read in onGetBundle, and goods travels as a
     * Serializable.
     */
    public static void open(MBaseActivity activity, String orderSn, long id, OrderDto.OrderGoodsBean goods, int orderSnType){
        Bundle bundle = new Bundle();
        bundle.putString("orderSn",orderSn);
        bundle.putLong("id",id);
        bundle.putSerializable("goods",goods);
        bundle.putInt("orderSnType",orderSnType);
        activity.startActivity(bundle,AfterSaleActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
        id = bundle.getLong("id");
        mGoods = (OrderDto.OrderGoodsBean) bundle.getSerializable("goods");
        // mGoods is dereferenced directly, so callers of open must always supply goods.
        orderGoodsId = mGoods.getId();
        orderSnType = bundle.getInt("orderSnType");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("申请售后");
        //订单类型为2时才显示退款方式选项
        if(orderSnType == 2){
            mRadioGroup2.setVisibility(View.VISIBLE);
        }
        mTvOrderNo.setText(String.format(getString(R.string.order_number),orderSn));

        showGoodsInfo();

        // The delete callback and the upload callback both change mImgList and then call
        // notifyDataSetChanged on the adapter built from it. The 3 given to the adapter matches
        // the three-picture cap used when opening the picker.
        mImgList = new ArrayList<>();
        mPicAdapter = new PublicPicAdapter(mContext,mImgList,3);
        mPicAdapter.setCallBack(new PublicPicAdapter.DeleteCallBack() {
            @Override
            public void onDeleteListener(int index) {
                // index comes from the adapter's delete callback and is removed from mImgList
                // directly.
                mImgList.remove(index);
                mPicAdapter.notifyDataSetChanged();
            }
        });
        mGvPic.setAdapter(mPicAdapter);
    }

    private void showGoodsInfo(){
        GlideUtil.loadPicture(mGoods.getGoodsImg(),mIvGoods);
        mTvGoodsName.setText(mGoods.getGoodsName());
        mTvGoodsPrice.setText(String.format(getString(R.string.money_with_unit),mGoods.getGoodsPrice()));
        mTvGoodsNum.setText(String.format(getString(R.string.num_with_unit),mGoods.getNumber()));
        // The origin line is always hidden on this screen.
        mTvGoodsOrigin.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        // Any checked id other than the two listed leaves saleAfterType unchanged, so it stays -1
        // until the user picks one.
        mRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_refund:
                        saleAfterType = 1;
                        break;
                    case R.id.rb_return_all:
                        saleAfterType = 2;
                        break;
                }
            }
        });
        // Maps the three refund buttons to 1, 2 and 3; if the user never picks one, refundType
        // stays -1 and is sent that way.
        mRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_earnest:
                        refundType = 1;
                        break;
                    case R.id.rb_balance:
                        refundType = 2;
                        break;
                    case R.id.rb_all:
                        refundType = 3;
                        break;
                }
            }
        });
        mGvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Only a tap at index mImgList.size(), the cell right after the last picture, opens
               // the picker. For example, with 2 pictures only position 2 does; taps on the
               // pictures themselves are ignored here.
               if(position == mImgList.size()){
                   requestPermissionMain();
               }
            }
        });
    }

    /**
     * EasyPermissions reruns this method once every permission for REQUEST_CODE_PERMISSION_2 is
     * granted. So the same method both asks for the permissions and, once they are held, opens the
     * picker.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void requestPermissionMain(){
        String[] permis = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if(EasyPermissions.hasPermissions(mContext, permis)){
            // Limits the selection to the free slots: with 1 picture already added, up to 2 more
            // can be picked.
            PictureUtils.openAluamMore(this,REQUEST_CODE_CHOOSE_IMAGE, 3 - mImgList.size());
        } else {
            // The answer comes back through onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(this,"申请获取相关权限",REQUEST_CODE_PERMISSION_2,permis);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // For this request code the picker is opened by requestPermissionMain, which
        // EasyPermissions calls after the grant; opening it here as well would open it twice.
        if (requestCode == REQUEST_CODE_PERMISSION_2) {
            return;
        }
        // Other request codes open the picker with the remaining slots, 3 minus the pictures
        // already added.
        int num = 3 - mImgList.size();
        PictureUtils.openAluamMore(this,REQUEST_CODE_CHOOSE_IMAGE, num);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when some permission is permanently denied; an ordinary
        // denial does nothing.
        if(EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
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
        // A cancelled or failed pick leaves the list unchanged.
        if(resultCode != RESULT_OK){
            return;
        }
        //获取图库数据
        if(requestCode == REQUEST_CODE_CHOOSE_IMAGE){
            // The loading view stays up until the upload reports complete or fail, and both
            // branches dismiss it.
            showProLoading();
            List<LocalMedia> mSelectedList = PictureSelector.obtainMultipleResult(data);
            UpLoadImageUtils.upLoad(mSelectedList, new UpLoadImageUtils.onCallBackList() {
                @Override
                public void complete(List<String> paths) {
                    dismissLoading();
                    // Adds the paths handed back by the upload rather than the picked local media,
                    // so mImgList holds what applyAfterSale sends.
                    mImgList.addAll(paths);
                    mPicAdapter.notifyDataSetChanged();
                }

                @Override
                public void fail() {
                    // On failure nothing is added to mImgList.
                    dismissLoading();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the annotated method on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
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
    public void showErrorMessage(int code, String msg, String result) {
        showErrorMsg(msg,result);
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
    protected int getViewId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * The binding class attaches this to btn_apply through a debouncing click listener.
     */
    @OnClick(R.id.btn_apply)
    public void onViewClicked() {
        applyAfterSale();
    }

    private void applyAfterSale(){
        // The reason is sent exactly as typed, even if it is empty.
        String reason = mEtReason.getText().toString();
        StringBuilder sb = new StringBuilder();
        // Joins the picture paths with commas and adds none after the last. For example, [a, b, c]
        // gives a,b,c, one path gives just that path, and no pictures give an empty string.
        for (int i = 0; i < mImgList.size(); i++) {
            sb.append(mImgList.get(i));
            if(i != mImgList.size() - 1){
                sb.append(",");
            }
        }
        String imgs = sb.toString();
        // saleAfterType and refundType go out as they stand, so -1 is sent for any choice the user
        // left unset.
        presenter.applyAfterSale(mContext,id,saleAfterType,refundType,orderSnType,
                reason,imgs,orderGoodsId);
    }

    @Override
    public void applySuccess() {
        // Opens the status screen for the same order and goods line, then finishes, so going back
        // does not return to the filled-in form.
        AfterSaleStatusActivity.open(mContext,orderSn,orderGoodsId,mGoods);
        finish();
    }
}
