/*
 * Drives product search against the local server with a logged-in member: the category screen's
 * search field, typed suggestions, sorting by price, search history, and a category's goods.
 * Screens are opened through open and next, which record every ActivityController in OPENED.
 * closeAll runs after each test: it pauses, stops and destroys the screens newest first and clears
 * lingering DialogX dialogs, so late replies find no live window and nothing carries into the next
 * test. List contents are read from the adapters' data, and screen text from the visible view
 * tree.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SortTabTest.MEMBER;
import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.tap;
import static com.rj.xcqp.SortTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.ui.activity.SearchActivity;
import com.rj.xcqp.ui.activity.SearchResultActivity;
import com.rj.xcqp.ui.activity.SecondaryClassificationActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A search by word and sort, from the category screen's search field, its suggestions and its history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** The tabs SecondaryClassificationActivity is given (GoodsClassify entries). */
    static final String CATEGORIES = "[{\"id\":1,\"name\":\"保养件\"},{\"id\":2,\"name\":\"制动系统\"}]";

    @Before
    public void server() {
        AppRun.server();
        // Guide off and nobody logged in before each test; each test logs in itself.
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    @After
    public void close() {
        closeAll();
    }

    /** The screens a test opened, closed at its end: their late answers then meet no window. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** The screen that start opens from another screen, created and shown. */
    static <T extends Activity> T open(Consumer<Activity> start) {
        // A plain Activity host whose only job is to record the intent that start fires.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        return next(host);
    }

    /** AppRun.next, keeping the screen to close. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // When the screen started nothing, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Builds the class named in the intent, with that intent, as the system would.
            ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            OPENED.add(screen);
            return screen.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void closeAll() {
        AppRun.settle();
        // Torn down newest first, the way a back stack unwinds.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
        // A wait dialog still fading out would lay out its window in the next test's setup.
        BaseDialog.cleanAll();
        // A second of looper time lets exit animations and delayed callbacks run out here rather
        // than later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static boolean shows(Activity screen, String... texts) {
        // True only when every given text is visible somewhere in the screen's window.
        return AppRun.visibleTexts(screen.getWindow().getDecorView()).containsAll(List.of(texts));
    }

    /** The items of the screen's list (view id). */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        // A list with no adapter yet counts as empty; otherwise the adapter must be a
        // BaseQuickAdapter, whose data is returned.
        return view.getAdapter() == null ? List.of() : ((BaseQuickAdapter<T, ?>) view.getAdapter()).getData();
    }

    private static List<String> titles(SearchResultActivity results) {
        List<String> titles = new ArrayList<>();
        // Items are taken as HomeGoodsThreeBean; any other kind would throw ClassCastException.
        for (Object goods : items(results, R.id.mRecyclerView)) {
            titles.add(((HomeGoodsThreeBean) goods).getTitle());
        }
        return titles;
    }

    @Test
    public void aWordFindsItsGoodsInPriceOrderAndStaysInTheHistory() throws IOException {
        login(MEMBER);
        SecondaryClassificationActivity categories = open(a -> SecondaryClassificationActivity.start(a, 1, CATEGORIES));
        categories.findViewById(R.id.tvSearchHint).performClick();
        SearchActivity search = next(categories);
        // Waits until the search screen shows these three words from the server, before anything
        // is typed.
        AppRun.await(() -> shows(search, "机油", "刹车片", "滤清器"));

        ((EditText) search.findViewById(R.id.etContent)).setText("机油");
        search.findViewById(R.id.tvSearch).performClick();
        SearchResultActivity results = next(search);
        // Three goods match the word, and every title contains it.
        AppRun.await(() -> titles(results).size() == 3);
        assertTrue(titles(results).stream().allMatch(t -> t.contains("机油")));
        // One tap on the third sort tab gives one price order and a second tap reverses it, so the
        // last title of the first order comes first.
        results.findViewById(R.id.tvSelect_3).performClick();
        AppRun.await(() -> titles(results).equals(List.of("曼牌 机油滤清器 W811/80", "壳牌 喜力HX7 半合成机油 5W-30 4L", "美孚1号 全合成机油 0W-40 4L")));
        results.findViewById(R.id.tvSelect_3).performClick();
        AppRun.await(() -> titles(results).get(0).equals("美孚1号 全合成机油 0W-40 4L"));

        // Back to the search: the word is in the history, which can be cleared.
        results.findViewById(R.id.tvSearch).performClick();
        SearchActivity again = next(results);
        // The history holds plain strings, so the word itself is looked for.
        AppRun.await(() -> items(again, R.id.mRecyclerView).contains("机油"));
        again.findViewById(R.id.tvClearHistory).performClick();
        // Confirms by the delete button of the latest dialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        AppRun.await(() -> "删除成功".equals(toast()));
        // The history is empty as soon as the success toast shows.
        assertTrue(items(again, R.id.mRecyclerView).isEmpty());
    }

    @Test
    public void typingSuggestsTitlesAndAPickedOneIsSearched() throws IOException {
        login(MEMBER);
        SecondaryClassificationActivity categories = open(a -> SecondaryClassificationActivity.start(a, 1, CATEGORIES));
        categories.findViewById(R.id.tvSearchHint).performClick();
        SearchActivity search = next(categories);
        ((EditText) search.findViewById(R.id.etContent)).setText("刹车");
        // Typing alone, with no search tapped, fills the popup with these two titles.
        AppRun.await(() -> suggestions(search).equals(List.of("博世 前刹车片 适用大众朗逸", "布雷博 前刹车盘 单只")));

        // Tapping a suggestion searches its whole title, which finds exactly that one product.
        tap(popup(search), "布雷博 前刹车盘 单只");
        SearchResultActivity results = next(search);
        AppRun.await(() -> titles(results).equals(List.of("布雷博 前刹车盘 单只")));
    }

    /** The suggestion popup's window (a panel over the screen), null while none shows. */
    private static View popup(Activity screen) {
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            // The panel window type tells the popup apart from activity and dialog windows.
            if (((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                return root;
            }
        }
        return null;
    }

    private static List<String> suggestions(Activity screen) {
        View popup = popup(screen);
        // With no popup the list is empty, so the await in the test keeps polling.
        return popup == null ? List.of() : AppRun.visibleTexts(popup);
    }

    @Test
    public void aCategoryOfTheCategoryScreenListsItsGoods() throws IOException {
        login(MEMBER);
        SecondaryClassificationActivity categories = open(a -> SecondaryClassificationActivity.start(a, 1, CATEGORIES));
        // The category screen for id 1 lists these sub-categories from the server.
        AppRun.await(() -> shows(categories, "机油", "机油滤清器", "空气滤清器"));
        tap(categories.getWindow().getDecorView(), "空气滤清器");
        SearchResultActivity results = next(categories);
        // Tapping a sub-category goes straight to results: two products, in the order the server
        // gives.
        AppRun.await(() -> titles(results).size() == 2);
        assertEquals(List.of("马勒 空气滤清器 LX1566", "博世 活性炭空调滤清器"), titles(results));
    }

    @Test
    public void aWordWithoutGoodsShowsTheEmptyList() throws IOException {
        login(MEMBER);
        // Opened directly with a word and "0"; no goods match, so the empty-list text shows.
        SearchResultActivity results = open(a -> SearchResultActivity.start(a, "变速箱油", "0"));
        AppRun.await(() -> shows(results, "没有找到相关商品"));
        assertTrue(titles(results).isEmpty());
    }
}
