/*
 * Renders a withdrawal row with two name fields, filled from a WithdrawItemBean whose content and
 * content1 go to the first and last field. setView copies the values in and shows each floating
 * label only when its value exists. setParams then registers both fields, their labels and their
 * underlines with WithdrawPresenter, tagged with position, code and the bean's item code.
 * onErrorEvent uses the same three values to decide whether a WithdrawErrorInfoEvent concerns this
 * row.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.jaldedex.exchange.utils.data.TextUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemNameEditView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.cl_withdraw_info)
    ConstraintLayout clWithdrawInfo;
    @BindView(R.id.tv_first_name_hint)
    TextView tvFirstNameHint;
    @BindView(R.id.tv_last_hint)
    TextView tvLastHint;

    @BindView(R.id.edit_first_name)
    EditText editFirstName;
    @BindView(R.id.edit_last_name)
    EditText editLastName;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.tv_name_hint2)
    TextView tvNameHint2;


    private WithdrawPresenter mPresenter;
    private int code;

    public ItemNameEditView(Context context) {
        this(context, null);
    }

    public ItemNameEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemNameEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_name_info;
    }

    /**
     * Reads mInfoBean's item code, so the bean must be bound first or this throws
     * NullPointerException; both fields are registered with the same tvNameHint2.
     */
    public void setParams(WithdrawPresenter rechargePresenter, int code) {
        this.mPresenter = rechargePresenter;
        this.code = code;

        mPresenter.identityEditTextChangedList(editFirstName, tvFirstNameHint, tvNameHint2, imgLine, position, code, mInfoBean.getItemCode());
        mPresenter.identityEditTextChangedList(editLastName, tvLastHint, tvNameHint2, imgLine2, position, code, mInfoBean.getItemCode());
    }


    @Override
    public void bindData(WithdrawItemBean infoBean) {
        super.bindData(infoBean);

    }

    @Override
    protected void setView(WithdrawItemBean item) {

        try {
            // INVISIBLE keeps each label's space so the row does not resize; a null item or view
            // inside the try is only logged.
            tvFirstNameHint.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
            tvLastHint.setVisibility(StringUtils.isEmpty(item.getContent1()) ? View.INVISIBLE : View.VISIBLE);

            // Empty values leave the field's current text in place rather than clearing it.
            if (!StringUtils.isEmpty(item.getContent()))
                editFirstName.setText(item.getContent());

            if (!StringUtils.isEmpty(item.getContent1()))
                editLastName.setText(item.getContent1());


        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        // code stays 0 until setParams runs. Position is checked only for code 2, so with code 1
        // an event for position 5 still reaches a row at position 3 if the item codes agree.
        if (code != event.getCode()) return;
        if (code == 2&&event.getPosition() != position) return;
        if (event.getItemCode() != mInfoBean.getItemCode()) return;

        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        // The animation and error text always apply; each underline is marked only under a field
        // that TextUtils reports empty.
        if (TextUtils.isEmpty(editFirstName))
            UIUtils.errorLine(getContext(), imgLine);
        if (TextUtils.isEmpty(editLastName))
            UIUtils.errorLine(getContext(), imgLine2);
        UIUtils.errorText(getContext(), tvNameHint2);

    }


}
