/*
 * Backs the newer deposit screen's grid of preset amounts and checks whether a payment method has
 * an amount list. initAmountAdapter clears the shared amountList and builds the adapter over it,
 * so callers fill amountList after that call. No model is created here; the screen is reached only
 * through the view.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.adapter.charge.ChargeAmountAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewChargePresenter extends BasePresenter<ChargeBean,
        ChargeContract.ChargeInterface.ChargeView<ChargeBean>>
        implements ChargeContract.ChargeInterface.ChargeListener<ChargeBean> {
    /**
     * Created by initAmountAdapter; it is null until that method runs.
     */
    public ChargeAmountAdapter amountAdapter;

    // 金额选项
    public List<AdvertChargeBean.NoviceRechargeBean> amountList = new ArrayList<>();


    public NewChargePresenter(ChargeContract.ChargeInterface.ChargeView baseView) {
        super(baseView);
    }


    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }


    /**
     * Clears the previous options first, then lays the grid out in 3 columns with 10dp spacing.
     */
    public void initAmountAdapter(RecyclerView recyclerView, String currencySymbol, OnItemClickListener listener) {
        amountList.clear();

        amountAdapter = new ChargeAmountAdapter(amountList, currencySymbol);
        recyclerView.setAdapter(amountAdapter);
        amountAdapter.setOnItemClickListener(listener);
        UIUtils.setGridView(view.getInstance(), recyclerView,
                3, SizeUtils.dp2px(10.0F), false);
    }


    /**
     * True when the result exists and the pay method at index has a non-null amount list; index
     * must refer to an existing pay method.
     */
    public boolean isValidAmount(AdvertChargeBean result, int index) {
        return result != null &&
                result.getPayMethod().get(index).getAmountList() != null;
    }


    /**
     * Same check as the AdvertChargeBean overload, applied to a festival result.
     */
    public boolean isValidAmount(FestivalChargeBean result, int index) {
        return result != null && result.getPayMethod().get(index).getAmountList() != null;
    }

}
