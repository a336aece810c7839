/*
 * Shows a page in a web view under its own title bar, with optional share and favorite buttons.
 * open packs the title, url, favorite flag, tag id and hideRight into the intent. onGetBundle
 * copies them into fields that init then applies to the views and uses to load the page. A
 * favorite tap goes to the presenter, whose answer arrives in isFav and updates both the icon and
 * the flag the next tap reads. Sharing opens a dialog and sends a fixed link through the Umeng
 * share API, which reports back through onActivityResult and umShareListener.
 */
package com.melbelia.imissyou.userside.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.user.MWebViewPresenter;
import com.melbelia.imissyou.userside.view.user.main.MWebView;
import com.melbelia.imissyou.userside.widget.ProgressWebView;
import com.melbelia.imissyou.userside.widget.ShareDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.LogUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebViewActivity extends MBaseActivity<MWebViewPresenter> implements MWebView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.web_view)
    ProgressWebView mWebView;

    /**
     * Empty defaults apply when no bundle arrives.
     */
    private String titleStr = "";
    private String url = "";
    private boolean hideRight;
    private ShareDialog shareDialog;
    /**
     * 0 shows the empty icon. A tap removes the favorite only when this is 1 and adds it
     * otherwise, and isFav sets it back to 1 or 0.
     */
    private int isFav;
    /**
     * Stays -1 until a bundle supplies an id. It is the id sent with both favorite calls.
     */
    private int tagId = -1;

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A WeChat share shows no toast, while every other platform shows the success toast.
            if (share_media == SHARE_MEDIA.WEIXIN) {
            } else {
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

    /**
     * These keys must match the ones onGetBundle reads.
     */
    public static void open(Context context, int tagId, String title, String url, int isFav, boolean hideRight) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putInt("isFav", isFav);
        bundle.putInt("tagId", tagId);
        bundle.putBoolean("hideRight", hideRight);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_webview_app;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            titleStr = bundle.getString("title");
            url = bundle.getString("url");
            hideRight = bundle.getBoolean("hideRight");
            isFav = bundle.getInt("isFav");
            tagId = bundle.getInt("tagId");
        }
    }

    @Override
    protected void init(Bundle bundle) {
        mTvTitle.setText(titleStr);

        if (hideRight) {
            mIvShare.setVisibility(View.GONE);
            mIvCollect.setVisibility(View.GONE);
        } else {
            mIvShare.setVisibility(View.VISIBLE);
            mIvCollect.setVisibility(View.VISIBLE);
        }

        if (isFav == 0) {
            mIvCollect.setImageResource(R.mipmap.nav_btn_collect);
        } else {
            mIvCollect.setImageResource(R.mipmap.icon_love_pred);
        }

        mWebView.defaultSetting();
        // Strings that CheckUtil accepts as web or file URLs are loaded directly. Any other string
        // is rendered as raw HTML with a null base URL, so "<p>hi</p>" appears as a paragraph.
        if (CheckUtil.checkURL(url) || CheckUtil.checkFileURL(url)) {
            LogUtil.e("网址链接", "url : " + url);
            mWebView.loadUrl(url);
        } else {
            mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
    }

    private void addFav() {
        // Add and remove pass the same second argument, 3.
        presenter.addToFav(tagId, 3);
    }

    private void removeFav() {
        presenter.favoriteremove(tagId, 3);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is created on the first tap and reused afterwards. Its item listener
                // is set again on each tap.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(mContext);
                }
                shareDialog.setOnItemClickListener(new ShareDialog.onItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The link, title, thumbnail and description are fixed and do not depend
                        // on the page shown here.
                        UMWeb umWeb = new UMWeb(HttpHelper.baseFrontUrl + "/front/wap/newsPlate/appDowlondAddr.html");
                        UMImage image = new UMImage(mContext, R.mipmap.logo);
                        umWeb.setTitle(getResources().getString(R.string.app_name));
                        umWeb.setThumb(image);
                        umWeb.setDescription("国内最大的红枣行业门户站点及大宗交易平台");
                        ShareAction shareAction = new ShareAction(mContext);

                        shareAction.withMedia(umWeb);
                        // Positions 1, 2 and 3 pick a platform. Any other position leaves the
                        // platform unset before share is called.
                        switch (position) {
                            case 1:
                                //微信朋友圈
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case 2:
                                //QQ
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                                break;
                            case 3:
                                //微信好友
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                                break;
                        }
                        shareAction.setCallback(umShareListener);
                        shareAction.share();
                    }
                });
                shareDialog.show();
            }
        });

        mIvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFav == 1) {
                    removeFav();
                } else {
                    addFav();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results to the share API so it can finish platform flows and call
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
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
    public void showErrorMessage(int errorCode, String errorMsg, String requestCode) {
        showErrorMsg(errorMsg, requestCode);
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
     * Removing a favorite also broadcasts UPDATA_FAV_NEWS_LIST, while adding sends nothing.
     */
    @Override
    public void isFav(boolean isFavorite) {
        if (isFavorite) {
            showToast("已收藏");
            mIvCollect.setImageResource(R.mipmap.icon_love_pred);
            isFav = 1;
        } else {
            showToast("已取消收藏");
            mIvCollect.setImageResource(R.mipmap.nav_btn_collect);
            isFav = 0;
            sendBroadcast(new Intent("UPDATA_FAV_NEWS_LIST"));
        }
    }
}
