/*
 * Shows the parts for a vehicle in tabs. initialize reads id and type from the intent and asks the
 * presenter for the vehicle's data through one of two requests, chosen by type. The answer comes
 * back in getCarGoodsModles, which sets the toolbar title and builds a pager of
 * CodeCarGoodesFragment pages. Each page is given its category, the attrId from that answer and
 * the type kept in mType.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.rj.xcqp.ui.contract.CodeVinGoodsContract;
import com.rj.xcqp.ui.fragment.CodeCarGoodesFragment;
import com.rj.xcqp.ui.presenter.CodeVinGoodsPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts that fit one vehicle, one tab per part category after an "all" tab. The id is a vehicle
 * id, or a VIN when type is "1"; each tab's list is a CodeCarGoodesFragment for the same id.
 */
public class CodeVinGoodsActivity extends ToolbarActivity<CodeVinGoodsPresenter> implements CodeVinGoodsContract.Display {
    LinearLayout mRootView;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Kept from the intent because it is needed again when the answer arrives, to pass to every
     * tab's fragment.
     */
    String mType;

    /**
     * Both extras are read back as strings. A missing type takes the non-"1" request.
     */
    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, CodeVinGoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("配件列表")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vincode_goods;
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        mTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.mViewPager);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        String id = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        // Written as "1".equals(mType) so a missing extra falls to the else branch instead of
        // throwing.
        if ("1".equals(mType)) {
            getPresenter().getCarGoodsModles2(id);
        } else {
            getPresenter().getCarGoodsModles(id);
        }
    }

    @Override
    public CodeVinGoodsPresenter createPresenter() {
        return new CodeVinGoodsPresenter();
    }

    /**
     * Titles the screen with the vehicle's name and builds the tabs from the categories found.
     */
    @Override
    public void getCarGoodsModles(CodeCarGoodsBean data, String attrId) {
        if (data == null) {
            return;
        }
        // For example, an empty commonName with a vehicle commonName set uses the vehicle's name.
        // If both are empty, the toolbar keeps its default title.
        String name = data.getCommonName();
        CodeCarGoodsBean.CodeVinGoodsSelectBean map = data.getMap();
        // Each step of the chain is checked, since any level of the map may be missing.
        if (TextUtils.isEmpty(name) && map != null && map.getRetParam() != null && map.getRetParam().getVehicle() != null) {
            name = map.getRetParam().getVehicle().getCommonName();
        }
        if (!TextUtils.isEmpty(name)) {
            getToolbar().setTitle(name);
        }

        // Category "0" lists every part.
        List<String> titles = new ArrayList<>();
        // titles and fragments grow together, so index i of one always matches index i of the
        // other; the adapter reads both by position.
        List<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        fragments.add(CodeCarGoodesFragment.newInstance("0", attrId, mType));
        // For example, two categories give three tabs: index 0 is all, and 1 and 2 are the
        // categories in the order the server lists them. Without a category list, only the all tab
        // remains.
        if (map != null && map.getCategoryAgg() != null && map.getCategoryAgg().getFieldBeanList() != null) {
            for (CodeCarGoodsBean.CodeVinGoodsSelectBean.CodeVinGoodsSelectSonBean.CodeCarVinGoodsSelectBean category
                    : map.getCategoryAgg().getFieldBeanList()) {
                titles.add(category.getFieldName());
                fragments.add(CodeCarGoodesFragment.newInstance(category.getCategoryId(), attrId, mType));
            }
        }

        // Each answer sets a new adapter built from the lists made above.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so it has to come after the
        // adapter is set.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
