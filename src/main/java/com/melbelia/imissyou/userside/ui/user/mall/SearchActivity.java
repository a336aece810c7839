/*
 * Lets the user search either goods or suppliers by keyword and page through the results in one
 * list. Picking a type in the drop-down popup sets searchType and swaps the list's adapter. The
 * keyboard search key starts again at page 1, and pulling up to load more asks the presenter for
 * the next page. The presenter answers through showGoods or showSupplier, which clear the matching
 * list on page 1, append otherwise, and decide whether more pages may be loaded. The error
 * callbacks step pageNumber back so that a failed load-more asks for the same page again.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.melbelia.imissyou.userside.presenter.user.mall.SearchPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.GoodsAdapter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.ShowDataAdapter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.SupplierAdapter;
import com.melbelia.imissyou.userside.view.user.mall.SearchView;
import com.melbelia.imissyou.userside.widget.MPopuWindow;
import com.melbelia.imissyou.userside.widget.PopuWinUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.LogUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchActivity extends MBaseActivity<SearchPresenter> implements SearchView {

    @BindView(R.id.btn_type)
    BGButton mBtnType;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;

    @BindView(R.id.tv_not_found)
    TextView mTvNoFount;
    /**
     * Shared by both search types: reset to 1 on each new search, incremented before each
     * load-more request, and decremented by the error callbacks when above 1.
     */
    private int pageNumber = 1;
    private GoodsAdapter mGoodsAdapter;
    /**
     * Changed in place (clear and addAll) and followed by notifyDataSetChanged; it is never
     * replaced with a new list.
     */
    private List<GoodsDetailsDto> mGoodsList;

    private SupplierAdapter mSupplierAdapter;
    private List<SupplierByNameDto> mSupplierList;
    /**
     * The order matters: the popup handler maps index 0 to goods search (searchType 1) and index 1
     * to supplier search (searchType 2).
     */
    private List<String> mTypeList;
    private MPopuWindow mSearchPop;
    /**
     * 1是搜商品，2是搜供销商
     */
    private int searchType = 1;

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, SearchActivity.class);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("搜索");
        mGoodsList = new ArrayList<>();
        mGoodsAdapter = new GoodsAdapter(mContext, mGoodsList, true);
        mSupplierList = new ArrayList<>();

        mSupplierAdapter = new SupplierAdapter(mContext, mSupplierList);

        mTypeList = Arrays.asList("商品", "枣农");


        // The goods adapter is shown first, matching the default searchType of 1.
        mListView.setAdapter(mGoodsAdapter);


        // Pull-down refresh is turned off, so the layout serves only for load-more paging.
        mRefLayout.enabelRefresh(false);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the right list because the adapter is always swapped
                // together with searchType.
                if (searchType == 1) {
                    GoodsDetailActivity.open(mContext, mGoodsList.get(position).getId());
                } else if (searchType == 2) {
                    SupplierDetailActivity.open(mContext, mSupplierList.get(position), 1);
                }
            }
        });


        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts either the IME search action or an Enter key; keyEvent is null for plain
                // IME actions, hence the null check. Returning true consumes the event so the
                // editor does nothing further with it.
                if (i == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (searchType == 1) {
                        // A new search starts at page 1, so showGoods clears the old results
                        // instead of appending to them.
                        pageNumber = 1;
                        presenter.getGoodsList(pageNumber, mEtSearch.getText().toString());
                    } else if (searchType == 2) {
                        pageNumber = 1;
                        presenter.findSupplierByName(pageNumber, mEtSearch.getText().toString());
                        LogUtil.e("搜索内容"+mEtSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (searchType == 1) {
                    // The page is advanced before the request; if it fails, the error callbacks
                    // step it back.
                    pageNumber++;
                    presenter.getGoodsList(pageNumber, mEtSearch.getText().toString());
                } else if (searchType == 2) {
                    pageNumber++;
                    presenter.findSupplierByName(pageNumber, mEtSearch.getText().toString());

                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_search;
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick({R.id.btn_type, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_type:
                // The popup is built once on first tap and reused; later taps only show it again.
                if (mSearchPop == null) {
                    ShowDataAdapter adapter = new ShowDataAdapter(mContext, mTypeList);

                    mSearchPop = new PopuWinUtil().listPopuSearch(mContext, adapter, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Both lists are emptied on every pick, even when the same type is
                            // chosen again, so results from one type never linger under the other
                            // adapter.
                            mGoodsList.clear();
                            mGoodsAdapter.notifyDataSetChanged();
                            mSupplierList.clear();
                            mSupplierAdapter.notifyDataSetChanged();

                            String s = mTypeList.get(position);
                            if (position == 0) {
                                searchType = 1;
                                mListView.setAdapter(mGoodsAdapter);
                            } else if (position == 1) {
                                searchType = 2;
                                mListView.setAdapter(mSupplierAdapter);
                            }
                            mBtnType.setText(s);
                            mSearchPop.dismiss();

                        }
                    });
                }
                // Shown anchored under the search bar container.
                mSearchPop.showAsDropDown(mLlSearch);
                break;
            case R.id.btn_cancel:
                // Clears only the typed text; the results already shown stay in the list.
                mEtSearch.setText("");
                break;
        }
    }

    @Override
    public void showSupplier(List<SupplierByNameDto> beanList) {
        // Page 1 replaces earlier results and later pages append. For example, if page 1 brings 10
        // suppliers and page 2 brings 4, the list holds 14 and load-more is turned off.
        if (pageNumber == 1) {
            mSupplierList.clear();
        }
        mSupplierList.addAll(beanList);
        mSupplierAdapter.notifyDataSetChanged();
        // onLoad gets this page's size, not the total, so only a short page stops paging.
        onLoad(beanList.size());
        // With nothing found, the not-found text replaces the whole refresh layout, list included.
        if (mSupplierList.size() == 0) {
            mTvNoFount.setText("抱歉，未找到相关用户，可尝试修改后搜索");
            mTvNoFount.setVisibility(View.VISIBLE);
            mRefLayout.setVisibility(View.GONE);
        } else {
            mTvNoFount.setVisibility(View.GONE);
            mRefLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGoods(List<GoodsDetailsDto> beanList) {
        if (pageNumber == 1) {
            mGoodsList.clear();
        }
        mGoodsList.addAll(beanList);
        mGoodsAdapter.notifyDataSetChanged();
        // Same paging rule as showSupplier: 10 goods on page 1 keep load-more on, and a 4-item
        // page 2 turns it off at 14 items.
        onLoad(beanList.size());
        if (mGoodsList.size() == 0) {
            mTvNoFount.setText("抱歉，未找到相关商品，可尝试修改后搜索");
            mTvNoFount.setVisibility(View.VISIBLE);
            mRefLayout.setVisibility(View.GONE);
        } else {
            mTvNoFount.setVisibility(View.GONE);
            mRefLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the load-more animation and allows another load only when the page was full, taking 10
     * as the page size: 10 items keep load-more on, 9 turn it off.
     */
    private void onLoad(int size) {
        mRefLayout.finishRefreshLoadingMore();
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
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
    public void showErrorMessage(int code, String msg, String extras) {
        showErrorMsg(msg, extras);
        // Steps back a failed load-more but never goes below 1. For example, if page 3 fails,
        // pageNumber returns to 2 and the next pull asks for 3 again.
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        // Same rollback as in showErrorMessage, so a retry after a connection failure requests the
        // same page.
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        // Rollback also applies when the response could not be parsed.
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        // The network-error path ends the loading animation as well, or the load-more footer would
        // stay spinning.
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }
}
