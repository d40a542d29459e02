/*
 * Shows picked LocalMedia thumbnails in a RecyclerView, capped at maxImgCount. While editing and
 * below the cap, one extra trailing cell acts as an add button. setImages, addImage and
 * removeIndex change imageList, then recompute isAdded, then refresh the whole list. Taps on a
 * thumbnail or its delete icon reach the listener with the tapped view and the image index, or -1
 * for the add cell.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.rj.xcqp.R;
import com.rj.xcqp.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    /**
     * Public switch for edit mode: when false, no add cell is counted and no delete icons are
     * shown; the caller must refresh the adapter after changing it.
     */
    public boolean isEdit = true;
    /**
     * Exposed so callers can read the current selection; direct edits to it bypass the isAdded
     * refresh.
     */
    public final List<LocalMedia> imageList = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;
    private final Context mContext;
    private final int maxImgCount;
    /**
     * True while the list is below the cap; bind reads it to decide whether the last cell is the
     * add cell.
     */
    private boolean isAdded = true;

    public ImagePickerAdapter(Context context, int maxImgCount){
        mContext = context;
        this.maxImgCount = maxImgCount;
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<LocalMedia> imageList){
        this.imageList.clear();
        // Copies at most maxImgCount entries: with a cap of 9 and 12 images, only the first 9 are
        // kept.
        for (int i = 0; i < imageList.size() && i < maxImgCount; i++) {
            this.imageList.add(imageList.get(i));
        }
        refIsAdded();
        notifyDataSetChanged();

    }

    public void addImage(LocalMedia media){
        // An image already in the list, as judged by LocalMedia equality, is ignored.
        if (this.imageList.contains(media)) return;
        this.imageList.add(media);
        refIsAdded();
        notifyDataSetChanged();
    }

    public void removeIndex(int position){
        // -1 is the position reported by the add cell, so it is dropped here. An index out of
        // range throws inside the try, is only logged, and the list is still refreshed.
        if (position == -1) return;

        try {
            imageList.remove(position);
        }catch (Exception e){
            e.printStackTrace();
        }

        refIsAdded();
        notifyDataSetChanged();
    }

    private void refIsAdded(){
        isAdded = imageList.size() < maxImgCount;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectedPicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // With a cap of 9 while editing, 3 images give 4 cells and 9 images give 9.
        int index = imageList.size();
        if (isEdit && index < maxImgCount){
            index+=1;
        }
        return index;
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView iv_img;
        private final ImageView list_jia;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            list_jia = itemView.findViewById(R.id.list_jia);
        }

        public void bind(int position) {

            // Both the image and the delete icon share this holder's onClick, and the listener
            // tells them apart by the view it receives.
            iv_img.setOnClickListener(this);

            if (isEdit){
                list_jia.setOnClickListener(this);

                // The add cell is the last cell only while editing and below the cap, matching the
                // extra count added in getItemCount.
                if (isAdded && position == getItemCount() - 1){
                    list_jia.setVisibility(View.GONE);
                    iv_img.setImageResource(R.mipmap.add_img);
                    // Recycled holders may still carry an old index, so the add cell explicitly
                    // reports -1.
                    clickPosition = -1;
                }else {
                    list_jia.setVisibility(View.VISIBLE);
                    loadImg(position);
                }
            }else {
                list_jia.setVisibility(View.GONE);
                loadImg(position);
            }

        }

        private void loadImg(int position){

            // Guards against binding a position that has no image behind it.
            if (position >= imageList.size()) return;

            LocalMedia media = imageList.get(position);
            // The third argument to loadImage is true when the media has no file name.
            ImageUtil.loadImage(iv_img, media.getAvailablePath(), media.getFileName() == null || media.getFileName().isEmpty());

            // Updated on each bind because holders are reused for different positions.
            clickPosition = position;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) listener.onItemClick(view, clickPosition);
        }
    }
}
