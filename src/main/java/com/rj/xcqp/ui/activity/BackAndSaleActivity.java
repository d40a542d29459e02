/*
 * Builds an after-sale request form from a JSON list of goods passed in the starting Intent and
 * shows one editable row per item in a RecyclerView. The adapter's listener writes typed amount,
 * count and reason straight into the adapter's row beans. An image tap records the row and slot,
 * then opens a picker with request code 1. The picked file is encoded and sent to the presenter,
 * whose uploadImage callback stores the first returned URL in that slot. Submit checks every row,
 * serialises the rows to JSON, and on the presenter's backAndSale callback posts event 20 and
 * closes the screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.BackAndSaleAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.BackAndSaleBean;
import com.rj.xcqp.bean.SubmitBackSaleBean;
import com.rj.xcqp.ui.contract.BackAndSaleContract;
import com.rj.xcqp.ui.presenter.BackAndSalePresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class BackAndSaleActivity extends ToolbarActivity<BackAndSalePresenter> implements BackAndSaleContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Callers must pass a JSON array of goods; initialize reads it back under the same "jsonStr"
     * key.
     */
    public static void start(Context context, String jsonStr) {
        Intent intent = new Intent(context, BackAndSaleActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        context.startActivity(intent);
    }

    BackAndSaleAdapter mAdapter;
    List<BackAndSaleBean> mDatas = new ArrayList();
    /**
     * Row index and image slot (1 to 3) of the last image tap. They are kept here because
     * onActivityResult only gets the request code and data, so the upload needs them to find its
     * target.
     */
    int mPosi1,mPosi2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_and_sale;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("申请售后").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        String jsonStr = getIntent().getStringExtra("jsonStr");
        // Parses the extra into goods beans; these are converted into row beans further down.
        List<AppraiceGoodsBean> list = new Gson().fromJson(jsonStr, new TypeToken<List<AppraiceGoodsBean>>() {
        }.getType());
        mAdapter = new BackAndSaleAdapter(getContext(), new BackAndSaleAdapter.OnBackAndSaleListener() {
            @Override
            public void onMoneyChange(String money, int mPosi) {
                LogUtils.i("onMoneyChange", "onMoneyChange = " + money);
                // Edits go into the adapter's own list, which is the list getSubmitStr and
                // judgeIsNext later read.
                mAdapter.getData().get(mPosi).setMoney(money);
            }

            @Override
            public void onCountChange(String steps, int mPosi) {
                mAdapter.getData().get(mPosi).setNum(steps);
            }

            @Override
            public void contentChange(String money, int mPosi) {
                mAdapter.getData().get(mPosi).setContent(money);
            }

            @Override
            public void imageClick(int posi1, int posi2) {
                mPosi1 = posi1;
                mPosi2 = posi2;
                // Request code 1 here must match the check in onActivityResult.
                OtherUtils.openImages(getActivity(),1);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // mDatas and the adapter share the same list after setNewData.
        mDatas = getData(list);
        mAdapter.setNewData(mDatas);

    }

    /**
     * Maps each goods item to a row, turning id and goods_num into strings by concatenation with
     * "". Two further fields start as empty strings. Returns null when the input is null or empty.
     */
    private List<BackAndSaleBean> getData(List<AppraiceGoodsBean> list) {
        if (list != null && list.size() > 0) {
            List<BackAndSaleBean> mList = new ArrayList();
            for (AppraiceGoodsBean bean : list) {
                mList.add(new BackAndSaleBean("" + bean.getGoods_order_id(), bean.getImage(), bean.getTitle(), bean.getReal_price(), bean.getOriginal_price(), "", "", "" + bean.getGoods_num()));
            }
            return mList;
        } else {
            return null;
        }
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                // Submission stops here unless every row has count, amount and reason.
                if (!judgeIsNext()) return;
                LogUtils.i("售后信息", getSubmitStr());
                getPresenter().backAndSale(getSubmitStr());
                break;
        }
    }

    /**
     * Keeps only rows with a non-empty reason; after judgeIsNext passes, that is every row.
     */
    private String getSubmitStr() {
        List<SubmitBackSaleBean> mList = new ArrayList();
        for (BackAndSaleBean bean : mAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getContent()))
                mList.add(new SubmitBackSaleBean(bean.getId(), bean.getContent(), bean.getNum(), getImages(bean),bean.getMoney()));
        }
        return new Gson().toJson(mList);
    }

    /**
     * Joins the non-empty image URLs with commas and drops the trailing comma. Example: image1
     * "a", image2 empty, image3 "c" gives "a,c," and then "a,c"; with all three empty it returns
     * "".
     */
    private String getImages(BackAndSaleBean bean) {
        String s = "";
        if (!TextUtils.isEmpty(bean.getImage1())){
            s += bean.getImage1()+",";
        }
        if (!TextUtils.isEmpty(bean.getImage2())){
            s += bean.getImage2()+",";
        }
        if (!TextUtils.isEmpty(bean.getImage3())){
            s += bean.getImage3()+",";
        }
        if (!TextUtils.isEmpty(s)) return s.substring(0,s.length()-1);
        return s;
    }

    /**
     * Runs in two passes, so a missing count or amount in any row is reported before a missing
     * reason in any row.
     */
    private boolean judgeIsNext() {
        for (BackAndSaleBean bean : mAdapter.getData()) {
            if (TextUtils.isEmpty(bean.getNum()) || TextUtils.isEmpty(bean.getMoney())) {
                ToastUtil.s("退货数量或金额不能为空");
                return false;
            }
        }
        for (BackAndSaleBean bean : mAdapter.getData()) {
            if (TextUtils.isEmpty(bean.getContent())) {
                ToastUtil.s("退货原因不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("onActivityResult", "key = value");
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            L.i("Matisse", "mSelected: " + mSelected);
            ArrayList<String> strlist = new ArrayList<>();
            // Only the first selected path is encoded and uploaded.
            strlist.add(OtherUtils.bitmapToString(mSelected.get(0)));
            // The JSON array holds one encoded image; the result comes back through uploadImage
            // together with the saved row and slot.
            getPresenter().uploadImage(mPosi1, mPosi2, new Gson().toJson(strlist));
        }
    }

    @Override
    public void uploadImage(int posi1, int posi2, List<String> url) {
        LogUtils.i("uploadImage", "posi1 = " + posi1 + "\nposi2 = " + posi2);
        setImage(posi1,posi2,url);
    }

    @Override
    public void backAndSale(String status) {
        ToastUtil.s("提交成功");
        // Posts event code 20 with no payload before finishing.
        EventBusUtils.post(20,null);
        finish();
    }

    /**
     * A posi2 outside 1 to 3 changes no field, but the row is still refreshed.
     */
    private void setImage(int posi1, int posi2, List<String> url) {
        switch (posi2){
            case 1:
                mAdapter.getData().get(posi1).setImage1(url.get(0));
                break;
            case 2:
                mAdapter.getData().get(posi1).setImage2(url.get(0));
                break;
            case 3:
                mAdapter.getData().get(posi1).setImage3(url.get(0));
                break;
        }

        // Rebinds just this row so the new image shows.
        mAdapter.notifyItemChanged(posi1);
    }

}
