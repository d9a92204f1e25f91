/*
 * Connects BonusActivity's annotated fields and click methods to the views in its layout, and
 * undoes that on unbind. The constructor finds each view by id under a root view, casts it to the
 * field's type and assigns it straight into the activity. For the six clickable ids it installs a
 * DebouncingOnClickListener that forwards to the matching activity method. References to those six
 * views are kept only so unbind can remove their listeners. unbind clears every field and listener
 * and can run only once.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class BonusActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private BonusActivity target;
    private View btnLookMyBonusView;
    private View btnBonusExchangeView;
    private View btnBonusHistoryView;
    private View btnLookMyFriendView;
    private View tvBounsRuleView;
    private View tvMonthAllLotView;

    public BonusActivity_ViewBinding(BonusActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call into it.
     */
    public BonusActivity_ViewBinding(final BonusActivity target, View source) {
        this.target = target;
        // Utils.findRequiredView throws if the id is absent. The description string only goes into
        // that error message.
        View view = Utils.findRequiredView(source, R.id.tv_month_all_lot, "field 'tvMonthAllLot' and method 'onClicked'");
        // tv_month_all_lot is both a bound field and a click target, so it is looked up once as a
        // plain View and then cast.
        target.tvMonthAllLot = Utils.castView(view, R.id.tv_month_all_lot, "field 'tvMonthAllLot'", TextView.class);
        tvMonthAllLotView = view;
        // The debouncing listener ignores further clicks until its re-enable step has run on the
        // main thread, so a fast double tap calls onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.tvCashBonusNumHint = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_num_hint, "field 'tvCashBonusNumHint'", TextView.class);
        target.tvAvailableBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_available_bonus_price, "field 'tvAvailableBonusPrice'", TextView.class);
        target.tvCashBonusPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_price_all, "field 'tvCashBonusPriceAll'", TextView.class);
        target.tvCashBonusPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_price_sign, "field 'tvCashBonusPriceSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bonus_history, "field 'btnBonusHistory' and method 'onHistoryClicked'");
        target.btnBonusHistory = Utils.castView(view, R.id.btn_bonus_history, "field 'btnBonusHistory'", Button.class);
        btnBonusHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHistoryClicked(p0);
            }
        });
        target.tvCashBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_price, "field 'tvCashBonusPrice'", TextView.class);
        target.tvMonthAllLotHint = Utils.findRequiredViewAsType(source, R.id.tv_month_all_lot_hint, "field 'tvMonthAllLotHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bonus_exchange, "field 'btnBonusExchange' and method 'onExchangeClicked'");
        target.btnBonusExchange = Utils.castView(view, R.id.btn_bonus_exchange, "field 'btnBonusExchange'", Button.class);
        btnBonusExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExchangeClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvMyBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_bonus_price, "field 'tvMyBonusPrice'", TextView.class);
        target.tvMyTradeLot = Utils.findRequiredViewAsType(source, R.id.tv_my_trade_lot, "field 'tvMyTradeLot'", TextView.class);
        target.tvMyFriendBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_bonus_price, "field 'tvMyFriendBonusPrice'", TextView.class);
        target.tvFriendTradeLot = Utils.findRequiredViewAsType(source, R.id.tv_friend_trade_lot, "field 'tvFriendTradeLot'", TextView.class);
        // btn_look_my_friend has no field, only a click method, so the view is kept just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_look_my_friend, "method 'onMyClicked'");
        btnLookMyFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyClicked(p0);
            }
        });
        // btn_look_my_bonus calls onFriendClicked, and btn_look_my_friend above calls onMyClicked.
        // This pairing follows the activity's @OnClick annotations.
        view = Utils.findRequiredView(source, R.id.btn_look_my_bonus, "method 'onFriendClicked'");
        btnLookMyBonusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFriendClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bouns_rule, "method 'onRuleClicked'");
        tvBounsRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRuleClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BonusActivity target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Drops the activity's references to each bound view.
        target.tvMonthAllLot = null;
        target.tvCashBonusNumHint = null;
        target.tvAvailableBonusPrice = null;
        target.tvCashBonusPriceAll = null;
        target.tvCashBonusPriceSign = null;
        target.btnBonusHistory = null;
        target.tvCashBonusPrice = null;
        target.tvMonthAllLotHint = null;
        target.btnBonusExchange = null;
        target.recyclerView = null;
        target.tvMyBonusPrice = null;
        target.tvMyTradeLot = null;
        target.tvMyFriendBonusPrice = null;
        target.tvFriendTradeLot = null;
        // Removing each listener also drops the listener's hold on the activity through the
        // captured target.
        tvMonthAllLotView.setOnClickListener(null);
        tvMonthAllLotView = null;
        btnBonusHistoryView.setOnClickListener(null);
        btnBonusHistoryView = null;
        btnBonusExchangeView.setOnClickListener(null);
        btnBonusExchangeView = null;
        btnLookMyFriendView.setOnClickListener(null);
        btnLookMyFriendView = null;
        btnLookMyBonusView.setOnClickListener(null);
        btnLookMyBonusView = null;
        tvBounsRuleView.setOnClickListener(null);
        tvBounsRuleView = null;
    }
}
