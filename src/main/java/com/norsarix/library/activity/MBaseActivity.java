/*
 * Base screen for the app's activities: onCreate locks portrait, builds a root layout with an
 * optional title bar and either a multi-state wrapper or the plain content, then binds the
 * presenter and calls the subclass hooks in a fixed order (onGetBundle, init, initListener). A
 * presenter is created by reflection from the subclass's generic type argument and bound only when
 * the activity implements IView. The remaining methods are shared helpers for title text,
 * navigation with slide animations, a reused custom toast, a loading dialog, error routing by code
 * and switching between content, empty and error states. The font scale is held at its default by
 * overriding getResources.
 */
package com.norsarix.library.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.norsarix.library.R;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.utils.LogUtil;
import com.norsarix.library.utils.StatusBarUtil;
import com.norsarix.library.utils.statusview.OnRetryListener;
import com.norsarix.library.utils.statusview.StateLayoutManager;
import com.norsarix.library.widget.DialogLoading;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity基类
 *
 */
@SuppressLint("Registered")
public abstract class MBaseActivity<T extends IPresenter> extends RxAppCompatActivity {

    /**
     * Set to this as the first step of onCreate, before setContentView, because the setContentView
     * overrides pass it to StatusBarUtil.
     */
    protected MBaseActivity mContext;
    protected T presenter;
    protected StateLayoutManager mStatusLayoutManager;
    protected ImageView mIvBack;
    protected RelativeLayout mRlTitleBar;
    protected TextView mTvTitle;
    protected TextView mTvRight;
    protected ImageView mIvRight;
    /**
     * Both sizes are in density-independent units, not pixels, and are filled before init runs, so
     * subclasses can read them in init.
     */
    protected int screenWidth; //屏幕宽
    protected int screenHeight; //屏幕高
    /**
     * Created in onCreate and set to null in onDestroy, so showLoading and dismissLoading do
     * nothing after the activity is destroyed.
     */
    private DialogLoading mLoading;
    /**
     * Created on the first showToast and reused afterwards; later calls only replace the text on
     * its custom view.
     */
    private Toast mToast;

    /**
     * 是否使用多状态布局
     */
    protected boolean isUseStatusView() {
        return true;
    }

    /**
     * 使用默认标题栏
     *
     * @return 是否使用
     */
    protected abstract boolean isUseBaseTitleBar();

    /**
     * 是否设置沉浸式状态栏
     *
     * @return 是否设置
     */
    protected boolean isSetDefaultFitSystemWindow() {
        return false;
    }

    /**
     * 是否设置黑色状态栏
     *
     * @return 是否设置
     */
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    @SuppressLint("InflateParams")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is locked to portrait here; a subclass that needs another orientation
        // must set it again after super.onCreate.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mContext = this;

        // Both hooks are read before any inflation, so they must not depend on views or on state
        // set in init.
        int viewId = getViewId();
        boolean useTitleBar = isUseBaseTitleBar();

        // The base root is inflated with no parent; the title bar is added before the content, so
        // it comes first among the root's children.
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.activity_base, null);
        if (useTitleBar)
            view.addView(LayoutInflater.from(mContext).inflate(R.layout.widget_title, null));

        // With the status view the content layout is wrapped by StateLayoutManager, which also
        // holds the empty, network-error and error layouts; a click on ll_network_error reaches
        // the onRetry hook. Without it the content is added directly, filling the root.
        if (isUseStatusView()) {
            mStatusLayoutManager = StateLayoutManager.newBuilder(this)
                    .contentView(viewId)
                    .emptyDataView(R.layout.layout_emptydata)
                    .netWorkErrorView(R.layout.layout_networkerror)
                    .netWorkErrorRetryViewId(R.id.ll_network_error)
                    .errorView(R.layout.layout_error)
                    .onRetryListener(new OnRetryListener() {
                        @Override
                        public void onRetry() {
                            MBaseActivity.this.onRetry();
                        }
                    })
                    .build();
            view.addView(mStatusLayoutManager.getRootLayout());
        } else {
            view.addView(LayoutInflater.from(mContext).inflate(viewId, null),
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // This goes through the overridden setContentView(View), so the status-bar settings and
        // the ButterKnife binding are applied here.
        setContentView(view);

        AppManager.get().addActivity(mContext);
        LogUtil.e("当前的Activity : " + getClass().getSimpleName());
        // The title views are looked up after the content is set; when no title bar is used they
        // are null, which is why each title setter checks for null.
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mRlTitleBar = (RelativeLayout) findViewById(R.id.rl_title);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);

        setBackClick();
        mLoading = new DialogLoading(mContext);

        // onGetBundle runs only when the intent carries extras, and it runs before the presenter
        // exists and before init, so it should only store values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            onGetBundle(getIntent().getExtras());
        }

        // The presenter is bound only when the subclass implements IView; otherwise it is created
        // but left unbound.
        presenter = createPresenter();
        if (this instanceof IView && presenter != null) {
            presenter.bindView((IView) this);
        }

        // Screen size is measured before init so the values are ready there; initListener runs
        // last, after init has set up views.
        getAndroiodScreenProperty();
        init(savedInstanceState);
        initListener();
    }

    /**
     * 获取屏幕高度及宽度
     */
    private void getAndroiodScreenProperty() {
        // Pixel sizes are divided by density and truncated: 1080 px wide at density 3.0 gives
        // screenWidth 360; 1920 px high gives 640.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // 宽度
        int screenWidth = dm.widthPixels;
        // 高度
        int screenHeight = dm.heightPixels;
        float density = dm.density;
        this.screenWidth = (int) (screenWidth / density);
        this.screenHeight = (int) (screenHeight / density);

    }

    /**
     * Reads the type argument of the direct generic superclass: for a subclass declared as
     * extending MBaseActivity<LoginPresenter> it calls LoginPresenter's no-argument constructor.
     * It returns null when the superclass is not parameterized (for example a subclass of a
     * subclass), when the argument is IPresenter itself, or when construction throws; the
     * exception is only printed.
     */
    private T createPresenter() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) superClass).getActualTypeArguments();
            T t = null;
            // The cast assumes the first type argument is a concrete class, not a type variable.
            Class<T> clazz = (Class<T>) args[0];
            if (clazz != IPresenter.class) {
                try {
                    t = clazz.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return t;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is cleared so it is not left showing.
        dismissLoading();
        mLoading = null;
    }

    /**
     * 返回控件点击
     */
    public void setBackClick() {
        // Only has an effect when the title bar is used; the click goes through finish, so the
        // slide-right exit animation plays.
        if (mIvBack != null) {
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * 标题
     *
     * @param title 标题
     */
    public void setTitle(final String title) {
        // Posted through runOnUiThread so the title can be set from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTvTitle != null)
                    mTvTitle.setText(title);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
//友盟统计页面启动计时
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
//友盟统计页面结束计时
        MobclickAgent.onPause(this);
    }


    /**
     * 标题右侧文字
     *
     * @param rightResId 文字
     */
    public void setRightText(int rightResId) {
        setRightText(getString(rightResId));
    }

    /**
     * 标题右侧文字
     *
     * @param rightText 文字
     */
    public void setRightText(final String rightText) {
        // Same pattern as setTitle: callable off the UI thread and ignored when the title bar is
        // absent.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTvRight != null) {
                    mTvRight.setText(rightText);
                }
            }
        });
    }

    /**
     * 标题右侧按钮图片
     *
     * @param right 图片资源
     */
    public void setRightImage(final int right) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mIvRight != null) {
                    mIvRight.setImageResource(right);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // All three setContentView overrides follow the same steps: dark status bar if requested,
        // full screen only when both StatusBarUtil.isSetFillBar and the subclass opt in, then the
        // real content, then ButterKnife binds annotated fields against the new content.
        if (isSetStatusBarDarkMode())
            StatusBarUtil.statusBarDarkMode(mContext);
        if (StatusBarUtil.isSetFillBar() && isSetDefaultFitSystemWindow())
            StatusBarUtil.isSetFullScreen(this, true);
        else
            StatusBarUtil.isSetFullScreen(this, false);
        super.setContentView(layoutResId);
        ButterKnife.bind(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (isSetStatusBarDarkMode())
            StatusBarUtil.statusBarDarkMode(mContext);
        if (StatusBarUtil.isSetFillBar() && isSetDefaultFitSystemWindow())
            StatusBarUtil.isSetFullScreen(this, true);
        else
            StatusBarUtil.isSetFullScreen(this, false);
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setContentView(View view) {
        if (isSetStatusBarDarkMode())
            StatusBarUtil.statusBarDarkMode(mContext);
        if (StatusBarUtil.isSetFillBar() && isSetDefaultFitSystemWindow())
            StatusBarUtil.isSetFullScreen(this, true);
        else
            StatusBarUtil.isSetFullScreen(this, false);
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    /**
     * 初始化操作
     *
     * @param savedInstanceState 保存数据
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * 获取Bundle数据
     *
     * @param bundle Bundle数据
     */
    protected abstract void onGetBundle(Bundle bundle);

    /**
     * 控件监听事件
     */
    protected abstract void initListener();

    /**
     * 控件id
     *
     * @return layout id
     */
    protected abstract int getViewId();

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after finish so the closing screen slides out to the
        // right.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * 结束当前页面，不指定转场动画
     */
    public void finishSimple() {
        // Calls the superclass directly, skipping the slide animation added by finish.
        super.finish();
    }

    /**
     * 结束当前页面并带上传递值
     *
     * @param resultIntent 传递值
     */
    public void finishResult(Intent resultIntent) {
        // The result is set before finish so the caller receives RESULT_OK with this intent.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * 结束当前页面并带上传递值
     */
    public void finishResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * A null bundle starts the target with no extras; the slide-left animation is applied after
     * the start call.
     */
    public void startActivity(Bundle bundle, Class<?> goal) {
        Intent intent = new Intent(this, goal);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void startForResult(Bundle bundle, int requestCode, Class<?> goal) {
        Intent intent = new Intent(this, goal);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void showToast(int message) {
        showToast(getString(message));
    }

    /**
     * Null messages are ignored and any other object is shown through toString. The first call
     * builds a centered toast with the layout_toast view; later calls reuse that toast and only
     * change its text, so a new message replaces the one on screen.
     */
    public void showToast(final Object message) {
        if (message == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast == null){
                    View view = View.inflate(mContext, R.layout.layout_toast,null);
                    ((TextView)view.findViewById(R.id.toast_tv)).setText(message.toString());
                    mToast = Toast.makeText(mContext, message + "", Toast.LENGTH_SHORT);
                    mToast.setGravity(Gravity.CENTER, 0,0);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                    mToast.setText(message.toString());
                    mToast.setView(view);
                } else {
                    ((TextView)mToast.getView().findViewById(R.id.toast_tv)).setText(message.toString());
                }
                mToast.show();
            }
        });
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(final boolean isCancelable) {
        // The showing check happens before posting, so repeated calls while visible do nothing;
        // the flag decides whether the dialog can be cancelled by the user.
        if (mLoading != null && !mLoading.isShowing())
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoading.show(isCancelable);
                }
            });
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing())
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoading.dismiss();
                }
            });
    }

    /**
     * 展示错误信息
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void showErrorMsg(String code, String msg) {
        showErrorMsg(code, msg, false);
    }

    /**
     * 展示错误信息
     *
     * @param code            错误码
     * @param msg             错误信息
     * @param isShowErrorView 是否展示缺省页面
     */
    public void showErrorMsg(String code, String msg, boolean isShowErrorView) {
        showToast(msg);
        // Routing by code: "10001" sends the login_out broadcast and never shows an error view;
        // otherwise, only when isShowErrorView is true, "-10001" shows the data-error view and any
        // other code, including null, shows the network-error view. The message is toasted in
        // every case.
        if ("10001".equals(code)) {
            // 触发返回登录
            this.sendBroadcast(new Intent("login_out"));
        } else {
            if (isShowErrorView) {
                if ("-10001".equals(code)) {
                    showDataErrorView();
                } else
                    showNetworkErrorView();
            }
        }
    }

    /**
     * Empty hook called from the network-error retry view; subclasses override it to reload.
     */
    protected void onRetry() {

    }

    /**
     * 正常界面
     */
    public void showContent() {
        // The state switches do nothing when the status view is off or the manager was not built.
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showContent();
    }

    /**
     * 没有数据界面
     */
    public void showDataEmptyView() {
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showEmptyData();
    }

    /**
     * 数据错误界面
     */
    public void showDataErrorView() {
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showError();
    }

    /**
     * 网络错误界面
     */
    public void showNetworkErrorView() {
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showNetWorkError();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers getResources, which resets it before the superclass
        // handles the change.
        if (newConfig != null) {
            if (newConfig.fontScale != 1) {//非默认值
                getResources();
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        // If the scale differs from 1 (for example 1.15 from system settings), the resources are
        // updated with a Configuration from setToDefaults, whose fontScale is 1, so text is laid
        // out at the default size.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
