/*
 * Shows a centred, full-width dialog whose text view displays a reward string passed in through
 * the fragment arguments. start builds the dialog, stores the string under the "reward" key and
 * shows it, and initViews later reads that key back into the text view. The reward button asks the
 * shared network helper for agent info and then closes the dialog, while the close icon only
 * closes it.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.landavo.base.app.BaseDialogFragment;

public class AddFriendDialog extends BaseDialogFragment {

    @BindView(R.id.amount_tv)
    TextView amountTv;

    /**
     * Shows the dialog under the fixed tag "AddFriendDialog". The reward travels in the arguments
     * bundle rather than a field, so it is still there if the fragment is recreated.
     */
    public static void start(FragmentManager fragmentManager , String reward) {
        AddFriendDialog dialog = new AddFriendDialog();
        Bundle bundle = new Bundle();
        bundle.putString("reward",reward);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "AddFriendDialog");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_add_friend;
    }

    @Override
    protected void initViews() {
        // A dialog shown without start has no arguments, so the text view keeps the text from its
        // layout.
        if (getArguments() != null) {
            String reward = getArguments().getString("reward");
            amountTv.setText(reward);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.reward_btn)
    public void onRewardClicked(View view) {
        // The request is started before dismiss, while the dialog is still attached.
        AppNetUtils.getInstance().requestAgentInfo();
        dismiss();
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
