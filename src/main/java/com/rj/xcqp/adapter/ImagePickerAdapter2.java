/*
 * Shows chosen images in a RecyclerView for display. It mirrors ImagePickerAdapter in structure,
 * but every image loads through ImageUtil and list_jia ends up hidden. Clicks are sent with the
 * stored position to a listener typed by ImagePickerAdapter's interface.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.rj.xcqp.R;
import com.rj.xcqp.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class ImagePickerAdapter2 extends RecyclerView.Adapter<ImagePickerAdapter2.SelectedPicViewHolder> {
    private Context mContext;

    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private int maxImgCount;                               //允许选择图片最大数

    /**
     * Uses ImagePickerAdapter's listener type, so one implementation can serve both adapters.
     */
    private ImagePickerAdapter.OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(ImagePickerAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    private boolean isAdded;

    /**
     * Copies the caller's list. Both branches set isAdded to false, so no add tile is ever
     * appended.
     */
    public void setImages(List<ImageItem> images) {
        this.mData = new ArrayList<>(images);
        if (getItemCount() < maxImgCount) {
            isAdded = false;
        } else isAdded = false;
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // With isAdded false, this returns mData itself, so a caller that edits it changes the
        // adapter's data.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    public ImagePickerAdapter2(Context context, ArrayList<ImageItem> images, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(images);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_item_image,
                parent, false);
        return new SelectedPicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_img;
        private TextView text;
        private ImageView list_jia;
        /**
         * 点击位置
         */
        private int clickPosition;

        public SelectedPicViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            list_jia = (ImageView) view.findViewById(R.id.list_jia);

        }

        /**
         * Both click listeners are attached again on every bind, because holders are recycled.
         */
        public void bind(final int position) {
            iv_img.setOnClickListener(this);
            list_jia.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // Since isAdded stays false, every row takes the else branch and gets its own index as
            // its click position.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.add_img);
                list_jia.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                ImageUtil.loadImage2(iv_img, item.path);

                list_jia.setVisibility(View.VISIBLE);
                clickPosition = position;
            }
            // Runs after either branch, so list_jia ends up hidden on every row whatever the
            // branch set.
            list_jia.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(view, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

}
