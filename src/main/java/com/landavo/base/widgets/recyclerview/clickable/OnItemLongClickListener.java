/*
 * Long-click callback for an item view and its position, returning a boolean result.
 */
package com.landavo.base.widgets.recyclerview.clickable;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
