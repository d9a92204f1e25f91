/*
 * Binds service entries to an icon loaded from the bean's icon value, a title and content built by
 * DataUtils from the context and bean, an optional divider line, and a reward label shown only for
 * a nonzero reward.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceInfoBean, BaseViewHolder> {

    public ServiceListAdapter(List<ServiceInfoBean> data) {
        super(R.layout.item_service_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfoBean item) {
        GlideUtils.getInstance().imageLoadData(item.getIcon(), helper.getView(R.id.img_service));
        helper.setText(R.id.tv_service_title, DataUtils.getServiceTitle(getContext(), item));
        helper.setText(R.id.tv_service_content, DataUtils.getServiceContent(getContext(), item));
        // When isLine is true the divider stays; when it is false the divider is removed from the
        // layout.
        helper.setGone(R.id.img_line, !item.isLine());

        // compareTo ignores scale, so 0.00 counts as zero and hides the label, which equals would
        // not do.
        if(item.getRewardMoney().compareTo(BigDecimal.ZERO) == 0){
            helper.setGone(R.id.reward_tv, true);
        }else{
            // The label is made visible again before its text is set, because a recycled row may
            // have hidden it.
            helper.setGone(R.id.reward_tv, false);
            helper.setText(R.id.reward_tv, Price.amountHandleStripZeros(item.getRewardMoney(), true));
        }
    }
}
