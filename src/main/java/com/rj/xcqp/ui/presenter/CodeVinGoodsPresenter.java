/*
 * Fetches goods for a vehicle either by vehicle id or by VIN code and reports both through
 * CodeVinGoodsActivity.getCarGoodsModles, passing the key that was queried along with the result.
 */
package com.rj.xcqp.ui.presenter;

import androidx.annotation.Nullable;

import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.CodeVinGoodsActivity;
import com.rj.xcqp.ui.contract.CodeVinGoodsContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class CodeVinGoodsPresenter extends BasePresenter implements CodeVinGoodsContract.Presenter {
    @Override
    public void getCarGoodsModles(String vehicleId) {
        RetrofitClient.getMService()
                .getCarGoodsModles(vehicleId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeCarGoodsBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeCarGoodsBean data) {
                        ((CodeVinGoodsActivity) mView).getCarGoodsModles(data, vehicleId);
                    }
                });
    }

    /**
     * The result shares the activity method with getCarGoodsModles; the second argument there is
     * the VIN code from this call or the vehicle id from the other, so its meaning depends on
     * which request answered.
     */
    @Override
    public void getCarGoodsModles2(String vinCode) {
        RetrofitClient.getMService()
                .getCarGoodsModles2(vinCode)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeCarGoodsBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeCarGoodsBean data) {
                        ((CodeVinGoodsActivity) mView).getCarGoodsModles(data, vinCode);
                    }
                });
    }
}
