/*
 * Binds each LiveQuotesBean into an ItemLiveRoomQuotesView, which does all the rendering; this
 * adapter only passes the item, its absolute position and the FragmentManager given at
 * construction.
 */
package com.jaldedex.exchange.adapter.home.live;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemLiveRoomQuotesView;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;

import java.util.List;

public class LiveRoomQuotesAdapter extends BaseQuickAdapter<LiveQuotesBean, BaseViewHolder> {
    FragmentManager fragmentManager;
    public LiveRoomQuotesAdapter( List<LiveQuotesBean> data,FragmentManager fragmentManager) {
        super(R.layout.item_live_room_quotes, data);
        this.fragmentManager =fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveQuotesBean item) {
        ItemLiveRoomQuotesView view =helper.getView(R.id.item_view);
        // The absolute adapter position is passed so the view can tell which entry it is showing.
        view.bindData(item,helper.getAbsoluteAdapterPosition());
        // The manager is handed over again on every bind, after bindData.
        view.setFragmentManager(fragmentManager);
    }
}
