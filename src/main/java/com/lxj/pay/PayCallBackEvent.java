/*
 * Turns a payment result code into at most one call to paySuccess, payFail or payCancel, choosing
 * the code table by pay type; each helper forwards to the PayCallBack if it is not null.
 */
package com.lxj.pay;

import android.text.TextUtils;

import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.LogUtil;

/**
 * 
 * description:类说明:支付完成后的回调。
 *            
 */
public class PayCallBackEvent {

	private PayType payType;

	
	private String payFlag;

	private PayCallBack payCallBack;

	/**
	 *
	 * @param payType 支付方式
	 * @param payFlag 支付成功与否标识
	 */
	public PayCallBackEvent(PayType payType, String payFlag) {
		this.payType = payType;
		this.payFlag = payFlag;
	}
	
	public void payAction(){

		payAction(null);
		
	}
	/**
	 * 
	 * 说明：支付后的状态
	 * @param payCallBack 支付回调
	 *           
	 */
	public void payAction(PayCallBack payCallBack) {

		this.payCallBack = payCallBack;

		// A flag that CheckUtil.isNull rejects ends here with no callback.
		if(CheckUtil.isNull(payFlag)){
			return;
		}

		switch (payType){

			case ALIPAY:
				// Here 9000 succeeds, 6001 cancels, and 8000 and 6002 call nothing; 4000 and any
				// unlisted code fail, so "5000" reaches the last else and calls payFail.
				if (TextUtils.equals(payFlag, "9000")) {
					paySuccess();
				} else if (TextUtils.equals(payFlag, "8000")) {
					// 不回调
				} else if (TextUtils.equals(payFlag, "4000")) {
					payFail();
				} else if (TextUtils.equals(payFlag, "6001")) {
					payCancel();
				} else if (TextUtils.equals(payFlag, "6002")) {
					// 不回调
				} else {
					payFail();
				}
				break;
			case WXPAY:
				// Codes 0, -1 and -2 map to success, fail and cancel; any other value calls
				// nothing.
				if (payFlag.equalsIgnoreCase("0")) {
					paySuccess();
				} else if (payFlag.equalsIgnoreCase("-1")) {
					payFail();
				} else if (payFlag.equalsIgnoreCase("-2")) {
					payCancel();
				}
				break;
		}

	}



	private void paySuccess() {
		LogUtil.e("支付成功");

		 if(payCallBack != null){
			 payCallBack.onPaySuccess(payType);
		 }
	}

	private void payFail() {
		LogUtil.e("支付失败");

		if(payCallBack != null){

			payCallBack.onPayFail(payType);
		}
	}

	private void payCancel() {

		if(payCallBack != null){

			payCallBack.onPayCancel(payType);
		 }
	}



}
