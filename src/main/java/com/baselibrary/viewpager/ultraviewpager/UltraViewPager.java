/*
 * Hosts a plain ViewPager and feeds it through LoopAdapter, which wraps the caller's adapter, maps
 * positions back onto real pages by remainder and reports the page-width ratio. A self-reposting
 * runnable on the main-thread handler advances one page per interval; touches, detaching and
 * attaching stop and restart it. When auto height is on, onMeasure sizes the container to its
 * tallest created page. Changing the loop flag rebuilds the wrapper through setAdapter, so the
 * page count and start position are recomputed.
 */
package com.baselibrary.viewpager.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 轮播容器：内含 ViewPager，支持无限循环（页码对真实数量取余）、定时自动翻页（触摸时暂停）、
 * 一屏显示多页（页宽占比）和按当前页内容测量高度。
 */
public class UltraViewPager extends RelativeLayout {
    /**
     * In loop mode the pager sees the real count × 400 pages. For example, 3 real pages become
     * 1200, and starting in the middle leaves about 600 swipes of room each way.
     */
    private static final int LOOP_MULTIPLIER = 400;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoopAdapter loopAdapter;
    private boolean infiniteLoop;
    private boolean autoMeasureHeight;
    private float pageRatio = 1f;
    private int autoScrollMs;
    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Moves one step forward with animation, jumping back to position 0 after the last
                // one.
                viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            }
            // Reposts itself every interval even when there is nothing to flip, so auto-scroll
            // keeps ticking until it is removed; with 0 or 1 pages it just waits.
            handler.postDelayed(this, autoScrollMs);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        // Both levels skip clipping, so pages can draw past their own slots, for example when a
        // transformer scales them or several pages share the width.
        setClipChildren(false);
        viewPager.setClipChildren(false);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        // Detaches the old wrapper from its real adapter first, so a replaced wrapper no longer
        // receives change notices.
        if (loopAdapter != null) loopAdapter.real.unregisterDataSetObserver(loopAdapter.observer);
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        viewPager.setAdapter(loopAdapter);
        // Jumps without animation to the start position: real page 0 in the middle of the enlarged
        // range, or 0 when not looping.
        if (loopAdapter != null) viewPager.setCurrentItem(loopAdapter.startPosition(), false);
        requestLayout();
    }

    public void setScrollMode(ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        // Ignores a repeat of the current value. Otherwise it rebuilds the wrapper from the same
        // real adapter, which resets the pager to its start position.
        if (this.infiniteLoop == infiniteLoop) return;
        this.infiniteLoop = infiniteLoop;
        if (loopAdapter != null) setAdapter(loopAdapter.real);
    }

    /** 每 intervalMs 毫秒翻到下一页 */
    public void setAutoScroll(int intervalMs) {
        // Removing the callback first keeps at most one pending run, so repeated calls do not
        // stack; an interval of 0 or less only stops auto-scroll.
        handler.removeCallbacks(autoScroll);
        autoScrollMs = intervalMs;
        if (intervalMs > 0) handler.postDelayed(autoScroll, intervalMs);
    }

    public void disableAutoScroll() {
        handler.removeCallbacks(autoScroll);
        autoScrollMs = 0;
    }

    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
        requestLayout();
    }

    /** 每页宽度占容器宽度的比例（小于 1 时两侧露出相邻页） */
    public void setMultiScreen(float ratio) {
        // Ratios outside (0, 1] fall back to 1; for example, 0.8 gives each page 80% of the pager
        // width. The notify makes the pager query the page widths again.
        pageRatio = ratio <= 0 || ratio > 1 ? 1f : ratio;
        if (loopAdapter != null) loopAdapter.notifyDataSetChanged();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        if (listener != null) viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only while auto-scroll is on. A press cancels the pending flip, and release or
        // cancel reschedules it a full interval later, so a page never flips under the finger. The
        // event is always passed on.
        if (autoScrollMs > 0) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(autoScroll);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(autoScroll);
                handler.postDelayed(autoScroll, autoScrollMs);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the handler from running the flip while detached; autoScrollMs is kept so
        // onAttachedToWindow can restart it.
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollMs > 0) setAutoScroll(autoScrollMs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes over only when the parent does not fix the height; an exact height is left alone.
        if (autoMeasureHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            // Pages are measured at the width they will get, with unlimited height so each reports
            // its natural height. For example, 1080 px of content at ratio 0.8 gives 864 px.
            int childWidth = MeasureSpec.makeMeasureSpec((int) (width * pageRatio), MeasureSpec.EXACTLY);
            int height = 0;
            // Only pages the ViewPager has already created are measured, and the tallest plus
            // vertical padding becomes an exact height. With no pages yet, height stays 0 and the
            // incoming spec is used.
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public enum ScrollMode {
        HORIZONTAL
    }

    /** 包装真实 adapter：循环时放大页数并对真实数量取余，同时给出页宽比例 */
    private class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;
        /**
         * Forwards change notices from the real adapter, so the pager rebuilds when the caller's
         * data changes.
         */
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(observer);
        }

        boolean looping() {
            // A single page is never looped, so it cannot be swiped into copies of itself.
            return infiniteLoop && real.getCount() > 1;
        }

        int startPosition() {
            if (!looping()) return 0;
            int middle = getCount() / 2;
            // Rounds the midpoint down to a multiple of the real count, so the pager starts on
            // real page 0. With 3 pages: 1200 / 2 = 600, 600 % 3 = 0, so the start is 600.
            return middle - middle % real.getCount();
        }

        @Override
        public int getCount() {
            return looping() ? real.getCount() * LOOP_MULTIPLIER : real.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps the enlarged position onto a real page; for example, position 601 with 3 pages
            // becomes page 1.
            return real.instantiateItem(container, position % real.getCount());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Max(1, …) avoids dividing by zero when the real adapter has become empty.
            real.destroyItem(container, position % Math.max(1, real.getCount()), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public float getPageWidth(int position) {
            return pageRatio;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and re-create every page on each notify, so new
            // data and a new page width always show.
            return POSITION_NONE;
        }
    }
}
