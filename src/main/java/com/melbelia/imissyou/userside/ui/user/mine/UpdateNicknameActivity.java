/*
 * Nickname editor opened for a result. open passes the current nickname under the key nickName
 * with request code 1001, init pre-fills the field, and the done button returns the edited text to
 * the caller under the same key. The clear icon empties the field, and an empty entry is refused
 * with a toast instead of being returned. Error callbacks only show messages and leave the screen
 * open.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.user.mine.UpdateNicknamePresenter;
import com.melbelia.imissyou.userside.view.user.mine.UpdateNicknameView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;

/**
 * 更改昵称
 */

public class UpdateNicknameActivity extends MBaseActivity<UpdateNicknamePresenter>  implements UpdateNicknameView{

    @BindView(R.id.et_nickname)
    EditText etNickname;
    private String nickName;

    @Override
    protected void onGetBundle(Bundle bundle) {
        nickName = bundle.getString("nickName");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("修改昵称");
        // An empty or null nickname leaves the field blank; otherwise the cursor goes to the end
        // of the pre-filled text so typing continues it.
        if (!CheckUtil.isNull(nickName)){
            etNickname.setText(nickName);
            etNickname.setSelection(nickName.length());
        }
    }

    public static void open(MBaseActivity activity, String nickname){
        Bundle bundle = new Bundle();
        bundle.putString("nickName",nickname);
        activity.startForResult(bundle,1001,UpdateNicknameActivity.class);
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
    public void showErrorMessage(int code, String title, String message) {
        showErrorMsg(title,message);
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
    protected int getViewId() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick({R.id.iv_clear, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etNickname.setText("");
                break;
            case R.id.btn_done:
                String content = etNickname.getText().toString();
                // CheckUtil.isNull decides what counts as empty, and only text that passes it is
                // returned.
                if (CheckUtil.isNull(content)){
                    showToast("请输入昵称");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("nickName",content);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The caller reads the new name from the nickName extra of this result intent;
                // this screen does not store it anywhere itself.
                finishResult(intent);
                break;
        }
    }
}
