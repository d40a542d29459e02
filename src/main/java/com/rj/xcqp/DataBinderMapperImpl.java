/*
 * Maps layout ids to binding objects for the data binding library, covering 22 layouts. A layout
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 22. That
 * index selects a switch case, where the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built around the view.
 * InnerLayoutIdLookup holds the reverse mapping from those same tag strings to layout ids, and
 * InnerBrLookup maps the single variable id 0 to "_all", mirroring BR. collectDependencies hands
 * the caller one further mapper, from the library's base adapters, to consult as well.
 */
package com.rj.xcqp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.databinding.ActivityApplyVipBindingImpl;
import com.rj.xcqp.databinding.ActivityBindingPhoneBindingImpl;
import com.rj.xcqp.databinding.ActivityCostomCameraBindingImpl;
import com.rj.xcqp.databinding.ActivityCostomCameraLandspaceBindingImpl;
import com.rj.xcqp.databinding.ActivityGuideBindingImpl;
import com.rj.xcqp.databinding.ActivityMainBindingImpl;
import com.rj.xcqp.databinding.ActivityMapSelectBindingImpl;
import com.rj.xcqp.databinding.ActivityMyWebViewBindingImpl;
import com.rj.xcqp.databinding.ActivityNewLoginBindingImpl;
import com.rj.xcqp.databinding.ActivityScanBindingImpl;
import com.rj.xcqp.databinding.ActivitySplashBindingImpl;
import com.rj.xcqp.databinding.ActivityWebviewBindingImpl;
import com.rj.xcqp.databinding.ActivityWxdemoBindingImpl;
import com.rj.xcqp.databinding.FragmentHomeBindingImpl;
import com.rj.xcqp.databinding.FragmentMyBindingImpl;
import com.rj.xcqp.databinding.FragmentSortBindingImpl;
import com.rj.xcqp.databinding.HeadHome1BindingImpl;
import com.rj.xcqp.databinding.IncludeHomeHalfPriceForBindingImpl;
import com.rj.xcqp.databinding.IncludeHomeRecommendDataBindingImpl;
import com.rj.xcqp.databinding.IncludeHomeSeckillBindingImpl;
import com.rj.xcqp.databinding.NewFrgmentCartBindingImpl;
import com.rj.xcqp.databinding.SortItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this mapper does not know. Each index must stay unique and match exactly one
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAPPLYVIP = 1;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 2;

  private static final int LAYOUT_ACTIVITYCOSTOMCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCOSTOMCAMERALANDSPACE = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAPSELECT = 7;

  private static final int LAYOUT_ACTIVITYMYWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 9;

  private static final int LAYOUT_ACTIVITYSCAN = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYWXDEMO = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTMY = 15;

  private static final int LAYOUT_FRAGMENTSORT = 16;

  private static final int LAYOUT_HEADHOME1 = 17;

  private static final int LAYOUT_INCLUDEHOMEHALFPRICEFOR = 18;

  private static final int LAYOUT_INCLUDEHOMERECOMMENDDATA = 19;

  private static final int LAYOUT_INCLUDEHOMESECKILL = 20;

  private static final int LAYOUT_NEWFRGMENTCART = 21;

  private static final int LAYOUT_SORTITEM = 22;

  /**
   * Translates layout ids to the local indexes above and is sized for its 22 entries. Adding a
   * layout needs four matching edits: a new constant, a put here, a case in getDataBinder and a
   * tag entry in InnerLayoutIdLookup. Without all four, the lookups disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are layout ids and values are local indexes; each layout appears once, so no put
    // overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_vip, LAYOUT_ACTIVITYAPPLYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_costom_camera, LAYOUT_ACTIVITYCOSTOMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_costom_camera_landspace, LAYOUT_ACTIVITYCOSTOMCAMERALANDSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select, LAYOUT_ACTIVITYMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_web_view, LAYOUT_ACTIVITYMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxdemo, LAYOUT_ACTIVITYWXDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_home_1, LAYOUT_HEADHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_half_price_for, LAYOUT_INCLUDEHOMEHALFPRICEFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_recommend_data, LAYOUT_INCLUDEHOMERECOMMENDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_seckill, LAYOUT_INCLUDEHOMESECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_frgment_cart, LAYOUT_NEWFRGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_item, LAYOUT_SORTITEM);
  }

  /**
   * Returns the binding for a single-root layout. An unknown layoutId yields null, a known one
   * with an untagged view throws RuntimeException, and a tag other than the expected one throws
   * IllegalArgumentException. Example: for the fragment_home layout id the lookup gives 14, so
   * case LAYOUT_FRAGMENTHOME runs, and only a tag equal to "layout/fragment_home_0" produces a
   * FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is absent from the lookup, so control skips straight to
    // the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unmapped layouts never reach
      // the tag checks.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view cannot be matched to its expected tag string, so it is rejected
        // before the switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYVIP: {
          // equals is called on the literal, so a tag of any type, including a non-String, is
          // compared without a cast. A mismatch falls through to the throw below.
          if ("layout/activity_apply_vip_0".equals(tag)) {
            return new ActivityApplyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTOMCAMERA: {
          if ("layout/activity_costom_camera_0".equals(tag)) {
            return new ActivityCostomCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_costom_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTOMCAMERALANDSPACE: {
          if ("layout/activity_costom_camera_landspace_0".equals(tag)) {
            return new ActivityCostomCameraLandspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_costom_camera_landspace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECT: {
          if ("layout/activity_map_select_0".equals(tag)) {
            return new ActivityMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBVIEW: {
          if ("layout/activity_my_web_view_0".equals(tag)) {
            return new ActivityMyWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXDEMO: {
          if ("layout/activity_wxdemo_0".equals(tag)) {
            return new ActivityWxdemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxdemo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new FragmentSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADHOME1: {
          if ("layout/head_home_1_0".equals(tag)) {
            return new HeadHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_home_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEHALFPRICEFOR: {
          if ("layout/include_home_half_price_for_0".equals(tag)) {
            return new IncludeHomeHalfPriceForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_half_price_for is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMERECOMMENDDATA: {
          if ("layout/include_home_recommend_data_0".equals(tag)) {
            return new IncludeHomeRecommendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_recommend_data is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMESECKILL: {
          if ("layout/include_home_seckill_0".equals(tag)) {
            return new IncludeHomeSeckillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_seckill is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRGMENTCART: {
          if ("layout/new_frgment_cart_0".equals(tag)) {
            return new NewFrgmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_frgment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTITEM: {
          if ("layout/sort_item_0".equals(tag)) {
            return new SortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the 22 mapped ones, signalling that this mapper has no
    // binding for them.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. None of the 22 layouts has a case in this
   * switch, so the method returns null for every input. The only exception path is a known layout
   * whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; an unknown layout returns null without any
    // tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps a tag string such as "layout/sort_item_0" to
   * the sort_item layout id through InnerLayoutIdLookup. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because HashMap.get returns null for a missing key, and unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name. Only id 0, matching BR._all, has an entry, and SparseArray.get
   * returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new mapper from the androidx base adapters library, for
   * the caller to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, its map is filled only when first accessed, on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the 22 tag strings, each in the form "layout/<name>_0", with their layout ids. The map
   * is built only on the first getLayoutId call with a non-null tag. Each string must match the
   * one checked in getDataBinder exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_apply_vip_0", R.layout.activity_apply_vip);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_costom_camera_0", R.layout.activity_costom_camera);
      sKeys.put("layout/activity_costom_camera_landspace_0", R.layout.activity_costom_camera_landspace);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_select_0", R.layout.activity_map_select);
      sKeys.put("layout/activity_my_web_view_0", R.layout.activity_my_web_view);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_wxdemo_0", R.layout.activity_wxdemo);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_sort_0", R.layout.fragment_sort);
      sKeys.put("layout/head_home_1_0", R.layout.head_home_1);
      sKeys.put("layout/include_home_half_price_for_0", R.layout.include_home_half_price_for);
      sKeys.put("layout/include_home_recommend_data_0", R.layout.include_home_recommend_data);
      sKeys.put("layout/include_home_seckill_0", R.layout.include_home_seckill);
      sKeys.put("layout/new_frgment_cart_0", R.layout.new_frgment_cart);
      sKeys.put("layout/sort_item_0", R.layout.sort_item);
    }
  }
}
