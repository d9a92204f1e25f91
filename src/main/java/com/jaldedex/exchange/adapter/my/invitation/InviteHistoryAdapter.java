/*
 * Shows monthly invitation reward summaries, where each row can expand to host a
 * RewardFlowFragment for its month. The expanded flag lives on the bean, so rebinding a recycled
 * row restores the panel and arrow. Tapping the header toggles the panel, and on expand
 * initFragment places that month's fragment into the row through the shared FragmentManager. Each
 * bean keeps a generated view id that ties its container to its fragment.
 */
package com.jaldedex.exchange.adapter.my.invitation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.invitation.InvitationHistoryBean;
import com.jaldedex.exchange.ui.person.invitation.view.fragment.RewardFlowFragment;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class InviteHistoryAdapter extends BaseQuickAdapter<InvitationHistoryBean, BaseViewHolder> {
    /**
     * Shared manager that adds, shows and removes the detail fragments for all rows.
     */
    FragmentManager fm;

    public InviteHistoryAdapter(List<InvitationHistoryBean> data, FragmentManager fm) {
        super(R.layout.item_invite_history_reward, data);
        this.fm = fm;
    }

    @Override
    protected void convert(BaseViewHolder holder, InvitationHistoryBean item) {
        holder.setText(R.id.tv_person_count, "" + item.getTradeUserCount());
        holder.setText(R.id.tv_cash_count, Price.amountHandle(item.getCash(), false));
        holder.setText(R.id.tv_lots_count, item.getVolume().toPlainString());
        holder.setText(R.id.tv_date, TimeUtils.millis2String(item.getStatisticsDate(), "yyyy-MM"));
        // Visibility comes from the bean and not the view, because a recycled view may still show
        // another row's state.
        holder.setGone(R.id.ll_fragment_parent, !item.isFragmentShow());
        holder.setImageResource(R.id.iv_arrow, item.isFragmentShow() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        holder.getView(R.id.ll_get_list_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the panel's current visibility, then stores the result on the
                // bean so later binds match it.
                if (holder.getView(R.id.ll_fragment_parent).getVisibility() == View.GONE) {
                    holder.getView(R.id.ll_fragment_parent).setVisibility(View.VISIBLE);
                    initFragment(item, fm, TimeUtils.millis2String(item.getStatisticsDate(), "yyyy-MM"), holder.getView(R.id.fl_fragment_detail));
                    item.setFragmentShow(true);
                } else {
                    holder.getView(R.id.ll_fragment_parent).setVisibility(View.GONE);
                    item.setFragmentShow(false);
                }
                holder.setImageResource(R.id.iv_arrow, item.isFragmentShow() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
            }
        });
    }

    public void initFragment(InvitationHistoryBean infoBean, FragmentManager fm, String month, View v) {
        // The id is generated once per bean and reused, so expanding the same month again finds
        // its existing fragment by id.
        if (infoBean.getFragmentId() == 0) {
            infoBean.setFragmentId(View.generateViewId());
        }
        FragmentTransaction ft = fm.beginTransaction();
        // A recycled container may still host another month's fragment, so any fragment whose view
        // sits in this container under a different id is removed.
        for (Fragment f : fm.getFragments()) {
            if (f.getView() != null && f.getView().getParent() == v && f.getId() != infoBean.getFragmentId()) {
                ft.remove(f);
            }
        }
        // The container takes the bean's id before the transaction runs, because add and
        // findFragmentById locate the container by that id.
        v.setId(infoBean.getFragmentId());
        Fragment fragment = fm.findFragmentById(infoBean.getFragmentId());
        // A fragment under this id but attached to another container, as after recycling, is
        // dropped so a fresh one is created here.
        if (fragment != null && fragment.getView() != null && fragment.getView().getParent() != v) {
            ft.remove(fragment);
            fragment = null;
        }
        if (fragment == null) {
            RewardFlowFragment documentaryFragment = RewardFlowFragment.newInstance(month);
            ft.add(infoBean.getFragmentId(), documentaryFragment);
        } else {
            ft.show(fragment);
        }
        // The transaction is committed without waiting, so the fragment appears after the
        // FragmentManager runs it.
        ft.commit();
    }


}
