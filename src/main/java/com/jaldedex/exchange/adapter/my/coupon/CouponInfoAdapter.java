/*
 * Binds each coupon bean into a CouponInfoItemView, which the adapter configures with its own type
 * and callback before the view renders the item.
 */
package com.jaldedex.exchange.adapter.my.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.CouponInfoItemView;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.event.CouponGetInterface;

import java.util.List;

public class CouponInfoAdapter extends BaseQuickAdapter<CouponInfoBean, BaseViewHolder> {
    private int type;
    private CouponGetInterface anInterface;
    public CouponInfoAdapter(List<CouponInfoBean> data,int type,CouponGetInterface anInterface) {
        super(R.layout.item_coupon_info_view, data);
        this.type = type;
        this.anInterface = anInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfoBean item) {
        // The type and callback are set again on every bind, before bindData, so a recycled item
        // view always carries this adapter's settings when it draws the coupon.
        CouponInfoItemView infoItemView = helper.getView(R.id.item_view);
        infoItemView.setType(type);
        infoItemView.setAnInterface(anInterface);
        infoItemView.bindData(item);
    }
}
