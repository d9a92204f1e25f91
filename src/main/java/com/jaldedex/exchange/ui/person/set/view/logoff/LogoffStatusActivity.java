/*
 * Final screen of the closure flow, opened by route after a request succeeds. It shows four tip
 * strings as one text block and closes when the back-to-settings button is tapped. Its own code
 * never calls the LoginPresenter it creates.
 */
package com.jaldedex.exchange.ui.person.set.view.logoff;

import android.view.View;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.databinding.ActivityLogoffVerifyStatusBinding;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.landavo.base.app.BaseActivity;

public class LogoffStatusActivity extends BaseVMActivity<MainBean, LoginPresenter, LogoffViewModel
        , ActivityLogoffVerifyStatusBinding> implements LoginContract.LoginInterface.LoginView<MainBean> {


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logoff_verify_status;
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();

    }

    @Override
    protected void setListener() {
        // The four tips are joined with newlines, with no newline after the last one.
        String strHint=getString(R.string.Setting_Write_Off_Confirm_Tip1)+"\n"
                +getString(R.string.Setting_Write_Off_Confirm_Tip2)+"\n"
                +getString(R.string.Setting_Write_Off_Confirm_Tip3)+"\n"
                +getString(R.string.Setting_Write_Off_Confirm_Tip4);

        binding.tvHint.setText(strHint);
    }



    @OnClick(R.id.tv_back_settings)
    public void onViewClicked(View view) {
        // Closes this screen and returns to whatever is below it in the back stack.
        finish();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }


}
