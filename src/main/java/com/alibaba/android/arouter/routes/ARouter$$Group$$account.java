/*
 * Registers the thirteen activity routes of the account group into ARouter's path map: recharge,
 * withdrawal, card, history, coupon and account-opening screens. Each key is the exact path a
 * caller navigates to. Its RouteMeta repeats that path with the group name, the activity class and
 * null for parameter types, so no typed extras are declared. The last two arguments fill
 * RouteMeta's priority and extra fields with -1 and Integer.MIN_VALUE, the same in every entry
 * here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.charge.view.AuditStatusActivity;
import com.jaldedex.exchange.ui.charge.view.OptionsListActivity;
import com.jaldedex.exchange.ui.charge.view.advert.AdvertChargeActivity;
import com.jaldedex.exchange.ui.charge.view.card.CardPackageListActivity;
import com.jaldedex.exchange.ui.charge.view.festival.FestivalRechargeActivity;
import com.jaldedex.exchange.ui.charge.view.history.PaymentHistoryActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.WithdrawAuditStatusActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.after.WithdrawNewBankListActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.old.WithdrawBankListActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.NewOptionWithdrawAmountActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.WithdrawOptionsListActivity;
import com.jaldedex.exchange.ui.person.coupon.view.CouponActivity;
import com.jaldedex.exchange.ui.person.open.view.OpenAccountStatusActivity;
import java.util.Map;

/**
 * Route table for group "account", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * put replaces any earlier value, so two entries with one key would leave only the later one;
   * every key here starts with /account/, matching the group name passed in each RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/card", RouteMeta.build(RouteType.ACTIVITY, CardPackageListActivity.class, "/account/card", "account", null, -1, -2147483648));
    atlas.put("/account/history", RouteMeta.build(RouteType.ACTIVITY, PaymentHistoryActivity.class, "/account/history", "account", null, -1, -2147483648));
    atlas.put("/account/open", RouteMeta.build(RouteType.ACTIVITY, OpenAccountStatusActivity.class, "/account/open", "account", null, -1, -2147483648));
    // Lookup is by whole key, so this path and the longer /account/recharge/... paths below are
    // separate routes to different activities.
    atlas.put("/account/recharge", RouteMeta.build(RouteType.ACTIVITY, OptionsListActivity.class, "/account/recharge", "account", null, -1, -2147483648));
    atlas.put("/account/recharge/advert", RouteMeta.build(RouteType.ACTIVITY, AdvertChargeActivity.class, "/account/recharge/advert", "account", null, -1, -2147483648));
    atlas.put("/account/recharge/audit", RouteMeta.build(RouteType.ACTIVITY, AuditStatusActivity.class, "/account/recharge/audit", "account", null, -1, -2147483648));
    atlas.put("/account/recharge/festival", RouteMeta.build(RouteType.ACTIVITY, FestivalRechargeActivity.class, "/account/recharge/festival", "account", null, -1, -2147483648));
    atlas.put("/account/redpackage", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/account/redpackage", "account", null, -1, -2147483648));
    atlas.put("/account/withdraw/audit", RouteMeta.build(RouteType.ACTIVITY, WithdrawAuditStatusActivity.class, "/account/withdraw/audit", "account", null, -1, -2147483648));
    atlas.put("/account/withdraw/banklist", RouteMeta.build(RouteType.ACTIVITY, WithdrawBankListActivity.class, "/account/withdraw/banklist", "account", null, -1, -2147483648));
    // The /new suffix selects a different bank-list activity from /account/withdraw/banklist.
    atlas.put("/account/withdraw/banklist/new", RouteMeta.build(RouteType.ACTIVITY, WithdrawNewBankListActivity.class, "/account/withdraw/banklist/new", "account", null, -1, -2147483648));
    // Spelled withdrawal, unlike the /account/withdraw/... keys above; callers must use this exact
    // spelling.
    atlas.put("/account/withdrawal/option", RouteMeta.build(RouteType.ACTIVITY, WithdrawOptionsListActivity.class, "/account/withdrawal/option", "account", null, -1, -2147483648));
    atlas.put("/account/withdrawal/option/new", RouteMeta.build(RouteType.ACTIVITY, NewOptionWithdrawAmountActivity.class, "/account/withdrawal/option/new", "account", null, -1, -2147483648));
  }
}
