/*
 * Binds a list of news items into one of two data-binding layouts: position 0 uses the first-item
 * layout and every other position uses the regular one. The constructor registers both layouts by
 * type, getItemViewType picks the type from the position alone, and convert casts the holder's
 * binding to the matching class before filling it. Both layouts receive the same position,
 * formatted time, bean and shared presenter, and the support flag drives the thumb icon and text
 * colour.
 */
package com.jaldedex.exchange.adapter.home.news;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.databinding.ItemNewsInfoBinding;
import com.jaldedex.exchange.databinding.ItemNewsInfoFirstBinding;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;

import java.util.List;

public class NewsInfoAdapter extends BaseMultiItemQuickAdapter<NewsInfoBean, BaseDataBindingHolder<ViewDataBinding>> {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_OTHER = 2;
    private AnalysisPresenter mPresenter;

    public NewsInfoAdapter(List<NewsInfoBean> beans, AnalysisPresenter presenter) {
        super(beans);
        mPresenter = presenter;
        addItemType(TYPE_OTHER, R.layout.item_news_info);
        addItemType(TYPE_FIRST, R.layout.item_news_info_first);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, never on the bean, so if an item is inserted at the
        // top, the old first item moves to position 1 and is rebound with the regular layout.
        if (position == 0) {
            return TYPE_FIRST;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> helper, NewsInfoBean itemBean) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == TYPE_FIRST) {
            // The cast holds because only position 0 is given TYPE_FIRST, and that view was
            // inflated from item_news_info_first.
            ItemNewsInfoFirstBinding dataBinding = (ItemNewsInfoFirstBinding) helper.getDataBinding();
            if (dataBinding != null) {
                dataBinding.setPosition(helper.getBindingAdapterPosition());
                dataBinding.setFormat(DateFormatUtils.getDateMMddHHmm(itemBean.getTime()));
                dataBinding.setItemBean(itemBean);
                dataBinding.setPresenter(mPresenter);
                // A true flag gives the blue icon and main colour, false the gray icon and tab
                // colour; both are set on every bind so a recycled row drops the previous item's
                // state.
                Drawable drawable1 = ContextCompat.getDrawable(getContext(), itemBean.getSupportFlag() ? R.mipmap.ic_good_blue : R.mipmap.ic_good_gray);
                dataBinding.tvMarketAnalysisSupport.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                dataBinding.tvMarketAnalysisSupport.setTextColor(ContextCompat.getColor(getContext(),itemBean.getSupportFlag() ? R.color.main_color:R.color.tab_text_color));
                dataBinding.setRadius(10);
                // Applies the bindings now instead of on the next frame, so the row is complete
                // when convert returns.
                dataBinding.executePendingBindings();
            }
        } else {
            ItemNewsInfoBinding dataBinding = (ItemNewsInfoBinding) helper.getDataBinding();
            if (dataBinding != null) {
                dataBinding.setPosition(helper.getBindingAdapterPosition());
                dataBinding.setFormat(DateFormatUtils.getDateMMddHHmm(itemBean.getTime()));
                dataBinding.setItemBean(itemBean);
                dataBinding.setPresenter(mPresenter);
                Drawable drawable1 = ContextCompat.getDrawable(getContext(), itemBean.getSupportFlag() ? R.mipmap.ic_good_blue : R.mipmap.ic_good_gray);
                dataBinding.tvMarketAnalysisSupport.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                dataBinding.tvMarketAnalysisSupport.setTextColor(ContextCompat.getColor(getContext(),itemBean.getSupportFlag() ? R.color.main_color:R.color.tab_text_color));
                dataBinding.executePendingBindings();
            }
        }
    }
}
