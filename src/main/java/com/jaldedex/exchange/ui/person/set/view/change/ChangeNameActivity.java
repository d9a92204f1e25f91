/*
 * Lets the user rename their account. The field opens with the stored nickname, and every edit
 * asks the view model to update the change button. The button or the keyboard's Done action
 * validates the name and sends it through the presenter. When updateUserInfo runs, the new name is
 * written into the stored user, an analytics event is recorded and the screen closes.
 */
package com.jaldedex.exchange.ui.person.set.view.change;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.set.contract.BaseSettingActivity;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

public class ChangeNameActivity extends BaseSettingActivity<SettingBean> {
  @BindView(R.id.edit_new_name)
  EditText editNewName;
  @BindView(R.id.cl_new_name_info)
  ConstraintLayout clNewNameInfo;
  @BindView(R.id.btn_change_name)
  Button btnChangeName;

  private LoginViewChangeModel loginViewModel;

  @Override
  protected SettingPresenter createPresenter() {
    return new SettingPresenter(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void setListener() {

  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_change_name;
  }

  /**
   * The nickname is set before the text watcher is attached, so btnChangeNameStatus does not run
   * for it. The view model is assigned before either listener can call into it.
   */
  @Override
  protected void initViews() {
    clickBlank();
    editNewName.setText(AccountManager.getInstance().getUser().getNickname());
    loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory())
            .get(LoginViewChangeModel.class);
    editNewName.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        // onViewClicked does not use its view argument, so passing null here is allowed.
        onViewClicked(null);
      }
      // Returning false leaves the Done action to its default handling as well.
      return false;
    });
    editNewName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        loginViewModel.btnChangeNameStatus(editNewName, btnChangeName);
      }
    });
  }

  @OnClick(R.id.btn_change_name)
  public void onViewClicked(View view) {//用户名修改
    // isNameValid receives the info layout as well as the field, and on false nothing is sent.
    boolean isValid = loginViewModel.isNameValid(editNewName, clNewNameInfo);
    if (!isValid) {
      return;
    }
    mPresenter.requestUpdateUserInfo("name", editNewName.getText().toString());
  }

  @Override
  public void updateUserInfo() {
    // Reads the text field again rather than a saved copy of what was sent, then saves the
    // modified user back through AccountManager.
    UserInfoBean bean = AccountManager.getInstance().getUser();
    bean.setNickname(editNewName.getText().toString());
    AccountManager.getInstance().setUser(bean);
    AnalyticsUtils.getInstance().setEditUserName();//统计修改用户名
    finish();
  }
}
