/*
 * Lays out a vertical emoji panel from an inflated layout whose radio group and view pager stay in
 * sync: the last pager page pairs with the rb_emoji_diy button and every other page with
 * rb_emoji_normal. initPanel must be called once the view has layout params; it sizes the panel
 * and then builds the pager adapter. Page changes update the checked button and remember the last
 * non-final page, so checking the normal button returns to that page. Until initPanel builds an
 * adapter, button changes do nothing.
 */
package com.landavo.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.landavo.chat.R;
import com.landavo.chat.ui.emoji.EmojiPagerAdapter;

public class EmojiLayout extends LinearLayout {
    RadioGroup radioGroup;
    ViewPager viewPager;
    /**
     * Last selected page other than the final one, starting at 0; only onPageSelected writes it.
     */
    private int currentPage;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        // The layout is attached to this view, so the findViewById calls below can find its
        // children.
        inflate(getContext(), R.layout.include_chat_emoji_panel, this);
        setOrientation(LinearLayout.VERTICAL);
        radioGroup = findViewById(R.id.rg_emoji_type);
        viewPager = findViewById(R.id.view_pager);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Guards button changes that happen before initViewPager has set an adapter, including
            // the check made in initPanel.
            if (viewPager.getAdapter() == null) {
                return;
            }

            if (checkedId == R.id.rb_emoji_normal) {
                viewPager.setCurrentItem(currentPage);
            } else {
                // Any button other than the normal one jumps to the final page.
                viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
            }
        });
    }

    private void initViewPager(FragmentManager fragmentManager, int emojiViewGroupHeight) {
        if (viewPager.getAdapter() != null &&
                ((EmojiPagerAdapter) viewPager.getAdapter()).getItemHeight() == emojiViewGroupHeight) {
            return;
        }

        // Each item gets a quarter of the pager height, e.g. 840 px gives 210 px.
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(fragmentManager, emojiViewGroupHeight / 4);

        // A limit equal to the page count keeps every page alive instead of recreating them on
        // swipe.
        viewPager.setOffscreenPageLimit(emojiPagerAdapter.getCount());
        viewPager.setAdapter(emojiPagerAdapter);
        // Dropping the previous listener keeps a single listener after the adapter is rebuilt.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The final page never overwrites the remembered page, so the normal button can
                // restore it.
                if (position != viewPager.getAdapter().getCount() - 1) {
                    currentPage = position;
                }

                // Checking a button fires the radio listener, which asks the pager for the page it
                // is already on.
                radioGroup.check(position == viewPager.getAdapter().getCount() - 1 ?
                        R.id.rb_emoji_diy : R.id.rb_emoji_normal);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public void initPanel(FragmentManager fragmentManager, final int panelHeight) {
        //防止重复创建
        ViewGroup.LayoutParams lp = getLayoutParams();
        // A height equal to the requested one means the panel is already set up, so nothing is
        // rebuilt.
        if (lp.height == panelHeight) {
            return;
        }

        lp.height = panelHeight;
        setLayoutParams(lp);

        radioGroup.check(R.id.rb_emoji_normal);
        // Subtracts the bottom bar height, e.g. 1000 px panel minus 160 px leaves 840 px for the
        // pager.
        int emojiViewGroupHeight = panelHeight - getResources().
                getDimensionPixelSize(R.dimen.chat_bottom_height);
        initViewPager(fragmentManager, emojiViewGroupHeight);
    }
}
