/*
 * Adapts the watchlist edit screen, whose rows can be dragged through the draggable module. Each
 * row toggles its symbol in or out of the watchlist. The icon and the bean's select flag change at
 * once on the main thread. The add or remove, the analytics report and a ChangeSelfDataEvent
 * carrying the row position then run in order on a single-thread pool.
 */
package com.jaldedex.exchange.adapter.quotes;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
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
 * 自选编辑 RecyclerView的adapter
 */
public class QuotesEditSelfListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> implements DraggableModule {

    private List<QuotesListBean> data;

    public QuotesEditSelfListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest_self_edit, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean item) {
        // The row shows the symbol code and its description.
        helper.setText(R.id.tv_quotes_name, item.getSymbolCode());
        helper.setText(R.id.tv_quotes_description, item.getDescription());
        setStatusBg(helper, item);
        // A tap does nothing for a guest except open login, and it is ignored if it comes too soon
        // after a previous tap.
        helper.getView(R.id.img_quotes_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //区分添加和移除
                if (!AccountManager.getInstance().isLogin()) {

                    RouteManager.goLogin();
                    return;
                }
                if (DataUtils.getInstance().isFastClick()) {
                    return;
                }

                // Flips the flag on the bean itself, so the new state lasts when the row is
                // rebound.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                // The icon changes before the storage work runs, so the user sees the new state at
                // once.
                setStatusBg(helper, item);
                // Captures the state at the moment of the click, so the background task acts on
                // this click even if the bean flips again before the task runs.
                final boolean selected = item.isSelect();

                // A single-thread pool runs the tasks one at a time in submit order, so quick
                // add-then-remove clicks are applied in the order they were made.
                ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The third analytics argument is the opposite of the new state. The event
                        // carries the adapter position read on the worker thread, along with the
                        // symbol and its state.
                        if (selected) {
                            QuotesDataUtils.getInstance().addSelfData(item.getSymbolCode());
                        } else {
                            QuotesDataUtils.getInstance().removeSelfData(item.getSymbolCode());
                        }
                        //上报自选操作
                        AnalyticsUtils.getInstance().watchSelect(item.getSymbolCode(), item.getDescription(), !selected);

                        //通知自选列表 移除/添加自选
                        EventBus.getDefault().post(new ChangeSelfDataEvent(helper.getAdapterPosition(), item.getSymbolCode(), selected));
                    }
                });


            }
        });

    }

    /**
     * A selected bean shows the subtract icon, and an unselected one shows the add icon.
     */
    public void setStatusBg(BaseViewHolder helper, QuotesListBean listBean) {
        helper.setBackgroundResource(R.id.img_quotes_add, listBean.isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);

    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a library BaseDraggableModule so the library can enable drag-to-reorder for this
        // adapter.
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
