/*
 * Shows an editable withdrawal row and writes every edit back into the presenter's basicList or
 * otherList at this row's position. setParams stores the presenter and section code and then
 * attaches the focus and text listeners, so it must run before typing can update the presenter.
 * Each edit resets the underline and note colour, then checks the input with the presenter's
 * character rules for the branch-name, city, contract-address and optional middle-name rows. Two
 * EventBus handlers filter by code, position and item code, then mark errors or set the note's
 * colour.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.event.WithDrawFocusEvent;
import com.jaldedex.exchange.event.WithdrawErrorInfoEvent;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.data.TextUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemEditErrorView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.tv_withdraw_hint2)
    TextView tvWithdrawHint2;
    @BindView(R.id.edit_withdraw_info)
    EditText editWithdrawInfo;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.cl_withdraw_info)
    LinearLayout clWithdrawInfo;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;
    private WithdrawPresenter mPresenter;
    /**
     * Code 0 sends saved edits to basicList and any other value to otherList; for code 2, events
     * must also match the row position.
     */
    private int code;

    public ItemEditErrorView(Context context) {
        this(context, null);
    }

    public ItemEditErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemEditErrorView(Context context, AttributeSet attrs, int defStyle) {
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
        // addTextChangedListener appends rather than replaces, so each setParams call adds one
        // more watcher to the same field.
        identityEditTextChangedList();
    }

    public void identityEditTextChangedList() {
        //输入框的焦点发生改变
        editWithdrawInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                // The expression reduces to !hasFocus && field empty: leaving an empty field hides
                // the labels, while focusing it or leaving a filled one shows them.
                int visibile = (!hasFocus && (hasFocus || TextUtils.isEmpty(editWithdrawInfo)) ? View.GONE : View.VISIBLE);
                // The top label uses INVISIBLE where tvNameHint uses GONE, so only the top label
                // keeps its space.
                tvWithdrawHint2.setVisibility(visibile == View.GONE ? View.INVISIBLE : visibile);
                tvNameHint.setVisibility(visibile);
            }
        });
        //输入框的文字监听
        editWithdrawInfo.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s)) {
                    imgLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
                }
                // Both labels are shown on every change, even after the text has been cleared.
                tvWithdrawHint2.setVisibility(View.VISIBLE);
                tvNameHint.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(s)) {
                    tvNameHint.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
                }
                // position must be a valid index into whichever list the code selects.
                if (code == 0) {
                    mPresenter.basicList.get(position).setContent(s.toString());
                } else {
                    mPresenter.otherList.get(position).setContent(s.toString());
                }
                NLog.e("是否英文" + mPresenter.isLetterDigit(s.toString()));

                // Runs after the gray and black_AAA resets above, so an invalid value ends up with
                // the error marks rather than the reset colours.
                validEnglish(s.toString());
            }
        });
    }

    /**
     * 验证英文
     */
    public void validEnglish(String input) {
        // Rows are told apart by comparing the hint with localized resource strings, so a hint
        // must match one exactly to be checked; rows with any other hint get no check.
        if (mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_BranchName))) {
            if (!mPresenter.isLetterAddressDigit(input)) {
                UIUtils.errorLine(imgLine.getContext(), imgLine);
                UIUtils.errorText(tvNameHint.getContext(), tvNameHint);
            }
        } else if (mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_LivingCity))
                || mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_ContractAddress))) {
            if (!mPresenter.isLetterAddressDigit(input)) {
                UIUtils.errorLine(imgLine.getContext(), imgLine);
                UIUtils.errorText(tvNameHint.getContext(), tvNameHint);
            }
        } else if (mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName) + getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName_Optional))) {
            // The middle name is optional: an empty value is never marked, only non-empty text
            // that fails isLetterSpaceDigit.
            if (!StringUtils.isEmpty(input) && !mPresenter.isLetterSpaceDigit(input)) {
                UIUtils.errorLine(imgLine.getContext(), imgLine);
                UIUtils.errorText(tvNameHint.getContext(), tvNameHint);
            }
        }
    }

    @Override
    public void bindData(WithdrawItemBean infoBean) {
        super.bindData(infoBean);
    }


    @Override
    protected void setView(WithdrawItemBean item) {
        try {
            tvWithdrawHint2.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
            tvNameHint.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
            editWithdrawInfo.setInputType(InputType.TYPE_CLASS_TEXT);
            tvWithdrawHint2.setText(item.getHint());
            editWithdrawInfo.setHint(item.getHint());
            // The middle-name hint is the two resources joined, the same string validEnglish
            // compares against.
            if (mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName) + getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName_Optional))) {
                tvNameHint.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(item.getContent())) {
                // If setParams has already attached the watcher, this setText fires
                // afterTextChanged, which writes the same text back to the presenter list and runs
                // the checks.
                editWithdrawInfo.setText(item.getContent());
            }
            if (!StringUtils.isEmpty(item.getContent1())) {
                tvNameHint.setText(item.getContent1());
            }
            // This overrides the earlier visibility choices for tvNameHint, including GONE for the
            // middle-name row: the note shows only when content1 has text.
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

        // Unlike the date row, the underline is marked whatever the row's content.
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        UIUtils.errorLine(getContext(), imgLine);

        // 地址、分行名称 提示文字标记错误
        if (mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_BranchName))
                || mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_LivingCity))
                || mInfoBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_ContractAddress))) {
            UIUtils.errorText(getContext(), tvNameHint);
        }

    }

    /**
     * <p>
     * 焦点事件，错误动画
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocus(WithDrawFocusEvent event) {
        if (code != event.getCode()) {
            return;
        }
        if (code == 2 && event.getPosition() != position) {
            return;
        }
        if (event.getItemCode() != mInfoBean.getItemCode()) {
            return;
        }
        // Type 4 animates the block and marks the note, type 2 only marks the note, and any type
        // other than 1, 2 or 4 restores the note's black_AAA colour.
        if (event.getType() == 1) {
            event.isFocus();
        } else if (event.getType() == 4) {
            //动画错误
            UIUtils.errorAnim(getContext(), clWithdrawInfo);
            UIUtils.errorText(getContext(), tvNameHint);
        } else if (event.getType() == 2) {
            //提示文字变色
            UIUtils.errorText(getContext(), tvNameHint);
        } else {
            tvNameHint.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
        }
    }
}
