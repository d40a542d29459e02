/*
 * Covers the goods lists as the member: hot goods and the seckill price on a category page, the
 * category grid, the seckill rounds and pre-sale goods. Each test opens a screen through
 * SearchTest.open and waits on text from the server. The last test pays a pre-sale earnest through
 * the payment dialog, which ends in a failed-payment toast with the dialog closed.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.ui.activity.GoodsDetailActivity2;
import com.rj.xcqp.ui.activity.GoodsPurchasedActivity;
import com.rj.xcqp.ui.activity.IndexProductListActivity;
import com.rj.xcqp.ui.activity.SecondaryClassificationActivity;
import com.rj.xcqp.ui.activity.TimeGoodsListActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The hot goods, today's seckill and the pre-sale goods, whose earnest comes back unpaid by Alipay. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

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
    public void theCategoryScreensHotGoodsComeBySales() throws IOException {
        login(MEMBER);
        // SearchTest.CATEGORIES is the category data passed to the category screen.
        SecondaryClassificationActivity categories = open(a -> SecondaryClassificationActivity.start(a, 1, SearchTest.CATEGORIES));
        AppRun.await(() -> shows(categories, "热销"));
        tap(categories.getWindow().getDecorView(), "热销");
        IndexProductListActivity hot = next(categories);
        // The hot list fills with ten goods. items returns the adapter's data, so the first entry
        // is cast to its bean to read the title.
        AppRun.await(() -> items(hot, R.id.mRecyclerView).size() == 10);
        HomeGoodsThreeBean first = (HomeGoodsThreeBean) items(hot, R.id.mRecyclerView).get(0);
        assertEquals("曼牌 机油滤清器 W811/80", first.getTitle());
    }

    @Test
    public void aCategoryPagesSeckillShowsTheSeckillPriceBesideTheOriginal() throws IOException {
        login(MEMBER);
        SecondaryClassificationActivity categories = open(a -> SecondaryClassificationActivity.start(a, 1, SearchTest.CATEGORIES));
        // The seckill view may not exist until that section is built, so the wait checks for null
        // before reading it; 318.40 is 0.8 × 398.00.
        AppRun.await(() -> categories.findViewById(R.id.seckill_price1) != null
                && "318.40".equals(((TextView) categories.findViewById(R.id.seckill_price1)).getText().toString()));
        assertEquals("398.00", ((TextView) categories.findViewById(R.id.seckill_original_price1)).getText().toString());
    }

    @Test
    public void aCategoryPageShowsItsSortsInItsGrid() throws IOException {
        login(MEMBER);
        SecondaryClassificationActivity categories = open(a -> SecondaryClassificationActivity.start(a, 1, SearchTest.CATEGORIES));
        AppRun.await(() -> shows(categories, "机油", "机油滤清器", "空气滤清器"));
    }

    @Test
    public void theSeckillShowsItsRoundsAndTheirGoods() throws IOException {
        login(MEMBER);
        TimeGoodsListActivity seckill = open(a -> TimeGoodsListActivity.start(a, 1));
        // All three rounds' times show together with a goods and its price.
        AppRun.await(() -> shows(seckill, "08:00", "12:00", "18:00", "美孚1号 全合成机油 0W-40 4L", "¥338.00"));
    }

    @Test
    public void aPreSaleGoodsOpensWithItsEarnest() throws IOException {
        login(MEMBER);
        GoodsPurchasedActivity presale = open(GoodsPurchasedActivity::start);
        AppRun.await(() -> shows(presale, "米其林 浩悦4 205/55R16 轮胎", "489.00"));
        tap(presale.getWindow().getDecorView(), "米其林 浩悦4 205/55R16 轮胎");
        GoodsDetailActivity2 detail = next(presale);
        // The detail shows stock 60, the 100.00 earnest, a price of 539.00 and a count of 100
        // people.
        AppRun.await(() -> shows(detail, "米其林 浩悦4 205/55R16 轮胎", "库存：60，预购仅需要支付100.00元", "￥539.00", "100人"));
    }

    @Test
    public void aPreSalesEarnestGoesToAlipayAndComesBackUnpaid() throws IOException {
        login(MEMBER);
        GoodsPurchasedActivity presale = open(GoodsPurchasedActivity::start);
        AppRun.await(() -> shows(presale, "米其林 浩悦4 205/55R16 轮胎"));
        tap(presale.getWindow().getDecorView(), "米其林 浩悦4 205/55R16 轮胎");
        GoodsDetailActivity2 detail = next(presale);
        AppRun.await(() -> shows(detail, "库存：60，预购仅需要支付100.00元"));

        detail.findViewById(R.id.pay_in_advance).performClick();
        // The pay-in-advance button first asks for confirmation, and only then opens the earnest
        // dialog.
        CartTest.tapInWindows(detail, "确定");
        Dialog earnest = ShadowDialog.getLatestDialog();
        // The amount there is written as 100.0, not in the two-decimal form the detail uses.
        assertEquals("100.0", ((TextView) earnest.findViewById(R.id.tv_money)).getText().toString());
        earnest.findViewById(R.id.llAlipay).performClick();
        // Alipay is chosen before paying; the result is a failed-payment toast, and the dialog is
        // dismissed.
        earnest.findViewById(R.id.tv_payment).performClick();
        AppRun.await(() -> "支付失败".equals(toast()));
        assertTrue(!earnest.isShowing());
    }
}
