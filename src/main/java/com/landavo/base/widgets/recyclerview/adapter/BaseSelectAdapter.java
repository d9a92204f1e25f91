/*
 * Multi-select adapter that keeps selected positions in a sorted set, toggles one position at a
 * time and refreshes only that row. It also stores a long-click listener.
 */
package com.landavo.base.widgets.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.widgets.recyclerview.clickable.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 多选列表：按位置记录选中项，切换后刷新该行。
 */
public abstract class BaseSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRVAdapter<T, VH> {
    /**
     * The set holds positions, not items, so inserting or removing rows does not move the
     * selection.
     */
    private final Set<Integer> selected = new TreeSet<>();
    private OnItemLongClickListener mOnItemLongClickListener;

    public BaseSelectAdapter(Context context) {
        super(context);
    }

    public BaseSelectAdapter(Context context, List<? extends T> data) {
        super(context, data);
    }

    public boolean isSelect(int position) {
        return selected.contains(position);
    }

    public void toggleSelect(int position) {
        // remove returns false when the position was not selected, so one call either unselects or
        // selects it.
        if (!selected.remove(position)) {
            selected.add(position);
        }
        notifyItemChanged(position);
    }

    /** 选中的位置，从小到大 */
    public List<Integer> getSelection() {
        // Returns a read-only copy in ascending order; toggling 5 then 2 gives [2, 5].
        return Collections.unmodifiableList(new ArrayList<>(selected));
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }
}
