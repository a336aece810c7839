/*
 * Builds the business user's personal-centre tab: a header with avatar and name, five order-status
 * counters with badges, and a menu list whose rows open further screens. Each onResume asks the
 * presenter for the profile and the order counts, and the BusinessView callbacks showUserInfo and
 * showOrderNum then repaint the header, the badges and the menu. The isHelper flag set in
 * showUserInfo is shared by three places: it picks titles or titles2 as the adapter data, images
 * or images2 for the row icons, and the meaning of positions 6 to 8 in onItemClick, so all three
 * must change together. Header and counter clicks go through onViewClicked, and menu clicks go
 * through onItemClick.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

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
import com.melbelia.imissyou.userside.presenter.business.mine.BusinessPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.ManageOrderActivity;
import com.melbelia.imissyou.userside.ui.user.mine.MessageActivity;
import com.melbelia.imissyou.userside.ui.user.mine.SettingActivity;
import com.melbelia.imissyou.userside.view.business.mine.BusinessView;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NListView;

import java.util.Arrays;
import java.util.List;

public class BusinessFragment extends MBaseFragment<BusinessPresenter> implements BusinessView, AdapterView.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.listview)
    NListView mListview;
    /**
     * Created in init with titles2; showUserInfo later swaps its list, so the rows follow the
     * current isHelper value.
     */
    private ModelAdapter adapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_wait_pay_num)
    TextView mTvWaitPayNum;
    @BindView(R.id.tv_wait_send_num)
    TextView mTvWaitSendNum;
    @BindView(R.id.tv_wait_receiver_num)
    TextView mTvWaitReceiverNum;
    @BindView(R.id.tv_over_num)
    TextView mTvOverNum;
    @BindView(R.id.tv_after_num)
    TextView mTvAfterNum;
    /**
     * True only when the last profile had isHelper equal to 2; it starts false, which matches the
     * titles2 and images2 set up in init.
     */
    private boolean isHelper;
    /**
     * Last profile passed to showUserInfo; onItemClick reads its isHelper value at position 6 when
     * the flag above is false.
     */
    private UserInfoDto infoDto;

    /**
     * titles2 is an instance field filled during construction, so it is ready here even though it
     * is declared further down.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("个人中心");
        mIvRight.setImageResource(R.mipmap.ic_me_message);
        mIvRight.setVisibility(View.VISIBLE);
        // Wraps titles2 with no copy made here, so the adapter works on that list.
        adapter = new ModelAdapter(mContext, Arrays.asList(titles2));
        mListview.setAdapter(adapter);

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    /**
     * Refreshes the profile and order counts on every return to the foreground, not just the first
     * display, so changes made in screens opened from here show up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        presenter.getOrderNum();
    }

    private void getUserInfo() {
        presenter.getBusinessInfo();
    }

    @Override
    protected void initListener() {
        mListview.setOnItemClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_business;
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
     * The tag is ignored; only the title and the error text reach the user.
     */
    @Override
    public void showErrorMessage(int tag, String title, String error) {
        showErrorMsg(title, error);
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
     * Maps each header or counter view to a screen; for ManageOrderActivity the first argument
     * differs per counter (waitPay 1, waitSend 2, waitRevice 3, over 4, view more 0) and the
     * second is always 0, while after-sale opens its own list.
     */
    @OnClick({R.id.iv_right, R.id.iv_avatar, R.id.ll_aftersale,R.id.ll_over, R.id.ll_waitPay,
            R.id.ll_waitRevice, R.id.ll_waitSend, R.id.tv_viewMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                MessageActivity.open(mContext);
                break;
            case R.id.iv_avatar:
                BusinessInfoActivity.open(mContext,0);
                break;
            case R.id.ll_waitPay:
                ManageOrderActivity.open(mContext, 1, 0);
                break;
            case R.id.ll_waitRevice:
                ManageOrderActivity.open(mContext, 3, 0);
                break;
            case R.id.ll_waitSend:
                ManageOrderActivity.open(mContext, 2, 0);
                break;
            case R.id.tv_viewMore:
                ManageOrderActivity.open(mContext, 0, 0);
                break;
            case R.id.ll_aftersale:
                AfterSaleOrderListActivity.open(mContext);
                break;
            case R.id.ll_over:
                ManageOrderActivity.open(mContext, 4, 0);
                break;
        }
    }


    /**
     * The outer switch accepts only the listview id. Positions follow titles2 when isHelper is
     * false and titles when it is true; titles lacks the apply-to-be-helper entry, so from
     * position 6 on each helper row sits one index earlier. For example, settings is position 9 in
     * titles2 but 8 in titles, which is why case 8 checks isHelper and case 9 is only reachable
     * with titles2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.listview:
                switch (position) {
                    case 0:
                        FinanceManageActivity.open(mContext);
                        break;
                    case 1:
                        //入仓服务申请
                        WarehousingApplyActivity.open(mContext,"");
                        break;
                    case 2:
                        //我的仓储
                        ApplyListActivity.open(mContext,"2");
                        break;
                    case 3:
                        //商户信誉审核
                        InfoExamineActivity.open(mContext);
                        break;
                    case 4:
                        //我的商品
                        MyGoodsActivity.open(mContext,0);
                        break;
                    case 5:
                        //我的报价
                        MyOfferActivity.open(mContext);
                        break;
                    case 6:
                        if (isHelper) {
                            //我的助农对象
                            PovertyAlleviationActivity.open(mContext);
                        } else {
                            //申请成为助农协销员
                            if (infoDto == null) {
                                break;
                            }
                            if (infoDto.getIsHelper() == 0 || infoDto.getIsHelper() == 3) {
                                ToSalesmanActivity.open(mContext);
                            } else if (infoDto.getIsHelper() == 1) {
                                ToSalesmanSuccessActivity.open(mContext);
                            }
                        }
                        break;
                    case 7:
                        if (isHelper) {
                            //我的助农协销员
                            MySalesmanActivity.open(mContext);
                        } else {
                            //我的助农对象
                            PovertyAlleviationActivity.open(mContext);
                        }
                        break;
                    case 8:
                        if (isHelper) {
                            //设置
                            SettingActivity.open(mContext);
                        } else {
                            //我的助农协销员
                            MySalesmanActivity.open(mContext);
                        }
                        break;

                    case 9:
                        //设置
                        SettingActivity.open(mContext);
                        break;
                }
                break;
        }
    }

    /**
     * Menu for helpers (profile isHelper 2): nine entries, index-aligned with images.
     */
    public String[] titles={"财务管理","入仓申请","我的仓储","商户信誉审核","我的商品","我的报价","我的助农对象","我的助农协销员","设置"};
    /**
     * Menu for everyone else: ten entries, with the apply-to-be-helper entry at index 6,
     * index-aligned with images2.
     */
    public String[] titles2={"财务管理","入仓申请","我的仓储","商户信誉审核","我的商品","我的报价",
            "我要成为助农协销员","我的助农对象","我的助农协销员","设置"};
    /**
     * Nine icons that skip ic_me_07, so index i matches titles[i]; holderView indexes this array
     * by row position, so its length must equal that of titles.
     */
    public int[] images={R.mipmap.ic_me_01,R.mipmap.ic_me_02,R.mipmap.ic_me_03,R.mipmap.ic_me_04,R.mipmap.ic_me_05,
            R.mipmap.ic_me_06,R.mipmap.ic_me_08,R.mipmap.ic_me_09,R.mipmap.ic_me_10};
    /**
     * Ten icons matching titles2 one to one.
     */
    public int[] images2={R.mipmap.ic_me_01,R.mipmap.ic_me_02,R.mipmap.ic_me_03,R.mipmap.ic_me_04,R.mipmap.ic_me_05,
            R.mipmap.ic_me_06,R.mipmap.ic_me_07,R.mipmap.ic_me_08,R.mipmap.ic_me_09,R.mipmap.ic_me_10};


    /**
     * isHelper is set before notifyDataSetChanged because holderView reads it while redrawing
     * rows, and the title list and the icon array must switch together.
     */
    @Override
    public void showUserInfo(UserInfoDto infoDto) {
        this.infoDto = infoDto;
        GlideUtil.loadPicture(infoDto.getAvatar(),mIvAvatar,R.mipmap.ic_me_head);
        mTvName.setText(infoDto.getNickname());
        if (infoDto.getIsHelper() == 2) {
            isHelper = true;
            adapter.setData(Arrays.asList(titles));
        } else {
            isHelper = false;
            adapter.setData(Arrays.asList(titles2));
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Each of the five counts is shown the same way: zero or less hides the badge, 1 to 99 shows
     * the number, and anything above that shows "99+". For example, notPay 5 shows "5", 150 shows
     * "99+" and 0 hides the badge. notDeliver feeds the wait-send badge, notReceive the
     * wait-receive badge, notComm the over badge and refund the after-sale badge.
     */
    @Override
    public void showOrderNum(OrderMenuDto dto){
        if (dto.getNotPay() > 0) {
            mTvWaitPayNum.setVisibility(View.VISIBLE);
            if (dto.getNotPay() > 99) {
                mTvWaitPayNum.setText("99+");
            } else {
                mTvWaitPayNum.setText(String.valueOf(dto.getNotPay()));
            }
        } else {
            mTvWaitPayNum.setVisibility(View.GONE);
        }

        if (dto.getNotDeliver() > 0) {
            mTvWaitSendNum.setVisibility(View.VISIBLE);
            if (dto.getNotDeliver() > 99) {
                mTvWaitSendNum.setText("99+");
            } else {
                mTvWaitSendNum.setText(String.valueOf(dto.getNotDeliver()));
            }
        } else {
            mTvWaitSendNum.setVisibility(View.GONE);
        }

        if (dto.getNotReceive() > 0) {
            mTvWaitReceiverNum.setVisibility(View.VISIBLE);
            if (dto.getNotReceive() > 99) {
                mTvWaitReceiverNum.setText("99+");
            } else {
                mTvWaitReceiverNum.setText(String.valueOf(dto.getNotReceive()));
            }
        } else {
            mTvWaitReceiverNum.setVisibility(View.GONE);
        }
        if (dto.getNotComm() > 0) {
            mTvOverNum.setVisibility(View.VISIBLE);
            if (dto.getNotComm() > 99) {
                mTvOverNum.setText("99+");
            } else {
                mTvOverNum.setText(String.valueOf(dto.getNotComm()));
            }
        } else {
            mTvOverNum.setVisibility(View.GONE);
        }

        if (dto.getRefund() > 0) {
            mTvAfterNum.setVisibility(View.VISIBLE);
            if (dto.getRefund() > 99) {
                mTvAfterNum.setText("99+");
            } else {
                mTvAfterNum.setText(String.valueOf(dto.getRefund()));
            }
        } else {
            mTvAfterNum.setVisibility(View.GONE);
        }

}

    /**
     * Inner rather than static, so it reads the fragment's isHelper, images and images2 directly;
     * the row text comes from the list given to it.
     */
    public class ModelAdapter extends MBaseAdapter<String> {

        public ModelAdapter(Context context, List<String> data) {
            super(context, data, R.layout.item_model);
        }

        /**
         * Binds a ViewHolder to the row and keeps it in the view tag for holderView to read back.
         */
        @Override
        protected void newView(View view, int position) {
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
        }

        /**
         * The icon comes from images or images2 at the same position as the text, so a list and
         * its icon array must have equal length or this index goes out of bounds.
         */
        @Override
        protected void holderView(View view, String data, int position) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (isHelper) {
                holder.mIvIcon.setImageResource(images[position]);
            } else {
                holder.mIvIcon.setImageResource(images2[position]);
            }

            holder.mTvName.setText(data);
        }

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
