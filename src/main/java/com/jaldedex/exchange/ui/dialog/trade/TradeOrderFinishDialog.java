/*
 * Confirmation dialog for a trade order read from the serializable "trade_finish_type" argument;
 * it shows symbol, price, lots and side. Confirming posts a TradeCloseEvent with the
 * "trade_finish_jump_type" argument and the order, then shows a waiting indicator instead of
 * closing. The dialog closes when a CloseDialogEvent of type hold_list, error or finish arrives,
 * or when cancel is tapped. CancelAdapt exempts it from AutoSize screen adaptation.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.TradeCloseEvent;
import com.jaldedex.exchange.utils.data.Price;
import com.landavo.base.app.BaseDialogFragment;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeOrderFinishDialog extends BaseDialogFragment implements CancelAdapt {

    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_lots_orientation)
    TextView tvLotsOrientation;
    @BindView(R.id.tv_commodity_lots)
    TextView tvCommodityLots;
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    private TradeListBean listBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_finish;
    }

    @Override
    protected void initViews() {
        // The argument must be present; without it listBean is null and the next line throws
        // NullPointerException.
        listBean = (TradeListBean) getArguments().getSerializable("trade_finish_type");
        tvCommodityName.setText(listBean.getSymbol());
        tvCommodityPrice.setText(getString(R.string.Deal_Price) + " "+ Price.priceHandle(listBean.getPendingPrice()));
        tvCommodityLots.setText(getString(R.string.Deal_Lot) + " "+ Price.numHandle(listBean.getVolume()));
        listBean.getOrientation(tvLotsOrientation);
        isUseEventBus(true);
    }

    @OnClick(R.id.tv_goon)
    public void onGoPlaceed(View view) {
        // Repeat taps within the fast-click window are ignored, so a quick double tap posts one
        // close event.
        if (UIUtils.isFastClick()) return;
        showWaiting("", false);
        int type = getArguments().getInt("trade_finish_jump_type");
        // The dialog stays open behind the waiting indicator until onCloseDialogEvent sees a
        // matching type.
        EventBus.getDefault().post(new TradeCloseEvent(type, listBean));
    }

    @OnClick(R.id.btn_cancel)
    public void onClick(View view) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event){
        // Any other event type leaves both the dialog and the waiting indicator up.
        if (event.getType().equals("hold_list")||event.getType().equals("error")||event.getType().equals("finish")){
        stopWaiting();
        dismiss();
        }
    }
    @Override
    protected void initData() {
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


}
