/*
 * Adapts quote search results. Each row shows a title, a description and a watchlist toggle, and
 * tapping the row opens the quote detail page. The toggle flips the bean's flag and icon on the
 * main thread. It then adds or removes the symbol, reports to analytics and posts a
 * ChangeSelfDataEvent, all on the single-thread pool.
 */
package com.jaldedex.exchange.adapter.quotes;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.ChangeSelfDataEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.ThreadPoolUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 行情搜索列表的adapter，可添加/移除自选
 */
public class QuotesSearchListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {


    public QuotesSearchListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean item) {
        // Uses the title when it is non-null and otherwise falls back to the symbol code. An empty
        // title is still shown as empty.
        helper.setText(R.id.tv_quotes_name, item.getTitle() == null ? item.getSymbolCode() : item.getTitle());
        // Uses the content when it is non-null and otherwise falls back to the description.
        helper.setText(R.id.tv_quotes_description, item.getContent() == null ? item.getDescription() : item.getContent());
        setStatusBg(helper, item);
        helper.getView(R.id.img_quotes_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //区分添加和移除
                if (!AccountManager.getInstance().isLogin()) {
                    RouteManager.goLogin();
                    return;
                }
                // Guests are sent to login first. After that, a tap that comes too fast is dropped
                // before any state changes.
                if (DataUtils.getInstance().isFastClick()) {
                    return;
                }
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                setStatusBg(helper, item);
                // Captures the new state so the queued task acts on this click, even if the bean
                // changes again before the task runs.
                final boolean selected = item.isSelect();
                // Tasks share one worker thread, so add and remove calls keep their click order.
                // This event has no position or symbol, unlike the edit screen's event.
                ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        //添加或移除自选
                        if (selected) {
                            QuotesDataUtils.getInstance().addSelfData(item.getSymbolCode());
                        } else {
                            QuotesDataUtils.getInstance().removeSelfData(item.getSymbolCode());
                        }
                        //上报自选操作
                        AnalyticsUtils.getInstance().watchSelect(item.getSymbolCode(), item.getDescription(), !selected);

                        //通知自选列表 移除/添加自选
                        EventBus.getDefault().post(new ChangeSelfDataEvent());
                    }
                });
            }
        });
        // Opens the quote detail page and passes this adapter's simple class name as the source.
        helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteManager.goQuotesDetail(item.getSymbolCode(), QuotesSearchListAdapter.class.getSimpleName());
            }
        });
    }

    /**
     * 设置自选button的背景图
     *
     * @param helper
     * @param listBean
     */
    public void setStatusBg(BaseViewHolder helper, QuotesListBean listBean) {
        // The subtract icon marks a symbol already in the watchlist, and the add icon marks one
        // that is not.
        helper.setBackgroundResource(R.id.img_quotes_add, listBean.isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);

    }
}
