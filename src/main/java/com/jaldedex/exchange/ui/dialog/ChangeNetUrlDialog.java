/*
 * Bottom-anchored, full-width dialog with two buttons that switch the app's network target at
 * runtime. Each button passes a fixed flag to initNet and then dismisses the dialog. initNet
 * stores the flag under the "NetUrl" preference. It then rebuilds the request-parameter key, the
 * Retrofit API service and the quote socket, and finally posts TestLoginEvent.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.event.TestLoginEvent;
import com.jaldedex.exchange.net.ObservableApi;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.net.utils.ParamsEncryptUtil;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.investment.quotation.quote.QuoteSocket;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换apk Url
 */
public class ChangeNetUrlDialog extends BaseDialogFragment {


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_change_net_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_test1)
    public void onOpenClicked(View view) {
        initNet("debug");
        dismiss();
    }

    @OnClick(R.id.btn_test2)
    public void onClicked(View view) {
        initNet("release");
        dismiss();
    }

    /**
     * The flag is written first, so any later rebuild step that reads the stored preference sees
     * the new value. The socket is disconnected before initQuoteSocket runs, so the old connection
     * is closed before the new one is created.
     */
    public void initNet(String flag) {
        SPUtils.getInstance().put("NetUrl", flag);
        ParamsEncryptUtil.ecodeStr = ParamsEncryptUtil.getEncryptionKey();
        Network.apiServer = Network.getInstance().getRetrofit().create(ObservableApi.class);
        QuoteSocket.getInstance().disconnect();
        App.getInstance().initQuoteSocket(UrlConfig.getApi() + "webSocket/market");
        QuoteSocket.getInstance().unSubscribeLatestQuotation(0);
        QuoteSocket.getInstance().subscribeGroupId("");
        EventBus.getDefault().post(new TestLoginEvent());

    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int initStyle() {
        return R.style.DialogTheme_bottom;
    }
}
