/*
 * Shows a price-alert dialog for one symbol and keeps its ask and bid prices current from quote
 * events. initViews turns on EventBus, creates the presenter and parses the fragment argument into
 * mInfoBean. Parsing can fail, so each later step first checks mInfoBean for null. onPriceChange
 * builds an updated copy of the bean and passes it to setTextColor, which colours the price views
 * against the old values before replacing mInfoBean. The go button opens the symbol's quote detail
 * page and then closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.bean.quotes.DialogWarnBean;
import com.jaldedex.exchange.databinding.DialogWarnInfoBinding;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotesWarnPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.net.URLDecoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarnInfoDialog extends BaseVMDialog<QuotesViewModel, DialogWarnInfoBinding> implements QuotationContract.WarnInterface.WarnView<DialogWarnBean> {
    /**
     * Created in initViews with this dialog as its view and the dialog's view model.
     */
    private QuotesWarnPresenter presenter;
    /**
     * Null until the argument parses; it holds the last prices shown, which the next update is
     * compared against.
     */
    private DialogWarnBean mInfoBean;
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_warn_info;
    }

    @Override
    protected void initViews() {
        // Turns on EventBus use for this dialog, which the two @Subscribe handlers below rely on.
        isUseEventBus(true);
        presenter = new QuotesWarnPresenter(this, mViewModel);
        try {
            // The argument defaults to an empty string and is split on '='. Only the segment after
            // the first '=' is used, so for "k=a%20b" the bean is read from "a b" after URL
            // decoding.
            String[] strsId = getArguments().getString("key_warning_dialog_code", "").split("=");
            // If there is no '=' or nothing follows it, no bean is built and mInfoBean stays null.
            if (strsId.length >= 2 && !StringUtils.isEmpty(strsId[1])) {
                mInfoBean = DataUtils.getObjectBean(URLDecoder.decode(strsId[1],"UTF-8"), DialogWarnBean.class);
                binding.setItemBean(mInfoBean);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @OnClick(R.id.tv_close)
    public void onCancel(View view) {
        dismiss();

    }

    @OnClick(R.id.tv_go)
    public void onGoCancel(View view) {
        // Without a bean there is no symbol to open, so the tap is ignored and the dialog stays
        // open.
        if(mInfoBean==null){
            return;
        }
        // The dialog's simple class name is passed along with the symbol code as the second
        // routing argument.
        RouteManager.goQuotesDetail(mInfoBean.getSymbolCode(),getClass().getSimpleName());
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent eventBus) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent eventBus) {
        if (BaseApp.isTouch) {//如果报价拖动
            return;
        }
        // Only events whose id contains "QUOTATION_LIST" are used; all others are dropped.
        if(!eventBus.getStrId().contains("QUOTATION_LIST")){
            return;
        }
        if (mInfoBean == null) {
            return;
        }
        // The quote's getS() must equal this dialog's symbol code, so quotes for other symbols
        // leave the display unchanged.
        if (eventBus.getData() == null || !eventBus.getData().getS().equals(mInfoBean.getSymbolCode())) {
            return;
        }
        DialogWarnBean warnBean = null;
        // The copy is rebuilt from mInfoBean's serialized form so that the new prices go into a
        // second bean, while mInfoBean keeps the old ones for the colour comparison.
        warnBean = DataUtils.getObjectBean(DataUtils.getToJson(mInfoBean), DialogWarnBean.class);
        warnBean.setAskPrice(eventBus.getData().getA());
        warnBean.setBidPrice(eventBus.getData().getB());
        setTextColor(warnBean);

    }

    public void setTextColor(DialogWarnBean info) {
        // Each price view is coloured by comparing the new price with the previous one. This must
        // happen before mInfoBean is replaced below, or both sides of the comparison would hold
        // the same value.
        PriceColorUtil.getColor(binding.tvAsk, info.getAskPrice(), mInfoBean.getAskPrice());
        PriceColorUtil.getColor(binding.tvBid, info.getBidPrice(), mInfoBean.getBidPrice());
        mInfoBean = info;
        binding.setItemBean(mInfoBean);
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
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
