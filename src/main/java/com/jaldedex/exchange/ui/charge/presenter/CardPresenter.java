/*
 * Links the card screen with CardModel. The view's actions become model requests, and the add-card
 * and payment fields are packed into string maps first. The model is built with this presenter as
 * its listener. Its replies come back through setIssuerList, setPaymentInfo and setAddCardStatus,
 * which pass them on unchanged to the view's matching get methods. The presenter keeps no state of
 * its own besides the model.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import android.util.ArrayMap;

import com.baselibrary.button.CenterButton;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.card.CardIssuerBean;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.CardModel;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * 卡包：卡列表、发卡机构、添加/删除卡与信用卡支付。
 */
public class CardPresenter extends BasePresenter<CardInfoBean, ChargeContract.CardPackageInterface.CardPackageView> implements
        ChargeContract.CardPackageInterface.CardPackageListener<CardInfoBean> {
    /**
     * Created with this presenter as its listener, so the model's callbacks arrive in the set
     * methods below.
     */
    private final ChargeContract.CardPackageInterface.CardPackageModel model = new CardModel(this);

    public CardPresenter(ChargeContract.CardPackageInterface.CardPackageView view) {
        super(view);
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }

    public void requestCardList() {
        model.requestCardList();
    }

    public void requestIssuerList() {
        model.requestIssuerList();
    }

    public void requestDeleteCard(String cardId) {
        model.requestDeleteCard(cardId);
    }

    /**
     * 添加卡：持卡人姓名、卡号、发卡机构、有效期（MM/yy）、安全码；saveCard 为否时仅本次支付使用
     */
    public void requestAddCard(String firstName, String lastName, String cardNo, String issuer, String expiry, String cvv, boolean saveCard) {
        // Every value goes in as a string; the keys are the field names the model sends on.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("cardNo", cardNo);
        map.put("issuingAuthority", issuer);
        map.put("expiryDate", expiry);
        map.put("cvv", cvv);
        // The flag is sent as the text "true" or "false".
        map.put("saveCard", String.valueOf(saveCard));
        model.requestAddCard(map);
    }

    /**
     * 用卡支付：cardId 为所选卡，channelId 为入金渠道，amount 为入金金额
     */
    public void requestCardPayment(int errorCode, String cardId, String channelId, String amount, boolean isDebitCard) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The account id is read from the logged-in user when the call is made, not passed in by
        // the caller.
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("cardId", cardId);
        map.put("channelId", channelId);
        map.put("money", amount);
        // The card kind is sent as the text "true" or "false", next to the amount string as typed.
        map.put("debitCard", String.valueOf(isDebitCard));
        model.requestCardPayment(map);
    }

    /**
     * 为订单选卡时（jump 1）“添加卡”为次要按钮，确认按钮为主按钮
     */
    public void setBtnAddCardBg(int jump, CenterButton button) {
        // Any value other than 1, for example 0, gives the primary main_round_btn background.
        button.setBackgroundResource(jump == 1 ? R.drawable.gray_round_bg : R.drawable.main_round_btn);
    }

    @Override
    public void setIssuerList(List<CardIssuerBean> list) {
        // The list is handed on unchanged, with no filtering or sorting here.
        view.getIssuerList(list);
    }

    @Override
    public void setPaymentInfo(String channel) {
        view.getPaymentInfo(channel);
    }

    @Override
    public void setAddCardStatus() {
        view.getAddCardStatus();
    }
}
