/*
 * Renders a withdrawal row that shows a value under a floating label, both driven by the bean's
 * hint, and marks the row when a matching WithdrawErrorInfoEvent arrives. setParams only records
 * the presenter and the code that onErrorEvent filters on; setView copies the bean in.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.event.WithdrawErrorInfoEvent;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemTextView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.cl_withdraw_info)
    LinearLayout clWithdrawInfo;
    @BindView(R.id.tv_withdraw_hint)
    TextView tvWithdrawHint;
    @BindView(R.id.tv_withdraw_info)
    TextView tvWithdrawInfo;


    private WithdrawPresenter mPresenter;
    private int code;

    public ItemTextView(Context context) {
        this(context, null);
    }

    public ItemTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_text_info;
    }

    public void setParams(WithdrawPresenter rechargePresenter, int code) {
        this.mPresenter = rechargePresenter;
        this.code = code;
    }


    @Override
    public void bindData(WithdrawItemBean infoBean) {
        super.bindData(infoBean);

    }

    @Override
    protected void setView(WithdrawItemBean item) {

        try {
            // The same hint serves as the label text and as the placeholder; the label is shown
            // only once content exists, and INVISIBLE keeps its space.
            tvWithdrawHint.setText(item.getHint());
            tvWithdrawInfo.setHint(item.getHint());
            tvWithdrawHint.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
            if (!StringUtils.isEmpty(item.getContent())) {
                tvWithdrawInfo.setText(item.getContent());
                // Only a bind with content resets the underline to gray_bg, so whatever
                // onErrorEvent applied to imgLine stays while the content is empty.
                imgLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        // code stays 0 until setParams runs. With code 2 an event must also name this row's
        // position; otherwise a matching code and item code are enough.
        if (code != event.getCode()) return;
        if (code == 2&&event.getPosition() != position) return;
        if (event.getItemCode() != mInfoBean.getItemCode()) return;

        // No label or text changes here, only the container animation and the underline mark.
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        UIUtils.errorLine(getContext(), imgLine);

    }

}
