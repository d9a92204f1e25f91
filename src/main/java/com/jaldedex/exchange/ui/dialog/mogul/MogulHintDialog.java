/*
 * Shows a centred dialog that tells the user they are a weekly or monthly elite trader and lets
 * them choose auto-follow. initData parses the MasterEjectBean JSON from the arguments. It uses
 * MOGUL_TYPE to choose the week or month fields, then fills the date range, title and hint text.
 * The checkbox keeps isAutoPush in step with its state. Pressing the check-info button sends
 * isAutoPush through MogulPresenter, which calls back getAutoFollow. That method stores the flag
 * on the current user, saves the time for the mogul type through DateUtils, and dismisses the
 * dialog.
 */
package com.jaldedex.exchange.ui.dialog.mogul;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.home.MasterEjectBean;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.DateUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 精英交易员提醒
 */
public class MogulHintDialog extends BaseDialogFragment implements HomeContract.MogulInterface.MogulView<MainBean> {
    /**
     * Values for the MOGUL_TYPE argument. A missing argument defaults to week, and any value other
     * than MOGUL_TYPE_WEEK takes the month branch.
     */
    public static final int MOGUL_TYPE_WEEK = 0;
    public static final int MOGUL_TYPE_MONTH = 1;
    public static final String MOGUL_TYPE = "mogul_type";
    public static final String MOGUL_HINT_TEXT = "mogul_hint_text";
    @BindView(R.id.tv_mogul_sign_date)
    TextView tvMogulSignDate;
    @BindView(R.id.tv_mogul_time)
    TextView tvMogulTime;
    @BindView(R.id.tv_mogul_hint)
    TextView tvMogulHint;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.cb_mogul_push_status)
    CheckBox cbMogulPushStatus;
    private MogulPresenter presenter;
    private boolean isAutoPush = true;
    private String masterType;
    private String time;
    private MasterEjectBean bean;
    private String hintStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_mogul_hint_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        presenter = new MogulPresenter(this);
        tvHint1.setText("--" + getString(R.string.Genius_Become_Congratulations) + "--");
        String jsonStr = getArguments().getString(MOGUL_HINT_TEXT);
        // If the JSON fails to parse, an empty MasterEjectBean is used, so the branches below
        // still have an object to read.
        try {
            bean = GsonUtils.fromJson(jsonStr, MasterEjectBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            bean = new MasterEjectBean();
        }

        if (getArguments().getInt(MOGUL_TYPE, MOGUL_TYPE_WEEK) == MOGUL_TYPE_WEEK) {
            // Joins start and end with the pattern dd MMM; for example, times on the 3rd and 9th
            // of March give "03 Mar-09 Mar".
            time = TimeUtils.millis2String(bean.getWeekStartTime(), "dd MMM") + "-"
                    + TimeUtils.millis2String(bean.getWeekEndTime(), "dd MMM");

            masterType = getResources().getString(R.string.Genius_Become_Week);
            // The volume is rounded half-up to two decimals and then loses trailing zeros, so
            // 12.345 becomes "12.35" and 10.500 becomes "10.5". toPlainString keeps 100 as "100"
            // rather than "1E+2".
            hintStr = getResources().getString(R.string.Genius_Become_Tips,
                    masterType,
                    bean.getWeekRanking() + "",
                    time,
                    bean.getVolume().setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());

        } else {
            time = TimeUtils.millis2String(bean.getMonthStartTime(), "dd MMM") + "-"
                    + TimeUtils.millis2String(bean.getMonthEndTime(), "dd MMM");

            masterType = getResources().getString(R.string.Genius_Become_Month);
            hintStr = getResources().getString(R.string.Genius_Become_Tips,
                    masterType,
                    bean.getMonthRanking() + "",
                    time,
                    bean.getVolume().setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
        }

        tvMogulTime.setText(time);


        tvMogulHint.setText(hintStr);

        tvMogulSignDate.setText(masterType);

        // The box is checked before the listener is attached, so this initial state does not fire
        // it and isAutoPush stays at its starting true.
        cbMogulPushStatus.setChecked(true);
        cbMogulPushStatus.setOnCheckedChangeListener((compoundButton, b) -> {
            isAutoPush = b;
        });
        // Outside touches do not cancel the dialog; in this class only getAutoFollow calls
        // dismiss.
        Dialog dialog = Objects.requireNonNull(getDialog());
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    @OnClick(R.id.btn_check_info)
    public void onClick() {
        // Sends the checkbox's current choice; the dialog stays open until the presenter calls
        // getAutoFollow.
        presenter.requestSetAutoFollow(isAutoPush);
    }

    @Override
    public void getAutoFollow() {
        AccountManager.getInstance().getUser().setAutoFollowFlag(isAutoPush);
        // Uses the same week default as initData, so the saved time matches the type the dialog
        // showed.
        DateUtils.saveCurrentTimeFirstTime(getArguments().getInt(MOGUL_TYPE, MOGUL_TYPE_WEEK));
        dismiss();
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
