/*
 * Shows the chosen images in a RecyclerView. While fewer than maxImgCount images are chosen, a
 * blank ImageItem is added at the end and acts as the add tile. isAdded records whether that tile
 * is present. getImages strips the tile off again, and bind gives it click position -1. Clicks on
 * the image or on list_jia are sent to one listener together with the stored position.
 */
package com.rj.xcqp.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.rj.xcqp.R;
import com.rj.xcqp.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private Context mContext;

    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    /**
     * Must be set before setImages runs, or the comparison in setImages uses 0 and no add tile is
     * ever added.
     */
    private int maxImgCount;                               //允许选择图片最大数

    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * True when the last entry of mData is the blank add tile and not a real image.
     */
    private boolean isAdded;

    public void setImages(List<ImageItem> images) {
        // Copies the caller's list, so later changes to it do not reach the adapter. getItemCount
        // reads mData, so this assignment has to come first.
        this.mData = new ArrayList<>(images);
        // With a maximum of 9: three images give four rows, the last one the add tile. Nine images
        // give nine rows and no tile.
        if (getItemCount() < maxImgCount) {
            this.mData.add(new ImageItem());
            isAdded = true;
        } else isAdded = false;
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真正的已选图片
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    public ImagePickerAdapter(Context context, ArrayList<ImageItem> images, int maxImgCount) {
        this.mContext = context;
        // Assigned before setImages for the reason given on maxImgCount.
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
         * Both click listeners are attached on every bind, because a recycled holder can be
         * showing a different row.
         */
        public void  bind(int position) {
            iv_img.setOnClickListener(this);
            list_jia.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The add tile gets clickPosition -1, so the listener can tell "add" apart from a real
            // image index.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.add_img);
                list_jia.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                // Items of type 2 load through ImageUtil. All other types use ImagePicker's
                // configured loader, which needs mContext to be an Activity because of this cast.
                if (item.type == 2) {
                    ImageUtil.loadImage2(iv_img, item.path);
                } else {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path,
                            iv_img, 0, 0);
                }

                list_jia.setVisibility(View.VISIBLE);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The image and list_jia report the same position, so the listener has to check
                // the view's id to tell them apart.
                listener.onItemClick(view, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

}
