/*
 * Lets the user write a text evaluation for either a goods item or a purchase. open stores the id
 * under a key chosen by type, onGetBundle reads it back, and submitting sends non-empty text to
 * the presenter method matching that type. When the presenter reports success, a toast is shown
 * and finishResult ends the screen, which open started for result with request code 1001.
 */
package com.melbelia.imissyou.userside.ui.business.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.home.EvaluatePresenter;
import com.melbelia.imissyou.userside.view.business.home.EvaluateView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

public class EvaluateActivity extends MBaseActivity<EvaluatePresenter> implements EvaluateView {

	@BindView(R.id.Btn_submit_offer)
	BGButton BtnSubmitOffer;
	@BindView(R.id.et_content)
	EditText etContent;

	public int type;
	private int purchaseId;
	private int goodsId;
	/**
	 * These values go in the "type" extra and decide which id key is written and read.
	 */
	public static final int FROM_PURCHASE = 22;
	public static final int FROM_GOODS = 11;


	@Override
	protected boolean isUseBaseTitleBar() {
		return true;
	}

	@Override
	protected int getViewId() {
		return R.layout.activity_evaluate;
	}

	@Override
	protected void onGetBundle(Bundle bundle) {
		// Any type other than FROM_GOODS is read as a purchase, so purchaseId is taken from the
		// bundle.
		type = bundle.getInt("type");
		if (type == FROM_GOODS) {
			goodsId = bundle.getInt("goodsId");
		} else {
			purchaseId = bundle.getInt("purchaseId");
		}

	}

	@Override
	protected void init(Bundle savedInstanceState) {
		setTitle("评价");
	}

	@Override
	protected void initListener() {
		BtnSubmitOffer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = etContent.getText().toString();
				// Empty input stops here with a toast and makes no presenter call.
				if (CheckUtil.isNull(content)) {
					showToast("请输入您的评价");
					return;
				}
				evaluateContent(content);
			}
		});
	}

	private void evaluateContent(String content) {
		// The same type split as onGetBundle, so the id read there is the one sent.
		if (type == FROM_GOODS) {
			presenter.evaluationGoods(goodsId, content);
		} else {
			presenter.evaluationPurchase(purchaseId, content);
		}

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
	public void showErrorMessage(int errorCode, String message, String detail) {
		showErrorMsg(message, detail);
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
	 * id is stored as purchaseId only for FROM_PURCHASE and as goodsId for any other value of tye.
	 */
	public static void open(MBaseActivity activity, int id, int tye) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", tye);
		if (tye == FROM_PURCHASE) {
			bundle.putInt("purchaseId", id);
		} else {
			bundle.putInt("goodsId", id);
		}
		activity.startForResult(bundle, 1001, EvaluateActivity.class);


	}

	@Override
	public void evaluateSuccess() {
		showToast("评论成功");
		finishResult();
	}
}
