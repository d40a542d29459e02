/*
 * Lets the user pick a place from a list and returns it to the caller. bindView fills the list
 * through the reverse-geocode call, either from a given lat/lng or from the device location, and
 * every non-empty keyword typed sends a tips search instead. Each response replaces the shared
 * places list and sets fromTips. Tapping a row makes it the single selected entry. confirm
 * resolves that entry to a BackAddress with the province list and posts it as event 1001 only when
 * at least three region ids were found. The location manager exists only when no coordinates were
 * given and is released in onDestroy.
 */
package com.rj.xcqp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rj.xcqp.R;
import com.rj.xcqp.data.AddressJson.AddressProvinceBean;
import com.rj.xcqp.data.AddressJson.BackAddress;
import com.rj.xcqp.data.AdderssData;
import com.rj.xcqp.data.address.AddressBean;
import com.rj.xcqp.data.address.AddressComponentData;
import com.rj.xcqp.data.address.AddresslistBean;
import com.rj.xcqp.data.address.DetailData;
import com.rj.xcqp.data.address.PoisData;
import com.rj.xcqp.databinding.ActivityMapSelectBinding;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.adapter.MapAdapter;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.ui.base.IBaseDisplay;
import com.rj.xcqp.ui.contract.MapSelectContract;
import com.rj.xcqp.utils.AddressJson;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.MyLocManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The map pick: the places near a point (the one given, else this device's location) and the
 * places a typed keyword finds, from the map's web service (tips and regeocode). The chosen one
 * goes back by EventBus 1001 as a BackAddress, its region found in the assets' province list. The
 * map view is a stand-in (AMap's map cannot run here).
 */
public class MapSelectActivity extends BaseActivity<ActivityMapSelectBinding> implements MapSelectContract.Display {
    private static final String EXTRA_LAT = "lat";
    private static final String EXTRA_LNG = "lng";

    /**
     * Backs the adapter directly, so every change here must be followed by notifyDataSetChanged.
     * An entry's selected flag is 1 when chosen and 0 otherwise.
     */
    private final List<AdderssData> places = new ArrayList<>();
    private MapAdapter adapter;
    /** The list holds tips, whose region is known by its text only. */
    private boolean fromTips;
    /**
     * Created only when no coordinates were passed in; null otherwise.
     */
    private MyLocManager locManager;

    public static void start(Context context, String lat, String lng) {
        Intent intent = new Intent(context, MapSelectActivity.class).putExtra(EXTRA_LAT, lat).putExtra(EXTRA_LNG, lng);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_select;
    }

    @Override
    protected void bindView() {
        adapter = new MapAdapter(this, places);
        b.mapItem.setAdapter(adapter);
        b.mapItem.setOnItemClickListener((parent, view, position, id) -> {
            // Single choice: the tapped row gets 1 and every other row 0, so after a tap exactly
            // one place is selected.
            for (int i = 0; i < places.size(); i++) {
                places.get(i).setSelected(i == position ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
        });
        b.tvCancle.setOnClickListener(v -> finish());
        b.tvConfirm.setOnClickListener(v -> confirm());
        b.keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit with non-blank text sends a new search. Clearing the field sends
                // nothing and leaves the last list showing.
                String keyword = s.toString().trim();
                if (!keyword.isEmpty()) {
                    reqAddressList(keyword);
                }
            }
        });

        String lat = getIntent().getStringExtra(EXTRA_LAT);
        String lng = getIntent().getStringExtra(EXTRA_LNG);
        // The service takes "lng,lat", longitude first: lat "30.5" and lng "120.1" become
        // "120.1,30.5". Both extras must be non-empty, or the device location is used instead.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            reqDetailaddress(lng + "," + lat);
        } else {
            MyLocManager.Companion.initDef(this);
            locManager = new MyLocManager();
            locManager.setInf(location -> {
                // Only a fix with error code 0 is used; a failed one leaves the list empty.
                if (location != null && location.getErrorCode() == 0) {
                    reqDetailaddress(location.getLongitude() + "," + location.getLatitude());
                }
            });
            locManager.startLocation(this, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops locating only if bindView created a manager.
        if (locManager != null) {
            locManager.destroy();
        }
        super.onDestroy();
    }

    private void reqAddressList(String keyword) {
        RetrofitClient.getMService().getAddressList(keyword)
                .compose(new NetworkTransformer<>((IBaseDisplay) this, false))
                .subscribe(new RxCallback<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean data) {
                        getAddressList(data);
                    }
                });
    }

    private void reqDetailaddress(String location) {
        RetrofitClient.getMService().getDetailaddress(location)
                .compose(new NetworkTransformer<>((IBaseDisplay) this, false))
                .subscribe(new RxCallback<DetailData>() {
                    @Override
                    public void onSuccess(DetailData data) {
                        getDetailaddress(data);
                    }
                });
    }

    @Override
    public void getAddressList(AddressBean data) {
        // Tips give a location as "lng,lat", so point[1] is passed as latitude and point[0] as
        // longitude. A tip whose location has no comma is dropped. Tips carry no separate
        // province, city or district, so those are null, and fromTips makes confirm use
        // getEncoding2.
        places.clear();
        if (data != null && data.getTips() != null) {
            for (AddresslistBean tip : data.getTips()) {
                String[] point = tip.getLocation().split(",");
                if (point.length < 2) {
                    continue;
                }
                places.add(new AdderssData(tip.getName(), tip.getDistrict(), tip.getAddress(), null, null, null, point[1], point[0]));
            }
        }
        fromTips = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDetailaddress(DetailData data) {
        // The district text joins province, city and district, leaving out the city when it equals
        // the province. "P","C","D" gives "PCD", while "P","P","D" gives "PD". A missing
        // regeocode, address component or POI list leaves the list empty.
        places.clear();
        AddressComponentData region = data == null || data.getRegeocode() == null ? null : data.getRegeocode().getAddressComponent();
        if (region != null && data.getRegeocode().getPois() != null) {
            String province = region.getProvince();
            String city = region.getCity();
            String district = province + (TextUtils.equals(city, province) ? "" : city) + region.getDistrict();
            for (PoisData poi : data.getRegeocode().getPois()) {
                String[] point = poi.getLocation().split(",");
                places.add(new AdderssData(poi.getName(), district, poi.getAddress(), province, city, region.getDistrict(), point[1], point[0]));
            }
        }
        fromTips = false;
        adapter.notifyDataSetChanged();
    }

    /** Sends the chosen place back; one outside the known regions is not taken. */
    private void confirm() {
        AdderssData picked = null;
        for (AdderssData place : places) {
            if (place.getSelected() == 1) {
                picked = place;
            }
        }
        if (picked == null) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        // The province list resolves the place to region ids. Tips are matched by their text
        // through getEncoding2, and regeocode results through getEncoding.
        List<AddressProvinceBean> provinces = AddressJson.getAddressJson(this);
        BackAddress back = fromTips ? AddressJson.getEncoding2(provinces, picked) : AddressJson.getEncoding(provinces, picked);
        // Fewer than three ids means the place was not fully resolved, so it is refused with a
        // toast and the screen stays open.
        if (back.getAreaInfo().getRegion_ids().size() < 3) {
            ToastUtils.showShort("该地址不在服务地区内");
            return;
        }
        // Receivers of code 1001 get the BackAddress as a Gson JsonElement, not as the object
        // itself; the screen then closes.
        EventBusUtils.post(1001, GsonUtils.getGson().toJsonTree(back));
        finish();
    }

    @Override
    public void refreshToken() {
        // The map's requests need no login.
    }

    @Override
    public void showReLoginDialog() {
        // The map's requests need no login.
    }

    @Override
    public void showVipDialog() {
        // The map is open to everyone.
    }
}
