/*
 * Lists EIndex values as text rows, each showing the value's tag, and marks the one selected row
 * with a background colour. Rows are built in code rather than inflated from a layout. Each row's
 * clicks are routed back to this adapter. onBindViewHolder reads the selected position through
 * getSelectPosition, which comes from BaseSingleSelectAdapter.
 */
package com.jaldedex.exchange.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.landavo.base.utils.device.DeviceUtil;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;
import com.landavo.chart.enums.EIndex;

/**
 * 指标导航适配器
 *
 */
public class IndexesNavigationAdapter extends BaseSingleSelectAdapter<EIndex, IndexesNavigationAdapter.ViewHolder> {

    /**
     * Kept alongside the base class copy; the view-creation and binding code below resolve colours
     * from the parent or item view's context instead.
     */
    Context context;

    public IndexesNavigationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The TextView itself is the item view, so onBindViewHolder can cast itemView straight to
     * TextView.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.title_color));
        textView.setGravity(Gravity.CENTER);
        // 15dp of horizontal padding on each side; the row width wraps the text and the height is
        // fixed at 35dp.
        textView.setPadding(DeviceUtil.dp2px(15), 0, DeviceUtil.dp2px(15), 0);
        textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, DeviceUtil.dp2px(35)));
        return new ViewHolder(textView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).getTag());
        // Only the row whose position equals the selected position gets bg_color; every other row
        // is reset to transparent, so a recycled view never keeps a stale highlight.
        holder.itemView.setBackgroundColor(getSelectPosition() == position ? ContextCompat.getColor(holder.itemView.getContext(), R.color.bg_color) : Color.TRANSPARENT);
    }

    /**
     * The adapter passes itself as the OnItemClickListener, so taps on any row are delivered to
     * this adapter.
     */
    class ViewHolder extends ClickableViewHolder {

        public ViewHolder(View rootView, OnItemClickListener onItemClickListener) {
            super(rootView, onItemClickListener);
        }

    }
}
