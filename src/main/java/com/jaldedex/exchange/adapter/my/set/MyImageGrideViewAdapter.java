/*
 * Drives an image-picker grid in which a row with an empty name is a blank slot and a row with a
 * name is a picked image. Each bind shows an add button, a delete button or neither, loads a
 * picked image, and sends taps on add and delete to a RefreshListener with the row's current
 * position. The caller owns the backing list and must register the listener through setListener
 * before the user can tap.
 */
package com.jaldedex.exchange.adapter.my.set;

import android.view.View;
import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.MyGridBean;

import java.util.List;

public class MyImageGrideViewAdapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    private RefreshListener listener;
    private List<MyGridBean> list;
    /**
     * Zero means the add icon from the layout is kept; any other value replaces it on every bind.
     */
    private int addIconResource;

    public MyImageGrideViewAdapter(int layoutResId, List<MyGridBean> data) {
        super(layoutResId, data);
        list = data;
    }

    public MyImageGrideViewAdapter(int layoutResId, int addIconResource, List<MyGridBean> data) {
        super(layoutResId, data);
        list = data;
        this.addIconResource = addIconResource;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyGridBean fileByPath) {
        if (addIconResource != 0) {
            baseViewHolder.setImageResource(R.id.feedback_image_add, addIconResource);
        }
        // Only the first blank slot offers the add button, because a blank row whose previous row
        // is also blank hides both buttons. For names a.jpg, empty, empty, row 1 shows add and row
        // 2 shows neither.
        if (StringUtils.isEmpty(fileByPath.getName())) {
            if (baseViewHolder.getAdapterPosition() >= 1) {
                if (StringUtils.isEmpty(list.get(baseViewHolder.getAdapterPosition() - 1).getName())) {
                    baseViewHolder.setVisible(R.id.feedback_image_delete, false);
                    baseViewHolder.setVisible(R.id.feedback_image_add, false);
                } else {
                    baseViewHolder.setVisible(R.id.feedback_image_delete, false);
                    baseViewHolder.setVisible(R.id.feedback_image_add, true);
                }
            } else if (baseViewHolder.getAdapterPosition() >= 0) {
                baseViewHolder.setVisible(R.id.feedback_image_delete, false);
                baseViewHolder.setVisible(R.id.feedback_image_add, true);
            }
            ((ImageView) baseViewHolder.getView(R.id.feedback_image)).setImageResource(0);
        } else {
            baseViewHolder.setVisible(R.id.feedback_image_delete, true);
            baseViewHolder.setVisible(R.id.feedback_image_add, false);
            // The bean's name is handed to the loader as the image source, together with the
            // feedback background drawable.
            GlideUtils.getInstance().imageRoundLoadData(fileByPath.getName(), baseViewHolder.getView(R.id.feedback_image), 8, R.drawable.feedback_img_bg);
        }
        // Listeners are set again on every bind, so a recycled holder reports taps for its current
        // row.
        baseViewHolder.getView(R.id.feedback_image_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, so it stays correct
                // after rows above it are added or removed.
                listener.add(baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.feedback_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delete(baseViewHolder.getAdapterPosition());
            }
        });
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public interface RefreshListener {
        void add(int position);

        void delete(int position);
    }
}
