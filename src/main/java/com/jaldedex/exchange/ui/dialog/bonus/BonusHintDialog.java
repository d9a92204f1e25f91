/*
 * Shows a full-screen bottom-sheet dialog with the bonus rule title and content from ConfigManager
 * and three bonus figures. initViews passes the string argument under "bonous_info_dialog_data" to
 * a BonusPresenter. The parsed info fills the money and lots lines through BonusUtils, and its
 * stage money fills the third line. Any failure during this setup is logged, and views not yet set
 * keep their layout text.
 */
package com.jaldedex.exchange.ui.dialog.bonus;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baselibrary.log.NLog;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;
import com.jaldedex.exchange.utils.data.BonusUtils;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BonusHintDialog extends BaseDialogFragment {

    @BindView(R.id.tv_bonus_hint_info_content)
    TextView tvBonusHintInfoContent;
    @BindView(R.id.tv_bonus_hint_info_title)
    TextView tvBonusHintInfoTitle;
    @BindView(R.id.tv_bonus_hint1)
    TextView tvBonusHint1;
    @BindView(R.id.tv_bonus_hint2)
    TextView tvBonusHint2;
    @BindView(R.id.tv_bonus_hint3)
    TextView tvBonusHint3;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bonus_hint_info;
    }

    @Override
    protected void initViews() {
        try {
            isUseEventBus(true);
            // Rule index 4 supplies the content and index 3 the title.
            tvBonusHintInfoContent.setText(ConfigManager.getInstance().getBonusRule(4));
            tvBonusHintInfoTitle.setText(ConfigManager.getInstance().getBonusRule(3));

            // The presenter is built with a null argument and is used here only to parse the
            // argument string.
            BonusPresenter mBonusPresenter = new BonusPresenter(null);
            String strMsg = getArguments().getString("bonous_info_dialog_data");
            BonusUtils.getInstance().setDialogBonusMoney(tvBonusHint1, mBonusPresenter.getBonusInfo(strMsg));
            BonusUtils.getInstance().setDialogBonusLots(tvBonusHint2, mBonusPresenter.getBonusInfo(strMsg));
            // getBonusInfo is called separately for each of the three lines, so the same string is
            // parsed three times.
            tvBonusHint3.setText(getString(R.string.Bonus_Current_Equity_Exchanged, mBonusPresenter.getBonusInfo(strMsg).getStageMoney()));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initData() {
    }

    /**
     * Unlike SubscribeDialog, this ignores the event's code and type, so any CloseDialogEvent
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        // Bottom gravity together with the bottom-sheet style anchors the dialog to the lower edge
        // of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    protected int initStyle() {
        return R.style.BottomSheetDialogTheme;
    }

}
