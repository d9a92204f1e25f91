/*
 * Shows the chart index tags as a single-select list of centred text rows built in code, and
 * shades the selected row. Row taps go to the adapter itself, which the base class uses as the
 * item click listener.
 */
package com.jaldedex.exchange.adapter.quotes.line;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.landavo.base.utils.device.DeviceUtil;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;
import com.landavo.chart.enums.EIndex;

public class TargetNavigationAdapter extends BaseSingleSelectAdapter<EIndex, TargetNavigationAdapter.ViewHolder> {

    Context context;

    public TargetNavigationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a plain TextView with no layout file: 16 sp text, centred, with 15 dp
        // padding above and below.
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(16);
        tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.black_04));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, DeviceUtil.dp2px(15), 0, DeviceUtil.dp2px(15));
        tv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        // The adapter is passed as the row's click listener.
        return new ViewHolder(tv, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView valueTV = ((TextView) holder.itemView);
        EIndex info = getItem(position);
        valueTV.setText(info.getTag());
        // The background is set on every bind, both selected and not, so a recycled row drops a
        // stale highlight.
        holder.itemView.setBackgroundColor(getSelectPosition() == position ? ContextCompat.getColor(holder.itemView.getContext(), R.color.bg_color_EFF) : Color.TRANSPARENT);

    }

    class ViewHolder extends ClickableViewHolder {

        public ViewHolder(View rootView, OnItemClickListener onItemClickListener) {
            super(rootView, onItemClickListener);
        }

    }
}
