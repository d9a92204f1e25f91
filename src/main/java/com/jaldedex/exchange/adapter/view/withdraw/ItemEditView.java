/*
 * Shows an editable withdrawal row like ItemEditErrorView, but hands its input handling to the
 * presenter: setParams passes it the edit text, top label, underline, position, code and item
 * code. setView picks the keyboard type and hint wording from the item's hint, then fills in the
 * stored text and the note. onErrorEvent, filtered by code, position and item code in the same
 * way, animates the block, marks the underline and, for the branch-name row, also marks the note.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ItemEditView extends BaseItemView<WithdrawItemBean> {

    @BindView(R.id.tv_withdraw_hint2)
    TextView tvWithdrawHint2;
    @BindView(R.id.edit_withdraw_info)
    EditText editWithdrawInfo;
    @BindView(R.id.cl_withdraw_info)
    LinearLayout clWithdrawInfo;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;
    @BindView(R.id.img_line)
    ImageView imgLine;
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemEditView(Context context) {
        this(context, null);
    }

    public ItemEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_edit_info;
    }

    public void setParams(WithdrawPresenter presenter, int code) {
        this.mPresenter = presenter;
        this.code = code;
        // position is an int copied at this call and mInfoBean is read now, so the row must
        // already be bound to its item; a later rebind to another position does not change what
        // the presenter was given.
        mPresenter.identityEditTextChangedList(editWithdrawInfo,
                tvWithdrawHint2,
                imgLine,
                position, code, mInfoBean.getItemCode());
    }

    @Override
    public void bindData(WithdrawItemBean infoBean) {
        super.bindData(infoBean);
    }

    @Override
    protected void setView(WithdrawItemBean item) {
        try {
            tvWithdrawHint2.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);

            // E.g. an Input_Email_Title hint gives text with the email variation, a BankAccountNo
            // hint gives a number keypad, and any other hint gives plain text.
            editWithdrawInfo.setInputType(item.getHint().equals(getContext().getString(R.string.Input_Email_Title)) ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) : item.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_BankAccountNo)) ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);

            tvWithdrawHint2.setText(item.getHint());

            if (item.getHint().equals(getContext().getString(R.string.WithDraw_IBAN)) || item.getHint().equals(getContext().getString(R.string.WithDraw_SWIFT_Code)) || item.getHint().equals(getContext().getString(R.string.WithDraw_BIC))) {
                // For IBAN, SWIFT and BIC rows the hint is Withdrawal_Fill formatted with the
                // field name as its argument; other rows show the name as it is.
                editWithdrawInfo.setHint(getContext().getString(R.string.Withdrawal_Fill, item.getHint()));
            } else {
                editWithdrawInfo.setHint(item.getHint());
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                editWithdrawInfo.setText(item.getContent());
            }

            if (!StringUtils.isEmpty(item.getContent1())) {
                tvNameHint.setText(item.getContent1());
            }
            // The note shows only when content1 has text; an empty content1 leaves the old text in
            // place but hides it.
            tvNameHint.setVisibility(StringUtils.isEmpty(item.getContent1()) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * <p>
     * 错误动画
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        if (code != event.getCode()) {
            return;
        }
        if (code == 2 && event.getPosition() != position) {
            return;
        }
        if (event.getItemCode() != mInfoBean.getItemCode()) {
            return;
        }

        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        UIUtils.errorLine(getContext(), imgLine);

        // 分行名称
        if (mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_BranchName))) {
            UIUtils.errorText(getContext(), tvNameHint);
        }

    }
}
