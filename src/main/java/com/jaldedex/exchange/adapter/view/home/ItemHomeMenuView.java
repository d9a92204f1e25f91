/*
 * Shows one home-menu grid cell, with an icon, a name and top padding on the name, all taken from
 * a MyGridBean; the two view fields are filled by ItemHomeMenuView_ViewBinding.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.my.MyGridBean;

public class ItemHomeMenuView extends BaseItemView<MyGridBean> {
    @BindView(R.id.img_my_grid)
    ImageView imgMyGrid;
    @BindView(R.id.tv_my_grid_name)
    TextView tvMyGridName;

    public ItemHomeMenuView(Context context) {
        this(context, null);
    }

    public ItemHomeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHomeMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_menu_info;
    }

    @Override
    public void bindData(MyGridBean infoBean) {
        // Only delegates to the base class, which drives setView.
        super.bindData(infoBean);
    }

    @Override
    protected void setView(MyGridBean infoBean) {
        try {
            // A non-empty icon string takes priority; otherwise the image id from the bean is
            // loaded into the same ImageView.
            if (!StringUtils.isEmpty(infoBean.getIcon())) {
                GlideUtils.getInstance().imageLoadData(mInfoBean.getIcon(), imgMyGrid);
            } else {
                GlideUtils.getInstance().imageLoadData(mInfoBean.getImgId(), imgMyGrid);
            }

            tvMyGridName.setText(mInfoBean.getName());
            // Only the top padding comes from the bean; left, right and bottom padding are reset
            // to zero.
            tvMyGridName.setPadding(0, mInfoBean.getPaddingTop(), 0, 0);

        } catch (Exception e) {
            // A failure is only logged, so the cell can show an icon without its name.
            LogUtils.e(e.getMessage());
        }
    }
}
