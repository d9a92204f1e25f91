/*
 * Pages the emoji panel: normalPageCount pages of plain emojis followed by one custom page, each
 * built as an EmojiPageFragment with the shared item height. Only the visible page is resumed.
 */
package com.landavo.chat.ui.emoji;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 表情面板的页: the normal emoji pages, then the custom emoji page last.
 */
public class EmojiPagerAdapter extends FragmentPagerAdapter {
    private final int itemHeight;

    public EmojiPagerAdapter(@NonNull FragmentManager fm, int itemHeight) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.itemHeight = itemHeight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only the last position gets the custom page; all the others are normal pages indexed
        // from 0.
        return EmojiPageFragment.newInstance(position, position == getCount() - 1, itemHeight);
    }

    @Override
    public int getCount() {
        return EmojiPageFragment.normalPageCount() + 1;
    }
}
