/*
 * Renders home category tabs as checkboxes whose label, text color and checked state follow each
 * item's selection flag.
 */
package com.jaldedex.exchange.adapter.home.home;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.HomeTypeBean;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<HomeTypeBean, BaseViewHolder> {
    public HomeTypeAdapter(List<HomeTypeBean> data) {
        super(R.layout.item_home_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean item) {
        helper.setText(R.id.tv_item_home_type,item.getCategoryName());
        // Selected items take the main color and others the tab text color; one of the two is set
        // on every bind, so a recycled row never keeps its previous color.
        helper.setTextColor(R.id.tv_item_home_type, item.getSelect() ? getContext().getResources().getColor(R.color.main_color) :
                getContext().getResources().getColor(R.color.tab_text_selected_color) );
        // The label and the checkbox share one view id, so this is the same widget whose text was
        // just set.
        CheckBox checkBox = helper.getView(R.id.tv_item_home_type);
        checkBox.setChecked(item.getSelect());
    }
}
