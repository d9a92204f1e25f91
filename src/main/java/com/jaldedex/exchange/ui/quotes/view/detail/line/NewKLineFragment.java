/*
 * Creates the subclass with the arguments KLineFragment.newInstance builds for these values, with
 * the open-line flag false and no open price.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.line;

/**
 * 新版K线页：即 KLineFragment，不显示开仓线。
 */
public class NewKLineFragment extends KLineFragment {

    public static NewKLineFragment newInstance(String strType, String strCode, String strPrice, boolean isHorizontal, int priceScale) {
        NewKLineFragment fragment = new NewKLineFragment();
        fragment.setArguments(KLineFragment.newInstance(strType, strCode, strPrice, isHorizontal, priceScale, false, "").getArguments());
        return fragment;
    }
}
