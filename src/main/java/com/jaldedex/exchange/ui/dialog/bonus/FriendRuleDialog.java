/*
 * Shows a full-screen dialog with three friend rule lines taken from ConfigManager at indexes 1 to
 * 3. A failure while filling them is logged, and any later lines are left unset. Tapping the close
 * image dismisses the dialog directly. Any CloseDialogEvent calls stopWaiting and then dismisses.
 */
package com.jaldedex.exchange.ui.dialog.bonus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendRuleDialog extends BaseDialogFragment {

    @BindView(R.id.tv_friend_hint1)
    TextView tvFriendHint1;
    @BindView(R.id.tv_friend_hint2)
    TextView tvFriendHint2;
    @BindView(R.id.tv_friend_hint3)
    TextView tvFriendHint3;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_friend_rule_hint_info;
    }

    @Override
    protected void initViews() {
        try {
            // EventBus use is switched on first inside the try, so it is already enabled if a
            // ConfigManager lookup then fails.
            isUseEventBus(true);
            tvFriendHint1.setText(ConfigManager.getInstance().getFrienRule(1));
            tvFriendHint2.setText(ConfigManager.getInstance().getFrienRule(2));
            tvFriendHint3.setText(ConfigManager.getInstance().getFrienRule(3));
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
     * The close image has no field of its own; only its click is bound.
     */
    @OnClick(R.id.img_close)
    public void onClicked(View view) {
        dismiss();
    }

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

}
