/*
 * Presenter that starts account opening from either an Activity or a Fragment host and reacts to
 * app-wide EventBus events. It registers with EventBus when constructed. Its two @Subscribe
 * handlers ignore events unless the host, or the host fragment's activity, is the top activity;
 * otherwise they ask the model to load open info or open a demo account. The model reports back
 * through setOpenInfo, which launches OpenAccountActivity, and setVirtualMoney, which shows the
 * demo success dialog. getOInstance resolves the host, and the helper methods branch on its type;
 * stopWaiting, getFragmentManager and bindToLife fall back to the top activity.
 */
package com.jaldedex.exchange.ui.person.open.presenter;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseVirtualMoneyEvent;
import com.jaldedex.exchange.event.RestartOpenAccountBackEvent;
import com.jaldedex.exchange.ui.dialog.open.OpenAccountInfoDialog;
import com.jaldedex.exchange.ui.dialog.open.OpenDemoAccountSucDialog;
import com.jaldedex.exchange.ui.person.open.contract.OpenContract;
import com.jaldedex.exchange.ui.person.open.model.OpenModel;
import com.jaldedex.exchange.ui.person.open.view.OpenAccountActivity;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenPresenter extends BasePresenter<MainBean, OpenContract.OpenInterface.OpenView<MainBean>> implements OpenContract.OpenInterface.OpenPresenter, OpenContract.OpenInterface.OpenListener<MainBean> {
    private OpenContract.OpenInterface.OpenModel model = new OpenModel(this);
    private OpenAccountInfoDialog openInfoDialog;

    public OpenPresenter(OpenContract.OpenInterface.OpenView baseView) {
        super(baseView);
        // Registering here means events can arrive as soon as the constructor returns;
        // initRegister checks first, so a repeat call does not register twice.
        initRegister();
    }

    @Override
    public void requestOpenAccount(String strOpenAccountType) {
        model.requestOpenAccount(strOpenAccountType);

    }


    @Override
    public boolean requestOpenInfo() {
        // Account type is read from the cached user.
        int nAccountType = AccountManager.getInstance().getUser().getAccountType();
        // Types 3 and 5 return true with no request. Any other type starts requestOpenInfo and
        // returns false.
        if (nAccountType == 3 || nAccountType == 5) {

            return true;

        } else {
            if (nAccountType == 1) {
                model.requestOpenInfo();
            } else {
                model.requestOpenInfo();
            }

            return false;
        }
    }

    /**
     * DEMO帐户过期提示
     */
    public void validDemoAccountExpired() {
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        // Only types 1 and 4 with expired account info get the dialog. isCanReset picks the
        // message, both button labels, and the code 4 or 5 passed to the dialog; these are the
        // same codes that onRestartOpenAccountBackEvent handles.
        if ((accountType == 1 || accountType == 4) && AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
            boolean isCanReset = AccountManager.getInstance().getUser().getAccountInfo().isCanReset();
            DialogUtils.getInstance().showRestartOpenAccountDialog(
                    isCanReset ? R.string.Demo_Account_Reopen_Tip : R.string.Demo_Account_Open_Live_Tip,
                    isCanReset ? R.string.Demo_Account_Reopen : R.string.Open_LiveName,
                    isCanReset ? R.string.Btn_Cancel : R.string.Btn_IKnow,
                    isCanReset ? 4 : 5, getFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestartOpenAccountBackEvent(RestartOpenAccountBackEvent event) {
        // The top activity and the host are compared by simple class name, so while another screen
        // is on top, this presenter ignores the event.
        if (getOInstance() instanceof BaseActivity && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getOInstance().getClass().getSimpleName())) {
            return;
        }
        if (getOInstance() instanceof BaseFragment && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(((BaseFragment) getOInstance()).getActivity().getClass().getSimpleName())) {
            return;
        }

        /**
         * 4: 重开虚拟账户
         * 5: 跳开立实盘
         */
        if (event.getCode() == 4 || event.getCode() == 5) {
            // Open dialogs are closed first. Code 5 then loads open info, and code 4 opens a new
            // DEMO account; other codes do nothing.
            EventBus.getDefault().post(new CloseDialogEvent());
            if (event.getCode() == 5) {
                model.requestOpenInfo();
            } else {
                model.requestOpenAccount("DEMO");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseVirtualMoneyEvent(CloseVirtualMoneyEvent event) {
        if (getOInstance() instanceof BaseActivity && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getOInstance().getClass().getSimpleName())) {
            return;
        }
        // Only events of type openDialog go on to load open info.
        if (!event.getType().equals("openDialog")) {
            return;
        }
        if (getOInstance() instanceof BaseFragment && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(((BaseFragment) getOInstance()).getActivity().getClass().getSimpleName())) {
            return;
        }

        model.requestOpenInfo();

    }


    @Override
    public void setOpenInfo(UserInfoBean infoBean) {
        // Without a FragmentManager, nothing happens; infoBean itself is not used.
        if (getFragmentManager() == null) {
            return;
        }
        OpenAccountActivity.start();
    }

    @Override
    public void setVirtualMoney() {

        // The dialog is tagged with this presenter's simple class name.
        OpenDemoAccountSucDialog.start(getFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public Object getOInstance() {
        // Returns the host when it is an Activity or Fragment, and otherwise the current top
        // activity.
        if (view.getOInstance() instanceof BaseActivity) {
            return (BaseActivity) view.getOInstance();
        } else if (view.getOInstance() instanceof BaseFragment) {
            return (BaseFragment) view.getOInstance();
        } else {
            return ActivityUtils.getTopActivity();
        }
    }

    @Override
    public void showWaiting() {
        // There is no fallback here: a host of any other type gets no indicator.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showWaiting("", true);
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showWaiting("", true);
        }
    }

    @Override
    public void stopWaiting() {
        // The fallback casts the top activity to BaseActivity.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).stopWaiting();
        } else if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).stopWaiting();

        } else {
            ((BaseActivity) ActivityUtils.getTopActivity()).stopWaiting();

        }
    }

    public FragmentManager getFragmentManager() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).getSupportFragmentManager();
        } else if (getOInstance() instanceof BaseFragment) {
            // A fragment host uses its child manager, so dialogs attach to that fragment.
            return ((BaseFragment) getOInstance()).getChildFragmentManager();

        } else {
            return ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager();
        }
    }

    @Override
    public LifecycleTransformer bindToLife() {
        // Subscriptions are tied to the lifecycle of the resolved host.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();

        } else {
            return ((BaseActivity) ActivityUtils.getTopActivity()).bindToLife();

        }
    }

    protected void initRegister() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


}
