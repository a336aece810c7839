/*
 * Activity form that publishes a new goods listing, or edits an existing one when a
 * GoodsDetailsDto arrives in the launch bundle. Text fields, option and address pickers, and two
 * image grids (master and detail) fill the activity's fields. Picked images are uploaded first,
 * and the returned strings go into two lists that the grid adapters share. Tapping the right title
 * button joins each list into a comma-separated string, and saveOrEditGoods then parses and
 * validates the inputs. It calls one of four presenter methods, chosen by edit or new mode and by
 * whether a nonzero userId or the stored supplierId is sent; the presenter's success callbacks
 * broadcast "update_goods_list" and finish.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.presenter.business.mine.ReleaseOrEditGoodsPresenter;
import com.melbelia.imissyou.userside.ui.business.home.adapter.PublicPicAdapter;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.business.mine.ReleaseOrEditGoodsView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReleaseOrEditGoodsActivity extends MBaseActivity<ReleaseOrEditGoodsPresenter> implements ReleaseOrEditGoodsView, EasyPermissions.PermissionCallbacks  {

    /**
     * Request codes passed to the album picker; onActivityResult switches on them to decide which
     * image list receives the uploaded results.
     */
    private final static int REQUEST_CODE_CHOOSE_QRCODE_MASTER_IMAGE = 555;
    private final static int REQUEST_CODE_CHOOSE_DETAIL_IMAGE = 666;
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    @BindView(R.id.tv_consignment_place)
    TextView tvConsignmentPlace;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_goodsname)
    EditText etGoodsname;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.et_stock)
    EditText etStock;
    @BindView(R.id.et_instructions)
    EditText etInstructions;
    @BindView(R.id.details_goods_gridview)
    NGridView detailsGoodsGridview;
    @BindView(R.id.master_goods_gridview)
    NGridView masterGoodsGridview;
    /**
     * The same list instances are handed to the adapters in init, so each change here must be
     * followed by notifyDataSetChanged for the grid to show it.
     */
    private List<String> detailsimagePath;
    private List<String> masterimagePath;
    private PublicPicAdapter detailspicAdapter;
    private PublicPicAdapter masterpicAdapter;
    //买家一级品种
    private Integer category=-1;
    //货物等级
    private Integer level=-1;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.et_insurance)
    EditText etInsurance;
    private GoodsDetailsDto detailsDto;
    private String goodname;
    private double price;
    private Long stock;
    /**
     * Set only by the address pickers or, in edit mode, from the dto; saveOrEditGoods checks both
     * before it submits.
     */
    private String originAreaId,deliverAreaId;
    private Integer supplierId;
    private String goodsDetails;
    /**
     * Rebuilt on every submit with a trailing comma after each entry; updateGoods and saveGoods
     * cut that last character off.
     */
    private String goodsImgList = "";
    private String goodsDetailImgList = "";
    private double freight;
    private double insurance;
    @BindView(R.id.tv_masterNum)
    TextView tvMasterNum;
    @BindView(R.id.tv_detailsNum)
    TextView tvDetailsNum;
    @BindView(R.id.tv_country_of_origin)
    TextView tvCountryOfOrigin;

    /**
     * Comes from Bundle.getInt, which gives 0 when the key is absent; 0 selects the supplier calls
     * that send supplierId, and any other value selects the helper calls that send this id.
     */
    private Integer userId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        detailsDto=(GoodsDetailsDto) bundle.getSerializable("details");
        userId = bundle.getInt("userId");
    }

    @Override
    protected void init(Bundle bundle) {
        // Falls back to -1 when Hawk has nothing stored under "supplierId".
        supplierId= Hawk.get("supplierId", -1);
        mTvRight.setVisibility(View.VISIBLE);
        // A null dto means create mode and a non-null dto means edit mode; the same test picks
        // updateGoods or saveGoods on submit.
        if(detailsDto==null){
            mTvTitle.setText("发布商品");
            setRightText("确认发布");
        }else {
            mTvTitle.setText("编辑商品");
            setRightText("保存");
        }
        detailsimagePath = new ArrayList<>();
        masterimagePath = new ArrayList<>();
        detailspicAdapter = new PublicPicAdapter(mContext, detailsimagePath, 5);
        masterpicAdapter = new PublicPicAdapter(mContext, masterimagePath, 5);
        detailsGoodsGridview.setAdapter(detailspicAdapter);
        masterGoodsGridview.setAdapter(masterpicAdapter);

        if(detailsDto!=null){

            etGoodsname.setText(detailsDto.getName());
            // Finds the category label by index: both arrays must list entries in the same order,
            // so if value index 2 equals the dto category, jujube_type[2] is shown. When no value
            // matches, the label stays unchanged.
            for (int i = 0; i <getResources().getIntArray(R.array.reminder_methods_values2).length ; i++) {
                if (getResources().getIntArray(R.array.reminder_methods_values2)[i]==detailsDto.getCategory()){
                    tvCategory.setText(getResources().getStringArray(R.array.jujube_type)[i]);
                }
            }
            // Levels 0 to 3 map to the four labels in the same order the level picker offers them,
            // so a stored level equals a picker position; any other value leaves the label blank.
            if(detailsDto.getLevel()==0){
                tvLevel.setText(mContext.getString(R.string.Super));
            }else if(detailsDto.getLevel()==1){
                tvLevel.setText(mContext.getString(R.string.class_a));
            }else if(detailsDto.getLevel()==2){
                tvLevel.setText(mContext.getString(R.string.class_b));
            }else if(detailsDto.getLevel()==3){
                tvLevel.setText(mContext.getString(R.string.etc));
            }
            tvCountryOfOrigin.setText(detailsDto.getOriginFullName());
            tvConsignmentPlace.setText(detailsDto.getDeliverFullName());
            tvPrice.setText(String.valueOf(detailsDto.getPrice()));
            etStock.setText(String.valueOf(detailsDto.getStock()));
            etInstructions.setText(detailsDto.getGoodsDetails());
            etFreight.setText(String.valueOf(detailsDto.getFreight()));
            etInsurance.setText(String.valueOf(detailsDto.getInsurance()));

            // Fills the adapter-shared lists with the dto's images so that existing pictures show,
            // can be deleted, and count toward the five-image counters.
            detailsimagePath.clear();
            detailsimagePath.addAll(detailsDto.getGoodsDetailImgList());
            masterimagePath.clear();
            masterimagePath.addAll(detailsDto.getGoodsImgList());
            masterpicAdapter.notifyDataSetChanged();
            tvDetailsNum.setText(detailsimagePath.size()+"/5");
            tvMasterNum.setText(masterimagePath.size()+"/5");

            // Seeds the fields the submit path does not re-read from the form (category, level and
            // both area ids), so an edit keeps the dto values unless a picker changes them.
            goodname=detailsDto.getName();
            price=detailsDto.getPrice();
            category=detailsDto.getCategory();
            level=detailsDto.getLevel();
            stock=detailsDto.getStock();
            freight=detailsDto.getFreight();
            insurance=detailsDto.getInsurance();
            originAreaId=detailsDto.getOriginAreaId()+"";
            deliverAreaId=detailsDto.getDeliverAreaId()+"";
            goodsDetails=detailsDto.getGoodsDetails();
        }

    }

    @Override
    protected void initListener() {
        // Removes the image at the tapped position from the shared list, then refreshes the grid
        // and the "n/5" counter so they stay in step.
        detailspicAdapter.setCallBack(new PublicPicAdapter.DeleteCallBack() {
            @Override
            public void onDeleteListener(int position) {
                detailsimagePath.remove(position);
                detailspicAdapter.notifyDataSetChanged();
                tvDetailsNum.setText(detailsimagePath.size() + "/5");
            }
        });
        masterpicAdapter.setCallBack(new PublicPicAdapter.DeleteCallBack() {
            @Override
            public void onDeleteListener(int position) {
                masterimagePath.remove(position);
                masterpicAdapter.notifyDataSetChanged();
                tvMasterNum.setText(masterimagePath.size() + "/5");
            }
        });


        detailsGoodsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap one past the last image opens the album; with 3 images that is
                // position 3, and taps on existing images do nothing here.
                if (position == detailsimagePath.size()) {
                    requestPermissionsMain(detailsimagePath.size(), REQUEST_CODE_CHOOSE_DETAIL_IMAGE);
                }
            }
        });

        masterGoodsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == masterimagePath.size()) {
                    requestPermissionsMain(masterimagePath.size(), REQUEST_CODE_CHOOSE_QRCODE_MASTER_IMAGE);
                }
            }
        });

        // Both strings are reset before the loops so that repeated taps do not keep appending;
        // ["a","b"] becomes "a,b,".
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsImgList = "";
                goodsDetailImgList = "";
                for (String str:masterimagePath) {
                    goodsImgList = goodsImgList+str+",";
                }
                for (String str:detailsimagePath) {
                    goodsDetailImgList = goodsDetailImgList+str+",";
                }
                saveOrEditGoods();
            }
        });

    }

    /**
     * Reads the form into the fields and stops at the first failing check with that check's toast.
     * A blank numeric field is parsed as "0", while text that is not a number aborts the whole
     * submit with one toast.
     */
    private void saveOrEditGoods() {
        goodname=etGoodsname.getText().toString();
        try {
            price= Double.parseDouble(CheckUtil.isNull(tvPrice.getText().toString())?"0":tvPrice.getText().toString());
            stock= Long.parseLong(CheckUtil.isNull(etStock.getText().toString())?"0":etStock.getText().toString());
            freight= Double.parseDouble(CheckUtil.isNull(etFreight.getText().toString())?"0":etFreight.getText().toString());
            insurance= Double.parseDouble(CheckUtil.isNull(etInsurance.getText().toString())?"0":etInsurance.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入正确的数字");
            return;
        }
        goodsDetails=etInstructions.getText().toString();
        // An empty joined string means the list has no images; rejecting it here also keeps the
        // later substring(0, length - 1) from being called on an empty string, which would throw.
        if(CheckUtil.isNull(goodsImgList)){
            showToast(R.string.please_upload_good_image);
            return;
        }
        if(CheckUtil.isNull(goodsDetailImgList)){
            showToast(R.string.please_upload_details_image);
            return;

        }
        if(CheckUtil.isNull(goodname)){
            showToast(R.string.please_enter_good_name);
            return;
        }
        // An exact comparison: a blank or "0.00" price is rejected, while negative values pass;
        // freight and insurance may stay 0.
        if(price==0){
            showToast(R.string.please_choose_price);
            return;
        }
        // A blank stock field parses to 0 and is rejected here.
        if(stock==0){
            showToast(R.string.please_enter_stock);
            return;
        }
        if(CheckUtil.isNull(originAreaId)){
            showToast(R.string.please_choose_country_of_origin);
            return;
        }
        if(CheckUtil.isNull(deliverAreaId)){
            showToast(R.string.please_choose_consignment_place);
            return;
        }
        if(category==-1){
            showToast(R.string.please_select_buyer_variety);
            return;
        }
        if(level==-1){
            showToast(R.string.please_select_specification);
            return;
        }

        // The loading indicator is shown before the presenter call; dimissProLoading is the view
        // method that hides it again.
        showProLoading();
        if (detailsDto!=null) {
            updateGoods();
        } else {
            saveGoods();
        }
    }

    /**
     * Sends the dto id with the form values; a nonzero userId uses the helper variant, otherwise
     * supplierId is sent. Each image string loses its trailing comma, so "a,b," becomes "a,b".
     */
    private void updateGoods() {
        if(userId!=0){
            presenter.helperupdategoods(detailsDto.getId(),goodname,category,level,price,stock,originAreaId,deliverAreaId,userId,goodsDetails,goodsImgList.substring(0,goodsImgList.length()-1),goodsDetailImgList.substring(0,goodsDetailImgList.length()-1),freight,insurance);
        }else {
            presenter.updategoods(detailsDto.getId(),goodname,category,level,price,stock,originAreaId,deliverAreaId,supplierId,goodsDetails,goodsImgList.substring(0,goodsImgList.length()-1),goodsDetailImgList.substring(0,goodsDetailImgList.length()-1),freight,insurance);
        }
    }

    /**
     * Same routing as updateGoods but with no id, which creates a new listing.
     */
    private void saveGoods() {
        if(userId!=0){
            presenter.savehelpergoods(goodname,category,level,price,stock,originAreaId,deliverAreaId,userId,goodsDetails,goodsImgList.substring(0,goodsImgList.length()-1),goodsDetailImgList.substring(0,goodsDetailImgList.length()-1),freight,insurance);
        }else {
            presenter.savegoods(goodname,category,level,price,stock,originAreaId,deliverAreaId,supplierId,goodsDetails,goodsImgList.substring(0,goodsImgList.length()-1),goodsDetailImgList.substring(0,goodsDetailImgList.length()-1),freight,insurance);
        }
    }

    /**
     * Hold which grid asked and how many images it already has, because the annotated
     * openAlbumWithPermissions takes no arguments and may be re-invoked later by EasyPermissions.
     */
    private int pendingSize;
    private int pendingRequestCode;

    private void requestPermissionsMain(int size ,int requestCode) {
        pendingSize = size;
        pendingRequestCode = requestCode;
        openAlbumWithPermissions();
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void openAlbumWithPermissions() {

        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Limits the selection to the free slots: with 3 images already present, 5 - 3 allows
            // 2 more.
            PictureUtils.openAluamMore(this,pendingRequestCode,5-pendingSize);
        } else {
            // Asks for the missing permissions; when they are all granted, the annotation re-runs
            // this method with the pending values saved earlier.
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the system settings dialog; an ordinary denial just leaves
        // the album closed.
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
        // Forwarding the result is what lets EasyPermissions fire the grant and deny callbacks and
        // the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * Hooks called by the presenter through the view interface; they map onto the base activity's
     * loading dialog.
     */
    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_release_or_edit_goods;
    }


    /**
     * The error code is ignored; only the message and the flag are passed on.
     */
    @Override
    public void showErrorMessage(int error_code, String msg,String flag) {
        showErrorMsg(msg,flag);
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
    }

    @OnClick({R.id.ll_choose_cate, R.id.ll_choose_consignment_place, R.id.ll_choose_country_of_origin, R.id.ll_choose_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_cate:
                //选择品种
                PickerUtils.getInstance().pickerOption(mContext, "请选择品类", getResources().getStringArray(R.array.jujube_type), new PickerUtils.onCallBackOptions() {
                    @Override
                    public void onOptionPicked(int position, String optionText) {
                        tvCategory.setText(optionText);
                        // Stores the numeric value at the same index in reminder_methods_values2,
                        // not the picker position, matching the lookup init does in edit mode.
                        category = getResources().getIntArray(R.array.reminder_methods_values2)[position];
                    }
                });
                break;
            case R.id.ll_choose_consignment_place:
                //发货地
                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // A county named "-" is treated as having no county level, so the city's
                        // area id and a two-part label are used; otherwise the county's id and a
                        // three-part label.
                        if (county.getName().equals("-")) {
                            tvConsignmentPlace.setText(province.getName() + city.getName());
                            deliverAreaId = city.getAreaId();
                        } else {
                            tvConsignmentPlace.setText(province.getName() + city.getName() + county.getName());
                            deliverAreaId = county.getAreaId();
                        }
                    }
                });

                break;
            case R.id.ll_choose_country_of_origin:
                //原产地
                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Same rule as the consignment place, but it writes the origin label and
                        // originAreaId.
                        if (county.getName().equals("-")) {
                            tvCountryOfOrigin.setText(province.getName() + city.getName());
                            originAreaId = city.getAreaId();
                        } else {
                            tvCountryOfOrigin.setText(province.getName() + city.getName() + county.getName());
                            originAreaId = county.getAreaId();
                        }
                    }
                });
                break;
            case R.id.ll_choose_level:
                //货物等级

                PickerUtils.getInstance().pickerOption(mContext, "请选择等级", new String[]{getString(R.string.Super), getString(R.string.class_a), getString(R.string.class_b), getString(R.string.etc)}, new PickerUtils.onCallBackOptions() {
                    @Override
                    public void onOptionPicked(int position, String optionText) {
                        tvLevel.setText(optionText);
                        // Stores the position directly (0 to 3), which is the order init uses to
                        // turn a stored level back into a label.
                        level = position;
                    }
                });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, and the lists stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case REQUEST_CODE_CHOOSE_QRCODE_MASTER_IMAGE:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    showLoading();
                    // The upload runs before the list changes: only the strings returned in
                    // complete are added, and on fail the loading dialog closes and nothing is
                    // added.
                    UpLoadImageUtils.upLoad(selectList, new UpLoadImageUtils.onCallBackList() {
                        @Override
                        public void complete(List<String> picList) {
                            dismissLoading();
                            masterimagePath.addAll(picList);
                            masterpicAdapter.notifyDataSetChanged();
                            tvMasterNum.setText(masterimagePath.size() + "/5");
                        }

                        @Override
                        public void fail() {
                            dismissLoading();
                        }
                    });

                    break;
                case REQUEST_CODE_CHOOSE_DETAIL_IMAGE:
                    // 图片选择结果回调
                    List<LocalMedia> selectListm = PictureSelector.obtainMultipleResult(data);
                    showLoading();
                    UpLoadImageUtils.upLoad(selectListm, new UpLoadImageUtils.onCallBackList() {
                        @Override
                        public void complete(List<String> picList) {
                            dismissLoading();
                            detailsimagePath.addAll(picList);
                            detailspicAdapter.notifyDataSetChanged();
                            tvDetailsNum.setText(detailsimagePath.size() + "/5");
                        }

                        @Override
                        public void fail() {
                            dismissLoading();
                        }
                    });

                    break;
            }

        }
    }

    /**
     * Pass a null dto to create a listing and 0 as userId to submit under the stored supplierId.
     */
    public static void open(MBaseActivity mActivity, GoodsDetailsDto detailsDto, int userId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("details",detailsDto);
        bundle.putInt("userId",userId);
        mActivity.startActivity(bundle, ReleaseOrEditGoodsActivity.class);
    }


    /**
     * The "update_goods_list" broadcast lets any registered receiver refresh its goods list before
     * this screen closes through finishResult.
     */
    @Override
    public void updateSuccess() {
        showToast("修改成功");
        Intent intent=new Intent();
        intent.setAction("update_goods_list");
        sendBroadcast(intent);
        finishResult();

    }

    @Override
    public void savaSuccess() {
        showToast("发布成功,请耐心等待审核");
        Intent intent=new Intent();
        intent.setAction("update_goods_list");
        sendBroadcast(intent);
        finishResult();
    }
}
