/*
 * Reserves space below list items in getItemOffsets and paints that same strip in onDraw, using
 * one Paint whose color comes from the Builder. The last adapter position gets neither offset nor
 * strip. With no adapter set, no item counts as last. onDraw walks only the currently attached
 * children and adds each child's translationY, so strips move with animating items.
 */
package com.landavo.base.widgets.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的横向分割线：每行下方留 size 像素，并以 color 填充（最后一行除外）。
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divider thickness in pixels, used both as the bottom offset and as the drawn strip height.
     */
    private final int size;
    private final Paint paint = new Paint();

    private HorizontalDividerItemDecoration(Builder builder) {
        size = builder.size;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, isLast(parent, position) ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A color with zero alpha skips drawing entirely, but getItemOffsets still reserves the
        // space.
        if (paint.getAlpha() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, parent.getChildAdapterPosition(child))) continue;
            // The strip starts at the child's visual bottom and spans the parent's width minus its
            // left and right padding, so it lines up with padded content.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
        }
    }

    private static boolean isLast(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Compares against the adapter's current item count, so after an insertion the previous
        // last item gains its divider on the next layout.
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    public static class Builder {
        private final Context context;
        /**
         * These defaults apply when size or color is never set on the Builder.
         */
        private int size = 1;
        private int color = 0x1A000000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int px) {
            size = px;
            return this;
        }

        /**
         * Resolves a dimension resource to whole pixels through the Builder's context, then
         * behaves like size().
         */
        public Builder sizeResId(int dimenResId) {
            return size(context.getResources().getDimensionPixelSize(dimenResId));
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(int colorResId) {
            // Resolves the color resource against the Builder's context, then behaves like
            // color().
            return color(ContextCompat.getColor(context, colorResId));
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
