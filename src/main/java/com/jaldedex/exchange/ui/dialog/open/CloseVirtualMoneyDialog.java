/*
 * Asks the user to confirm closing something identified by a type string, read from the
 * "close_type" argument. Continue posts a CloseVirtualMoneyEvent carrying that type on the default
 * EventBus and then dismisses, and cancel only dismisses. The class also implements the
 * open-dialog view contract: it hands itself to an OpenDialogPresenter in initViews, and the
 * contract's three callbacks are left empty, so anything delivered through them is ignored.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.event.CloseVirtualMoneyEvent;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenDialogPresenter;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloseVirtualMoneyDialog extends BaseDialogFragment implements OpenAccountContract.OpenDialogInterface.OpenDialogView {

    /**
     * Set from the arguments in initData and sent unchanged inside the event.
     */
    private  String type;
    private OpenDialogPresenter presenter;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_close_virtual;
    }

    @Override
    protected void initViews() {
        presenter = new OpenDialogPresenter(this);
    }

    @Override
    protected void initData() {
        // Reads the arguments without a null check, so the caller must set them and put the type
        // under "close_type".
        type = getArguments().getString("close_type");
    }

    @OnClick(R.id.btn_continue)
    public void onClicked(View view) {
        // Subscribers decide what closing means; the dialog only carries the type. The event is
        // posted before dismiss.
        EventBus.getDefault().post(new CloseVirtualMoneyEvent(type));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onFinishClicked(View view) {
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

    @Override
    public void getOpenInfo(UserInfoBean bean) {

    }

    @Override
    public void getLeveargeList(List<TradeLeverageBean> leveargeBeans) {

    }

    @Override
    public void getLeveargeStatus() {

    }

    /**
     * Gives the contract access to this dialog as a BaseDialogFragment.
     */
    @Override
    public BaseDialogFragment getInstance() {
        return this;
    }
}
