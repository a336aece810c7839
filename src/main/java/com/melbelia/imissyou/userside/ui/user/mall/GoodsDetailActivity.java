/*
 * Shows the detail page of one goods item. `init` creates empty lists, binds them to the grid and
 * list adapters, then asks the presenter for a page-view record, the goods detail, the first
 * evaluation and recommended goods, all keyed by the `goodsId` read from the launch bundle. The
 * presenter answers through the `GoodsDetailView` callbacks, which fill the banner, texts,
 * supplier block, comment block and grids. Callbacks also set `isFav`, `mStockNum`, `supplierId`,
 * `supplier`, `supplierName` and `goods`, which `onViewClicked` later reads for favoriting,
 * quantity limits, buying, adding to cart and chat.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.bean.GuessLoveDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.eventbus.RedPointEvent;
import com.melbelia.imissyou.userside.presenter.user.mall.GoodsDetailPresenter;
import com.melbelia.imissyou.userside.ui.auth.PhotoviewActivity;
import com.melbelia.imissyou.userside.ui.business.message.IMChatActivity;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.DetailsImageAdapter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.GuessLoveAdapter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ShowPicAdapter;
import com.melbelia.imissyou.userside.utils.GlideImageLoader;
import com.melbelia.imissyou.userside.utils.MyImageGetter;
import com.melbelia.imissyou.userside.view.user.mall.GoodsDetailView;
import com.melbelia.imissyou.userside.widget.ShareDialog;
import com.melbelia.imissyou.userside.widget.UpdateNumberDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NGridView;
import com.norsarix.library.widget.NListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends MBaseActivity<GoodsDetailPresenter> implements GoodsDetailView {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_goods_level)
    TextView mTvGoodsLevel;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_stock)
    TextView mTvGoodsStock;
    @BindView(R.id.tv_goods_type)
    TextView mTvGoodsType;
    @BindView(R.id.tv_goods_address)
    TextView mTvGoodsAddress;
    @BindView(R.id.tv_platform)
    TextView mTvPlatform;
    @BindView(R.id.tv_provider_name)
    TextView mTvProviderName;
    @BindView(R.id.tv_provider_renzhen)
    BGButton mTvProviderRenzhen;
    @BindView(R.id.tv_provider_phone)
    TextView mTvProviderPhone;
    @BindView(R.id.tv_provider_address)
    TextView mTvProviderAddress;
    @BindView(R.id.tv_provider_sale)
    TextView mTvProviderSale;
    @BindView(R.id.tv_comment_title)
    TextView mTvCommentTitle;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.tv_comment_time)
    TextView mTvCommentTime;
    @BindView(R.id.listView)
    NListView mListView;
    @BindView(R.id.iv_provider_avatar)
    CircleImageView mIvProviderAvatar;
    @BindView(R.id.iv_comment_avatar)
    CircleImageView mIvCommentAvatar;
    @BindView(R.id.rl_provider)
    RelativeLayout mRlProvider;
    @BindView(R.id.btn_see_more)
    BGButton mBtnViewMore;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.tv_comment)
    TextView mTvCommentContent;
    @BindView(R.id.star)
    RatingBar mRbCommentStar;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.tv_choose_num)
    TextView mTvChooseNum;
    @BindView(R.id.gv_comment_pic)
    NGridView mGvCommentPic;
    @BindView(R.id.gv_guess_love)
    NGridView mGvGuessLove;
    @BindView(R.id.tv_details)
    TextView mTvDetails;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;

    /**
     * Favorite flag, 0 or 1, as sent by the server or set by the `isFav` callback; `onViewClicked`
     * adds the favorite on 0, cancels it on 1, and does nothing for any other value.
     */
    private int isFav = 0;
    /**
     * Set once in `onGetBundle` and passed to every presenter request and to the screens opened
     * from here.
     */
    private int goodsId;
    private List<String> mImages;
    private ShareDialog mShareDialog;
    /**
     * Backing list of `mDetailsImageAdapter`; `showGoodsDetail` clears and refills it, and the
     * item click copies it for the photo viewer.
     */
    private List<String> mDetailImages;
    /**
     * Stays 0 until `showGoodsDetail`; 0 selects the platform label instead of the provider block
     * and routes the ask button to the customer-service channel.
     */
    private int supplierId;
    /**
     * Null until `showSupplierInfo` runs, so an order confirmed before that, or for a platform
     * item, receives null here.
     */
    private String supplierName;
    /**
     * Backing list of `mGuessAdapter`; each `showGuessLove` call appends at most three entries.
     */
    private List<GuessLoveDto> mGuessList;
    private GuessLoveAdapter mGuessAdapter;
    private ShowPicAdapter mShowPicAdapter;
    private UpdateNumberDialog mNumberDialog;
    private DetailsImageAdapter mDetailsImageAdapter;
    /**
     * Backing list of `mShowPicAdapter`, filled from the first evaluation's comma-separated image
     * string and handed to the photo viewer as is.
     */
    private ArrayList<String> mCommentImg;
    /**
     * Zero until `showGoodsDetail` sets it, so buying or adding to cart before the detail arrives
     * fails the stock check for any quantity of 1 or more.
     */
    private long mStockNum;
    /**
     * Selected quantity; it starts at 1 and the reduce button never takes it below 1.
     */
    private int chooseNum = 1;
    private UserInfoDto supplier;
    private GoodsDetailsDto goods;

    @Override
    protected int getViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // `Bundle.getInt` yields 0 when the key is absent, so the page would then request goods id
        // 0.
        goodsId = bundle.getInt("goodsId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Starts the page at its top rather than at any child that took focus.
        mScrollView.smoothScrollTo(0, 0);

        // Lists are created before their adapters because each adapter keeps the same list
        // instance; later callbacks mutate these lists and then notify the adapter.
        mImages = new ArrayList<>();

        initBanner();

        mCommentImg = new ArrayList<>();
        mShowPicAdapter = new ShowPicAdapter(mContext, mCommentImg);
        mGvCommentPic.setAdapter(mShowPicAdapter);

        mGuessList = new ArrayList<>();
        mGuessAdapter = new GuessLoveAdapter(mContext, mGuessList);
        mGvGuessLove.setAdapter(mGuessAdapter);

        mDetailImages = new ArrayList<>();
        mDetailsImageAdapter = new DetailsImageAdapter(mContext, mDetailImages);
        mListView.setAdapter(mDetailsImageAdapter);
        // Keeps the detail image list from taking focus inside the scroll view.
        mListView.setFocusable(false);

        // Shows the starting quantity of 1 before any stock is known.
        mTvChooseNum.setText(String.valueOf(chooseNum));

        mShareDialog = new ShareDialog(mContext);

        // Runs last so that all adapters and the share dialog exist before any presenter callback
        // can touch them.
        getData();

    }

    private void initBanner() {
        mBanner.setImageLoader(new GlideImageLoader());
    }

    /**
     * Four independent requests; nothing orders their replies, and `showEvaluateInfo` displays
     * only the first entry of whatever evaluation list comes back.
     */
    private void getData() {
        presenter.addPageView(goodsId);
        presenter.getGoodsDetail(goodsId);
        presenter.getEvaluateList(goodsId, 1, 1);
        presenter.guessLoveGoods();
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the detail images into a fresh `ArrayList` for the bundle; the tapped
                // position is passed as a string under "posi".
                ArrayList<String> mList = new ArrayList<>();
                mList.addAll(mDetailImages);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("photourl", mList);
                bundle.putString("posi", position + "");
                startActivity(bundle, PhotoviewActivity.class);
            }
        });

        mShareDialog.setOnItemClickListener(new ShareDialog.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Each share sends the same web card, titled with the app name and using the logo
                // as thumbnail, whichever item was tapped.
                UMWeb web = new UMWeb("http://download.example/front/wap/newsPlate/appDowlondAddr.html");
                UMImage image = new UMImage(mContext, R.mipmap.logo);
                web.setTitle(getResources().getString(R.string.app_name));
                web.setThumb(image);
                web.setDescription("国内最大的红枣行业门户站点及大宗交易平台");
                ShareAction action = new ShareAction(mContext);
                action.withMedia(web);

                // Items 1, 2 and 3 pick `WEIXIN_CIRCLE`, `QQ` and `WEIXIN`; any other position
                // leaves the platform unset before `share()` is called.
                switch (position) {
                    case 1:
                        action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 2:
                        action.setPlatform(SHARE_MEDIA.QQ);
                        break;
                    case 3:
                        action.setPlatform(SHARE_MEDIA.WEIXIN);
                        break;
                }
                action.setCallback(umShareListener);
                action.share();
            }
        });

        mGvGuessLove.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens another instance of this screen for the tapped recommendation, through the
                // same bundle key that `onGetBundle` reads.
                open(mContext, mGuessList.get(position).getId());
            }
        });

        mGvCommentPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Passes `mCommentImg` itself rather than a copy, with the tapped position as a
                // string.
                bundle.putStringArrayList("photourl", mCommentImg);
                bundle.putString("posi", position + "");
                startActivity(bundle, PhotoviewActivity.class);
            }
        });

    }

    /**
     * Entry point used by this and other screens; "goodsId" is the only key that `onGetBundle`
     * reads.
     */
    public static void open(MBaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", id);
        activity.startActivity(bundle, GoodsDetailActivity.class);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A success toast is shown for every platform except `WEIXIN`; errors and cancels
            // always toast.
            if (platform != SHARE_MEDIA.WEIXIN) {
                showToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showToast("分享取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the share SDK so that it can deliver its result to
        // `umShareListener`.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.rl_provider, R.id.btn_see_more, R.id.iv_collect, R.id.tv_platform, R.id.btn_ask, R.id.iv_share,
            R.id.btn_buy, R.id.btn_add_car, R.id.iv_add, R.id.iv_reduce, R.id.tv_choose_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_provider:
            case R.id.tv_platform:
                // Provider block and platform label both open provider info; `supplier` is still
                // null for platform items or before `showSupplierInfo` arrives.
                ProviderInfoActivity.open(mContext, goodsId, supplierId, supplier);
                break;
            case R.id.btn_see_more:
                AllCommentActivity.open(mContext, goodsId);
                break;
            case R.id.iv_collect:
                // Only sends the request; the icon and `isFav` change when the presenter calls
                // back into `isFav(boolean)`.
                if (isFav == 0) {
                    presenter.addCollect(goodsId);
                } else if (isFav == 1) {
                    presenter.cancelCollect(goodsId);
                }
                break;
            case R.id.btn_ask:
                // Platform items chat with a fixed customer-service id; supplier items chat with
                // the supplier's phone, but only after supplier info has loaded, otherwise the tap
                // does nothing.
                if (supplierId == 0) {
                    IMChatActivity.open(mContext, "kefuchannelimid_000000", "在线客服", null);
                } else if (supplier != null) {
                    IMChatActivity.open(mContext, supplier.getPhone(), supplier.getNickname(), supplier.getAvatar());
                }
                break;
            case R.id.iv_share:
                mShareDialog.show();
                break;
            case R.id.btn_buy:
                // Example: with stock 3 and quantity 4, a stock-shortage toast is shown and the
                // order screen is not opened.
                if (chooseNum > mStockNum) {
                    showToast("库存不足");
                    return;
                }
                ConfirmOrderActivity.open(mContext, goods, chooseNum, supplierName);
                break;
            case R.id.iv_add:
                // Checks the value after incrementing: at quantity 3 with stock 3, 4 > 3 is
                // rejected and the quantity stays 3.
                if (chooseNum + 1 > mStockNum) {
                    showToast("库存不足");
                    return;
                }
                chooseNum++;
                mTvChooseNum.setText(String.valueOf(chooseNum));
                break;
            case R.id.iv_reduce:
                // Pre-decrement updates the field before it is shown: 2 becomes 1, and at 1 the
                // tap is ignored.
                if (chooseNum > 1) {
                    mTvChooseNum.setText(String.valueOf(--chooseNum));
                }
                break;
            case R.id.btn_add_car:
                if (chooseNum > mStockNum) {
                    showToast("库存不足");
                    return;
                }
                presenter.addToCart(goodsId, chooseNum);
                break;
            case R.id.tv_choose_num:
                // Normally `showGoodsDetail` has already built the dialog with the real stock;
                // this fallback builds one with the current `mStockNum`.
                if (mNumberDialog == null) {
                    mNumberDialog = new UpdateNumberDialog(mContext, (int) mStockNum);
                }
                // The callback is replaced on every open and writes the confirmed number straight
                // into `chooseNum` and the label.
                mNumberDialog.setOnCallBack(new UpdateNumberDialog.onCallBack() {
                    @Override
                    public void onConfirm(int number) {
                        chooseNum = number;
                        mTvChooseNum.setText(String.valueOf(number));
                    }
                });
                // Seeds the dialog with the current quantity so that it opens on the displayed
                // value.
                mNumberDialog.setNumber(chooseNum);
                mNumberDialog.show();
                break;
        }
    }

    @Override
    public void isFav(boolean isfav) {
        // Called after an add or cancel request succeeds; it swaps the icon, toasts, and sets the
        // flag that the next tap reads.
        if (isfav) {
            mIvCollect.setImageResource(R.mipmap.icon_love_pred);
            showToast(getString(R.string.fav_success));
            isFav = 1;
        } else {
            mIvCollect.setImageResource(R.mipmap.nav_btn_collect);
            showToast(getString(R.string.remove_fav_success));
            isFav = 0;
        }
    }

    @Override
    public void showGoodsDetail(GoodsDetailsDto goods) {
        this.goods = goods;
        // Takes the server's favorite flag; values other than 0 or 1 leave the icon as it was.
        isFav = goods.getIsFavorite();
        supplierId = goods.getSupplierId();

        if (isFav == 0) {
            mIvCollect.setImageResource(R.mipmap.nav_btn_collect);
        } else if (isFav == 1) {
            mIvCollect.setImageResource(R.mipmap.icon_love_pred);
        }

        // The banner shows at most the first five images; for example, eight images give
        // `subList(0, 5)`, which is indices 0 to 4.
        if (goods.getGoodsImgList().size() > 5) {
            mImages.addAll(goods.getGoodsImgList().subList(0, 5));
        } else {
            mImages.addAll(goods.getGoodsImgList());
        }
        mBanner.setImages(mImages);
        mBanner.start();

        //商品名称
        mTvGoodsName.setText(goods.getName());
        //商品价格
        mTvGoodsPrice.setText(String.format(getString(R.string.goods_price), goods.getPrice()));
        //商品库存
        mStockNum = goods.getStock();
        // Rebuilt here so that the dialog's upper bound matches the stock just received; the
        // `long` stock is cast to `int`.
        mNumberDialog = new UpdateNumberDialog(mContext, (int) mStockNum);
        mTvGoodsStock.setText(String.format(getString(R.string.goods_stock), mStockNum));
        //商品类别
        String[] jujubeTypes = mContext.getResources().getStringArray(R.array.jujube_type2);
        // Two-step lookup: the goods category indexes the values array, and that value then
        // indexes the type names. For example, category c shows `jujubeTypes[jujubeTypeVales[c]]`.
        int[] jujubeTypeVales = mContext.getResources().getIntArray(R.array.reminder_methods_values4);
        int id = jujubeTypeVales[goods.getCategory()];
        mTvGoodsType.setText(String.format(getString(R.string.goods_type), jujubeTypes[id]));
        //商品级别
        String[] levels = getResources().getStringArray(R.array.level);
        // Level is shifted by one, so level 0 shows `levels[1]` and level 1 shows `levels[2]`.
        mTvGoodsLevel.setText(String.format(getString(R.string.goods_level), levels[goods.getLevel() + 1]));
        //商品产地
        mTvGoodsAddress.setText(String.format(getString(R.string.originFullName), goods.getOriginFullName()));
        //供应商信息
        if (supplierId == 0) {
            mTvPlatform.setVisibility(View.VISIBLE);
            mRlProvider.setVisibility(View.GONE);
        } else {
            presenter.getSupplierInfo(supplierId);
        }
        //商品详情
        Spanned span = Html.fromHtml(goods.getGoodsDetails(), new MyImageGetter(mContext, mTvDetails), null);
        mTvDetails.setText(span);
        mTvDetails.setMovementMethod(LinkMovementMethod.getInstance());

        // Clearing before adding means a repeated detail callback replaces the image list instead
        // of growing it.
        mDetailImages.clear();
        mDetailImages.addAll(goods.getGoodsDetailImgList());
        mDetailsImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSupplierInfo(UserInfoDto supplier) {
        this.supplier = supplier;
        mTvPlatform.setVisibility(View.GONE);
        mRlProvider.setVisibility(View.VISIBLE);
        GlideUtil.loadPicture(supplier.getAvatar(), mIvProviderAvatar, R.mipmap.ic_me_head);
        supplierName = supplier.getNickname();
        mTvProviderName.setText(supplierName);
        // Role n shows `userRole[n - 1]`, so role 1 uses the first entry; a role of 0 or less
        // hides the badge.
        if (supplier.getUserRole() > 0) {
            String[] userRole = getResources().getStringArray(R.array.user_role);
            mTvProviderRenzhen.setText(userRole[supplier.getUserRole() - 1]);
        } else {
            mTvProviderRenzhen.setVisibility(View.GONE);
        }
        mTvProviderPhone.setText(supplier.getPhone());
        mTvProviderAddress.setText(supplier.getArea());
        mTvProviderSale.setText(supplier.getMainBusiness());
    }

    @Override
    public void showEvaluateInfo(List<GoodsEvaluateDto> list) {
        // Only the first evaluation is shown; an empty list hides the comment block and the
        // see-more button and sets the title to the no-comment text.
        if (list.size() > 0) {
            mLlComment.setVisibility(View.VISIBLE);
            mBtnViewMore.setVisibility(View.VISIBLE);
            GoodsEvaluateDto dto = list.get(0);

            // The avatar loads only when social data exists; otherwise the image view keeps
            // whatever it already shows.
            GoodsEvaluateDto.AccountBean.SocialBean social = dto.getAccount().getSocial();
            if (social != null) {
                GlideUtil.loadPicture(social.getAvatar(), mIvCommentAvatar, R.mipmap.ic_me_head);
            }
            // Type 1 shows the anonymous label and type 2 shows the nickname when social data
            // exists; any other case leaves the name text unchanged.
            if (dto.getType() == 1) {
                mTvCommentName.setText(getString(R.string.anonymous));
            } else if (dto.getType() == 2 && social != null) {
                mTvCommentName.setText(social.getNickname());
            }
            // The star rating is the average of three levels; for example, 5, 4 and 3 give 12 / 3
            // = 4.
            mRbCommentStar.setRating((dto.getDescribeLevel() + dto.getLogisticsLevel() + dto.getServeLevel()) / 3);
            mTvCommentContent.setText(dto.getContent());

            // The image string is comma-separated, so "a,b" adds two entries; when it equals the
            // empty string, the picture grid is hidden instead.
            if (CheckUtil.checkEqual(dto.getImgs(), "")) {
                mGvCommentPic.setVisibility(View.GONE);
            } else {
                mCommentImg.addAll(Arrays.asList(dto.getImgs().split(",")));
                mShowPicAdapter.notifyDataSetChanged();
            }
            mTvCommentTime.setText(DateUtil.parseToyyyymmddhhmm(dto.getCreateTime()));
        } else {
            mLlComment.setVisibility(View.GONE);
            mTvCommentTitle.setText(getString(R.string.no_comment));
            mBtnViewMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void addCartSuccess() {
        // Posts a red-point event with count 1 through `EventBus`, so that a subscriber can mark
        // the cart.
        RedPointEvent event = new RedPointEvent();
        event.setCount(1);
        EventBus.getDefault().post(event);
        showToast("加入购物车成功");
    }

    @Override
    public void showGuessLove(List<GuessLoveDto> list) {
        // Keeps at most three recommendations; for example, a list of five adds only the entries
        // at indices 0 to 2.
        if (list.size() > 3) {
            mGuessList.addAll(list.subList(0, 3));
        } else {
            mGuessList.addAll(list);
        }
        mGuessAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProLoading() {
        // Maps the view interface's loading calls onto the base activity's loading helpers.
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int requestCode, String message, String data) {
        // The request code is ignored; only the message and data reach the base error display.
        showErrorMsg(message, data);
    }

    @Override
    public void showConnenctError() {
        // Connection and network failures both show the network error view and differ only in
        // their toast text.
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        // A parse failure shows the data error view rather than the network one.
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }
}
