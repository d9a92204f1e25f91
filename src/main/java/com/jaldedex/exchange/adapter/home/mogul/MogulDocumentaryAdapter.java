/*
 * Feeds MogulTradeInfoBean items into ItemMogulDocumentaryView rows. Every row gets the same
 * callback, the same type string and the same adapter-wide follow-button flag.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemMogulDocumentaryView;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.event.HomeProfitBackInterface;

import java.util.List;

public class MogulDocumentaryAdapter extends BaseQuickAdapter<MogulTradeInfoBean, BaseViewHolder> {

    private HomeProfitBackInterface backInterface;
    /**
     * Applied to every item on bind. The two-argument constructor sets it to true and leaves type
     * null.
     */
    private boolean followBtnVisibility;
    private String type;

    public MogulDocumentaryAdapter(List<MogulTradeInfoBean> list, HomeProfitBackInterface backInterface) {
        super(R.layout.item_mogul_documentary_info, list);
        this.backInterface = backInterface;
        followBtnVisibility = true;
    }

    public MogulDocumentaryAdapter(List<MogulTradeInfoBean> list, HomeProfitBackInterface backInterface,boolean followBtnVisibility,String type) {
        super(R.layout.item_mogul_documentary_info, list);
        this.backInterface = backInterface;
        this.followBtnVisibility = followBtnVisibility;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulTradeInfoBean itemBean) {
        ItemMogulDocumentaryView viewItem = helper.getView(R.id.item_price);
        // The flag is written into the bean itself before bindData, so the view reads it from the
        // item; this changes the bean held in the adapter's data.
        itemBean.setFollowBtnVisibility(followBtnVisibility);
        viewItem.bindData(itemBean);
        // Listener and type are set after bindData, so during bindData the row still holds
        // whatever listener and type it had before.
        viewItem.setBackListener(backInterface);
        viewItem.setType(type);
    }
}
