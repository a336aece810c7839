/*
 * Collects a warehousing application form and submits it through the presenter. On start it copies
 * any passed order number into the form and asks the presenter for fee rules, products and
 * warehouses. These arrive later through showRule, showGoods and showWareHouse, and each call
 * replaces its cached list. The picker callbacks store the chosen warehouse and product objects,
 * and when the quantity field loses focus the fee is looked up in the rule list. Submitting checks
 * the fields in a fixed order and builds a parameter map; on success it broadcasts "AREADY_APPLY",
 * opens a result screen and closes.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ApplyGoodsDto;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.melbelia.imissyou.userside.bean.VerifyFeeDto;
import com.melbelia.imissyou.userside.presenter.business.mine.WarehousingApplyPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.view.business.mine.WarehousingApplyView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description : 入仓申请
 */
public class WarehousingApplyActivity extends MBaseActivity<WarehousingApplyPresenter> implements WarehousingApplyView {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_company)
    EditText mEtCompany;
    @BindView(R.id.et_job)
    EditText mEtJob;
    @BindView(R.id.et_warehouse)
    TextView mEtWarehouse;
    @BindView(R.id.et_production)
    TextView mEtProduction;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_orderNum)
    EditText tvOrderNum;
    /**
     * Order number from the launching screen; when it is missing or empty the order field keeps
     * whatever the user types.
     */
    private String orderSn;
    /**
     * Fee rules, replaced wholesale by showRule and read only when the quantity field loses focus.
     */
    private List<VerifyFeeDto> ruleList = new ArrayList<>();
    /**
     * Warehouses from showWareHouse, used both to list picker names and to map a picked name back
     * to its object.
     */
    private List<TypeDto> houselist = new ArrayList<>();
    /**
     * Fee sent with the application; stays 0.0 until a quantity falls inside some rule's range,
     * and returns to 0.0 if a later quantity matches no rule.
     */
    private double verifyAmount = 0.0;
    /**
     * Chosen warehouse; null until picked, and applyMsg refuses to submit while it is null.
     */
    private TypeDto typeDto;
    /**
     * Chosen product; like typeDto it blocks submission while null.
     */
    private ApplyGoodsDto applyGoodsDto;
    private List<ApplyGoodsDto> goodlist = new ArrayList<>();

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing key yields null, which init checks before writing to the order field.
        orderSn = bundle.getString("orderSn");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("入仓申请");
        setRightText("申请列表");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setTextColor(Color.WHITE);

        if (!CheckUtil.isNull(orderSn)) {
            tvOrderNum.setText(orderSn);
        }
        // The three loads are separate requests; until their results arrive the pickers list
        // nothing and no fee can be found.
        presenter.loadRule();

        presenter.loadApplyGoods();

        presenter.getTypes();
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_warehousing_apply;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * On each finger-down, if an EditText has focus and the touch falls outside it, focus is
     * cleared and the soft keyboard hidden; the event is always passed on so the touched view
     * still receives it.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns false for a null view, so v is non-null past this check.
            if (isShouldHideInput(v, ev)) {
                //隐藏光标
                v.clearFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (v != null) {
                    //关闭键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when v is an EditText and the raw touch point lies outside the rectangle built
     * from its window location plus width and height; points on an edge count as outside because
     * the comparisons are strict. For a field at left 100 with width 200, a raw x of 300 returns
     * true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.tv_right, R.id.btn_commit, R.id.tv_xieyi, R.id.rl_time, R.id.rl_production, R.id.rl_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                ApplyListActivity.open(mContext, "");
                break;
            case R.id.btn_commit:
                applyMsg();
                break;
            case R.id.tv_xieyi:
                // The agreement text comes back asynchronously through loadXieYi.
                presenter.loadArticle();
                break;
            case R.id.rl_time:
                PickerUtils.getInstance().pickerYearMouthDay(mContext, "请选择入仓时间", new PickerUtils.onCallBackDate() {
                    @Override
                    public void onOptionPicked(String options1, String option2, String option3) {
                        // applyMsg later parses this text with the pattern yyyy-MM-dd, so the
                        // format and this text must stay in that shape.
                        mTvTime.setText(String.format(getString(R.string.date), options1, option2, option3));
                    }
                });
                break;
            case R.id.rl_warehouse:
                // Names follow houselist order; if warehouses have not loaded yet the picker gets
                // an empty array.
                List<String> houseNames = new ArrayList<>();
                for (TypeDto typeDto : houselist) {
                    houseNames.add(typeDto.getName());
                }
                PickerUtils.getInstance().pickerOption(
                        mContext, "请选择入仓仓库", houseNames.toArray(new String[houseNames.size()]),
                        new PickerUtils.onCallBackOptions() {
                            @Override
                            public void onOptionPicked(int options1, String option1) {
                                mEtWarehouse.setText(option1);
                                // Maps the picked name back to an object; the scan has no break,
                                // so with duplicate names the last match wins.
                                for (TypeDto typeDto : houselist) {
                                    if (option1.equals(typeDto.getName())) {
                                        // Qualified with the outer class because the loop variable
                                        // shadows the field.
                                        WarehousingApplyActivity.this.typeDto = typeDto;
                                    }
                                }
                            }
                        });

                break;
            case R.id.rl_production:
                List<String> goodNames = new ArrayList<>();
                for (ApplyGoodsDto applyGoodsDto : goodlist) {
                    goodNames.add(applyGoodsDto.getName());
                }
                PickerUtils.getInstance().pickerOption(
                        mContext, "请选择入仓产品", goodNames.toArray(new String[goodNames.size()]),
                        new PickerUtils.onCallBackOptions() {
                            @Override
                            public void onOptionPicked(int options1, String option1) {
                                mEtProduction.setText(option1);

                                // Same name lookup as for warehouses; duplicate names resolve to
                                // the last match.
                                for (ApplyGoodsDto applyGoodsDto : goodlist) {
                                    if (option1.equals(applyGoodsDto.getName())) {
                                        WarehousingApplyActivity.this.applyGoodsDto = applyGoodsDto;
                                    }
                                }

                            }
                        });

                break;
        }
    }

    /**
     * Reads all inputs and stops at the first failing check with a toast; only a form that passes
     * every check reaches the presenter.
     */
    private void applyMsg() {
        // A tap on the button leaves the quantity field focused; leaving it here looks the fee up.
        mEtNum.clearFocus();
        String orderNum = tvOrderNum.getText().toString().trim();
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String company = mEtCompany.getText().toString().trim();
        String job = mEtJob.getText().toString().trim();
        String num = mEtNum.getText().toString().trim();
        String time = mTvTime.getText().toString().trim();

        if (CheckUtil.isNull(orderNum)) {
            showToast("请输入订单号");
            return;
        }
        if (CheckUtil.isNull(name)) {
            showToast("请输入姓名");
            return;
        }

        if (CheckUtil.isNull(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // The format check runs only after the empty check, so the user sees the message that
        // fits.
        if (!StringUtil.isMobile(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }

        if (CheckUtil.isNull(company)) {
            showToast("请输入单位名称");
            return;
        }

        if (CheckUtil.isNull(job)) {
            showToast("请输入职位");
            return;
        }


        if (typeDto == null) {
            showToast("请选择入仓仓库");
            return;
        }

        if (applyGoodsDto == null) {
            showToast("请选择入仓产品");
            return;
        }

        if (CheckUtil.isNull(num)) {
            showToast("请输入入仓数量");
            return;
        }

        if (CheckUtil.isNull(time)) {
            showToast("请选择入仓时间");
            return;
        }

        if (!mCbAgree.isChecked()) {
            showToast("请同意入仓说明");
            return;
        }

        // Warehouse and product go in as ids of the picked objects, the quantity as its trimmed
        // text, and verifyAmount as whatever the last fee lookup left, 0.0 if none matched.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userName", name);
        paramMap.put("userPhone", phone);
        paramMap.put("unitName", company);
        paramMap.put("jobName", job);
        paramMap.put("warehouse", typeDto.getId());
        paramMap.put("number", num);
        paramMap.put("verifyAmount", verifyAmount);
        paramMap.put("goodsId", applyGoodsDto.getId());
        // Converts the picked date text to a long with the same yyyy-MM-dd pattern the picker
        // output follows.
        paramMap.put("inStorageDateLong", DateUtil.parseToDateLong(time, "yyyy-MM-dd"));
        paramMap.put("orderSn", orderNum);

        presenter.apply(paramMap);
    }

    /**
     * Puts orderSn in the bundle under "orderSn", the key onGetBundle reads.
     */
    public static void open(MBaseActivity mBaseActivity, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        mBaseActivity.startActivity(bundle,WarehousingApplyActivity.class);
    }

    @Override
    protected void initListener() {
        // The fee is looked up on focus loss, not on each keystroke, so the shown cost changes
        // only after the user leaves the field.
        mEtNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String numString = mEtNum.getText().toString().trim();
                    if (CheckUtil.isNull(numString)) {
                        return;
                    }
                    // Every rule is checked; a rule matches when the quantity lies between its min
                    // and max, bounds included, and if several match, the last one sets the fee.
                    // With rules 0–10 and 10–50, a quantity of 5 takes the first rule and 10 the
                    // second.
                    double num = Double.parseDouble(numString);
                    verifyAmount = 0.0;
                    mTvCost.setText("");
                    for (VerifyFeeDto dto : ruleList) {
                        if (num <= dto.getMaxNum() && num >= dto.getMinNum()) {
                            verifyAmount = dto.getMoney();
                            // The cost is shown rounded to two decimals, followed by the yuan
                            // unit.
                            mTvCost.setText(StringUtil.to2Decimal(StringUtil.to2Double(verifyAmount)) + "元");
                        }
                    }
                }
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
    public void showErrorMessage(int code, String msg, String error) {
        showErrorMsg(msg, error);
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
    public void showRule(List<VerifyFeeDto> list) {
        // Clearing before adding makes a repeated load replace the list instead of appending;
        // showGoods and showWareHouse do the same.
        ruleList.clear();
        ruleList.addAll(list);
    }

    @Override
    public void showGoods(List<ApplyGoodsDto> list) {
        goodlist.clear();
        goodlist.addAll(list);
    }

    @Override
    public void showWareHouse(List<TypeDto> list) {
        houselist.clear();
        houselist.addAll(list);
    }

    @Override
    public void loadXieYi(ArticleDto articleDto) {
        WebViewActivity.open(mContext, -1, articleDto.getTitle(), articleDto.getContent(), -1, true);
    }

    @Override
    public void applySuccess() {
        // The broadcast is sent before the result screen opens, and finish keeps the filled form
        // off the back stack.
        sendBroadcast(new Intent("AREADY_APPLY"));
        CommitResultActivity.open(mContext);
        finish();
    }


}
