/*
 * Follows one goods as the member through search results, its detail, appraisals, collecting it,
 * the menu's footprint and the favourites. A separate test removes a footprint through edit mode,
 * and another shows that an unknown goods id brings up the server's error message. Screens are
 * opened with SearchTest's helpers and matched by the text they show, and closeAll tidies them
 * after each test.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SearchTest.items;
import static com.rj.xcqp.SearchTest.next;
import static com.rj.xcqp.SearchTest.open;
import static com.rj.xcqp.SearchTest.shows;
import static com.rj.xcqp.SortTabTest.MEMBER;
import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.tap;
import static com.rj.xcqp.SortTabTest.toast;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.rj.xcqp.ui.activity.AppraiceListActivity;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.activity.MyCollectActivity;
import com.rj.xcqp.ui.activity.MyHistoryActivity;
import com.rj.xcqp.ui.activity.SearchResultActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** A goods' detail and its appraisals, favourites and the browsing history. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    /**
     * The goods title used to find the goods in results, detail, history and favourites.
     */
    private static final String GOODS = "曼牌 机油滤清器 W811/80";

    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    @After
    public void close() {
        SearchTest.closeAll();
    }

    @Test
    public void aGoodsShowsIsCollectedAndIsInTheFavouritesAndTheHistory() throws IOException {
        login(MEMBER);
        SearchResultActivity results = open(a -> SearchResultActivity.start(a, "W811", "0"));
        AppRun.await(() -> shows(results, GOODS));
        tap(results.getWindow().getDecorView(), GOODS);
        GoodsDetailActivity detail = next(results);
        // The wait covers the sales count, the comment count and the first appraisal's shop and
        // text, all of which arrive from the server.
        AppRun.await(() -> shows(detail, GOODS, "销量：2100", "评论（1）", "城东汽修", "用了好几年的牌子"));

        detail.findViewById(R.id.stvAppraise).performClick();
        AppraiceListActivity appraisals = next(detail);
        AppRun.await(() -> shows(appraisals, "城东汽修", "用了好几年的牌子"));

        // Collecting it is what puts it in the favourites checked below.
        detail.findViewById(R.id.ivCollect).performClick();
        AppRun.await(() -> "收藏成功".equals(toast()));

        // The menu's footprint opens the history, which has the goods first.
        detail.findViewById(R.id.goods_detail_menu).performClick();
        // The menu opens as a popup window, so the footprint entry is found in the latest popup
        // rather than in the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.go_footprint).performClick();
        MyHistoryActivity history = next(detail);
        AppRun.await(() -> !items(history, R.id.mRecyclerView).isEmpty());
        // A history row shows the title followed by the spec, which is why the text checked here
        // is longer than the title alone.
        assertTrue(shows(history, GOODS + " W811/80"));

        MyCollectActivity favourites = open(MyCollectActivity::start);
        AppRun.await(() -> shows(favourites, GOODS));
        // Edit, pick it and cancel it: the favourites are empty again.
        tap(favourites.getWindow().getDecorView(), "编辑");
        tap(favourites.getWindow().getDecorView(), GOODS);
        favourites.findViewById(R.id.tvCancel).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        AppRun.await(() -> "取消收藏".equals(toast()) && items(favourites, R.id.mRecyclerView).isEmpty());
    }

    @Test
    public void aFootprintIsDeleted() throws IOException {
        login(MEMBER);
        // Opening the detail alone is enough to record the footprint that the history shows.
        GoodsDetailActivity detail = open(a -> GoodsDetailActivity.start(a, "4", 1));
        AppRun.await(() -> shows(detail, "布雷博 前刹车盘 单只"));
        MyHistoryActivity history = open(MyHistoryActivity::start);
        AppRun.await(() -> shows(history, "布雷博 前刹车盘 单只 单只"));
        tap(history.getWindow().getDecorView(), "编辑");
        tap(history.getWindow().getDecorView(), "布雷博 前刹车盘 单只 单只");
        history.findViewById(R.id.tvCancel).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        AppRun.await(() -> "删除成功".equals(toast()));
        AppRun.await(() -> !shows(history, "布雷博 前刹车盘 单只 单只"));
    }

    @Test
    public void anUnknownGoodsShowsTheServersAnswer() throws IOException {
        login(MEMBER);
        // Goods id 999 is unknown to the server, whose message comes back as a toast.
        open(a -> GoodsDetailActivity.start(a, "999", 1));
        AppRun.await(() -> "商品不存在".equals(toast()));
    }
}
