/*
 * Renders quote rows for a drawer list, showing the price change against yc, the bid price and a
 * watch-list toggle icon. A row tap posts a ChangeQuotesTabEvent for that quote. The toggle checks
 * login, debounces, flips the bean's selected flag and swaps the icon on the main thread. It then
 * updates the watch list, logs analytics and posts a ChangeQuotesSubscribEvent on a single
 * background thread.
 */
package com.jaldedex.exchange.adapter.quotes.detail;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.ChangeQuotesSubscribEvent;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.ThreadPoolUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotesDrawerListAdapter extends BaseQuickAdapter< QuotesListBean, BaseViewHolder > {

    public QuotesDrawerListAdapter(List< QuotesListBean > data) {
        super(R.layout.item_quotes_drawer_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuotesListBean info) {
        // With no bid the change and price views are not touched by this bind.
        if (info.getBid() != null) {
            // Change ratio is (bid - yc) / yc to 4 places, rounded away from zero; bid 105 and yc
            // 100 give 0.0500 for formatPercent. A yc of zero makes divide throw
            // ArithmeticException.
            helper.setText(R.id.tv_symbol_volatility, DataUtils.getInstance().formatPercent(info.getBid().subtract(info.getYc()).divide(info.getYc(), 4, BigDecimal.ROUND_UP)));
            // Only a strictly positive change picks the rise colour; an unchanged price gets the
            // same colour as a fall.
            helper.setTextColor(R.id.tv_symbol_volatility, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(info.getBid().subtract(info.getYc()).compareTo(BigDecimal.ZERO) > 0)));
            helper.setText(R.id.tv_symbol_price, info.getBid().toPlainString());
        }
        helper.setImageResource(R.id.iv_quotes_subscribe, info.isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
        helper.setText(R.id.tv_symbol_code, info.getSymbolCode());
        helper.getView(R.id.item_root_view).setOnClickListener(view -> EventBus.getDefault().post(new ChangeQuotesTabEvent(info)));
        // Order matters: a logged-out user is sent to login before the debounce check, so that tap
        // does not count as a click.
        helper.getView(R.id.iv_quotes_subscribe).setOnClickListener(v -> {
            if (!AccountManager.getInstance().isLogin()) {
                RouteManager.goLogin();
                return;
            }
            if (DataUtils.getInstance().isFastClick()) {
                return;
            }

            if (info.isSelect()) {
                info.setSelect(false);
            } else {
                info.setSelect(true);
            }
            // The icon is swapped before the background work, so it shows the new state at once.
            setStatusBg(helper, info);
            // Captured at click time, so the runnable adds or removes according to this click.
            final boolean selected = info.isSelect();
            ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (selected) {
                        QuotesDataUtils.getInstance().addSelfData(info.getSymbolCode());
                    } else {
                        QuotesDataUtils.getInstance().removeSelfData(info.getSymbolCode());
                    }
                    // The third argument is the inverse of the new selected state.
                    AnalyticsUtils.getInstance().watchSelect(info.getSymbolCode(), info.getDescription(), !selected);
                    EventBus.getDefault().post(new ChangeQuotesSubscribEvent(info));
                }
            });
        });


    }


    /**
     * Uses the same icon choice as the bind, driven only by the bean's isSelect.
     */
    public void setStatusBg(BaseViewHolder helper, QuotesListBean item) {
        int bg;
        if (item.isSelect()) {
            bg = R.mipmap.ic_subtract;
        } else {
            bg = R.mipmap.ic_quotes_search_add;
        }
        helper.setImageResource(R.id.iv_quotes_subscribe, bg);

    }


}
