/*
 * Single-choice adapter that acts as its own item-click listener: a click selects the row through
 * setSelectPosition, then goes on to any external listener.
 */
package com.landavo.base.widgets.recyclerview.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;

import java.util.List;

/**
 * 单选列表：只保留一个选中位置（-1 表示未选）。点击某行即选中它；每次设置选中都通知 OnSelectChangedListener。
 */
public abstract class BaseSingleSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRVAdapter<T, VH>
        implements OnItemClickListener {
    private int selectPosition = -1;
    private OnSelectChangedListener onSelectChangedListener;

    public BaseSingleSelectAdapter(Context context) {
        super(context);
    }

    public BaseSingleSelectAdapter(Context context, List<? extends T> data) {
        super(context, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        // A change redraws the whole list, so both the old and new rows update.
        if (position != selectPosition) {
            selectPosition = position;
            notifyDataSetChanged();
        }
        // The listener fires even when the position is unchanged, but not for -1, so clearing the
        // selection is silent.
        if (position != -1 && onSelectChangedListener != null) {
            onSelectChangedListener.onChanged(position);
        }
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        onSelectChangedListener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        setSelectPosition(position);
        // The inherited external listener runs only after the selection has been updated.
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(view, position);
        }
    }

    public interface OnSelectChangedListener {
        void onChanged(int position);
    }
}
