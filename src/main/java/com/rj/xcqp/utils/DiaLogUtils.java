/*
 * Builds the app's pop-up dialogs: a PromptDialog tip box and DialogPlus sheets for contact
 * details, an ad, courier choice, sharing and goods spec selection, each reporting the user's
 * choice through the listener interfaces at the end. The four public spec methods flatten a goods
 * bean's spec list into parallel name and id lists. createTypeSelectDialog builds the common
 * frame, and showTypeSelectDialog (one spec plus a shared quantity) or showVipTypeSelectDialog (a
 * quantity per spec, sent as JSON) wires its buttons to OnGoodsTypeSelectListener. Spec sheets
 * come back unshown, so the caller must call show(); the other dialogs are shown before they are
 * returned.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.PostSelectAdapter;
import com.rj.xcqp.adapter.TypeSelectAdapter;
import com.rj.xcqp.adapter.TypeVipSelectAdapter;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.GoodsDetailBean2;
import com.rj.xcqp.bean.TypeSelectBean;
import com.rj.xcqp.bean.TypeSelectBean2;
import com.rj.xcqp.bean.TypeVipSelectBean;
import com.rj.xcqp.bean.TypeVipSelectBean2;
import com.softgarden.baselibrary.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiaLogUtils {



    /**
     * Shows the tip box at once and returns it so the caller can dismiss it later;
     * setCanceledOnTouchOutside(false) keeps outside touches from closing it, so the choice
     * arrives through the button listener.
     */
    public static PromptDialog showTipDialog(Context ctx, String title, String content, String negativeText, String positiveText, PromptDialog.OnButtonClickListener onButtonClickListener) {
        PromptDialog promptDialog = new PromptDialog(ctx);

        promptDialog.setTitle(title);
        promptDialog.setContent(content);
        promptDialog.setNegativeButton(negativeText, R.color.white);
        promptDialog.setPositiveButton(positiveText, R.color.white);
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.setOnButtonClickListener(onButtonClickListener);
        promptDialog.show();
        return promptDialog;
    }



    /**
     * Centered wrap-content card with three labelled contact lines; back press and the cancel text
     * close it, and it is shown before being returned. Arguments are joined by string
     * concatenation, so a null one appears as the text "null".
     */
    public static DialogPlus showServiceDialog(Activity context, String phone, String weChat, String facebook) {
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_service))
                .setContentWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        // The back key closes the card through this listener.
                        dialogPlus.dismiss();
                    }
                })
                .create();

        View holderView = dialog.getHolderView();
        TextView tvPhone = holderView.findViewById(R.id.tvPhone);
        TextView tvWechat = holderView.findViewById(R.id.tvWechat);
        TextView tvFacebook = holderView.findViewById(R.id.tvFacebook);
        TextView tvCancel = holderView.findViewById(R.id.tvCancel);

        tvPhone.setText("电话：" + phone);
        tvWechat.setText("微信：" + weChat);
        tvFacebook.setText("Facebook：" + facebook);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        return dialog;
    }

    /**
     * Full-width centered ad: the picture is loaded from imagePath, a tap on it calls
     * listener.OnCLickData() and then closes the dialog, and the close icon just closes it.
     * listener must be non-null, or a tap on the image throws.
     */
    public static DialogPlus showAdDialog(Activity context, String imagePath, final String goUrl, final OnClickSelectListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_ad))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        View holderView = dialog.getHolderView();
        ImageView ad_image = (ImageView) holderView.findViewById(R.id.ad_image);
        ImageView ad_close = (ImageView) holderView.findViewById(R.id.ad_close);

        ImageUtil.loadImage2(ad_image, imagePath);
        // Lets the ImageView resize to keep the picture's aspect ratio inside the match-parent
        // width.
        ad_image.setAdjustViewBounds(true);
        ad_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, while the dialog is still showing.
                listener.OnCLickData();
                dialog.dismiss();
            }
        });

        ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        return dialog;
    }


    /**
     * Callback for a tap on the ad image.
     */
    public interface OnClickSelectListener {
        void OnCLickData();
    }

    /**
     * Bottom sheet listing the couriers; a row marks the choice (the first at the start) and OK
     * hands it to the listener, which closes the sheet. Shown before it is returned.
     */
    public static DialogPlus showAreaSelectDialog(Activity activity, List<String> postDatas, final OnPostSelectListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_post_select))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        View holderView = dialog.getHolderView();
        RecyclerView mRecyclerView = holderView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final PostSelectAdapter mAdapter = new PostSelectAdapter(activity);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(postDatas);
        // A tap only moves the mark; nothing is reported until OK.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setmCurrPosi(position);
            // Full redraw so the old row loses its mark and the new one gains it.
            mAdapter.notifyDataSetChanged();
        });
        holderView.findViewById(R.id.tvOk).setOnClickListener(view -> {
            // Guards against a current position past the list, e.g. an empty postDatas where size
            // 0 is not above position 0: the sheet then just closes and the listener is not
            // called.
            if (mAdapter.getData().size() > mAdapter.getmCurrPosi()) {
                listener.OnAreaSelect(dialog, mAdapter.getData().get(mAdapter.getmCurrPosi()));
            } else {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Bottom sheet of share targets: position 0 WeChat Moments, 1 WeChat, 2 QQ, 3 Weibo. The
     * listener closes it. Shown before it is returned.
     */
    public static DialogPlus showShareDialog(Activity activity, final OnShareSelectListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_share))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        View holderView = dialog.getHolderView();
        // Array order fixes the position each view reports, so reordering the ids changes what
        // listeners receive.
        int[] ids = {R.id.tvWechatCircle, R.id.tvWechat, R.id.tvQQ, R.id.tvSina};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable i.
            final int position = i;
            holderView.findViewById(ids[i]).setOnClickListener(view -> listener.OnShareSelect(dialog, position));
        }
        // Cancel closes the sheet without calling the listener.
        holderView.findViewById(R.id.tvCancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Spec and quantity sheet of a goods item. position (1 add to cart, 2 buy) comes back to the
     * listener as its type; state 1 offers the specs of specification_list1, else those of
     * specification_list; over 1 shows the add-to-cart and buy buttons (OnoverTimeAddCart,
     * OnOverTimeBuy), else one OK button (OnGoodsTypeSelect). Each reports the chosen spec's price
     * id ("" for none) and the quantity. Not shown yet.
     */
    public static DialogPlus showProductTypeSelectDialog(Activity activity, int position, int state, int over, GoodsDetailBean bean, OnGoodsTypeSelectListener listener) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // The ternary picks the list once; the loop fills names and ids in step, so index k in one
        // matches index k in the other, which showTypeSelectDialog relies on when it maps a marked
        // tag back to its id.
        for (GoodsDetailBean.SpecificationListBean spec : state == 1 ? bean.getSpecification_list1() : bean.getSpecification_list()) {
            names.add(spec.getSpecification_name());
            // Concatenation with "" turns the id into its string form.
            ids.add(spec.getGoods_attribute_value_price_id() + "");
        }
        // Only the first image is shown; firstImage gives null when the bean has none.
        return showTypeSelectDialog(activity, position, over, firstImage(bean.getImages()), bean.getReal_price(), bean.getInventory(), names, ids, listener);
    }

    /**
     * The spec sheet of the home page's quick buy: the same as showProductTypeSelectDialog.
     */
    public static DialogPlus showProductTypeSelectDialog3(Activity activity, int position, int state, int over, GoodsDetailBean bean, OnGoodsTypeSelectListener listener) {
        return showProductTypeSelectDialog(activity, position, state, over, bean, listener);
    }

    /**
     * showProductTypeSelectDialog for a pre-sale goods item.
     */
    public static DialogPlus showProductTypeSelectDialog2(Activity activity, int position, int state, int over, GoodsDetailBean2 bean, OnGoodsTypeSelectListener listener) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Same flattening as the retail version, over the pre-sale bean's spec types.
        for (GoodsDetailBean2.SpecificationListBean spec : state == 1 ? bean.getSpecification_list1() : bean.getSpecification_list()) {
            names.add(spec.getSpecification_name());
            ids.add(spec.getGoods_attribute_value_price_id() + "");
        }
        return showTypeSelectDialog(activity, position, over, firstImage(bean.getImages()), bean.getReal_price(), bean.getInventory(), names, ids, listener);
    }

    /**
     * Wholesale sheet: a quantity for each spec. Arguments as in showProductTypeSelectDialog; the
     * listener's three-argument methods get the chosen specs as a JSON array of
     * {"goods_attribute_value_price_id", "goods_num"}, "[]" for none. Not shown yet.
     */
    public static DialogPlus showProductVipTypeSelectDialog(Activity activity, int position, int state, int over, GoodsDetailBean bean, OnGoodsTypeSelectListener listener) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (GoodsDetailBean.SpecificationListBean spec : state == 1 ? bean.getSpecification_list1() : bean.getSpecification_list()) {
            names.add(spec.getSpecification_name());
            ids.add(spec.getGoods_attribute_value_price_id() + "");
        }
        // Same flattening as showProductTypeSelectDialog; only the sheet builder differs.
        return showVipTypeSelectDialog(activity, position, over, firstImage(bean.getImages()), bean.getReal_price(), bean.getInventory(), names, ids, listener);
    }

    /**
     * showProductVipTypeSelectDialog for a pre-sale goods item.
     */
    public static DialogPlus showProductVipTypeSelectDialog2(Activity activity, int position, int state, int over, GoodsDetailBean2 bean, OnGoodsTypeSelectListener listener) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (GoodsDetailBean2.SpecificationListBean spec : state == 1 ? bean.getSpecification_list1() : bean.getSpecification_list()) {
            names.add(spec.getSpecification_name());
            ids.add(spec.getGoods_attribute_value_price_id() + "");
        }
        return showVipTypeSelectDialog(activity, position, over, firstImage(bean.getImages()), bean.getReal_price(), bean.getInventory(), names, ids, listener);
    }

    private static String firstImage(List<String> images) {
        // Returns null for both a null and an empty list, so callers need no check of their own.
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    /**
     * The sheet's frame: image, price, stock, the two-button or one-button row.
     */
    private static DialogPlus createTypeSelectDialog(Activity activity, int over, String image, String price) {
        // Built but not shown and without the spec or quantity wiring, which the two builders add
        // on the returned holder view.
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_goods_type_select))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        View holderView = dialog.getHolderView();
        ImageUtil.loadImage((ImageView) holderView.findViewById(R.id.ivImage), image);
        ((TextView) holderView.findViewById(R.id.tvPrice)).setText("￥" + price);
        holderView.findViewById(R.id.ivClose).setOnClickListener(view -> dialog.dismiss());
        // over is compared with 1 only: 1 shows cart and buy and hides OK, while any other value
        // (0, 2, -1) does the reverse, so one button row is visible at a time.
        holderView.findViewById(R.id.tvAddCart).setVisibility(over == 1 ? View.VISIBLE : View.GONE);
        holderView.findViewById(R.id.tvBuy).setVisibility(over == 1 ? View.VISIBLE : View.GONE);
        holderView.findViewById(R.id.tvOk).setVisibility(over == 1 ? View.GONE : View.VISIBLE);
        return dialog;
    }

    private static DialogPlus showTypeSelectDialog(Activity activity, final int position, int over, String image, String price,
                                                   final int stock, List<String> names, final List<String> ids, final OnGoodsTypeSelectListener listener) {
        final DialogPlus dialog = createTypeSelectDialog(activity, over, image, price);
        View holderView = dialog.getHolderView();
        ((TextView) holderView.findViewById(R.id.tvStock)).setText("库存：" + stock);

        // One group of tags, one tag a spec; with no stock every tag is greyed out.
        List<TypeSelectBean2> tags = new ArrayList<>();
        for (String name : names) {
            // Every tag gets the product's total stock, not a per-spec figure.
            tags.add(new TypeSelectBean2(name, stock));
        }
        List<TypeSelectBean> groups = new ArrayList<>();
        // A single group, so childPosi from the select listener indexes tags, and through them
        // names and ids.
        groups.add(new TypeSelectBean("规格", 0, tags, ""));
        RecyclerView mRecyclerView = holderView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        TypeSelectAdapter mAdapter = new TypeSelectAdapter(activity);
        // The adapter marks the first tag in stock at the start; a tap on the marked one clears it.
        final int[] selected = {mAdapter.getPosi(tags)};
        // Records childPosi on check and -1 on uncheck.
        mAdapter.setOnItemSelectListener((parentPosi, childPosi, isCheck, tag) -> selected[0] = isCheck ? childPosi : -1);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(groups);

        final EditText etCount = holderView.findViewById(R.id.etCount);
        holderView.findViewById(R.id.tvSub).setOnClickListener(view -> {
            int num = getNum(etCount, stock);
            // Never below 1: a field reading "1" stays "1", and unreadable text reads as 1 and
            // also stays 1.
            etCount.setText(String.valueOf(Math.max(1, num - 1)));
        });
        holderView.findViewById(R.id.tvAdd).setOnClickListener(view -> {
            int num = getNum(etCount, stock);
            // Capped at the stock, or at 1 when stock is 0: with stock 5 and "5" shown, min(5, 6)
            // keeps 5; with stock 0, "1" stays 1.
            etCount.setText(String.valueOf(Math.min(Math.max(1, stock), num + 1)));
        });
        // Hands the quantity field to the caller as soon as it exists, before any button can be
        // pressed.
        listener.returnET(dialog, etCount);

        // Selection and quantity are read at click time, and getNum clamps the quantity, so typed
        // text above the stock is reported as the stock.
        holderView.findViewById(R.id.tvOk).setOnClickListener(view ->
                listener.OnGoodsTypeSelect(dialog, position, selected[0] < 0 ? "" : ids.get(selected[0]), getNum(etCount, stock) + ""));
        holderView.findViewById(R.id.tvAddCart).setOnClickListener(view ->
                listener.OnoverTimeAddCart(dialog, position, selected[0] < 0 ? "" : ids.get(selected[0]), getNum(etCount, stock) + ""));
        holderView.findViewById(R.id.tvBuy).setOnClickListener(view ->
                listener.OnOverTimeBuy(dialog, position, selected[0] < 0 ? "" : ids.get(selected[0]), getNum(etCount, stock) + ""));
        return dialog;
    }

    /**
     * The quantity typed, at least 1 and at most the stock (when there is stock).
     */
    private static int getNum(EditText etCount, int stock) {
        int num;
        try {
            num = Integer.parseInt(etCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty, non-numeric or out-of-int-range text counts as 1.
            num = 1;
        }
        // With stock 0 there is no cap: "12" stays 12; with stock 5 it becomes 5.
        if (stock > 0 && num > stock) {
            num = stock;
        }
        // Zero or negative input such as "-3" ends as 1.
        return Math.max(1, num);
    }

    private static DialogPlus showVipTypeSelectDialog(Activity activity, final int position, int over, String image, String price,
                                                      final int stock, List<String> names, List<String> ids, final OnGoodsTypeSelectListener listener) {
        final DialogPlus dialog = createTypeSelectDialog(activity, over, image, price);
        View holderView = dialog.getHolderView();
        final TextView tvStock = holderView.findViewById(R.id.tvStock);
        tvStock.setText("库存：" + stock);
        // Each spec has its own quantity, so there is no common one.
        holderView.findViewById(R.id.llCount).setVisibility(View.GONE);

        // The same objects are read by the change listener and by getSelectJson each time these
        // run, so the quantities shown and sent are those held on these tags at that moment.
        final List<TypeVipSelectBean2> tags = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            // ids must be at least as long as names; the public callers build both in the same
            // loop.
            tags.add(new TypeVipSelectBean2(names.get(i), stock, ids.get(i)));
        }
        List<TypeVipSelectBean> groups = new ArrayList<>();
        groups.add(new TypeVipSelectBean("规格", 0, tags, ""));
        RecyclerView mRecyclerView = holderView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        TypeVipSelectAdapter mAdapter = new TypeVipSelectAdapter(activity);
        // A changed quantity shows the chosen total beside the stock.
        mAdapter.setOnItemSelectListener(() -> {
            // Sums every tag's current quantity afresh on each change, e.g. 2 and 3 on two specs
            // show a total of 5.
            int total = 0;
            for (TypeVipSelectBean2 tag : tags) {
                total += tag.getCurrNum();
            }
            tvStock.setText("库存：" + stock + "  已选：" + total);
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(groups);
        // Gives the caller the adapter after its data is set.
        listener.returnAdapter(dialog, mAdapter);

        // The JSON is built from the tags at the moment of the click, not when the sheet opens.
        holderView.findViewById(R.id.tvOk).setOnClickListener(view -> listener.OnGoodsTypeSelect(dialog, position, getSelectJson(tags)));
        holderView.findViewById(R.id.tvAddCart).setOnClickListener(view -> listener.OnoverTimeAddCart(dialog, position, getSelectJson(tags)));
        holderView.findViewById(R.id.tvBuy).setOnClickListener(view -> listener.OnOverTimeBuy(dialog, position, getSelectJson(tags)));
        return dialog;
    }

    /**
     * The specs with a quantity, e.g. [{"goods_attribute_value_price_id":"57","goods_num":2}].
     */
    private static String getSelectJson(List<TypeVipSelectBean2> tags) {
        // Skips tags whose quantity is 0 or less; LinkedHashMap keeps the id key ahead of
        // goods_num in the output, and Gson writes the list as a JSON array, so tags at 0, 2, 0
        // yield a one-element array.
        List<Map<String, Object>> list = new ArrayList<>();
        for (TypeVipSelectBean2 tag : tags) {
            if (tag.getCurrNum() > 0) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goods_attribute_value_price_id", tag.getGoods_attribute_value_price_id());
                // goods_num is an int and goes out as a JSON number.
                item.put("goods_num", tag.getCurrNum());
                list.add(item);
            }
        }
        return new Gson().toJson(list);
    }

    /**
     * The spec sheets' answers: type is the position the sheet was opened with. Four arguments
     * (spec price id, quantity) come from the retail sheets, three (a JSON array of the chosen
     * specs) from the wholesale ones; returnET and returnAdapter hand over the quantity field and
     * the spec list when the sheet is built.
     */
    public interface OnGoodsTypeSelectListener {
        void OnGoodsTypeSelect(DialogPlus dialog, int type, String id, String num);

        void OnGoodsTypeSelect(DialogPlus dialog, int type, String json);

        void OnoverTimeAddCart(DialogPlus dialog, int type, String id, String num);

        void OnoverTimeAddCart(DialogPlus dialog, int type, String json);

        void OnOverTimeBuy(DialogPlus dialog, int type, String id, String num);

        void OnOverTimeBuy(DialogPlus dialog, int type, String json);

        void returnET(DialogPlus dialog, EditText editText);

        void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter adapter);
    }

    /**
     * Receives the sheet along with the chosen courier string, so the implementation can dismiss
     * it.
     */
    public interface OnPostSelectListener {
        void OnAreaSelect(DialogPlus dialog, String postData);
    }

    /**
     * position is the index of the tapped view in the share sheet's id array.
     */
    public interface OnShareSelectListener {
        void OnShareSelect(DialogPlus dialog, int position);
    }
}
