/*
 * Shows the user's profile screen: a header with avatar and nickname, five order-status tiles with
 * count badges, and a five-row menu list. Each time the fragment resumes, it asks the presenter
 * for user info and order counts. The presenter answers through the UserView callbacks
 * showUserInfo and showOrderMenuCount, which fill the bound views. Taps on the header, the tiles
 * and the menu rows only open other activities through their static open methods, passing
 * mContext. The menu rows come from the parallel titles and images arrays and are drawn by the
 * inner ModelAdapter.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderMenuDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.user.mine.UserPresenter;
import com.melbelia.imissyou.userside.view.user.mine.UserView;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NListView;

import java.util.Arrays;
import java.util.List;

public class UserFragment extends MBaseFragment<UserPresenter> implements UserView {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_wait_pay_num)
    TextView mTvWaitPayNum;
    @BindView(R.id.tv_wait_send_num)
    TextView mTvWaitSendNum;
    @BindView(R.id.tv_wait_receive_num)
    TextView mTvWaitRecNum;
    @BindView(R.id.tv_wait_comment_num)
    TextView mTvWaitComNum;
    @BindView(R.id.tv_after_sale_num)
    TextView mTvAfterNum;
    @BindView(R.id.listview)
    NListView mListView;

    /**
     * Menu row labels. A label's index is also the position that initListener switches on, so
     * reordering this array must be matched there and in images.
     */
    private String[] titles = {"我的采购", "地址管理", "我的收藏", "实名认证", "设置"};
    /**
     * Row icons, read as images[position] in holderView. The array needs at least as many entries
     * as titles, or binding a row throws ArrayIndexOutOfBoundsException.
     */
    private int[] images = {R.mipmap.icon_buy_red, R.mipmap.ic_me_address, R.mipmap.ic_me_collect, R.mipmap.ic_me_set, R.mipmap.ic_me_set};

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arrays.asList gives a fixed-size list backed by titles, so the adapter's rows follow the
        // array's order and length.
        ModelAdapter adapter = new ModelAdapter(mContext, Arrays.asList(titles));
        mListView.setAdapter(adapter);
        mListView.setFocusable(false);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("个人中心");
        mIvRight.setImageResource(R.mipmap.ic_me_message);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is the row's index in titles: 0 opens MyPurchaseActivity and 4 opens
                // SettingActivity. Any other position matches no case and does nothing.
                switch (i) {
                    case 0:
                        MyPurchaseActivity.open(mContext);
                        break;
                    case 1:
                        ManageAddressActivity.open(mContext);
                        break;
                    case 2:
                        MyCollectActivity.open(mContext);
                        break;
                    case 3:
                        BuyerAuthActivity.open(mContext);
                        break;
                    case 4:
                        SettingActivity.open(mContext);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, not only the first. The header and badges are
        // therefore reloaded after returning from any screen opened here.
        super.onResume();
        presenter.getUserInfo();
        presenter.getOrderMenuCount();
    }

    /**
     * Every id listed here must exist in the layout. The binding looks each one up as required and
     * attaches a listener that routes back to this method.
     */
    @OnClick({R.id.iv_avatar, R.id.iv_right, R.id.tv_viewMore, R.id.fl_waitPay, R.id.fl_waitSend
            , R.id.fl_waitReceive, R.id.fl_waitComment, R.id.fl_afterSale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                UserInfoActivity.open(mContext);
                break;
            case R.id.iv_right:
                MessageActivity.open(mContext);
                break;
            // The first argument to ManageOrderActivity.open differs per tile: 0 for the view-more
            // link, then 1 to 4 for the pay, send, receive and comment tiles. The second argument
            // is always 1.
            case R.id.tv_viewMore:
                ManageOrderActivity.open(mContext, 0, 1);
                break;
            case R.id.fl_waitPay:
                ManageOrderActivity.open(mContext, 1, 1);
                break;
            case R.id.fl_waitSend:
                ManageOrderActivity.open(mContext, 2, 1);
                break;
            case R.id.fl_waitReceive:
                ManageOrderActivity.open(mContext, 3, 1);
                break;
            case R.id.fl_waitComment:
                ManageOrderActivity.open(mContext, 4, 1);
                break;
            case R.id.fl_afterSale:
                AfterSaleListActivity.open(mContext);
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoDto infoDto) {
        // infoDto must be non-null, because its avatar and nickname are both read without checks.
        GlideUtil.loadPicture(infoDto.getAvatar(), mIvAvatar, R.mipmap.ic_me_head);
        mTvName.setText(infoDto.getNickname());
    }

    @Override
    public void showOrderMenuCount(OrderMenuDto dto) {
        // All five badges follow the same rule. A count of 0 or less hides the badge (GONE), 1 to
        // 99 shows the number, and anything above 99 shows the more99 string. For example, notPay
        // 0 hides it, 7 shows "7" and 150 shows more99. A change to this rule must be made in all
        // five blocks. dto must be non-null.
        if (dto.getNotPay() > 0) {
            mTvWaitPayNum.setVisibility(View.VISIBLE);
            if (dto.getNotPay() > 99) {
                mTvWaitPayNum.setText(getString(R.string.more99));
            } else {
                mTvWaitPayNum.setText(String.valueOf(dto.getNotPay()));
            }
        } else {
            mTvWaitPayNum.setVisibility(View.GONE);
        }

        if (dto.getNotDeliver() > 0) {
            mTvWaitSendNum.setVisibility(View.VISIBLE);
            if (dto.getNotDeliver() > 99) {
                mTvWaitSendNum.setText(getString(R.string.more99));
            } else {
                mTvWaitSendNum.setText(String.valueOf(dto.getNotDeliver()));
            }
        } else {
            mTvWaitSendNum.setVisibility(View.GONE);
        }

        if (dto.getNotReceive() > 0) {
            mTvWaitRecNum.setVisibility(View.VISIBLE);
            if (dto.getNotReceive() > 99) {
                mTvWaitRecNum.setText(getString(R.string.more99));
            } else {
                mTvWaitRecNum.setText(String.valueOf(dto.getNotReceive()));
            }
        } else {
            mTvWaitRecNum.setVisibility(View.GONE);
        }

        if (dto.getNotComm() > 0) {
            mTvWaitComNum.setVisibility(View.VISIBLE);
            if (dto.getNotComm() > 99) {
                mTvWaitComNum.setText(getString(R.string.more99));
            } else {
                mTvWaitComNum.setText(String.valueOf(dto.getNotComm()));
            }
        } else {
            mTvWaitComNum.setVisibility(View.GONE);
        }

        if (dto.getRefund() > 0) {
            mTvAfterNum.setVisibility(View.VISIBLE);
            if (dto.getRefund() > 99) {
                mTvAfterNum.setText(getString(R.string.more99));
            } else {
                mTvAfterNum.setText(String.valueOf(dto.getRefund()));
            }
        } else {
            mTvAfterNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getViewId() {
        // This layout must contain every id that UserFragment_ViewBinding looks up, or binding
        // fails.
        return R.layout.fragment_user;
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
    public void showErrorMessage(int code, String msg, String errorMsg) {
        // The numeric code is dropped; only the two message strings reach showErrorMsg.
        showErrorMsg(msg, errorMsg);
    }

    @Override
    public void showConnenctError() {
        // Connection errors and network errors show the same network error view and differ only in
        // the toast text.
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

    /**
     * Binds one String title per row and takes the row's icon from the outer images array by
     * position, so it depends on both of UserFragment's arrays.
     */
    public class ModelAdapter extends MBaseAdapter<String> {

        ModelAdapter(Context context, List<String> list) {
            super(context, list, R.layout.item_model);
        }

        @Override
        protected void newView(View view, int position) {
            // A holder is built once for each new row view and stored as its tag. holderView casts
            // the tag back, so it relies on newView having run on that view first.
            view.setTag(new ViewHolder(view));
        }

        @Override
        protected void holderView(View view, String item, int position) {
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.mIvIcon.setImageResource(images[position]);
            holder.mTvName.setText(item);
        }

        /**
         * Finds the row's icon and text views once, when it is constructed, through
         * ButterKnife.bind.
         */
        class ViewHolder {
            @BindView(R.id.iv_icon)
            ImageView mIvIcon;
            @BindView(R.id.tv_name)
            TextView mTvName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
