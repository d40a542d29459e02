/*
 * Loads a province, city and area tree from a bundled asset JSON file and matches a picked
 * location against it to build a BackAddress holding region ids and texts. getAddressJson reads
 * the asset with getJson and parses it with parseData2; that list is then passed to getEncoding,
 * which matches names by equality, or to getEncoding2, which matches titles contained in the
 * district string. Both walk the tree top-down and append each matched level to parallel lists of
 * RegionBean and id strings.
 */
package com.rj.xcqp.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.rj.xcqp.data.AdderssData;
import com.rj.xcqp.data.AddressJson.AddressProvinceBean;
import com.rj.xcqp.data.AddressJson.AreaBean;
import com.rj.xcqp.data.AddressJson.BackAddress;
import com.rj.xcqp.data.AddressJson.CityBean;
import com.rj.xcqp.data.AddressJson.RegionBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressJson {
    /**
     * Reads and parses in one call; an unreadable or malformed asset gives an empty list rather
     * than an exception.
     */
    public static List<AddressProvinceBean> getAddressJson(Context context) {
        String addressJson = getJson(context, "province3.json");
        return parseData2(addressJson);
    }

    /**
     * On an IOException the text read so far is returned, so a missing asset gives an empty
     * string, which parseData2 turns into an empty list.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * A JSON error stops parsing at the failing element and returns the beans already added, so
     * the list may be partial.
     */
    public static ArrayList<AddressProvinceBean> parseData2(String result) {//Gson 解析
        ArrayList<AddressProvinceBean> detail = new ArrayList<AddressProvinceBean>();
        try {
            JSONArray data = new JSONArray(result);
            AddressProvinceBean bean;
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is serialized again and handed to Gson; optJSONObject returns null
                // for a non-object element, and the resulting exception ends the loop there.
                bean = gson.fromJson(data.optJSONObject(i).toString(), AddressProvinceBean.class);
                detail.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Returns its argument unchanged for empty and non-empty input alike, so each comparison made
     * through it below matches exactly when the plain equals beside it does.
     */
    public static String replaceArea(String s) {
        if (TextUtils.isEmpty(s)) return s;
        return s;
    }

    /**
     * Matches the picked province, city and area names by equality, walking the tree top-down.
     * Each matched level appends a RegionBean and its id string in province, city, area order, and
     * areaInfo ends up describing the deepest level found.
     */
    public static BackAddress getEncoding(List<AddressProvinceBean> list, AdderssData adderssData) {
        BackAddress backAddress = new BackAddress();
        BackAddress.AreaInfo areaInfo = new BackAddress.AreaInfo();
        // address is the street text and the place name joined by one space; region keeps the raw
        // district string.
        backAddress.setAddress(adderssData.getAddress() + " " + adderssData.getName());
        backAddress.setLat(String.valueOf(adderssData.getLat()));
        backAddress.setLng(String.valueOf(adderssData.getLng()));
        backAddress.setName(adderssData.getName());
        backAddress.setRegion(adderssData.getDistrict());
        // val becomes the code; it stays 0 when no province or city matches, or when the matched
        // city has no areas.
        int val = 0;
        List<RegionBean> regionBeans = new ArrayList<>();
        List<String> regionStringBeans = new ArrayList<>();
        for (AddressProvinceBean addressProvinceBean : list) {
            // Every matching entry is processed, so duplicate titles add several entries to the
            // lists and the last match decides val and areaInfo.
            if (addressProvinceBean.getTitle().equals(adderssData.getProvince()) || replaceArea(addressProvinceBean.getTitle()).equals(replaceArea(adderssData.getProvince()))) {
                regionBeans.add(new RegionBean(addressProvinceBean.getId(), addressProvinceBean.getPid(), addressProvinceBean.getTitle(), addressProvinceBean.getLevel()));
                regionStringBeans.add(String.valueOf(addressProvinceBean.getId()));
                for (CityBean cityBean : addressProvinceBean.getChildren()) {
                    if (cityBean.getTitle().equals(adderssData.getCity()) || replaceArea(cityBean.getTitle()).equals(replaceArea(adderssData.getCity()))) {
                        regionBeans.add(new RegionBean(cityBean.getId(), cityBean.getPid(), cityBean.getTitle(), cityBean.getLevel()));
                        regionStringBeans.add(String.valueOf(cityBean.getId()));
                        // Records whether any area of this city matched; several matching areas
                        // are all appended and the last one wins.
                        boolean flag = false;
                        for (AreaBean areaBean : cityBean.getChildren()) {
                            if (areaBean.getTitle().equals(adderssData.getArea()) || replaceArea(areaBean.getTitle()).equals(replaceArea(adderssData.getArea()))) {
                                regionBeans.add(new RegionBean(areaBean.getId(), areaBean.getPid(), areaBean.getTitle(), areaBean.getLevel()));
                                regionStringBeans.add(String.valueOf(areaBean.getId()));
                                val = areaBean.getId();
                                flag = true;
                                areaInfo.setLevel(areaBean.getLevel());
                                areaInfo.setPid(areaBean.getPid());
                                // Titles are joined without separators, so province A, city B and
                                // area C give ABC.
                                areaInfo.setRegion_text(addressProvinceBean.getTitle() + cityBean.getTitle() + areaBean.getTitle());
                                areaInfo.setText(areaBean.getTitle());
                                areaInfo.setValue(areaBean.getId());
                            }
                        }
                        // With no area match, the city's first area is still appended and its id
                        // becomes the code, while areaInfo describes the city with the city's own
                        // id, pid and level.
                        if (!flag) {
                            if (!cityBean.getChildren().isEmpty()) {
                            regionBeans.add(new RegionBean(cityBean.getChildren().get(0).getId(), cityBean.getChildren().get(0).getPid(), cityBean.getChildren().get(0).getTitle(), cityBean.getChildren().get(0).getLevel()));
                            regionStringBeans.add(String.valueOf(cityBean.getChildren().get(0).getId()));
                            val = cityBean.getChildren().get(0).getId();
                            }

                            areaInfo.setLevel(cityBean.getLevel());
                            areaInfo.setPid(cityBean.getPid());
                            areaInfo.setRegion_text(addressProvinceBean.getTitle() + cityBean.getTitle());
                            areaInfo.setText(cityBean.getTitle());
                            areaInfo.setValue(cityBean.getId());
                        }
                    }
                }
            }
        }
        // Example: province id 1 whose city id 10 holds areas 100 and 101; an area name equal to
        // the second gives ids [1, 10, 101] and code 101, and no area match gives ids [1, 10,
        // 100], code 100 and areaInfo value 10.
        backAddress.setCode(String.valueOf(val));
        areaInfo.setRegion(regionBeans);
        areaInfo.setRegion_ids(regionStringBeans);
        backAddress.setAreaInfo(areaInfo);
        return backAddress;
    }

    /**
     * Same walk and result shape as getEncoding, but a level matches when the district string
     * contains its title, so the picked province, city and area fields are not read. getDistrict()
     * must be non-null.
     */
    public static BackAddress getEncoding2(List<AddressProvinceBean> list, AdderssData adderssData) {
        BackAddress backAddress = new BackAddress();
        BackAddress.AreaInfo areaInfo = new BackAddress.AreaInfo();
        backAddress.setAddress(adderssData.getAddress() + " " + adderssData.getName());
        backAddress.setLat(String.valueOf(adderssData.getLat()));
        backAddress.setLng(String.valueOf(adderssData.getLng()));
        backAddress.setName(adderssData.getName());
        backAddress.setRegion(adderssData.getDistrict());
        int val = 0;
        List<RegionBean> regionBeans = new ArrayList<>();
        List<String> regionStringBeans = new ArrayList<>();
        for (AddressProvinceBean addressProvinceBean : list) {
            // Every level is tested against the whole district string, not the part left after the
            // province or city, so a title that occurs inside another name also matches.
            if (adderssData.getDistrict().contains(replaceArea(addressProvinceBean.getTitle()))) {
                regionBeans.add(new RegionBean(addressProvinceBean.getId(), addressProvinceBean.getPid(), addressProvinceBean.getTitle(), addressProvinceBean.getLevel()));
                regionStringBeans.add(String.valueOf(addressProvinceBean.getId()));
                for (CityBean cityBean : addressProvinceBean.getChildren()) {
                    if (adderssData.getDistrict().contains(replaceArea(cityBean.getTitle()))) {
                        regionBeans.add(new RegionBean(cityBean.getId(), cityBean.getPid(), cityBean.getTitle(), cityBean.getLevel()));
                        regionStringBeans.add(String.valueOf(cityBean.getId()));
                        boolean flag = false;
                        for (AreaBean areaBean : cityBean.getChildren()) {
                            // Several areas can match here, for example one whose title is part of
                            // a longer area name in the district; all are appended and the last in
                            // list order sets val and areaInfo.
                            if (adderssData.getDistrict().contains(replaceArea(areaBean.getTitle()))) {
                                regionBeans.add(new RegionBean(areaBean.getId(), areaBean.getPid(), areaBean.getTitle(), areaBean.getLevel()));
                                regionStringBeans.add(String.valueOf(areaBean.getId()));
                                val = areaBean.getId();
                                flag = true;
                                areaInfo.setLevel(areaBean.getLevel());
                                areaInfo.setPid(areaBean.getPid());
                                areaInfo.setRegion_text(addressProvinceBean.getTitle() + cityBean.getTitle() + areaBean.getTitle());
                                areaInfo.setText(areaBean.getTitle());
                                areaInfo.setValue(areaBean.getId());
                            }
                        }
                        if (!flag) {
                            if (!cityBean.getChildren().isEmpty()) {
                            regionBeans.add(new RegionBean(cityBean.getChildren().get(0).getId(), cityBean.getChildren().get(0).getPid(), cityBean.getChildren().get(0).getTitle(), cityBean.getChildren().get(0).getLevel()));
                            regionStringBeans.add(String.valueOf(cityBean.getChildren().get(0).getId()));
                            val = cityBean.getChildren().get(0).getId();
                            }

                            areaInfo.setLevel(cityBean.getLevel());
                            areaInfo.setPid(cityBean.getPid());
                            areaInfo.setRegion_text(addressProvinceBean.getTitle() + cityBean.getTitle());
                            areaInfo.setText(cityBean.getTitle());
                            areaInfo.setValue(cityBean.getId());

                        }
                    }
                }
            }
        }
        backAddress.setCode(String.valueOf(val));
        areaInfo.setRegion(regionBeans);
        areaInfo.setRegion_ids(regionStringBeans);
        backAddress.setAreaInfo(areaInfo);
        return backAddress;
    }
}
