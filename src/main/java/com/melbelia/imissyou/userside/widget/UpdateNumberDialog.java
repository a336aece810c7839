/*
 * A quantity dialog with minus and plus buttons around an input box and cancel and confirm
 * buttons, all four routed through onViewClicked. The input box is the only state: each click
 * parses it again through inputNumber, so typed values and button steps stay consistent. Confirm
 * checks the number against 1 and maxNumber before passing it to the callback and closing.
 */
package com.melbelia.imissyou.userside.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;

/**
 * 修改购买数量：减、输入框、加，确定时数量须在 1 到最大数量（库存）之间，通过 onCallBack 返回新数量
 */
public class UpdateNumberDialog extends Dialog {

    /**
     * ButterKnife.bind in the constructor fills this field, which only works after setContentView
     * has inflated the layout.
     */
    @BindView(R.id.et_choose_num)
    EditText mEtChooseNum;

    /**
     * 数量上限，不传时不限
     */
    private final int maxNumber;
    private onCallBack mOnCallBack;

    public UpdateNumberDialog(@NonNull Context context) {
        // Integer.MAX_VALUE acts as the no-limit value for the plus and confirm checks.
        this(context, Integer.MAX_VALUE);
    }

    /**
     * @param maxNumber 可选的最大数量（如商品库存）
     */
    public UpdateNumberDialog(@NonNull Context context, int maxNumber) {
        super(context, R.style.Dialog);
        this.maxNumber = maxNumber;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_update_number);
        ButterKnife.bind(this);
        // The dialog opens at 1 unless setNumber is called afterwards.
        setNumber(1);
    }

    /**
     * 设置弹窗打开时显示的数量
     */
    public void setNumber(int number) {
        String text = String.valueOf(number);
        mEtChooseNum.setText(text);
        // Puts the cursor after the last digit so typing continues from the end.
        mEtChooseNum.setSelection(text.length());
    }

    public void setOnCallBack(onCallBack onCallBack) {
        mOnCallBack = onCallBack;
    }

    /**
     * 输入框中的数量，空或无法识别时为 -1
     */
    private long inputNumber() {
        String text = mEtChooseNum.getText().toString().trim();
        // Returns -1 for empty input. A typed negative such as -5 parses as itself and is rejected
        // later by the lower-bound checks.
        if (TextUtils.isEmpty(text)) {
            return -1;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            // 位数过多，按超出上限处理
            return Long.MAX_VALUE;
        }
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {
        long number = inputNumber();
        switch (view.getId()) {
            case R.id.iv_reduce:
                // This branch first clamps an over-limit value. For example, with maxNumber 5, an
                // input of 9 becomes 5 instead of 8.
                if (number > maxNumber && maxNumber >= 1) {
                    // 超出上限时先回到上限
                    setNumber(maxNumber);
                } else if (number > 1) {
                    setNumber((int) number - 1);
                } else {
                    // Empty, zero or negative input resets to 1, the smallest allowed quantity.
                    setNumber(1);
                }
                break;
            case R.id.iv_add:
                // With maxNumber 5, an input of 5 only shows the stock message. Empty input (-1)
                // falls to the next branch and becomes 1.
                if (number >= maxNumber) {
                    showToast("库存不足");
                } else if (number < 1) {
                    setNumber(1);
                } else {
                    setNumber((int) number + 1);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                // The checks run in a fixed order: empty input, then below 1, then above
                // maxNumber. Each failure shows a message and returns while the dialog stays open.
                if (number == -1) {
                    showToast("请输入数量");
                    return;
                }
                if (number < 1) {
                    showToast("数量不能小于1");
                    return;
                }
                if (number > maxNumber) {
                    showToast("库存不足");
                    return;
                }
                if (mOnCallBack != null) {
                    // By this point 1 <= number <= maxNumber <= Integer.MAX_VALUE, so the cast to
                    // int cannot overflow.
                    mOnCallBack.onConfirm((int) number);
                }
                // The dialog closes only after a valid confirm, even when no callback is set.
                dismiss();
                break;
            default:
                break;
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public interface onCallBack {
        /**
         * @param number 确认的新数量
         */
        void onConfirm(int number);
    }
}
