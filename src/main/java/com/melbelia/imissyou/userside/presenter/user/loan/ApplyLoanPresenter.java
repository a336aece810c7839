/*
 * Collects and checks a loan application before submitting it. getCanLoanMoney (code 4) must
 * finish first, because its SettingDto reply sets the money range that applyLoan checks against.
 * getLoanType and getContract fetch the type list and the agreement for the view. applyLoan runs
 * its checks in a fixed order, shows a toast for the first failure and stops. Only when all checks
 * pass does it build the request map and submit it as code 3, whose success calls commitSuccess.
 */
package com.melbelia.imissyou.userside.presenter.user.loan;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.view.user.loan.ApplyLoanView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyLoanPresenter extends IPresenter {

    /**
     * Lower and upper money bounds, both 0.0 until the code 4 reply arrives; while both are 0, any
     * amount above 0.000001 fails the range check.
     */
    private double minLoanMoeny;
    private double maxLoanMoney;

    /**
     * 获取借款种类
     */
    public void getLoanType(){
        request(1, ApiHelper.OTHER_API.getTypes(3), null);
    }

    /**
     * 获取借款协议
     */
    public void getContract(){
        request(2, ApiHelper.LOAN_API.getLoanArticles(), null);
    }

    public void applyLoan(MBaseActivity activity, boolean isAgree, String realName, String phone, String idCard,
                          double money, int type, String positive, String back, String date){
        if(!isAgree){
            activity.showToast(activity.getString(R.string.please_read_and_check));
        }else if(CheckUtil.isNull(realName)){
            activity.showToast(activity.getString(R.string.please_enter_your_full_name));
        }else if(CheckUtil.isNull(phone)){
            activity.showToast(activity.getString(R.string.please_enter_your_phone));
        }else if(!StringUtil.isMobile(phone)){
            activity.showToast(activity.getString(R.string.please_enter_the_correct_cell_phone_number));
        }else if(CheckUtil.isNull(idCard)){
            activity.showToast(activity.getString(R.string.please_enter_your_identification));
        }else if(!StringUtil.isIDCard(idCard)){
            activity.showToast(activity.getString(R.string.please_check_idcard));
        }else if(money - minLoanMoeny < -0.000001 || money - maxLoanMoney > 0.000001){
            // The format string receives the two bounds as doubles, in min, max order.
            activity.showToast(String.format(activity.getString(R.string.loan_money_illegal), minLoanMoeny, maxLoanMoney));
        }else if(type == -1){
            activity.showToast(activity.getString(R.string.please_choose_loan_type));
        }else if(CheckUtil.isNull(positive)){
            activity.showToast(activity.getString(R.string.please_upload_idpositive));
        }else if(CheckUtil.isNull(back)){
            activity.showToast(activity.getString(R.string.please_upload_idcardback));
        }else if(CheckUtil.isNull(date)){
            activity.showToast(activity.getString(R.string.please_choose_loan_time));
        }else {
            // The back image goes under cardImgLose and the front under cardImgJust; these keys
            // must stay as written.
            Map<String, Object> map = new HashMap<>();
            map.put("name", realName);
            map.put("phone", phone);
            map.put("card", idCard);
            map.put("money", money);
            map.put("loansType", type);
            map.put("cardImgLose", back);
            map.put("cardImgJust", positive);
            map.put("loansDateStr", date);
            mView.showProLoading();
            request(3, ApiHelper.LOAN_API.applyLoan(map), null);
        }
    }

    /**
     * Requests the settings reply that onNext handles under code 4, where the loan money bounds
     * are stored.
     */
    public void getCanLoanMoney(){
        request(4, ApiHelper.AUTH_API.getServicePhone(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object resultCode) {
        super.onNext(requestCode, data, resultCode);
        switch (requestCode){
            case 1:
                ((ApplyLoanView)mView).setLoanType((List) data);
                break;
            case 2:
                ((ApplyLoanView)mView).viewContract((LoanArticleDto) data);
                break;
            case 3:
                ((ApplyLoanView)mView).commitSuccess();
                break;
            // The cast assumes the code 4 reply is a SettingDto.
            case 4:
                minLoanMoeny = ((SettingDto)data).getMinLoanMoney();
                maxLoanMoney = ((SettingDto)data).getMaxLoanMoney();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object resultCode, APIException e) {
        super.otherException(requestCode, resultCode, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
