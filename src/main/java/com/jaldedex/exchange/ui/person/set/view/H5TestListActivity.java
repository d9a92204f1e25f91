/*
 * Screen that lets the user type a web address and open it. On a button press it trims the typed
 * text, shows a toast if nothing is left, and otherwise opens the text through RouteManager.goWeb.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.route.RouteManager;

public class H5TestListActivity extends MyBaseActivity {

    @BindView(R.id.edit_ht)
    EditText editHt;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h5_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int loadNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    @Override
    protected int loadNoDataHint() {
        return R.string.Empty_Tip_NoData;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.button})
    public void onClicked(View view){
        // Trimming before the emptiness check means input made only of spaces is rejected with a
        // toast and no navigation happens. The same trimmed text is read again for the route, so
        // surrounding spaces never reach goWeb.
        if(StringUtils.isEmpty(editHt.getText().toString().trim())){
            ToastUtils.showLong("url不能为空");
            return;
        }
        RouteManager.goWeb(editHt.getText().toString().trim());
    }
}
