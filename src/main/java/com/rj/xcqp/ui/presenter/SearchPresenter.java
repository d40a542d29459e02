/*
 * Backs the search screen: it loads and clears the search history, fetches title suggestions for a
 * keyword and loads the top-search list. Each reply goes to the SearchActivity method with the
 * matching name. All four calls cast mView to SearchActivity inside onSuccess, so the presenter
 * must be attached to that activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.SearchHistoryBean;
import com.rj.xcqp.bean.TopSearchBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.SearchActivity;
import com.rj.xcqp.ui.contract.SearchContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class SearchPresenter extends BasePresenter implements SearchContract.Presenter {
    @Override
    public void getSearchHistory() {

        RetrofitClient.getMService().getSearchHistory()
                .compose(new NetworkTransformer<SearchHistoryBean>(mView))
                .subscribe(new RxCallback<SearchHistoryBean>() {
                    @Override
                    public void onSuccess(@Nullable SearchHistoryBean bean) {
                        ((SearchActivity) mView).getSearchHistory(bean);
                    }
                });
    }

    /**
     * The String reply is passed on as it is. The history is not reloaded afterwards, so any
     * refresh needs a separate getSearchHistory call.
     */
    @Override
    public void clearSearchHistory() {

        RetrofitClient.getMService().clearSearchHistory()
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((SearchActivity) mView).clearSearchHistory(result);
                    }
                });
    }

    /**
     * Unlike the history calls, this transformer is built with a second argument of false, and the
     * keyword is sent as given. Each call subscribes a new request on its own, and nothing here
     * cancels an earlier one.
     */
    @Override
    public void searchTitle(String keyword) {

        RetrofitClient.getMService().searchTitle(keyword)
                .compose(new NetworkTransformer<List<String>>(mView, false))
                .subscribe(new RxCallback<List<String>>() {
                    @Override
                    public void onSuccess(@Nullable List<String> beans) {
                        ((SearchActivity) mView).searchTitle(beans);
                    }
                });
    }

    /**
     * Also builds its transformer with false, like searchTitle. The TopSearchBean goes to
     * SearchActivity.topSearch.
     */
    @Override
    public void topSearch() {

        RetrofitClient.getMService().topSearch()
                .compose(new NetworkTransformer<TopSearchBean>(mView, false))
                .subscribe(new RxCallback<TopSearchBean>() {
                    @Override
                    public void onSuccess(@Nullable TopSearchBean bean) {
                        ((SearchActivity) mView).topSearch(bean);

                    }
                });
    }
}
