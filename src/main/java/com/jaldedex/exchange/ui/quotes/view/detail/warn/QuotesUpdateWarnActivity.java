/*
 * Screen for creating or editing a price alert on one trading symbol. The status intent extra
 * picks the mode: 1 builds a new QuotesWarnBean through QuotesWarnPresenter, and any other value
 * reads an existing one from JSON. Radio buttons, the price field and the plus and minus buttons
 * all write into the shared mInfoBean, which the save button checks and then sends as an add or an
 * update; the delete button sends its id. A long press on plus or minus starts repeated price
 * steps through CompentOnTouch, and an ACTION_UP event arriving over EventBus stops them.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.OnClick;
import butterknife.OnLongClick;

import com.baselibrary.button.CompentOnTouch;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.databinding.ActivityQuotesUpdateWarningBinding;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotesWarnPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.landavo.base.app.event.onTouchEvent;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报警条件更新
 */

public class QuotesUpdateWarnActivity extends BaseVMActivity<QuotesWarnBean, QuotesWarnPresenter, QuotesViewModel, ActivityQuotesUpdateWarningBinding> implements OnItemClickListener, RadioGroup.OnCheckedChangeListener , QuotationContract.WarnInterface.WarnView<QuotesWarnBean> {

    /**
     * Symbol data read from the intent; its price scale, bid and ask drive price input and the
     * default price.
     */
    private QuotesAllBean allBean;
    /**
     * 1 means create a new alert; other values mean edit an existing one, and both saving and the
     * title depend on it.
     */
    private int status;
    /**
     * Created in the constructor so it exists before any long press can call start() or any
     * ACTION_UP event can cancel it.
     */
    private CompentOnTouch onTouch;
    @Override
    protected QuotesWarnPresenter createPresenter() {
        return new QuotesWarnPresenter(this, mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_update_warning;
    }

    public QuotesUpdateWarnActivity() {
        onTouch = new CompentOnTouch();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        try {
            // Turns on EventBus use for this activity, which the two @Subscribe handlers below
            // depend on.
            isUseEventBus(true);
            clickBlank();
            /**
             *状态
             */
            status = getIntent().getIntExtra("key_quotes_warning_update_type", 1);
            /**
             *实体
             */
            allBean = DataUtils.getObjectBean(getIntent().getStringExtra("key_quotes_warning_all_data"), QuotesAllBean.class);
            // The symbol data goes into both the view model and the data binding, so the presenter
            // and the layout read the same object.
            mViewModel.allData.setValue(allBean);
            binding.setItemBean(allBean);
            /**
             * 类型
             */
            binding.setType(status);
            //新增
            if (status == 1) {
                // mInfoBean is declared in the base class; it is set here before initWarnInfo and
                // initWarnHintStatus, which both receive it.
                mInfoBean = mPresenter.initCreateWarn();
            } else {
                mInfoBean = DataUtils.getObjectBean(getIntent().getStringExtra("key_quotes_warning_data"), QuotesWarnBean.class);
            }
            /**
             * 初始化布局
             */
            mPresenter.initWarnInfo(mInfoBean, binding, status);
            mPresenter.initWarnHintStatus(binding, this, mInfoBean);
            //报警状态名称传值
            setTitleName(QuotesDataUtils.getInstance().getWarnStatusName(status));
        } catch (Exception e) {
            // Any failure during setup is logged and the screen stays open, possibly with allBean
            // or mInfoBean left unset.
            NLog.e(e);
        }

    }

    @Override
    protected void setListener() {
        /**
         * 买、卖
         */

        binding.rgpWarnBuySell.setOnCheckedChangeListener(this);
        /**
         * 大于、小于
         */
        binding.rgThan.setOnCheckedChangeListener(this);
        /**
         * 监听预警价格
         */
        binding.editWarnPrice.addTextChangedListener(new SimpleTextWatcher() {


            @Override
            public void afterTextChanged(Editable s) {
                // Digit limiting uses the symbol's price scale, so the text may be rewritten here
                // while the listener is still running.
                DataUtils.getInstance().inputDigitLimit(s.toString(), binding.editWarnPrice, allBean.getSymbolTradeInfoDTO().getPriceScale());
                try {
                    // The parsed text becomes the alert price; an empty field gives zero, and text
                    // that BigDecimal cannot parse, such as ".", throws and is caught below.
                    mInfoBean.setPrice(!StringUtils.isEmpty(s) ? new BigDecimal(s.toString()) : BigDecimal.ZERO);
                } catch (Exception e) {
                    // Falls back to zero instead of keeping a stale price, so the value on the
                    // bean always matches what the field can represent.
                    mInfoBean.setPrice(BigDecimal.ZERO);
                    NLog.e(e);
                }
            }
        });
    }
    @OnClick({R.id.btn_save_warn})
    public void onSaveClicked(View v){
        //校验数据
        if (!mPresenter.isWarnValid(mInfoBean)){
            return;
        }
        // Status picks the request: 1 adds a new alert, and anything else updates the existing one
        // by its bean.
        if (status == 1) {
            mPresenter.requestAddWarning(mInfoBean);
        }else {
            mPresenter.requestUpdateWarning(mInfoBean);
        }
    }

    @OnClick({R.id.btn_delete_warn})
    public void onCreateClicked(View v){
        // The bean can be null if setup failed, so a tap then does nothing.
        if (mInfoBean==null){
            return;
        }
        // Deletes this single alert by its id, with "one" passed as the mode argument.
        mPresenter.requestDeleteWarning(mInfoBean.getId(), "one");
    }
    @OnClick({R.id.img_add, R.id.img_sub})
    public void onLotsNumClicked(View v){
        switch (v.getId()){
            case R.id.img_add://加
                // Steps the price once; the presenter gets the binding so it can update the price
                // field as well as the bean.
                mPresenter.getAddPrice(binding,mInfoBean);
                break;
            case R.id.img_sub://减
                mPresenter.getSubtracPrice(binding,mInfoBean);
                break;
        }
    }

    @OnLongClick({R.id.img_add, R.id.img_sub})
    public boolean onLongClick(View v){
        switch (v.getId()){
            case R.id.img_add://加
                /**
                 * 长按事件
                 */
                onTouch.start(this,binding.imgAdd, number -> mPresenter.getAddPrice(binding , mInfoBean));
                break;
            case R.id.img_sub:
                /**
                 * 长按事件
                 */
                onTouch.start(this,binding.imgSub, number ->mPresenter.getSubtracPrice(binding, mInfoBean));
                break;
        }
        // Returning true marks the long press as handled, so releasing the finger does not also
        // trigger onLotsNumClicked.
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(onTouchEvent event) {
        /**
         * 判断activity是否在前台显示中
         */
        if (!ActivityUtils.getTopActivity().getClass().getName().equals(getClass().getName())) {
            return;
        }
        switch (event.getActionDown()) {
            case MotionEvent.ACTION_UP://手势抬起
                NLog.e("手势抬起,取消长按");
                // Ends the repeated stepping that onLongClick started.
                onTouch.disposableCancel();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_warn_sell://卖
                mInfoBean.setDirection("SELL");
                //展示现价
                binding.editWarnPrice.setText(Price.priceHandle(allBean.getBaseInfo().getBid()));
                break;
            case R.id.rbtn_warn_buy://买
                mInfoBean.setDirection("BUY");
                //展示现价
                binding.editWarnPrice.setText(Price.priceHandle(allBean.getBaseInfo().getAsk()));
                break;
            case R.id.rbtn_warn_greater_than://大于
                // GE and LE are the comparison codes stored on the alert for above and below.
                mInfoBean.setCompareOperator("GE");
                break;
            case R.id.rbtn_warn_less_than://小于
                mInfoBean.setCompareOperator("LE");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        /**
         * 替换最新的数据
         */
        QuotesDataUtils.getInstance().getWarnStatusData(mPresenter.boxBeanList, position);
        mPresenter.stateAdapter.notifyDataSetChanged();
        // The alert type is read from the tapped entry after the list has been updated.
        mInfoBean.setAlarmType(mPresenter.boxBeanList.get(position).getContent());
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
