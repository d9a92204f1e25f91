/*
 * Shows the user's saved cards in a refreshable list, in one of two modes picked by the
 * "key_payment_card_list_jump" intent extra. In mode 0, tapping a card or the add button opens the
 * add-card route. In mode 1, the screen picks a card for a payment: it reads a
 * CardConfirmDialogBean from the intent, keeps one card selected, and the confirm button shows a
 * confirmation dialog. When a DialogContentBackEvent with code 1 arrives, CardPresenter is asked
 * to charge the selected card. Its answer arrives in getPaymentInfo, which records the deposit and
 * opens the order detail. A CloseChargeViewEvent with code 1 closes the screen.
 */
package com.jaldedex.exchange.ui.charge.view.card;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.button.CenterButton;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.CardPackageAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.card.CardIssuerBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.CardPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卡包列表
 */
public class CardPackageListActivity extends BaseRVActivity<CardInfoBean, CardPresenter> implements ChargeContract.CardPackageInterface.CardPackageView<CardInfoBean> {
    @BindView(R.id.btn_add_card)
    CenterButton btnAddCard;
    @BindView(R.id.btn_card_confirm)
    Button btnCardConfirm;


    /**
     * Set only in mode 1. seletctData writes the chosen card's issuer into it before the dialog is
     * shown.
     */
    private CardConfirmDialogBean dialogBean;

    /**
     * Index of the selected card, or null before any selection. It survives reloads, so onLoad can
     * apply it again.
     */
    private BigDecimal selectPostion;
    /**
     * Mode flag. It defaults to 0 when the extra is absent.
     */
    int jump;

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_card_package_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Card_CreditCard);
        isUseEventBus(true);
        jump = getIntent().getIntExtra("key_payment_card_list_jump", 0);
        // Only mode 1 reads the order data, restyles the add button through the presenter and
        // shows the confirm button.
        if (jump == 1) {
            dialogBean = (CardConfirmDialogBean) getIntent().getSerializableExtra("key_payment_order_amount");
            mPresenter.setBtnAddCardBg(jump, btnAddCard);
            btnCardConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<CardInfoBean> list) {
        return new CardPackageAdapter(list);
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored; each load requests the whole card list.
        mPresenter.requestCardList();
    }

    @Override
    public void onLoad(boolean totalFlag, List<CardInfoBean> mNewList) {
        super.onLoad(totalFlag, mNewList);
        // Runs after the base class has refilled mList. An earlier selection is applied again.
        // Otherwise the first card is picked automatically, for example on a first load with 3
        // cards selectPostion becomes 0 and card 0's issuer goes into dialogBean. An empty list
        // with no selection changes nothing.
        if (jump == 1) {
            if (selectPostion != null) {
                ChargeUtils.getInstance().setSelectStatus(mList, selectPostion.intValue());
            } else if (!mList.isEmpty()) {
                selectPostion = BigDecimal.valueOf(0);
                btnCardConfirm.setEnabled(true);
                seletctData(0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Mode 0 opens the tapped card in add-card mode 1. Mode 1 only changes the selection.
        if (jump == 0) {
            RouteManager.goAddCard(1, mList.get(position));
        } else {
            seletctData(position);
        }

    }

    /**
     * Stores the index, enables and restyles the confirm button, copies the card's issuer into
     * dialogBean, marks the item through ChargeUtils and redraws the list.
     */
    public void seletctData(int position) {
        selectPostion = BigDecimal.valueOf(position);
        btnCardConfirm.setEnabled(true);
        btnCardConfirm.setBackgroundResource(R.drawable.main_round_btn);
        dialogBean.setIssuer(mList.get(position).getIssuingAuthority());
        ChargeUtils.getInstance().setSelectStatus(mList, position);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_add_card)
    public void onAddClicked(View view) {
        // Two separate checks, so any jump value other than 0 or 1 makes the button do nothing.
        if (jump == 0) {
            RouteManager.goAddCard(0, null);
        }
        if (jump == 1) {
            RouteManager.goAddCardInfo(2, dialogBean);
        }
    }


    @OnClick(R.id.btn_card_confirm)
    public void onConfirmClicked(View view) {
        // The dialog's answer comes back as a DialogContentBackEvent, handled below.
        ChargeUtils.getInstance().showCardConfirmDialog(dialogBean, getSupportFragmentManager());
    }

    /**
     * 自定义事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Compares simple class names, so the event is handled only while an activity with this
        // class name is on top.
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getClass().getSimpleName())) {
            return;
        }
        if (event.getCode() == 1) {
            // Charges the card at selectPostion using the type id and amount from dialogBean. The
            // 0 and false arguments are passed as they stand.
            mPresenter.requestCardPayment(0, mList.get(selectPostion.intValue()).getId(), dialogBean.getTypeId(), dialogBean.getAmount(), false);
        }
    }

    /**
     * 自定义事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Any code other than 1 leaves the screen open.
        if (event.getCode() != 1) {
            return;
        }
        finish();
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        UIUtils.setRecyclerDes(this, mRecyclerView, 5);
    }

    @Override
    protected int loadNoDataHint() {
        return R.string.Card_Msg_Empty;
    }


    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getAddCardStatus() {

    }

    @Override
    public void getPaymentInfo(String result) {
        // Records a deposit tagged "CREDITCARD" with the order amount, then passes the presenter's
        // result string on to the order detail route.
        AnalyticsUtils.getInstance().setDeposit("CREDITCARD", dialogBean.getAmount());
        RouteManager.goPaymentOrderDeatil(result);
    }

    @Override
    public void getIssuerList(List<CardIssuerBean> list) {

    }


}
