/*
 * Shows a withdrawal row with two date texts, the first filled from the item's content and the
 * second from content1. setView fills them, shows each hint label only when its date is set, and
 * makes both dates clickable. A click posts a WithdrawDateEvent of 1 or 2 and leaves the rest to
 * subscribers. setParams stores the section code that onErrorEvent compares against, so it must
 * run before error events should reach this row. On a matching error event, each still-empty date
 * has its underline marked and the whole block is animated.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.event.WithdrawDateEvent;
import com.jaldedex.exchange.event.WithdrawErrorInfoEvent;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemDateView extends BaseItemView<WithdrawItemBean> implements View.OnClickListener {
    @BindView(R.id.tv_id_issure_date_hint)
    TextView tvIdIssureDateHint;
    @BindView(R.id.tv_id_issure_date)
    TextView tvIdIssureDate;
    @BindView(R.id.tv_id_expire_date_hint)
    TextView tvIdExpireDateHint;
    @BindView(R.id.tv_id_expire_date)
    TextView tvIdExpireDate;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.cl_withdraw_info)
    ConstraintLayout clWithdrawInfo;
    private WithdrawPresenter mPresenter;
    /**
     * Section code from setParams; it stays 0 until then. For code 2, error events must also match
     * the row position.
     */
    private int code;

    public ItemDateView(Context context) {
        this(context, null);
    }

    public ItemDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_date_info;
    }

    public void setParams(WithdrawPresenter presenter, int code) {
        this.mPresenter = presenter;
        this.code = code;
    }

    @Override
    public void bindData(WithdrawItemBean infoBean) {
        super.bindData(infoBean);
    }


    @Override
    protected void setView(WithdrawItemBean item) {
        try {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when a date is filled in.
            tvIdIssureDateHint.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
            if (!StringUtils.isEmpty(item.getContent())) {
                tvIdIssureDate.setText(item.getContent());
                // Resets the underline to gray once a date is present, which clears an error line
                // left by an earlier event; an empty date leaves the line as it was.
                imgLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
            }
            tvIdExpireDateHint.setVisibility(StringUtils.isEmpty(item.getContent1()) ? View.INVISIBLE : View.VISIBLE);
            if (!StringUtils.isEmpty(item.getContent1())) {
                tvIdExpireDate.setText(item.getContent1());
                imgLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
            }
            // Listeners are set again on every bind, and onClick tells the two dates apart by view
            // id.
            tvIdIssureDate.setOnClickListener(this);
            tvIdExpireDate.setOnClickListener(this);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        if (code != event.getCode()) {
            return;
        }
        // Only in section code 2 does the position have to match: e.g. an event with code 2 and
        // position 1 skips the row at position 0 even when the item code is the same.
        if (code == 2 && event.getPosition() != position) {
            return;
        }
        if (event.getItemCode() != mInfoBean.getItemCode()) {
            return;
        }
        if (StringUtils.isEmpty(mInfoBean.getContent())) {
            UIUtils.errorLine(getContext(), imgLine);
        }
        if (StringUtils.isEmpty(mInfoBean.getContent1())) {
            UIUtils.errorLine(getContext(), imgLine2);
        }
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_id_expire_date:
                // The event carries only 1 or 2 to tell the dates apart, not this row's code or
                // position.
                EventBus.getDefault().post(new WithdrawDateEvent(2));
                break;
            case R.id.tv_id_issure_date:
                EventBus.getDefault().post(new WithdrawDateEvent(1));
                break;
            default:
                break;
        }
    }
}
