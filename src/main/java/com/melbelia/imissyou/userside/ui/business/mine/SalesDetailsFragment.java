/*
 * Shows one month of sales: a header with the chosen month and total amount, and a list of rows
 * taken from an OrderStatisticsDto. The month string starts as the current month and is replaced
 * whenever the user picks one. Each change asks the presenter to load that month. The presenter
 * answers through showData or the loading and error callbacks of SalesDetailsView. The adapter
 * reads the shared datas list, so showData refills that same list in place and then notifies the
 * adapter.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderStatisticsDto;
import com.melbelia.imissyou.userside.presenter.business.mine.SalesDetailsPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.SalesDetailsAdapter;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.view.business.mine.SalesDetailsView;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailsFragment extends MBaseFragment<SalesDetailsPresenter> implements SalesDetailsView {
    @BindView(R.id.tv_timeMsg)
    TextView mTvTimeMsg;
    @BindView(R.id.iv_choose_date)
    ImageView mIvChooseDate;
    @BindView(R.id.listview)
    ListView mListview;
    /**
     * Backing list handed to the adapter in init; it must stay the same instance, because showData
     * mutates it rather than replacing it.
     */
    private List<OrderStatisticsDto.DataBean> datas;
    private SalesDetailsAdapter adapter;
    /**
     * Month last requested, in year-dash-month form; showData reads it for the header, so the
     * header shows this value, not a month taken from the response.
     */
    private String date;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list and adapter are built before the first loadData so that showData always has an
        // adapter to refill.
        datas = new ArrayList<>();
        adapter = new SalesDetailsAdapter(mContext, datas);
        mListview.setAdapter(adapter);
        date = DateUtil.getNowTime("yyyy-MM");
        presenter.loadData(date);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        mIvChooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.getInstance().pickerYearMouth(mContext, "请选择日期", new PickerUtils.onCallBackDate() {
                    @Override
                    public void onOptionPicked(String selectedYear, String selectedMouth, String selectedDay) {
                        // The picker's day argument is ignored; only year and month form the
                        // request key.
                        date = selectedYear + "-" + selectedMouth;
                        presenter.loadData(date);
                    }
                });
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

    /**
     * The numeric code is not used; only the title and message reach the user.
     */
    @Override
    public void showErrorMessage(int code, String title, String msg) {
        showErrorMsg(title, msg);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_sales_details;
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

    @Override
    public void showData(OrderStatisticsDto dto) {
        // The total amount is run through to2Double and then to2Decimal before it is appended
        // after the month and a currency sign.
        mTvTimeMsg.setText(date+"  销售总额：￥" + StringUtil.to2Decimal(StringUtil.to2Double(dto.getTotalAmount())));
        // Clearing before addAll replaces the previous month's rows instead of appending to them;
        // getData must not return null, since addAll throws on a null collection.
        datas.clear();
        datas.addAll(dto.getData());
        // Needed because the adapter's list was changed in place and the ListView only redraws
        // when notified.
        adapter.notifyDataSetChanged();

    }
}
