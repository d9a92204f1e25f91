/*
 * Feeds each LiveStreamBean into the ItemLivestreamBinding data-binding layout, together with the
 * row position, the list type and the presenter, so the layout expressions do the rendering and
 * event wiring.
 */
package com.jaldedex.exchange.adapter.home.live;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.databinding.ItemLivestreamBinding;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;

import java.util.List;

public class LiveStreamAdapter extends BaseQuickAdapter<LiveStreamBean, BaseDataBindingHolder<ItemLivestreamBinding>> {

    /**
     * Fixed per adapter and exposed to the layout to vary each row's look.
     */
    private int type;
    private LiveStreamPresenter mPresenter;

    public LiveStreamAdapter(List<LiveStreamBean> list, int type, LiveStreamPresenter mPresenter) {
        super(R.layout.item_livestream, list);
        this.type = type;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLivestreamBinding> helper, LiveStreamBean itemBean) {
        ItemLivestreamBinding dataBinding = helper.getDataBinding();
        // Rows whose holder has no binding are left unbound.
        if (null != dataBinding) {
            dataBinding.setPosition(helper.getLayoutPosition());
            dataBinding.setType(type);
            dataBinding.setItemBean(itemBean);
            dataBinding.setMPresenter(mPresenter);
            UIUtils.setTextBold(dataBinding.tvLiveTitle);
            // Applies the new variables at once instead of on the next frame, so a recycled row
            // does not briefly show the old item.
            dataBinding.executePendingBindings();
        }
    }
}
