/*
 * Row for one symbol's price warnings, showing its ask and bid, a nested list of warnings and a
 * selection mark used in check mode. Outside check mode, a tap posts a GoUpdateWarnInfoEvent
 * carrying the action and the chosen warning. In check mode, every tap toggles the row's selection
 * and mirrors it into the view model's delete map, keyed by symbol code. Price events for the same
 * symbol rebuild the bean with the new ask and bid and colour each price against the old one.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.content.Context;
import android.util.AttributeSet;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseVMItemView;
import com.jaldedex.exchange.adapter.quotes.warn.ItemQuotesWarnInfoAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.databinding.ItemQuotesWarnAllInfoBinding;
import com.jaldedex.exchange.event.GoUpdateWarnInfoEvent;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemWarnInfoView extends BaseVMItemView<QuotesWarnAllBean, ItemQuotesWarnAllInfoBinding> {
    /**
     * Must be set through setViewModel before any selection in check mode, because selectManage
     * uses it without a null check.
     */
    private QuotesViewModel viewModel;

    public ItemWarnInfoView(Context context) {
        this(context, null);
    }

    public ItemWarnInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWarnInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_warn_all_info;
    }

    @Override
    protected void setView(QuotesWarnAllBean infoBean) {
        binding.setItemBean(infoBean);
        binding.executePendingBindings();
        // Each bind creates a new nested adapter over the bean's warning list.
        ItemQuotesWarnInfoAdapter itemAdapter = new ItemQuotesWarnInfoAdapter(infoBean.getData());
        binding.recyclerView2.setAdapter(itemAdapter);
        UIUtils.setRecyclerDes(getContext(), binding.recyclerView2, false);
        binding.imgWarn.setImageResource(mInfoBean.getSelect() ? R.mipmap.ic_save_card_select : R.mipmap.ic_save_card_normal);
        binding.clItem.setOnClickListener(v -> {
            selectManage();
        });
        binding.clQuotesTitleInfo.setOnClickListener(v -> {
            // The title opens the first warning with type look; a nested row opens its own
            // position with type update.
            goToWarnInfo("look");
        });
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            goToWarnInfo("update", position);
        });
    }

    public void goToWarnInfo(String type) {
        goToWarnInfo(type, 0);
    }

    private void goToWarnInfo(String type, int index) {
        if (!mInfoBean.getShowCheck()) {
            // With notifications turned off, the tap does nothing.
            if (NotificationUtils.areNotificationsEnabled()) {
                EventBus.getDefault().post(new GoUpdateWarnInfoEvent(type, mInfoBean.getData().get(index)));
            }
        } else {
            selectManage();
        }
    }

    public void selectManage() {
        if (mInfoBean.getShowCheck()) {
            mInfoBean.setIsSelect(!mInfoBean.getSelect());
            binding.imgWarn.setImageResource(mInfoBean.getSelect() ? R.mipmap.ic_save_card_select : R.mipmap.ic_save_card_normal);
            if (mInfoBean.getSelect()) {
                // The map is keyed by symbol code, so selecting the same symbol again replaces its
                // entry rather than adding a second one.
                viewModel.getDeleteData().getValue().put(mInfoBean.getSymbolCode(), mInfoBean.getData());
            } else {
                viewModel.getDeleteData().getValue().remove(mInfoBean.getSymbolCode());
            }
            viewModel.updateDeleteData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isTouch) return;
        // Only price events whose id contains QUOTATION_LIST update the row, and only for this
        // row's symbol.
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() != null && event.getData().getS().equals(mInfoBean.getSymbolCode())) {
            // Keeps the warning list and the check and select flags; only ask is replaced, with
            // getA, and bid, with getB.
            setTextColor(new QuotesWarnAllBean(mInfoBean.getData(), event.getData().getA(), event.getData().getB(), event.getData().getS(), mInfoBean.getIsShowCheck(), mInfoBean.getIsSelect()));
        }
    }

    public void setTextColor(QuotesWarnAllBean info) {
        // Colours each price by comparing the new value with the one in mInfoBean, before the new
        // bean is bound.
        PriceColorUtil.getColor(binding.tvAsk, info.getAskPrice(), mInfoBean.getAskPrice());
        PriceColorUtil.getColor(binding.tvBid, info.getBidPrice(), mInfoBean.getBidPrice());
        binding.setItemBean(info);
    }

    public void setViewModel(QuotesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
