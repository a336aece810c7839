/*
 * Shows a single order comment. It is started with a comment id and an order number, asks the
 * presenter for the order and for the comment, and fills the screen when the showOrder and
 * showComment callbacks arrive. The delete button passes the comment id received in showComment to
 * the presenter; onDelete then shows a toast and closes the screen. The error callbacks turn into
 * the base activity's error views and toasts.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderCommentDto;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mine.CommentDetailPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ShowPicAdapter;
import com.melbelia.imissyou.userside.view.user.mine.CommentDetailView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentDetailActivity extends MBaseActivity<CommentDetailPresenter> implements CommentDetailView {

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
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.gv_comment_pic)
    NGridView mGvCommentPic;
    @BindView(R.id.cb_niming)
    CheckBox mCbNiming;

    private long id;//订单评论id
    private String orderSn;//订单编号
    /**
     * Set only in showComment; it stays 0 until the comment has loaded, so a delete before then
     * sends 0.
     */
    private long commentId;
    /**
     * Shared with the adapter and updated in place, never replaced, so notifyDataSetChanged shows
     * the new contents.
     */
    private List<String> mImgList;
    private ShowPicAdapter mAdapter;


    /**
     * The "id" and "orderSn" keys must match the ones read in onGetBundle.
     */
    public static void open(MBaseActivity from,  long id, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putLong("id",  id);
        bundle.putString("orderSn",  orderSn);
        from.startActivity(bundle, CommentDetailActivity.class);
    }


    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getLong returns 0 when the key is absent, so a missing id requests comment 0.
        id = bundle.getLong("id");
        orderSn = bundle.getString("orderSn");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("评价页面");

        mImgList = new ArrayList<>();
        mAdapter = new ShowPicAdapter(mContext, mImgList);
        mGvCommentPic.setAdapter(mAdapter);

        // The order number text is filled straight from the bundle and does not wait for the order
        // response.
        presenter.getOrder(orderSn);
        presenter.getComment(id);
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));
    }


    @OnClick(R.id.btn_delete)
    public void onViewClicked() {
        presenter.deleteComment(commentId);
    }


    @Override
    public void showOrder(OrderDto dto) {
        // Only the first goods entry is shown; an empty goods list would throw
        // IndexOutOfBoundsException.
        OrderDto.OrderGoodsBean bean = dto.getOrderGoods().get(0);
        GlideUtil.loadPicture(bean.getGoodsImg(), mIvGoods);
        mTvGoodsName.setText(bean.getGoodsName());
        mTvGoodsPrice.setText(String.format(getString(R.string.money_with_unit), bean.getGoodsPrice()));
        mTvGoodsNum.setText(String.format(getString(R.string.num_with_unit), bean.getNumber()));
        mTvGoodsOrigin.setVisibility(View.GONE);
    }

    @Override
    public void showComment(OrderCommentDto dto) {
        commentId = dto.getId();
        mStarDescription.setRating(dto.getDescribeLevel());
        mStarService.setRating(dto.getServeLevel());
        mStarExpress.setRating(dto.getLogisticsLevel());
        mTvComment.setText(dto.getContent());
        // Imgs holds comma-separated picture paths, e.g. "a.jpg,b.jpg" gives two grid entries. The
        // list is cleared first so that a repeated callback does not duplicate pictures, and
        // String.split drops trailing empty pieces.
        if (!CheckUtil.checkEqual(dto.getImgs(), "")) {
            mImgList.clear();
            mImgList.addAll(Arrays.asList(dto.getImgs().split(",")));
            mAdapter.notifyDataSetChanged();
        }
        // Type 1 checks the box and type 2 unchecks it; any other value leaves the box as it was.
        if (dto.getType() == 1) {
            mCbNiming.setChecked(true);
        } else if (dto.getType() == 2) {
            mCbNiming.setChecked(false);
        }

    }

    @Override
    public void onDelete() {
        showToast("评论已删除");
        finish();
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
    public void showErrorMessage(int code, String stateCode, String message) {
        showErrorMsg(stateCode, message);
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
}
