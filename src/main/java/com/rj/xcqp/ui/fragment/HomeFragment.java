/*
 * Builds the home tab as one list: a HomeView header fed with index data, over a two-column grid
 * of hot goods with pull-to-refresh and load-more. Every load starts in refData, which notes the
 * stored login token. A logged-in user's membership is then fetched and saved before the index
 * data is requested. Each answer is checked against the token still stored, and a changed login
 * restarts the chain instead of showing data from the old one. Taps on goods and header links open
 * pages in WebViewWithUrlActivity2.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.rj.xcqp.R;
import com.rj.xcqp.data.HotData;
import com.rj.xcqp.data.IndexData;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.User;
import com.rj.xcqp.databinding.FragmentHomeBinding;
import com.rj.xcqp.network.NetService;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.adapter.HomeGoodsThreeAdapter2;
import com.rj.xcqp.ui.base.BaseFragment;
import com.rj.xcqp.ui.widget.HomeView;
import com.rj.xcqp.utils.MyToastUtil;
import com.rj.xcqp.utils.SPManager;

import java.util.List;
import java.util.Objects;

/**
 * 首页: the index data in HomeView (the list's header) over the hot goods, two a row, a page at a
 * time. It plays HomeContract1's parts itself, as the other tabs do: getIndexData / getHotData
 * take the Display's answers (the interface itself extends the older screens' display, so it is
 * not implemented), and the Presenter's calls (getIsMember, getIndexData, getHotData; getToken =
 * NetService's renewal) are made here on the service.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HomeView.Interface {

    /**
     * Created in bindView; onResume treats null as "view not built yet".
     */
    private HomeView mHomeView;
    private HomeGoodsThreeAdapter2 mAdapter;
    /**
     * Last hot-goods page that loaded successfully. It changes only on success, so a failed
     * load-more asks for the same next page again.
     */
    private int mPage = 1;
    /** The token the page was loaded with; another one (a login, a logout) loads it again. */
    private String mToken;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        // Top padding of the status bar's height keeps the list below the status bar.
        b.mRefreshLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mHomeView = new HomeView(getContext());
        // The header reports its taps and its request for page 1 back through this fragment's
        // onToken and onReqHotData.
        mHomeView.inf = this;
        mAdapter = new HomeGoodsThreeAdapter2(getContext());
        mAdapter.addHeaderView(mHomeView);
        b.mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        b.mRecyclerView.setAdapter(mAdapter);
        // The goods (llRoot) and its cart button (ivShop) both open the goods page.
        mAdapter.setOnItemChildClickListener((adapter, v, position) ->
                onToken(2, "goods/detail?id=" + mAdapter.getData().get(position).getGoods_id()));
        b.mRefreshLayout.setOnRefreshListener(layout -> refData());
        // Asks for the page after the last loaded one. Example: pages 1 and 2 shown, so mPage is 2
        // and page 3 is requested.
        b.mRefreshLayout.setOnLoadMoreListener(layout -> reqGetHotData(mPage + 1));
        refData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return only when the login changed meanwhile, for example after logging in on
        // another screen.
        if (mHomeView != null && stale()) {
            refData();
        }
    }

    @Override
    public void onRequestFinish() {
        // Runs after any request, so both the refresh and the load-more indicators stop whichever
        // one was active.
        b.mRefreshLayout.finishRefresh();
        b.mRefreshLayout.finishLoadMore();
    }

    /** A logged-in user's membership is checked first, so HomeView shows what it allows. */
    private void refData() {
        // Captured before any request, so every answer can be compared with the login it was asked
        // under. Example: no stored login gives null, which skips the membership step.
        mToken = currentToken();
        if (mToken == null) {
            reqGetIndexData();
        } else {
            reqGetIsMember();
        }
    }

    private static String currentToken() {
        LoginData loginData = SPManager.getLoginData();
        return loginData == null ? null : loginData.getToken();
    }

    /**
     * A login, logout or renewal came after the request: its answer is not this login's, and the
     * page loads again.
     */
    private boolean stale() {
        // Objects.equals treats two nulls as equal, so a user who stays logged out is never stale.
        return !Objects.equals(mToken, currentToken());
    }

    //------------------------------------------------------------------------------------------

    public void reqGetIsMember() {
        RetrofitClient.getMService().getIsMember()
                .compose(new NetworkTransformer<>(this, false))
                .subscribe(new RxCallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        // The login changed while the request was out: the membership is not saved
                        // and the chain starts over under the new token.
                        if (stale()) {
                            refData();
                            return;
                        }
                        LoginData loginData = SPManager.getLoginData();
                        // The stored login is rewritten with only is_member changed. A null answer
                        // leaves it as it was but still moves on to the index data.
                        if (loginData != null && data != null) {
                            loginData.setIs_member(data.getIs_member());
                            SPManager.setLoginData(loginData);
                        }
                        // The index data is requested only after a successful membership answer.
                        reqGetIndexData();
                    }
                });
    }

    public void reqGetIndexData() {
        // No location is sent (lat, lng, city); the token also travels in the header, and the
        // stand-in server reads neither version nor flag.
        RetrofitClient.getMService().getIndexData("", "", "", mToken == null ? "" : mToken, AppUtils.getAppVersionName(), 1)
                .compose(new NetworkTransformer<>(this, false))
                .subscribe(new RxCallback<IndexData>() {
                    @Override
                    public void onSuccess(IndexData data) {
                        if (stale()) {
                            refData();
                        } else {
                            getIndexData(data);
                        }
                    }
                });
    }

    public void reqGetHotData(int page) {
        RetrofitClient.getMService().getHotData(page)
                .compose(new NetworkTransformer<>(this, false))
                .subscribe(new RxCallback<List<HotData>>() {
                    @Override
                    public void onSuccess(List<HotData> data) {
                        // Set before getHotData because getHotData decides on mPage whether to
                        // replace or append. Example: page 1 replaces the list, page 3 appends to
                        // it.
                        mPage = page;
                        getHotData(data);
                    }
                });
    }

    /**
     * 重新获取新的token: the renewed login (NetService stores it) loads the page again; when it
     * fails the login is dropped and the login screen opens.
     */
    public void reqGetToken() {
        NetService.INSTANCE.getToken(this, new RxCallback<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                // The renewed login is already stored, so refData picks up its token and loads
                // again.
                refData();
            }

            @Override
            public void onError(Throwable e) {
                MyToastUtil.show(e.getMessage());
                NetService.INSTANCE.logAddressLoginData(HomeFragment.this, e.getMessage());
                // The login and the stored mobile number are both removed before the login screen
                // opens, so currentToken gives null afterwards.
                SPManager.removeLoginData();
                SPManager.RemoveMobile();
                LoginActivity.start(getContext(), true);
            }
        });
    }

    //------------------------------------------------------------------------------------------

    /** HomeContract1.Display: the index data. is_visit 1 (the first visit) makes the ad due. */
    public void getIndexData(IndexData data) {
        if (data == null) {
            return;
        }
        // Other values leave the stored popup flag as it is.
        if (data.getIs_visit() == 1) {
            SPManager.setPopup("1");
        }
        mHomeView.getIndexData(data);
    }

    /** HomeContract1.Display: a page of hot goods; the first replaces the list, an empty one ends it. */
    public void getHotData(List<HotData> data) {
        // Page 1 replaces the list even when it is empty or null, so a refresh that returns
        // nothing clears the grid.
        if (mPage == 1) {
            mAdapter.setNewData(data);
        } else if (data != null) {
            mAdapter.addData(data);
        }
        if (data == null || data.isEmpty()) {
            b.mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Re-enables load-more after an earlier page had ended it, for example after a
            // pull-to-refresh.
            b.mRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onToken(int type, String goods) {
        // type is not used; the route is opened as given.
        WebViewWithUrlActivity2.start(getContext(), goods);
    }

    @Override
    public void onReqHotData() {
        // Page 1 of the hot goods is requested only through this callback.
        reqGetHotData(1);
    }

    @Override
    public void refreshToken() {
        // Token renewal goes through reqGetToken, which reloads the page on success or sends the
        // user to log in.
        reqGetToken();
    }
}
