/*
 * Displays one goods item: a photo banner, name, category, price, stock, grade, origin and
 * shipping place, detail images, the first evaluation returned and the supplier's profile. init
 * binds adapters to empty lists and then asks the presenter for evaluations, goods details and
 * supplier info. Each answer arrives through showEvaluateList, showGoodsDetails or
 * showSupplierInfo, which refill those same lists in place and notify the adapters. The launch
 * type picks which of two action panels is visible, and setGoodsStatus swaps the panels after a
 * put-up or take-down request. Tapped images open full-screen in PhotoviewActivity.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.business.mine.MyGoodsDetailsPresenter;
import com.melbelia.imissyou.userside.presenter.business.mine.MyGoodsDetailsView;
import com.melbelia.imissyou.userside.ui.auth.PhotoviewActivity;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.DetailsImageAdapter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ShowPicAdapter;
import com.melbelia.imissyou.userside.utils.GlideImageLoader;
import com.melbelia.imissyou.userside.widget.ObservableNestedScrollView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.NGridView;
import com.norsarix.library.widget.NListView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyGoodsDetailsActivity extends MBaseActivity<MyGoodsDetailsPresenter> implements MyGoodsDetailsView {
    private List<String> urls = new ArrayList<>();
    private HintDialog hintDialog;
    /**
     * Set only by showGoodsDetails and null until then, so the edit button hands null to the
     * editor if pressed earlier.
     */
    private GoodsDetailsDto detailsDto;
    /**
     * Copy of the last evaluation list. When it is empty, tapping the see-all text does nothing.
     */
    private List<GoodsEvaluateDto> evaluatelist = new ArrayList<>();
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.ll_already_laid)
    LinearLayout llAlreadyLaid;
    @BindView(R.id.ll_on_shelves)
    LinearLayout llOnShelves;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.scrollView)
    ObservableNestedScrollView scrollView;
    @BindView(R.id.iv_purchaser)
    CircleImageView ivPurchaser;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_purchaser)
    TextView tvPurchaser;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_status)
    BGButton tvStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zhuying)
    TextView tvZhuying;
    @BindView(R.id.iv_evaluate_portrait)
    CircleImageView ivEvaluatePortrait;
    @BindView(R.id.iv_evaluate_content)
    TextView ivEvaluateContent;
    @BindView(R.id.gv_comment_pic)
    NGridView mGvCommentPic;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaluateName)
    TextView tvEvaluateName;
    @BindView(R.id.tv_see_all_evaluate)
    TextView tvSeeAllEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;


    private int userId;
    private int supplierId;
    private int type;
    private int goodId;
    /**
     * Shared with DetailsImageAdapter, so it is refilled in place rather than replaced.
     */
    private List<String> detailsImage;
    /**
     * Shared with ShowPicAdapter and also handed to PhotoviewActivity, so a position in the grid
     * matches the same position in the viewer.
     */
    private ArrayList<String> mCommentImg;

    private ShowPicAdapter mShowPicAdapter;
    private DetailsImageAdapter adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Missing keys read as 0; open() writes all four.
        userId = bundle.getInt("userId");
        type = bundle.getInt("type");
        goodId = bundle.getInt("goodId");
        supplierId = bundle.getInt("supplierId");

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mygoods_details;
    }

    @Override
    protected boolean isSetDefaultFitSystemWindow() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        mBanner.setImageLoader(new GlideImageLoader());
        // Type 1 shows llOnShelves and any other value shows llAlreadyLaid. setGoodsStatus(0)
        // later produces the same layout as type 1.
        if (type == 1) {
            llOnShelves.setVisibility(View.VISIBLE);
            llAlreadyLaid.setVisibility(View.GONE);
        } else {
            llOnShelves.setVisibility(View.GONE);
            llAlreadyLaid.setVisibility(View.VISIBLE);
        }
        // Starts the scroll view at the top and keeps the detail list from taking focus, which
        // could otherwise scroll the page to it.
        scrollView.smoothScrollTo(0, 0);
        listView.setFocusable(false);
        urls = new ArrayList<>();
        detailsImage = new ArrayList<>();
        // The adapter is built around this list; showGoodsDetails clears and refills it and then
        // calls notifyDataSetChanged.
        adapter = new DetailsImageAdapter(mContext, detailsImage);

        listView.setAdapter(adapter);
        mCommentImg = new ArrayList<>();

        mShowPicAdapter = new ShowPicAdapter(mContext, mCommentImg);

        mGvCommentPic.setAdapter(mShowPicAdapter);

        mGvCommentPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Puts the live comment-image list in the bundle; the tapped position goes along
                // as a decimal string under posi.
                bundle.putStringArrayList("photourl", mCommentImg);
                bundle.putString("posi", position + "");
                startActivity(bundle, PhotoviewActivity.class);
            }
        });
        getZipData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getZipData() {
        // Each result comes back through its own show callback and fills only its own views.
        presenter.getEvaluateList(goodId, 1, 2);
        presenter.getGoodsDetails(goodId);
        presenter.getUserInfo(supplierId);
    }

    @Override
    protected void initListener() {
        scrollView.setScrollChangedListener(new ObservableNestedScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Three ranges of scrollY: zero or less gives alpha 0, above 200 gives 255. The
                // RGB part stays fixed at 180, 0, 0 and only alpha changes.
                if (scrollY <= 0) {
                    toolbar.setBackgroundColor(Color.argb(0, 180, 0, 0));
                } else if (scrollY > 0 && scrollY <= 200) {
                    // For scrollY 100: scale 0.5, alpha 127.5, cast to 127.
                    float scale = (float) scrollY / 200;
                    float alpha = (255 * scale);
                    // Fade the toolbar background in over the first 200px of scroll
                    toolbar.setBackgroundColor(Color.argb((int) alpha, 180, 0, 0));

                } else {
                    toolbar.setBackgroundColor(Color.argb(255, 180, 0, 0));
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies into an ArrayList because putStringArrayList needs one and detailsImage
                // is declared as a plain List.
                ArrayList list = new ArrayList();
                list.addAll(detailsImage);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("photourl", list);
                bundle.putString("posi", position + "");
                startActivity(bundle, PhotoviewActivity.class);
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
    public void showErrorMessage(int statusCode, String errorMsg, String url) {
        showErrorMsg(errorMsg, url);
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

    /**
     * goodsId drives the evaluation and details requests, supplierId drives the profile request,
     * type picks the action panel, and userId is only passed on to the editor.
     */
    public static void open(MBaseActivity mContext, int type, int goodsId, int supplierId, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("userId", userId);
        bundle.putInt("supplierId", supplierId);
        bundle.putInt("goodId", goodsId);
        mContext.startActivity(bundle, MyGoodsDetailsActivity.class);
    }

    @Override
    public void showEvaluateList(List<GoodsEvaluateDto> data) {
        // Keeps a copy for the see-all check, but only the first entry is drawn on screen.
        evaluatelist.clear();
        evaluatelist.addAll(data);
        if (data.size() > 0) {
            llEvaluate.setVisibility(View.VISIBLE);
            tvSeeAllEvaluate.setText("查看更多评价");
            GlideUtil.loadPicture(data.get(0).getAccount().getSocial().getAvatar(), ivEvaluatePortrait, R.mipmap.ic_me_head);
            tvEvaluateTime.setText(DateUtil.parseToyyyymmddhhmm(data.get(0).getCreateTime()));
            ivEvaluateContent.setText(data.get(0).getContent());
            tvEvaluateName.setText(data.get(0).getAccount().getSocial().getNickname());
            String imgs = data.get(0).getImgs();
            if (!TextUtils.isEmpty(imgs)) {
                // Images come as one comma-separated string; for example "a.jpg,b.jpg" gives two
                // grid entries, which are appended to mCommentImg.
                mCommentImg.addAll(Arrays.asList(imgs.split(",")));
                mShowPicAdapter.notifyDataSetChanged();
            } else {
                mGvCommentPic.setVisibility(View.GONE);
            }
        } else {
            // An empty list hides the evaluation block, and the see-all click then returns early.
            tvSeeAllEvaluate.setText("暂无更多评价");
            llEvaluate.setVisibility(View.GONE);

        }
    }

    @Override
    public void showGoodsDetails(GoodsDetailsDto data) {
        this.detailsDto = data;
        urls.clear();
        // The banner gets the refreshed url list and starts again.
        urls.addAll(data.getGoodsImgList());
        mBanner.setImages(urls);
        mBanner.start();
        tvName.setText(data.getName());
        // Category is matched by position. The index i whose entry in reminder_methods_values2
        // equals data.getCategory() selects the name at the same index of jujube_type, so the two
        // arrays must stay parallel. For example, if the value array holds 3 at index 2, category
        // 3 shows the third name. When nothing matches, the text is left unchanged.
        for (int i = 0; i < getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
            if (getResources().getIntArray(R.array.reminder_methods_values2)[i] == data.getCategory()) {
                String s = getResources().getStringArray(R.array.jujube_type)[i];
                tvCategory.setText("品类 : " + s);
            }
        }

        // The price string is parsed to a double, formatted by to2Decimal and followed by the unit
        // string.
        tvPrice.setText(StringUtil.to2Decimal(StringUtil.toDouble(data.getPrice())) + mContext.getString(R.string.danwei));

        tvStock.setText("库存 : " + data.getStock() + getString(R.string.jin));
        // Levels 0 to 3 each select a grade string; any other value leaves tvLevel as it was.
        if (data.getLevel() == 0) {
            tvLevel.setText(mContext.getString(R.string.level) + " : " + mContext.getString(R.string.Super));
        } else if (data.getLevel() == 1) {
            tvLevel.setText(mContext.getString(R.string.level) + " : " + mContext.getString(R.string.class_a));
        } else if (data.getLevel() == 2) {
            tvLevel.setText(mContext.getString(R.string.level) + " : " + mContext.getString(R.string.class_b));
        } else if (data.getLevel() == 3) {
            tvLevel.setText(mContext.getString(R.string.level) + " : " + mContext.getString(R.string.etc));
        }
        tvOrigin.setText(getString(R.string.country_of_origin) + " : " + data.getOriginFullName());
        tvPlace.setText(getString(R.string.consignment_place) + " : " + data.getDeliverFullName());
        tvDetails.setText(data.getGoodsDetails());
        // Refills in place the list the adapter was built with, then tells the adapter to redraw.
        detailsImage.clear();
        detailsImage.addAll(data.getGoodsDetailImgList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSupplierInfo(UserInfoDto data) {
        GlideUtil.loadPicture(data.getAvatar(), ivPurchaser, R.mipmap.ic_me_head);
        tvPurchaser.setText(data.getNickname());

        // Status 1 shows the certified label; any other value shows the not-certified one.
        tvStatus.setText(data.getStatus() == 1 ? getString(R.string.enterprise_certification) : getString(R.string.enterprise_no_certification));
        tvPhone.setText(data.getPhone());

        tvAddress.setText(data.getArea());
        tvZhuying.setText("主营 : " + data.getMainBusiness());

    }

    @Override
    public void setGoodsStatus(int status) {

        // Status 0 shows llOnShelves, as init does for type 1, and any other value shows
        // llAlreadyLaid. Each branch also shows its own success toast.
        if (status == 0) {
            llOnShelves.setVisibility(View.VISIBLE);
            llAlreadyLaid.setVisibility(View.GONE);
            mContext.showToast(getString(R.string.uo_goods_success));
        } else {
            llOnShelves.setVisibility(View.GONE);
            llAlreadyLaid.setVisibility(View.VISIBLE);
            mContext.showToast(getString(R.string.down_goods_success));
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_laid_up, R.id.tv_see_all_evaluate, R.id.btn_edit,R.id.btn_shelves_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_edit:
                ReleaseOrEditGoodsActivity.open(mContext, detailsDto, userId);
                break;
            case R.id.tv_see_all_evaluate:
                // Nothing opens when no evaluations were loaded.
                if (evaluatelist.size() == 0) {
                    return;
                }
                AllEvaluateActivity.open(mContext, goodId);
                break;
            case R.id.btn_laid_up:
                // Each tap builds a fresh dialog that replaces the field. Confirming asks the
                // presenter to change this goods id with status 0; cancelling does nothing.
                hintDialog = new HintDialog(mContext, "提示", getString(R.string.do_you_have_this_item_on_board), new String[]{getString(R.string.no), getString(R.string.yes)});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.upOrdownGoods(goodId, 0);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
                break;

            case R.id.btn_shelves_down:
                // Same flow as above, but confirming sends status 1.
                hintDialog = new HintDialog(mContext, "提示", getString(R.string.do_you_take_the_goods_off), new String[]{getString(R.string.no), getString(R.string.yes)});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.upOrdownGoods(goodId, 1);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
                break;
        }
    }

}
