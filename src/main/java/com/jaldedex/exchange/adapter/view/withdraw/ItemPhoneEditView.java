/*
 * Renders a withdrawal row with a phone number field and a tappable area-code label, filled from a
 * WithdrawItemBean whose content holds the number and content1 the area code. setView fills both
 * and sends a tap on the code to the area picker route. The chosen code comes back as an
 * AreaCodeEvent, which updates the label and writes into the bean. setParams registers the number
 * field with WithdrawPresenter, and onErrorEvent matches a WithdrawErrorInfoEvent by code,
 * position and item code before marking the row.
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
import com.jaldedex.exchange.event.AreaCodeEvent;
import com.jaldedex.exchange.event.WithdrawErrorInfoEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemPhoneEditView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.cl_withdraw_info)
    ConstraintLayout clWithdrawInfo;


    @BindView(R.id.edit_withdraw_phone)
    EditText editWithdrawPhone;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.tv_name_hint2)
    TextView tvNameHint2;


    private WithdrawPresenter mPresenter;
    private int code;
    @BindView(R.id.tv_hint_phone)
    TextView tvHintPhone;
    @BindView(R.id.sp_phone_code)
    TextView spPhoneCode;


    public ItemPhoneEditView(Context context) {
        this(context, null);
    }

    public ItemPhoneEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemPhoneEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_phone_info;
    }

    /**
     * Reads mInfoBean's item code, so the bean must be bound first. Only the number field is
     * registered; the area code is not passed to the presenter.
     */
    public void setParams(WithdrawPresenter rechargePresenter, int code) {
        this.mPresenter = rechargePresenter;
        this.code = code;

        mPresenter.identityEditTextChangedList(editWithdrawPhone, tvHintPhone, tvNameHint2, imgLine2, position, code, mInfoBean.getItemCode());
    }


    @Override
    public void bindData(WithdrawItemBean infoBean) {
        super.bindData(infoBean);

    }

    @Override
    protected void setView(WithdrawItemBean item) {

        try {
            // Both labels follow content alone, so a stored area code with an empty number still
            // leaves them hidden.
            tvHintPhone.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
            tvNameHint2.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);

            if (!StringUtils.isEmpty(item.getContent()))
                editWithdrawPhone.setText(item.getContent());
            if (!StringUtils.isEmpty(item.getContent1()))
                spPhoneCode.setText(item.getContent1());

            // setOnClickListener replaces any earlier listener, so rebinding leaves a single tap
            // handler.
            spPhoneCode.setOnClickListener(v -> RouteManager.goArea());


        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        // There is no code or position filter here, so each phone row that receives the event
        // takes the code. Writing it into content1 lets a later setView restore it.
        spPhoneCode.setText(event.getStrCode());
        mInfoBean.setContent1(event.getStrCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        if (code != event.getCode()) return;
        if (code == 2&&event.getPosition() != position) return;
        if (event.getItemCode() != mInfoBean.getItemCode()) return;

        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        // Unlike the name row, the underline is marked whatever the field holds.
        UIUtils.errorLine(getContext(), imgLine2);
        UIUtils.errorText(getContext(), tvNameHint2);

    }


}
