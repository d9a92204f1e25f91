/*
 * Shows a centered, full-width dialog after an order is placed, listing the order's details in a
 * RecyclerView fed by TradePlaceOKListAdapter. initViews reads the order bean from the arguments,
 * and the click and event handlers below all depend on it. The dialog talks to the rest of the app
 * only through EventBus. It posts a push request or a page change, hides its push button when a
 * push reply of type "OK" arrives, and closes itself on a CloseDialogEvent of type "error".
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.TradePlaceOKListAdapter;
import com.jaldedex.exchange.bean.trade.TradePlaceOrderInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.QuotesPushOrderEvent;
import com.jaldedex.exchange.utils.constant.TradeType;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradePlaceOKDialog extends BaseDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_push_order)
    TextView tvPushOrder;

    private TradePlaceOrderInfoBean infoBean;

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_place;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        // Turned on before anything else so that the @Subscribe methods below receive events while
        // the dialog is shown.
        isUseEventBus(true);
        // The arguments must hold a TradePlaceOrderInfoBean under TRADE_PLACE_ORDER_INFO, because
        // every later handler dereferences infoBean.
        infoBean = (TradePlaceOrderInfoBean) getArguments().getSerializable(TradeType.TRADE_PLACE_ORDER_INFO);

        TradePlaceOKListAdapter mAdapter = new TradePlaceOKListAdapter(DataUtils.getInstance().initTradePlaceOKData(getContext(), infoBean));
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
        recyclerView.setAdapter(mAdapter);

        // The push button's visibility is touched only when pushOrder and orderId are both
        // non-empty and the user is a master. Otherwise it keeps the layout's default. When it is
        // touched, the exact string "false" hides it and any other value shows it.
        if (!StringUtils.isEmpty(infoBean.getPushOrder()) && !StringUtils.isEmpty(infoBean.getOrderId()) && AccountManager.getInstance().getUser().isMaster()){
            tvPushOrder.setVisibility(infoBean.getPushOrder().equals("false") ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_push_order)
    public void onPushOrder(View view) {
        //push
        EventBus.getDefault().post(new QuotesPushOrderEvent("push", infoBean));
    }

    @OnClick(R.id.img_close)
    public void onClose(View view) {
        dismiss();
    }

    @OnClick(R.id.tv_look_note)
    public void onGoPlaceed(View view) {
        // Posts page code 101 for an opening order and 102 otherwise, then closes the dialog.
        EventBus.getDefault().post(new MainGoPageEvent(infoBean.isOpen() ? 101 : 102));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesPushOrderEvent(QuotesPushOrderEvent event) {
        // Because this dialog also subscribes to the event type it posts, its own "push" post
        // lands here too. The waiting state is stopped for every type, but only "OK" hides the
        // button.
        stopWaiting();
        //消失跟单按钮
        if (event.getType().equals("OK")) {
            tvPushOrder.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Only "error" (the push failed) closes this dialog; other types are ignored.
        if (!event.getType().equals("error")) {
            return;
        }
        stopWaiting();
        dismiss();
    }

    /**
     * Nothing to load here, because all setup happens in initViews.
     */
    @Override
    protected void initData() {
    }
}
