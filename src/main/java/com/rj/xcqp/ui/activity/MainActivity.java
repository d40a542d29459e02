/*
 * Hosts the four main pages in a ViewPager under a custom tab bar whose icons and titles mark the
 * page being shown. bindView wires the tab views and the pager, applies the tab and any pushed url
 * from the launching Intent, then requests the server config and the latest version. onNewIntent
 * repeats the Intent part when a running instance is reused. The config response saves the H5
 * settings, replaces the tab titles and gives showSelected the icon URLs for each tab, through the
 * tabbar list that both share. The version response may open an update dialog once the update
 * permission is granted.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.rj.xcqp.R;
import com.rj.xcqp.data.Config;
import com.rj.xcqp.data.Tabbar;
import com.rj.xcqp.data.VersionBean;
import com.rj.xcqp.databinding.ActivityMainBinding;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.ui.base.FragmentBasePagerAdapter;
import com.rj.xcqp.ui.fragment.HomeFragment;
import com.rj.xcqp.ui.fragment.MyDialogDiscoverNewVersionFragment;
import com.rj.xcqp.ui.fragment.MyFragment;
import com.rj.xcqp.ui.fragment.ShopCartFragment;
import com.rj.xcqp.ui.fragment.SortFragment;
import com.rj.xcqp.utils.MyAppUtils;
import com.rj.xcqp.utils.SPManager;

import java.util.List;

/**
 * Main screen: the tab bar over the pages Index, Sort, Cart and My; the VinCode button in the
 * middle opens the VIN screen. The server's config (MainContract) gives the H5 address and version
 * and the tab titles and icons. A push's page (its url) opens over it; a newer app version is offered.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Intent extra keys: start writes them, and showTab and showPushedPage read them back.
     */
    private static final String EXTRA_TAB = "tab";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TYPE = "type";

    /**
     * Tab icons and titles in page order, 0 Index to 3 My. Both arrays must be filled before
     * showSelected runs, so bindView builds them first.
     */
    private ImageView[] icons;
    private TextView[] titles;
    /**
     * The server's tab entries from the config. Null until the config arrives, and used only when
     * it holds exactly five entries.
     */
    private List<Tabbar> tabbar;

    public static void start(Context context) {
        // Opens the Index tab and brings a running main screen to the front.
        start(context, true, "1");
    }

    /**
     * @param clearTop brings the main screen back over the screens opened from it
     * @param tab      the page: "1" Index, "2" Sort, "3" Cart, "4" My
     */
    public static void start(Context context, boolean clearTop, String tab) {
        context.startActivity(intent(context, clearTop, tab));
    }

    /** From a push: the main screen on the tab, then the pushed page. */
    public static void start(Context context, String url, boolean clearTop, String tab, Integer type) {
        context.startActivity(intent(context, clearTop, tab).putExtra(EXTRA_URL, url).putExtra(EXTRA_TYPE, type));
    }

    /**
     * Builds the shared Intent. With clearTop, CLEAR_TOP plus SINGLE_TOP reuses a running main
     * screen, which then gets onNewIntent instead of being created again.
     */
    private static Intent intent(Context context, boolean clearTop, String tab) {
        Intent intent = new Intent(context, MainActivity.class).putExtra(EXTRA_TAB, tab);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindView() {
        icons = new ImageView[]{b.Index, b.Sort, b.Cart, b.My};
        titles = new TextView[]{b.IndexTitle, b.SortTitle, b.CartTitle, b.MyTitle};
        b.tvVinCode.setOnClickListener(v -> imageSelectActivity.start(this, "1"));
        View[] tabs = {b.tvIndex, b.tvSort, b.tvCart, b.tvMy};
        // Each tab jumps to its page without animation. page is a copy made for each pass of the
        // loop, so each listener keeps its own index.
        for (int i = 0; i < tabs.length; i++) {
            int page = i;
            tabs[i].setOnClickListener(v -> b.mViewPager.setCurrentItem(page, false));
        }
        b.mViewPager.setAdapter(new FragmentBasePagerAdapter(getSupportFragmentManager(),
                HomeFragment.newInstance(), SortFragment.newInstance(), ShopCartFragment.newInstance(), MyFragment.newInstance()));
        // A limit equal to the page count keeps all four fragments attached, so switching tabs
        // does not destroy distant ones.
        b.mViewPager.setOffscreenPageLimit(tabs.length);
        b.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        // Order matters here. The arrays and adapter above must exist before showTab runs, and the
        // pushed page opens over the main screen after its tab is chosen. The two network calls
        // then finish asynchronously.
        showTab(getIntent());
        showPushedPage(getIntent());
        getTaabar();
        getVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest Intent rather than the one that first
        // created this screen.
        setIntent(intent);
        showTab(intent);
        showPushedPage(intent);
    }

    /** The page a push carries, opened once over the main screen. */
    private void showPushedPage(Intent intent) {
        // The url is removed once used, so a later pass over the same Intent does not open the
        // page a second time. An empty or missing url opens nothing.
        String url = intent.getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            intent.removeExtra(EXTRA_URL);
            WebViewWithUrlActivity2.start(this, url);
        }
    }

    /**
     * Maps the tab extra to a page: "3" gives page 2, Cart, while null, "0", "5" or any other text
     * gives page 0. The regex guarantees that parseInt cannot throw.
     */
    private void showTab(Intent intent) {
        int page = 0;
        String tab = intent.getStringExtra(EXTRA_TAB);
        if (tab != null && tab.matches("[1-4]")) {
            page = Integer.parseInt(tab) - 1;
        }
        b.mViewPager.setCurrentItem(page, false);
        // Called directly because setCurrentItem on the page already shown does not report a page
        // change to the listener.
        showSelected(page);
    }

    private void showSelected(int position) {
        for (int i = 0; i < titles.length; i++) {
            boolean selected = i == position;
            titles[i].setSelected(selected);
            icons[i].setSelected(selected);
            // The five server entries include the middle VinCode button at index 2. Pages 0 and 1
            // use entries 0 and 1, and pages 2 and 3 skip to entries 3 and 4; for example, Cart
            // (page 2) takes entry 3. With any other count the layout's own icons stay.
            Tabbar tab = tabbar != null && tabbar.size() == 5 ? tabbar.get(i < 2 ? i : i + 1) : null;
            if (tab != null) {
                String img = selected ? tab.getSelect_img() : tab.getImg();
                // An empty URL leaves the icon as loaded before; only its selected state changes.
                if (!TextUtils.isEmpty(img)) {
                    Glide.with(icons[i]).load(img).into(icons[i]);
                }
            }
        }
    }

    /** MainContract's config call. */
    private void getTaabar() {
        RetrofitClient.getMService().getTaabar()
                .compose(new NetworkTransformer<>(this, false))
                .subscribe(new RxCallback<Config>() {
                    @Override
                    public void onSuccess(Config data) {
                        getTaabar(data);
                    }
                });
    }

    /**
     * Applies the config; a null one changes nothing. The H5 address, version and download address
     * go to SPManager before downloadH5 is started. Titles are replaced only when exactly five
     * entries arrive, and the icons are then refreshed for the page now shown.
     */
    public void getTaabar(Config config) {
        if (config == null) {
            return;
        }
        SPManager.setH5URL(config.getH5_url());
        SPManager.setH5Version(config.getH5_version());
        SPManager.setDownloadh5(config.getH5_version_download_url());
        MyAppUtils.downloadH5();
        tabbar = config.getFoot_tabbar();
        // The server's list has five entries in tab-bar order, the VinCode button in the middle.
        if (tabbar != null && tabbar.size() == 5) {
            for (int i = 0; i < titles.length; i++) {
                titles[i].setText(tabbar.get(i < 2 ? i : i + 1).getTitle());
            }
        }
        showSelected(b.mViewPager.getCurrentItem());
    }

    /** The app update: a version newer than this one is offered for download. */
    private void getVersion() {
        RetrofitClient.getMService().getVersion()
                .compose(new NetworkTransformer<>(this, false))
                .subscribe(new RxCallback<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean data) {
                        // Offered only when the server's version code is strictly greater than the
                        // installed one, for example 12 over 11. An equal or lower code does
                        // nothing and stores nothing.
                        if (data != null && data.getVersion_code() > AppUtils.getAppVersionCode()) {
                            SPManager.setVersion(data);
                            offerVersion(data);
                        }
                    }
                });
    }

    private void offerVersion(VersionBean version) {
        // The update dialog appears only after the update permission is granted; on denial nothing
        // is shown.
        MyAppUtils.reqPermissionUpdate(this, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The callback may arrive after the screen is closing or its state is saved.
                // Showing a DialogFragment then would throw, so it is skipped.
                if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                new MyDialogDiscoverNewVersionFragment(MainActivity.this, version.getDownload_url(), version.getContent())
                        .show(getSupportFragmentManager(), "version");
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    public void refreshToken() {
        // The config and version calls need no login.
    }
}
