/*
 * Binds a MyFragment's views from an inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's field where one exists, and attaches a click listener
 * that forwards to a handler method on the fragment. Views that only carry a listener are kept in
 * this object's own fields so unbind can reach them later. unbind reverses the work: it clears the
 * fragment's view fields and detaches every listener, and it may run only once per binding. Every
 * lookup is required, so the layout holding all these ids must be inflated before construction.
 */
package com.jaldedex.exchange.ui.person;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

/**
 * Implements Unbinder so the owner can release all bindings with a single unbind call when the
 * fragment's view goes away.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyFragment target;

  /**
   * Each of these View fields holds a view that received a click listener. They are kept only so
   * unbind can remove those listeners and are not read for anything else.
   */
  private View imgPersonView;

  private View tvPersonNameView;

  private View tvTradeInfoView;

  private View btnOpenAccountView;

  private View tvUnderReviewView;

  private View tvAccountTypeView;

  private View imgMessageView;

  private View imgSetView;

  private View btnH5TestView;

  private View tvLiveAccountOverdueView;

  private View tvLiveAccountOverdueDepositView;

  private View tvCashBounsNumView;

  private View tvNoOpenAmountTimeView;

  private View ivEyeView;

  private View imgCloseView;

  private View btnGoView;

  private View cashbackLayoutView;

  private View btnRegisterView;

  private View depositLayoutView;

  private View withdrawLayoutView;

  private View imgNoLoginSetView;

  private View btnLoginView;

  private View tvSimulatedAccountView;

  private View piggyLayoutView;

  private View tvOpenAccountView;

  /**
   * source is the root view to search. target's view fields and handler methods are assigned and
   * called directly, so they must be accessible from this package.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener, so the same found view can be cast into
    // a field and saved for unbind without a second lookup.
    View view;
    // findRequiredView throws an IllegalStateException if the id is missing from source, and the
    // description string names the field and method in that message, so a layout lacking any of
    // these ids fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.img_person, "field 'imgPerson' and method 'onClicked'");
    // castView checks the found view against the expected class and throws if it has another type,
    // for example if img_person were a TextView in the layout.
    target.imgPerson = Utils.castView(view, R.id.img_person, "field 'imgPerson'", ImageView.class);
    imgPersonView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous click has
    // been handled, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Many views route to this same onClicked handler, so the fragment has to tell them apart
        // by the view passed in, such as its id.
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName' and method 'onClicked'");
    target.tvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    tvPersonNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one call and keeps no extra reference in this binding.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trade_info, "field 'tvTradeInfo' and method 'onTradeInfoClick'");
    target.tvTradeInfo = Utils.castView(view, R.id.tv_trade_info, "field 'tvTradeInfo'", TextView.class);
    tvTradeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTradeInfoClick(p0);
      }
    });
    // These containers are only assigned to fields and get no listener here, so unbind only nulls
    // them.
    target.clNoOpenAccountInfo = Utils.findRequiredViewAsType(source, R.id.cl_no_open_account_info, "field 'clNoOpenAccountInfo'", ConstraintLayout.class);
    target.clAccountInfo = Utils.findRequiredViewAsType(source, R.id.cl_account_info, "field 'clAccountInfo'", ConstraintLayout.class);
    target.clNoLoginInfo = Utils.findRequiredViewAsType(source, R.id.cl_no_login_info, "field 'clNoLoginInfo'", ConstraintLayout.class);
    target.clLoginInfo = Utils.findRequiredViewAsType(source, R.id.cl_login_info, "field 'clLoginInfo'", ConstraintLayout.class);
    // btn_open_account, tv_no_open_amount_time and tv_open_account all forward to onOpenClicked,
    // so three different views reach the same handler.
    view = Utils.findRequiredView(source, R.id.btn_open_account, "field 'btnOpenAccount' and method 'onOpenClicked'");
    // Typed as TextView despite the button name, so the layout may supply a TextView or any
    // subclass such as Button.
    target.btnOpenAccount = Utils.castView(view, R.id.btn_open_account, "field 'btnOpenAccount'", TextView.class);
    btnOpenAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_under_review, "field 'tvUnderReview' and method 'onUnderReviewClicked'");
    target.tvUnderReview = Utils.castView(view, R.id.tv_under_review, "field 'tvUnderReview'", TextView.class);
    tvUnderReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnderReviewClicked(p0);
      }
    });
    target.tvTradeProfit = Utils.findRequiredViewAsType(source, R.id.tv_trade_profit, "field 'tvTradeProfit'", TextView.class);
    target.tvTradeFrozen = Utils.findRequiredViewAsType(source, R.id.tv_trade_frozen, "field 'tvTradeFrozen'", TextView.class);
    target.tvTradeAvailable = Utils.findRequiredViewAsType(source, R.id.tv_trade_available, "field 'tvTradeAvailable'", TextView.class);
    target.tvUsdAvailableNum = Utils.findRequiredViewAsType(source, R.id.tv_usd_available_num, "field 'tvUsdAvailableNum'", TextView.class);
    target.rvFunction1 = Utils.findRequiredViewAsType(source, R.id.rv_function1, "field 'rvFunction1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onVipClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    tvAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onClicked'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onClicked'");
    target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    imgSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.rvFunction2 = Utils.findRequiredViewAsType(source, R.id.rv_function2, "field 'rvFunction2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_h5_test, "field 'btnH5Test' and method 'onClicked'");
    // Here the stricter Button type is required, so a plain TextView at this id would fail the
    // cast.
    target.btnH5Test = Utils.castView(view, R.id.btn_h5_test, "field 'btnH5Test'", Button.class);
    btnH5TestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.tvBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_bonus_price, "field 'tvBonusPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_live_account_overdue, "field 'tvLiveAccountOverdue' and method 'onOverdueClicked'");
    target.tvLiveAccountOverdue = Utils.castView(view, R.id.tv_live_account_overdue, "field 'tvLiveAccountOverdue'", TextView.class);
    tvLiveAccountOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverdueClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_account_overdue_deposit, "field 'tvLiveAccountOverdueDeposit' and method 'onOverdueDepositClicked'");
    target.tvLiveAccountOverdueDeposit = Utils.castView(view, R.id.tv_live_account_overdue_deposit, "field 'tvLiveAccountOverdueDeposit'", TextView.class);
    tvLiveAccountOverdueDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverdueDepositClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_bouns_num, "field 'tvCashBounsNum' and method 'onBonusClicked'");
    target.tvCashBounsNum = Utils.castView(view, R.id.tv_cash_bouns_num, "field 'tvCashBounsNum'", TextView.class);
    tvCashBounsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBonusClicked takes no argument, so the clicked view is dropped and the handler cannot
        // see which view fired it.
        target.onBonusClicked();
      }
    });
    target.tvCashBouns = Utils.findRequiredViewAsType(source, R.id.tv_cash_bouns, "field 'tvCashBouns'", TextView.class);
    target.openTipTv = Utils.findRequiredViewAsType(source, R.id.open_tip_tv, "field 'openTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_open_amount_time, "field 'tvNoOpenAmountTime' and method 'onOpenClicked'");
    target.tvNoOpenAmountTime = Utils.castView(view, R.id.tv_no_open_amount_time, "field 'tvNoOpenAmountTime'", TextView.class);
    tvNoOpenAmountTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onEyeClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEyeClicked(p0);
      }
    });
    // Bound as a plain View with no listener, so any view type at this id is accepted, and no
    // binding field is needed for unbind.
    target.topLineView = Utils.findRequiredView(source, R.id.view_home_top_line, "field 'topLineView'");
    // From here on, views get only a listener and no fragment field. The description names just
    // the method, which is what the exception message shows if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onBottomClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onGoClicked'");
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashback_layout, "method 'onBackClicked'");
    cashbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like onBonusClicked, onBackClicked takes no view, so the argument p0 is ignored.
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked(p0);
      }
    });
    // The deposit and withdraw layouts, the settings image shown when logged out, the login
    // button, the simulated-account text and the piggy layout all share onClicked with the views
    // above.
    view = Utils.findRequiredView(source, R.id.depositLayout, "method 'onClicked'");
    depositLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawLayout, "method 'onClicked'");
    withdrawLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_no_login_set, "method 'onClicked'");
    imgNoLoginSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_simulated_account, "method 'onClicked'");
    tvSimulatedAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piggy_layout, "method 'onClicked'");
    piggyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_account, "method 'onOpenClicked'");
    tvOpenAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
  }

  /**
   * Clears the bindings so the fragment and the views stop referencing each other after the view
   * is destroyed. A second call throws instead of clearing again.
   */
  @Override
  public void unbind() {
    // Copies target to a local before the field is nulled, so the remaining steps can still reach
    // the fragment.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before anything else means any later unbind call hits the check above.
    this.target = null;

    // Each anonymous listener captured target, so clearing these fields alone is not enough.
    // Detaching the listeners below is what stops the views from holding the fragment.
    target.imgPerson = null;
    target.tvPersonName = null;
    target.tvState = null;
    target.tvTradeInfo = null;
    target.clNoOpenAccountInfo = null;
    target.clAccountInfo = null;
    target.clNoLoginInfo = null;
    target.clLoginInfo = null;
    target.btnOpenAccount = null;
    target.tvUnderReview = null;
    target.tvTradeProfit = null;
    target.tvTradeFrozen = null;
    target.tvTradeAvailable = null;
    target.tvUsdAvailableNum = null;
    target.rvFunction1 = null;
    target.tvAccountType = null;
    target.imgMessage = null;
    target.imgSet = null;
    target.rvFunction2 = null;
    target.btnH5Test = null;
    target.tvBonusPrice = null;
    target.tvLiveAccountOverdue = null;
    target.tvLiveAccountOverdueDeposit = null;
    target.tvCashBounsNum = null;
    target.tvCashBouns = null;
    target.openTipTv = null;
    target.tvNoOpenAmountTime = null;
    target.ivEye = null;
    target.topLineView = null;

    // Each listener-only view is reached through its saved field, because the fragment keeps no
    // reference to views such as img_close or btn_go.
    imgPersonView.setOnClickListener(null);
    imgPersonView = null;
    tvPersonNameView.setOnClickListener(null);
    tvPersonNameView = null;
    tvTradeInfoView.setOnClickListener(null);
    tvTradeInfoView = null;
    btnOpenAccountView.setOnClickListener(null);
    btnOpenAccountView = null;
    tvUnderReviewView.setOnClickListener(null);
    tvUnderReviewView = null;
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    imgSetView.setOnClickListener(null);
    imgSetView = null;
    btnH5TestView.setOnClickListener(null);
    btnH5TestView = null;
    tvLiveAccountOverdueView.setOnClickListener(null);
    tvLiveAccountOverdueView = null;
    tvLiveAccountOverdueDepositView.setOnClickListener(null);
    tvLiveAccountOverdueDepositView = null;
    tvCashBounsNumView.setOnClickListener(null);
    tvCashBounsNumView = null;
    tvNoOpenAmountTimeView.setOnClickListener(null);
    tvNoOpenAmountTimeView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    cashbackLayoutView.setOnClickListener(null);
    cashbackLayoutView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    depositLayoutView.setOnClickListener(null);
    depositLayoutView = null;
    withdrawLayoutView.setOnClickListener(null);
    withdrawLayoutView = null;
    imgNoLoginSetView.setOnClickListener(null);
    imgNoLoginSetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSimulatedAccountView.setOnClickListener(null);
    tvSimulatedAccountView = null;
    piggyLayoutView.setOnClickListener(null);
    piggyLayoutView = null;
    // After this last step every saved view field is null, matching the state before construction.
    tvOpenAccountView.setOnClickListener(null);
    tvOpenAccountView = null;
  }
}
