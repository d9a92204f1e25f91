/*
 * View holder that installs row click and long-click handlers passing the holder's current adapter
 * position; a null listener is not installed.
 */
package com.landavo.base.widgets.recyclerview.clickable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 把整行的点击、长按转给监听器，并带上该行在适配器中的位置。
 */
public class ClickableViewHolder extends RecyclerView.ViewHolder {

    public ClickableViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        this(itemView, onItemClickListener, null);
    }

    public ClickableViewHolder(View itemView, final OnItemClickListener onItemClickListener,
                               final OnItemLongClickListener onItemLongClickListener) {
        super(itemView);
        if (onItemClickListener != null) {
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Clicks that arrive while the row has no adapter position, such as during
                // removal, are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                // With no position the long press is reported as unhandled; otherwise the
                // listener's return value decides.
                return position != RecyclerView.NO_POSITION && onItemLongClickListener.onItemLongClick(v, position);
            });
        }
    }
}
