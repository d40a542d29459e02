/*
 * Search screen: typing a word asks the presenter for title suggestions, and the answer opens a
 * popup under vLayout. At startup it requests the search history, and the answer fills a flexbox
 * of hot-keyword tags and a list of past searches. The typed text, a tag, a history row and a
 * suggestion all lead the same way: the results screen starts with the text and "0", and this
 * screen finishes. The shared lists mHistoryDatas and mHotDatas are replaced whenever history
 * arrives. Clearing history needs confirmation in a dialog, and an EventBus event with code 1
 * reloads the history.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HistoryAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.SearchHistoryBean;
import com.rj.xcqp.bean.TopSearchBean;
import com.rj.xcqp.ui.contract.SearchContract;
import com.rj.xcqp.ui.presenter.SearchPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.PopupUtils;
import com.rj.xcqp.utils.StringUtils;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends ToolbarActivity<SearchPresenter> implements SearchContract.Display {

    @BindView(R.id.etContent)
    AppCompatEditText etContent;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvClearHistory)
    TextView tvClearHistory;
    @BindView(R.id.mFlexboxLayout)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.llTagsHistory)
    LinearLayout llTagsHistory;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;
    /**
     * Created in initialize, and history rows are read back from its data on click.
     */
    HistoryAdapter mAdapter;

    @BindView(R.id.vLayout)
    View vLayout;

    /**
     * Replaced by the list from each history result and handed to the adapter as the same
     * instance, so clearing it in place empties the adapter's data too.
     */
    List<String> mHistoryDatas = new ArrayList<>();
    List<String> mHotDatas = new ArrayList<>();

    /**
     * The most recent suggestion popup, kept so that a newer result can dismiss it before showing
     * its own.
     */
    EasyPopup mTitlePopup;

    public static void start(Context context) {
        // No extras are passed, so the screen always starts from an empty field.
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initialize() {
        // Pads the root layout for the status bar.
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change of the typed word asks for title suggestions; an emptied field (as
                // every search leaves it) asks nothing.
                String keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    getPresenter().searchTitle(keyword);
                }
            }
        });

        mAdapter = new HistoryAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, int position) {
                // The clicked row's text comes from the adapter's current data at that position.
                // Finishing afterwards means Back from the results skips this page.
                SearchResultActivity.start(getContext(), mAdapter.getData().get(position), "0");
                finish();
            }
        });
        // The tags and the history list stay empty until the history result comes back.
        getPresenter().getSearchHistory();
    }


    private TextView createNewFlexItemTextView(String text) {
        // Tags show at most 10 characters. The click handler below reads the tag's own text, so a
        // 12-character hot word is searched by its first 10 characters only.
        if (text.length() > 10) {
            text = text.substring(0, 10);
        }
        final TextView textViews = new TextView(this);
        textViews.setGravity(Gravity.CENTER);
        textViews.setText(text);
        textViews.setTextSize(14);
        textViews.setTextColor(ContextUtil.getColor(R.color.titleColor));
        textViews.setBackgroundResource(R.drawable.shape_search);
        textViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field first does not trigger a suggestion request, because
                // afterTextChanged skips empty text.
                etContent.setText("");
                SearchResultActivity.start(getContext(), textViews.getText().toString(), "0");
                finish();
            }
        });

        // Sizes are in dp and converted to pixels for the screen density. With a 12dp margin on
        // every side, two neighbouring tags sit 24dp apart.
        int paddingHorizontal = DisplayUtil.dip2px(getContext(), 13);
        int paddingVertical = DisplayUtil.dip2px(getContext(), 7);
        int margin = DisplayUtil.dip2px(getContext(), 12);
        textViews.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);
        textViews.setLayoutParams(layoutParams);
        return textViews;
    }

    @OnClick({R.id.tvSearch, R.id.tvClearHistory, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // Trimming means input of only spaces counts as empty and gets the prompt toast.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.s("请输入搜索内容");
                    return;
                }
                etContent.setText("");
                SearchResultActivity.start(getContext(), content, "0");
                finish();
                break;
            case R.id.tvClearHistory:
                // With no loaded history, a toast replaces the dialog, so no clear request is
                // sent.
                if (mHistoryDatas.size() <= 0) {
                    ToastUtil.s("无清空的内容");
                    return;
                }
                DiaLogUtils.showTipDialog(getContext(), "温馨提示", "确定清除所有搜索历史?", "取消", "删除", new PromptDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PromptDialog dialog, boolean confirm) {
                        // Only the confirm button sends the clear request, and the dialog closes
                        // on either button.
                        if (confirm) {
                            getPresenter().clearSearchHistory();
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void getSearchHistory(SearchHistoryBean bean) {
        mHotDatas = bean.getHot();
        // The old tags are removed first, so a reload (event code 1) rebuilds the tags instead of
        // adding duplicates.
        mFlexboxLayout.removeAllViews();
        for (int i = 0; i < mHotDatas.size(); i++) {
            mFlexboxLayout.addView(createNewFlexItemTextView(mHotDatas.get(i)));
        }
        mHistoryDatas = bean.getHistory();
        mAdapter.setNewData(mHistoryDatas);
    }

    @Override
    public void clearSearchHistory(String info) {
        // Clears the shared list in place and re-sets it, so the list empties without reloading
        // from the presenter.
        mHistoryDatas.clear();
        mAdapter.setNewData(mHistoryDatas);
        ToastUtil.s("删除成功");
    }

    /**
     * 标题查找
     */
    @Override
    public void searchTitle(final List<String> data) {
        // Each suggestion result replaces any popup already on screen.
        showTitlesPopUp(data);
    }

    private void showTitlesPopUp(final List<String> data) {
        // Ensures at most one suggestion popup is visible at a time.
        if (mTitlePopup != null && mTitlePopup.isShowing()) {
            mTitlePopup.dismiss();
        }
        // The listener captures this result's list, so the clicked position indexes the same
        // titles the popup shows.
        mTitlePopup = PopupUtils.showSearchTitlePopup(getContext(), data, new PopupUtils.OnSearchTitlePopupListener() {
            @Override
            public void titleClick(EasyPopup easyPopup, int position) {

                etContent.setText("");
                SearchResultActivity.start(getContext(), data.get(position), "0");
                finish();
                easyPopup.dismiss();
            }
        });
        // Anchored to vLayout.
        mTitlePopup.showAtAnchorView(vLayout, 2, 0, 0, 0);
    }

    /**
     * 热门搜索
     */
    @Override
    public void topSearch(TopSearchBean data) {
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Only code 1 reloads history and tags; other codes are left to the parent class.
        if (event.getCode() == 1) {
            getPresenter().getSearchHistory();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs once per gesture, on the first touch, and the event is always passed on to super
        // afterwards, so normal touch handling is unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            StringUtils.hideKeyboard(event, this.getCurrentFocus(), this);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(event);

    }
}
