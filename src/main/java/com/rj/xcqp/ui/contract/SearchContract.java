/*
 * Declares search-page requests for top searches, search history, clearing history and looking up
 * titles by keyword, each answered by a same-named display callback. Title lookup returns a list
 * of plain strings, and clearing returns a single string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.SearchHistoryBean;
import com.rj.xcqp.bean.TopSearchBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class SearchContract {

    public interface Presenter extends IBasePresenter {
        void topSearch();
        void getSearchHistory();
        void clearSearchHistory();
        void searchTitle(String keyword);
    }

    public interface Display extends IBaseDisplay {
        void topSearch(TopSearchBean mTopSearchBeans);
        void getSearchHistory(SearchHistoryBean historyBeans);
        void clearSearchHistory(String s);
        void searchTitle(List<String> titles);
    }
}
