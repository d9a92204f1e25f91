/*
 * Provides the three invite-progress tabs to a pager, building a new InviteProgressFragment for
 * each position: 0 passes TYPE_ALL, 1 TYPE_INCOMPLETE and 2 TYPE_COMPLETED, the same order the
 * activity's radio buttons use.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class InvitePageAdapter extends FragmentPagerAdapter {
    private final String TYPE_ALL = "";
    private final String TYPE_COMPLETED = "COMPLETED";
    private final String TYPE_INCOMPLETE = "INCOMPLETE";

    public InvitePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return InviteProgressFragment.newInstance(TYPE_ALL);
            case 1:
                return InviteProgressFragment.newInstance(TYPE_INCOMPLETE);
            case 2:
                return InviteProgressFragment.newInstance(TYPE_COMPLETED);
        }
        // Positions outside 0 to 2 return null; getCount of 3 keeps the pager within that range.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
