/*
 * Builds a QuotesDetailFragment with exactly the arguments QuoteDetailNewFragment.newInstance
 * produces, so both run the same code under different class names.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import com.jaldedex.exchange.bean.quotes.QuotesListBean;

/**
 * 旧版行情详情页：与新版共用同一实现（QuoteDetailNewFragment），以各自的类名作标签分别显示/隐藏。
 */
public class QuotesDetailFragment extends QuoteDetailNewFragment {

    public static QuotesDetailFragment newInstance(QuotesListBean quotesListBean, String quotesOration, int bidColor, int askColor) {
        QuotesDetailFragment fragment = new QuotesDetailFragment();
        // A parent instance is created only to borrow its argument bundle; that instance is not
        // returned.
        fragment.setArguments(QuoteDetailNewFragment.newInstance(quotesListBean, quotesOration, bidColor, askColor).getArguments());
        return fragment;
    }
}
