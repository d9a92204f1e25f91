/*
 * Shows a K-line chart inside a dialog. newInstance packs the symbol, price, orientation, price
 * scale and open-line options into the arguments. initViews hands that same bundle to
 * KLineFragment and adds the chart into the frag_trade_result container.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.quotes.view.detail.line.KLineFragment;
import com.landavo.base.app.BaseDialogFragment;

public class TradeStarDialog extends BaseDialogFragment {

    /**
     * The keys written here are exactly what KLineFragment.newInstance receives, because the
     * bundle is passed on unchanged.
     */
    public static TradeStarDialog newInstance(String strType, String strCode, String strPrice,
                                              boolean bHorizontalScreen, int intPriceScale,
                                              boolean showOpenLine, String openPrice) {
        TradeStarDialog fragment = new TradeStarDialog();
        Bundle bundle = new Bundle();
        bundle.putString("LineChartType", strType);
        bundle.putString("LineChart", strCode);
        bundle.putString("LineChartPrice", strPrice);
        bundle.putBoolean("LineHorizontal", bHorizontalScreen);
        bundle.putBoolean("ShowOpenLine", showOpenLine);
        bundle.putString("OpenPrice", openPrice);
        bundle.putInt("priceScale", intPriceScale);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_star;
    }

    @Override
    protected void initViews() {
        // requireArguments throws if the dialog was created without newInstance, because no
        // argument bundle would be set.
        Bundle arg = requireArguments();

        FragmentUtils.add(getChildFragmentManager(), KLineFragment.newInstance(arg), R.id.frag_trade_result);
    }

    /**
     * Nothing to load here; all content comes from the child chart fragment.
     */
    @Override
    protected void initData() {

    }
}
