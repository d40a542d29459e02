/*
 * Serves CodeVinActivity with a series of vehicle lookups whose keys grow step by step: no key for
 * getVinModles, commBrandName, then commBrandName and brandCode, then seriesId added, then year
 * added for getCarModles, plus an independent keyword search. Each request is asynchronous and its
 * success result is cast back to the activity, usually together with arguments from the call so
 * the activity gets the context of the lookup it made. brandLogo and Familyname are never sent to
 * the service; they only travel to the callback.
 */
package com.rj.xcqp.ui.presenter;

import androidx.annotation.Nullable;

import com.rj.xcqp.bean.CodeCarBean;
import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.rj.xcqp.bean.CodeCarYearVinSonBean;
import com.rj.xcqp.bean.CodeVinBean;
import com.rj.xcqp.bean.CodeVinSonBean;
import com.rj.xcqp.bean.VinCodeCarBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.CodeVinActivity;
import com.rj.xcqp.ui.contract.CodeVinContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class CodeVinPresenter extends BasePresenter implements CodeVinContract.Presenter {
    /**
     * No parameters; the activity gets the CodeVinBean alone.
     */
    @Override
    public void getVinModles() {
        RetrofitClient.getMService()
                .getVinModles()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeVinBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeVinBean data) {
                        ((CodeVinActivity) mView).getVinModles(data);
                    }
                });
    }

    /**
     * Only commBrandName is sent; brandLogo is held by the callback closure and returned with the
     * list.
     */
    @Override
    public void getVinModlesSon(String commBrandName, String brandLogo) {
        RetrofitClient.getMService()
                .getVinModlesSon(commBrandName)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CodeVinSonBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CodeVinSonBean> data) {
                        ((CodeVinActivity) mView).getVinModlesSon(data, commBrandName, brandLogo);
                    }
                });
    }

    /**
     * The activity receives data, commBrandName, brandLogo, brandCode in that order, which differs
     * from this method's own parameter order.
     */
    @Override
    public void getVinCarModlesSon(String commBrandName, String brandCode, String brandLogo) {
        RetrofitClient.getMService()
                .getVinCarModlesSon(commBrandName, brandCode)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CodeCarVinSonBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CodeCarVinSonBean> data) {
                        ((CodeVinActivity) mView).getVinCarModlesSon(data, commBrandName, brandLogo, brandCode);
                    }
                });
    }


    /**
     * seriesId is both sent and echoed back; Familyname is not sent and comes first after data in
     * the activity call, ahead of the keys.
     */
    @Override
    public void getVinCarYearModlesSon(String commBrandName, String brandCode, String seriesId, String Familyname) {

        RetrofitClient.getMService()
                .getVinCarYearModlesSon(commBrandName, brandCode, seriesId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CodeCarYearVinSonBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CodeCarYearVinSonBean> data) {
                        ((CodeVinActivity) mView).getVinCarYearModlesSon(data, Familyname, commBrandName, brandCode, seriesId);
                    }
                });
    }

    /**
     * seriesId is sent but not passed on; the activity receives data, year, commBrandName and
     * brandCode.
     */
    @Override
    public void getCarModles(String commBrandName, String brandCode, String seriesId, String year) {
        RetrofitClient.getMService()
                .getCarModles(commBrandName, brandCode, seriesId, year)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeCarBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeCarBean data) {
                        ((CodeVinActivity) mView).getCarModles(data, year, commBrandName, brandCode);
                    }
                });
    }

    /**
     * A free-text search independent of the other lookups; the keyword is not echoed to the
     * activity.
     */
    @Override
    public void getSearchCar(String keyword) {
        RetrofitClient.getMService()
                .getSearchCar(keyword)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<VinCodeCarBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<VinCodeCarBean> data) {
                        ((CodeVinActivity) mView).getSearchCar(data);
                    }
                });
    }
}
