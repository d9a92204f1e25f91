/*
 * Registers the routes of the "app" route group with the ARouter navigation library. One method
 * fills a map that the caller supplies, keyed by path string, with one RouteMeta record per route.
 * Each record names an activity class, its path, the group, the extras it declares, a priority and
 * an int flag. ARouter calls loadInto the first time a path in this group is requested, and
 * navigation then resolves paths against the filled map. Every entry here has RouteType.ACTIVITY
 * and priority -1, and its last argument is either Integer.MIN_VALUE or 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.base.view.web.WebActivity;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.app.view.welcome.WelcomeActivity;
import com.jaldedex.exchange.ui.charge.view.DepositInfoActivity;
import com.jaldedex.exchange.ui.charge.view.card.AddCardInfoActivity;
import com.jaldedex.exchange.ui.charge.view.remittance.ChargeInfoActivity;
import com.jaldedex.exchange.ui.charge.view.remittance.PaymenEditInfoActivity;
import com.jaldedex.exchange.ui.charge.view.remittance.RecordListActivity;
import com.jaldedex.exchange.ui.charge.view.usdt.USDTOptionsListActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.old.WithdrawEditPayInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.old.WithdrawInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.WithdrawAddCardInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.WithdrawCardInfoActivity;
import com.jaldedex.exchange.ui.community.finance.FinanceDetailActivity;
import com.jaldedex.exchange.ui.home.view.home.HomeProfitListActivity;
import com.jaldedex.exchange.ui.home.view.live.AnswerListActivity;
import com.jaldedex.exchange.ui.home.view.live.LiveStreamDetailActivity;
import com.jaldedex.exchange.ui.home.view.live.LiveStreamListActivity;
import com.jaldedex.exchange.ui.home.view.mogul.MogulMyFollowListActivity;
import com.jaldedex.exchange.ui.home.view.mogul.MogulMyOrderActivity;
import com.jaldedex.exchange.ui.home.view.mogul.MogulMyOrderHistoryActivity;
import com.jaldedex.exchange.ui.home.view.mogul.MogulMyTradeInfoActivity;
import com.jaldedex.exchange.ui.home.view.mogul.MogulTradeInfoActivity;
import com.jaldedex.exchange.ui.home.view.ranking.TradeRankingActivity;
import com.jaldedex.exchange.ui.person.bonus.view.BonusActivity;
import com.jaldedex.exchange.ui.person.bonus.view.BonusHistoryActivity;
import com.jaldedex.exchange.ui.person.bonus.view.BonusRuleActivity;
import com.jaldedex.exchange.ui.person.bonus.view.MyFriendHelpActivity;
import com.jaldedex.exchange.ui.person.invitation.progress.InviteProgressActivity;
import com.jaldedex.exchange.ui.person.invitation.view.InvitationHomeActivity;
import com.jaldedex.exchange.ui.person.invitation.view.InvitationInviteeActivity;
import com.jaldedex.exchange.ui.person.invitation.view.InviteHistoryRewardActivity;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.login.view.area.AreaListActivity;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterActivity;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterVerifyCodeActivity;
import com.jaldedex.exchange.ui.person.login.view.reset.LoginConfirmPassActivity;
import com.jaldedex.exchange.ui.person.login.view.reset.LoginResetPassActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageListBonusActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageListQuotationActivity;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchInputActivity;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchSendRecordActivity;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchSendSelectActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.ChatForwardActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.ChatSettingActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatAddMemberActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatAdminDeleteActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatAdminListActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatIntroduceActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatMemberDeleteActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatMemberListActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatSettingActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatStartActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.MemberInfoActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.MemberInfoNormalActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.MuteSettingActivity;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.CreateGroupActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupAddChatActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupEditActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupListActivity;
import com.jaldedex.exchange.ui.person.open.view.AccountUnderReviewActivity;
import com.jaldedex.exchange.ui.person.open.view.OpenAccountActivity;
import com.jaldedex.exchange.ui.person.open.view.OpenAccountInfoActivity;
import com.jaldedex.exchange.ui.person.open.view.QuotesOpenAccountActivity;
import com.jaldedex.exchange.ui.person.open.view.RealNameAuthenticationActivity;
import com.jaldedex.exchange.ui.person.open.view.VirtualMoneyActivity;
import com.jaldedex.exchange.ui.person.piggy.view.PiggyBankActivity;
import com.jaldedex.exchange.ui.person.piggy.view.PiggyRecordActivity;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.person.set.view.FeedBackActivity;
import com.jaldedex.exchange.ui.person.set.view.GuideViewActivity;
import com.jaldedex.exchange.ui.person.set.view.MT5Activity;
import com.jaldedex.exchange.ui.person.set.view.MT5ReceivePwdActivity;
import com.jaldedex.exchange.ui.person.set.view.PushSwitchActivity;
import com.jaldedex.exchange.ui.person.set.view.ServiceListActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.ui.person.set.view.TradeSettingActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangeMT5PassActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangeNameActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangePassActivity;
import com.jaldedex.exchange.ui.person.set.view.email.AddNewEmailActivity;
import com.jaldedex.exchange.ui.person.set.view.email.AddNewMobileActivity;
import com.jaldedex.exchange.ui.person.set.view.email.ChangeEmailActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.AgentServiceListActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.VerifyCodeActivity;
import com.jaldedex.exchange.ui.person.set.view.info.LanguageListActivity;
import com.jaldedex.exchange.ui.person.set.view.info.LeverListActivity;
import com.jaldedex.exchange.ui.person.set.view.info.MoneyColorListActivity;
import com.jaldedex.exchange.ui.person.set.view.info.RegionListActivity;
import com.jaldedex.exchange.ui.person.set.view.logoff.LogoffInfoValidActivity;
import com.jaldedex.exchange.ui.person.set.view.logoff.LogoffStatusActivity;
import com.jaldedex.exchange.ui.person.set.view.logoff.LogoffVerifyCodeActivity;
import com.jaldedex.exchange.ui.person.social.SocialGroupActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.warn.QuotesUpdateWarnActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.warn.QuotesWarnAllActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.warn.QuotesWarningInfoListActivity;
import com.jaldedex.exchange.ui.quotes.view.list.SelfListActivity;
import com.jaldedex.exchange.ui.trade.view.TradeStatisticsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup lets the library create this class through its public no-argument
 * constructor, which here is the implicit default, and then call loadInto on it. The class keeps
 * no fields, so each call only writes into the map it is given.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Makes 99 put calls in a row. HashMap.put replaces any value already stored under the same key,
   * so a duplicated key would silently keep only the later route. The map is the caller's, so
   * entries from other groups may already be in it and are left untouched unless a key collides.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are, in order: type, destination class, path, group, parameter-type map,
    // priority and extra. A null parameter map declares no extras for injection, and -1 is the
    // library's default priority. -2147483648 is Integer.MIN_VALUE, the value a route gets when
    // its annotation sets no extras flag, so this route carries no flag.
    atlas.put("/app/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about", "app", null, -1, -2147483648));
    // The parameter map pairs each extra name with ARouter's type-kind number. Kind 8 is String,
    // so params_json is read as a String extra. The last argument, 1, differs from the unflagged
    // MIN_VALUE, and interceptors that read Postcard.getExtra() can branch on it. Changing 1 back
    // to MIN_VALUE changes how those interceptors treat this destination.
    atlas.put("/app/agent/service", RouteMeta.build(RouteType.ACTIVITY, AgentServiceListActivity.class, "/app/agent/service", "app", new HashMap<String, Integer>() {{put("params_json", 8); }}, -1, 1));
    // The url extra is declared as a String (kind 8). When fields are injected the library reads
    // the extra with the getter for that kind, so callers should pass it with withString.
    atlas.put("/app/browser", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/browser", "app", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    // Shows mixed kinds: id and calendarEconomicId are ints (kind 3) and jsonParam is a String
    // (kind 8). Each double-brace HashMap is a fresh anonymous subclass created on every loadInto
    // call, so no two routes share a parameter map. Editing one route's extras never affects
    // another's.
    atlas.put("/app/calendar/detail", RouteMeta.build(RouteType.ACTIVITY, FinanceDetailActivity.class, "/app/calendar/detail", "app", new HashMap<String, Integer>() {{put("id", 3); put("calendarEconomicId", 3); put("jsonParam", 8); }}, -1, 1));
    // key_payment_card_jump is declared as an int (kind 3), and the route carries flag 1.
    atlas.put("/app/charge/card/add", RouteMeta.build(RouteType.ACTIVITY, AddCardInfoActivity.class, "/app/charge/card/add", "app", new HashMap<String, Integer>() {{put("key_payment_card_jump", 3); }}, -1, 1));
    // Declares no extras, so a null parameter map, but still carries flag 1. The flag does not
    // depend on whether parameters exist.
    atlas.put("/app/charge/payment/options", RouteMeta.build(RouteType.ACTIVITY, DepositInfoActivity.class, "/app/charge/payment/options", "app", null, -1, 1));
    atlas.put("/app/charge/payment/options/usdt", RouteMeta.build(RouteType.ACTIVITY, USDTOptionsListActivity.class, "/app/charge/payment/options/usdt", "app", null, -1, 1));
    // Both payment-order screens declare key_payment_order_jump as an int. A caller can therefore
    // build one int extra and send it to either the edit or the info destination.
    atlas.put("/app/charge/payment/order/edit", RouteMeta.build(RouteType.ACTIVITY, PaymenEditInfoActivity.class, "/app/charge/payment/order/edit", "app", new HashMap<String, Integer>() {{put("key_payment_order_jump", 3); }}, -1, 1));
    atlas.put("/app/charge/payment/order/info", RouteMeta.build(RouteType.ACTIVITY, ChargeInfoActivity.class, "/app/charge/payment/order/info", "app", new HashMap<String, Integer>() {{put("key_payment_order_jump", 3); }}, -1, 1));
    atlas.put("/app/charge/payment/order/record/list", RouteMeta.build(RouteType.ACTIVITY, RecordListActivity.class, "/app/charge/payment/order/record/list", "app", null, -1, 1));
    // jump_update is an int and key_withdraw_amount_info is a String. The next route declares
    // exactly the same pair for a different activity, so one set of extras fits both withdraw
    // screens.
    atlas.put("/app/charge/withdraw/edit", RouteMeta.build(RouteType.ACTIVITY, WithdrawEditPayInfoActivity.class, "/app/charge/withdraw/edit", "app", new HashMap<String, Integer>() {{put("jump_update", 3); put("key_withdraw_amount_info", 8); }}, -1, 1));
    atlas.put("/app/charge/withdraw/info", RouteMeta.build(RouteType.ACTIVITY, WithdrawInfoActivity.class, "/app/charge/withdraw/info", "app", new HashMap<String, Integer>() {{put("jump_update", 3); put("key_withdraw_amount_info", 8); }}, -1, 1));
    // Unflagged route with no declared extras. The map key and the path argument are the same
    // string, which holds for most entries here but not all.
    atlas.put("/app/color", RouteMeta.build(RouteType.ACTIVITY, MoneyColorListActivity.class, "/app/color", "app", null, -1, -2147483648));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/feedback", "app", null, -1, -2147483648));
    atlas.put("/app/group", RouteMeta.build(RouteType.ACTIVITY, SocialGroupActivity.class, "/app/group", "app", null, -1, -2147483648));
    // The map key keeps the capital V, but the path argument is all lowercase. Because the map is
    // keyed by the first string, a lookup with "/app/guideview" does not match this key, so
    // callers must use the mixed-case form.
    atlas.put("/app/guideView", RouteMeta.build(RouteType.ACTIVITY, GuideViewActivity.class, "/app/guideview", "app", null, -1, -2147483648));
    // The mogul routes share the "/app/home/mogul" prefix, but the prefix plays no role in
    // grouping. Every entry sits in the "app" group through the fourth argument.
    atlas.put("/app/home/mogul/order/follow", RouteMeta.build(RouteType.ACTIVITY, MogulMyFollowListActivity.class, "/app/home/mogul/order/follow", "app", null, -1, -2147483648));
    atlas.put("/app/home/mogul/order/person", RouteMeta.build(RouteType.ACTIVITY, MogulMyOrderActivity.class, "/app/home/mogul/order/person", "app", null, -1, -2147483648));
    atlas.put("/app/home/mogul/order/person/history", RouteMeta.build(RouteType.ACTIVITY, MogulMyOrderHistoryActivity.class, "/app/home/mogul/order/person/history", "app", null, -1, -2147483648));
    atlas.put("/app/home/mogul/trade/info", RouteMeta.build(RouteType.ACTIVITY, MogulTradeInfoActivity.class, "/app/home/mogul/trade/info", "app", null, -1, -2147483648));
    // The only mogul route with flag 1. Its sibling screens above keep the unflagged MIN_VALUE.
    atlas.put("/app/home/mogul/trade/person", RouteMeta.build(RouteType.ACTIVITY, MogulMyTradeInfoActivity.class, "/app/home/mogul/trade/person", "app", null, -1, 1));
    atlas.put("/app/home/profit", RouteMeta.build(RouteType.ACTIVITY, HomeProfitListActivity.class, "/app/home/profit", "app", null, -1, -2147483648));
    // As with guideView, the key "/app/im/adminList" differs in case from the stored path
    // "/app/im/adminlist". groupId is a String and adminMaxCount an int.
    atlas.put("/app/im/adminList", RouteMeta.build(RouteType.ACTIVITY, GroupChatAdminListActivity.class, "/app/im/adminlist", "app", new HashMap<String, Integer>() {{put("groupId", 8); put("adminMaxCount", 3); }}, -1, -2147483648));
    // The key is mixed case, while the path argument is its lowercase form. adminAddMaxCount is an
    // int and groupId a String. Entry order inside the anonymous map has no effect, since HashMap
    // does not keep insertion order.
    atlas.put("/app/im/admindDelteAdd", RouteMeta.build(RouteType.ACTIVITY, GroupChatAdminDeleteActivity.class, "/app/im/adminddelteadd", "app", new HashMap<String, Integer>() {{put("adminAddMaxCount", 3); put("groupId", 8); }}, -1, -2147483648));
    atlas.put("/app/im/batch/input", RouteMeta.build(RouteType.ACTIVITY, ChatBatchInputActivity.class, "/app/im/batch/input", "app", null, -1, 1));
    // The batch-record and batch-select routes both declare chatCategoryId as a String, and both
    // carry flag 1.
    atlas.put("/app/im/batch/record", RouteMeta.build(RouteType.ACTIVITY, ChatBatchSendRecordActivity.class, "/app/im/batch/record", "app", new HashMap<String, Integer>() {{put("chatCategoryId", 8); }}, -1, 1));
    atlas.put("/app/im/batch/select", RouteMeta.build(RouteType.ACTIVITY, ChatBatchSendSelectActivity.class, "/app/im/batch/select", "app", new HashMap<String, Integer>() {{put("chatCategoryId", 8); }}, -1, 1));
    // isSearch is kind 0, a boolean, and jsonParam is a String. A caller passing isSearch as a
    // String would not fill a boolean field during injection.
    atlas.put("/app/im/chat/detail", RouteMeta.build(RouteType.ACTIVITY, ChatMsgActivity.class, "/app/im/chat/detail", "app", new HashMap<String, Integer>() {{put("isSearch", 0); put("jsonParam", 8); }}, -1, 1));
    atlas.put("/app/im/chat/forward", RouteMeta.build(RouteType.ACTIVITY, ChatForwardActivity.class, "/app/im/chat/forward", "app", null, -1, 1));
    // All four extras, imUserIdTo, chatId, userIdTo and imUserIdFrom, are Strings. The key is
    // camel case, while the path is lowercase.
    atlas.put("/app/im/chatSetting", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/app/im/chatsetting", "app", new HashMap<String, Integer>() {{put("imUserIdTo", 8); put("chatId", 8); put("userIdTo", 8); put("imUserIdFrom", 8); }}, -1, -2147483648));
    atlas.put("/app/im/groupChatAddMember", RouteMeta.build(RouteType.ACTIVITY, GroupChatAddMemberActivity.class, "/app/im/groupchataddmember", "app", null, -1, -2147483648));
    atlas.put("/app/im/groupChatIntroduce", RouteMeta.build(RouteType.ACTIVITY, GroupChatIntroduceActivity.class, "/app/im/groupchatintroduce", "app", null, -1, -2147483648));
    // groupMemberRecordId is the only int, and the other three extras are Strings. The next route
    // repeats these four names and adds one more.
    atlas.put("/app/im/groupChatMemberInfo", RouteMeta.build(RouteType.ACTIVITY, MemberInfoActivity.class, "/app/im/groupchatmemberinfo", "app", new HashMap<String, Integer>() {{put("imUserIdTo", 8); put("groupMemberRecordId", 3); put("groupId", 8); put("imUserIdFrom", 8); }}, -1, -2147483648));
    // Same four extras as the member-info route above, plus isAdmin as a boolean (kind 0). A
    // caller can send the shared four to either destination and add isAdmin only for this one.
    atlas.put("/app/im/groupChatMemberInfoNormal", RouteMeta.build(RouteType.ACTIVITY, MemberInfoNormalActivity.class, "/app/im/groupchatmemberinfonormal", "app", new HashMap<String, Integer>() {{put("imUserIdTo", 8); put("groupMemberRecordId", 3); put("groupId", 8); put("imUserIdFrom", 8); put("isAdmin", 0); }}, -1, -2147483648));
    atlas.put("/app/im/groupEdit", RouteMeta.build(RouteType.ACTIVITY, GroupEditActivity.class, "/app/im/groupedit", "app", null, -1, -2147483648));
    // roleId, memberCount and adminMaxCount are all ints. adminMaxCount has the same name and kind
    // as on the adminList route.
    atlas.put("/app/im/groupMember", RouteMeta.build(RouteType.ACTIVITY, GroupChatMemberListActivity.class, "/app/im/groupmember", "app", new HashMap<String, Integer>() {{put("roleId", 3); put("memberCount", 3); put("adminMaxCount", 3); }}, -1, -2147483648));
    // roleId is an int and groupId a String, the same kinds those names have on the other
    // group-chat routes.
    atlas.put("/app/im/groupSetting", RouteMeta.build(RouteType.ACTIVITY, GroupChatSettingActivity.class, "/app/im/groupsetting", "app", new HashMap<String, Integer>() {{put("roleId", 3); put("groupId", 8); }}, -1, -2147483648));
    atlas.put("/app/im/groupaddchat", RouteMeta.build(RouteType.ACTIVITY, GroupAddChatActivity.class, "/app/im/groupaddchat", "app", null, -1, -2147483648));
    atlas.put("/app/im/groupcreate", RouteMeta.build(RouteType.ACTIVITY, CreateGroupActivity.class, "/app/im/groupcreate", "app", null, -1, -2147483648));
    atlas.put("/app/im/grouplist", RouteMeta.build(RouteType.ACTIVITY, GroupListActivity.class, "/app/im/grouplist", "app", null, -1, -2147483648));
    atlas.put("/app/im/memberDelete", RouteMeta.build(RouteType.ACTIVITY, GroupChatMemberDeleteActivity.class, "/app/im/memberdelete", "app", null, -1, -2147483648));
    // groupId is a String and allBanned a boolean (kind 0).
    atlas.put("/app/im/muteSetting", RouteMeta.build(RouteType.ACTIVITY, MuteSettingActivity.class, "/app/im/mutesetting", "app", new HashMap<String, Integer>() {{put("groupId", 8); put("allBanned", 0); }}, -1, -2147483648));
    atlas.put("/app/im/startGroupChat", RouteMeta.build(RouteType.ACTIVITY, GroupChatStartActivity.class, "/app/im/startgroupchat", "app", null, -1, -2147483648));
    // cashTotal is declared as a String (kind 8), not a numeric kind, so callers pass it as text.
    atlas.put("/app/invite/history", RouteMeta.build(RouteType.ACTIVITY, InviteHistoryRewardActivity.class, "/app/invite/history", "app", new HashMap<String, Integer>() {{put("cashTotal", 8); }}, -1, 1));
    atlas.put("/app/invite/home", RouteMeta.build(RouteType.ACTIVITY, InvitationHomeActivity.class, "/app/invite/home", "app", null, -1, 1));
    atlas.put("/app/invite/inviter/bind", RouteMeta.build(RouteType.ACTIVITY, InvitationInviteeActivity.class, "/app/invite/inviter/bind", "app", null, -1, 1));
    atlas.put("/app/invite/progress", RouteMeta.build(RouteType.ACTIVITY, InviteProgressActivity.class, "/app/invite/progress", "app", null, -1, 1));
    // Declares no extras and carries flag 1.
    atlas.put("/app/kyc", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/app/kyc", "app", null, -1, 1));
    atlas.put("/app/language", RouteMeta.build(RouteType.ACTIVITY, LanguageListActivity.class, "/app/language", "app", null, -1, -2147483648));
    atlas.put("/app/lever", RouteMeta.build(RouteType.ACTIVITY, LeverListActivity.class, "/app/lever", "app", null, -1, -2147483648));
    // recordId is a String here. The answer-list route below declares it with the same kind.
    atlas.put("/app/living", RouteMeta.build(RouteType.ACTIVITY, LiveStreamDetailActivity.class, "/app/living", "app", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, -2147483648));
    // Six extras with four kinds: recordId, videoUrl, cashback and status are Strings, answerTime
    // is a long (kind 4) and answerType is an int (kind 3). Unlike the live detail route above,
    // this one carries flag 1.
    atlas.put("/app/living/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerListActivity.class, "/app/living/answer", "app", new HashMap<String, Integer>() {{put("recordId", 8); put("videoUrl", 8); put("answerTime", 4); put("answerType", 3); put("cashback", 8); put("status", 8); }}, -1, 1));
    atlas.put("/app/living/list", RouteMeta.build(RouteType.ACTIVITY, LiveStreamListActivity.class, "/app/living/list", "app", null, -1, -2147483648));
    // Unflagged, with no declared extras.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/login/area", RouteMeta.build(RouteType.ACTIVITY, AreaListActivity.class, "/app/login/area", "app", null, -1, -2147483648));
    // message_code, way and username are all Strings. Two routes below, way is declared as an int,
    // so the kind goes with each destination and not with the name.
    atlas.put("/app/login/confirm", RouteMeta.build(RouteType.ACTIVITY, LoginConfirmPassActivity.class, "/app/login/confirm", "app", new HashMap<String, Integer>() {{put("message_code", 8); put("way", 8); put("username", 8); }}, -1, -2147483648));
    // jump_update is an int here, the same kind it has on the withdraw routes and the verify
    // route.
    atlas.put("/app/login/register", RouteMeta.build(RouteType.ACTIVITY, LoginRegisterActivity.class, "/app/login/register", "app", new HashMap<String, Integer>() {{put("jump_update", 3); }}, -1, -2147483648));
    // Here way is an int (kind 3), whereas the confirm route declares it as a String. A caller
    // must match the kind of whichever destination it targets.
    atlas.put("/app/login/reset", RouteMeta.build(RouteType.ACTIVITY, LoginResetPassActivity.class, "/app/login/reset", "app", new HashMap<String, Integer>() {{put("way", 3); }}, -1, -2147483648));
    // password, username and phone_code are Strings and jump_update is an int. The route is
    // unflagged, like the rest of the login routes.
    atlas.put("/app/login/verify", RouteMeta.build(RouteType.ACTIVITY, LoginRegisterVerifyCodeActivity.class, "/app/login/verify", "app", new HashMap<String, Integer>() {{put("password", 8); put("jump_update", 3); put("username", 8); put("phone_code", 8); }}, -1, -2147483648));
    // tab, nextSkip and type are all declared as Strings, so callers pass text even for values
    // that look numeric.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("tab", 8); put("nextSkip", 8); put("type", 8); }}, -1, -2147483648));
    // type is a String here as well, and this route carries flag 1.
    atlas.put("/app/master/ranking", RouteMeta.build(RouteType.ACTIVITY, TradeRankingActivity.class, "/app/master/ranking", "app", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 1));
    atlas.put("/app/message/bonus", RouteMeta.build(RouteType.ACTIVITY, MessageListBonusActivity.class, "/app/message/bonus", "app", null, -1, 1));
    atlas.put("/app/message/market", RouteMeta.build(RouteType.ACTIVITY, MessageListQuotationActivity.class, "/app/message/market", "app", null, -1, 1));
    atlas.put("/app/mine/statistics", RouteMeta.build(RouteType.ACTIVITY, TradeStatisticsActivity.class, "/app/mine/statistics", "app", null, -1, 1));
    // The mt5 and mt5/receive routes declare no extras and both carry flag 1.
    atlas.put("/app/mt5", RouteMeta.build(RouteType.ACTIVITY, MT5Activity.class, "/app/mt5", "app", null, -1, 1));
    atlas.put("/app/mt5/receive", RouteMeta.build(RouteType.ACTIVITY, MT5ReceivePwdActivity.class, "/app/mt5/receive", "app", null, -1, 1));
    // change_pass is an int. The "/app/setpwd" route declares the same name and kind for a
    // different activity.
    atlas.put("/app/mt5/setpwd", RouteMeta.build(RouteType.ACTIVITY, ChangeMT5PassActivity.class, "/app/mt5/setpwd", "app", new HashMap<String, Integer>() {{put("change_pass", 3); }}, -1, 1));
    atlas.put("/app/new/account", RouteMeta.build(RouteType.ACTIVITY, OpenAccountActivity.class, "/app/new/account", "app", null, -1, 1));
    atlas.put("/app/person/bonus/friend", RouteMeta.build(RouteType.ACTIVITY, MyFriendHelpActivity.class, "/app/person/bonus/friend", "app", null, -1, 1));
    atlas.put("/app/person/bonus/history", RouteMeta.build(RouteType.ACTIVITY, BonusHistoryActivity.class, "/app/person/bonus/history", "app", null, -1, 1));
    atlas.put("/app/person/bonus/info", RouteMeta.build(RouteType.ACTIVITY, BonusActivity.class, "/app/person/bonus/info", "app", null, -1, 1));
    atlas.put("/app/person/bonus/rule", RouteMeta.build(RouteType.ACTIVITY, BonusRuleActivity.class, "/app/person/bonus/rule", "app", null, -1, 1));
    atlas.put("/app/piggy/bank", RouteMeta.build(RouteType.ACTIVITY, PiggyBankActivity.class, "/app/piggy/bank", "app", null, -1, 1));
    atlas.put("/app/piggy/record", RouteMeta.build(RouteType.ACTIVITY, PiggyRecordActivity.class, "/app/piggy/record", "app", null, -1, 1));
    // Flag 1 with no declared extras, like the other account-opening routes.
    atlas.put("/app/quotes/account/info", RouteMeta.build(RouteType.ACTIVITY, QuotesOpenAccountActivity.class, "/app/quotes/account/info", "app", null, -1, 1));
    // The three quotes-warning routes all declare no extras and all stay unflagged.
    atlas.put("/app/quotes/detail/warn", RouteMeta.build(RouteType.ACTIVITY, QuotesWarningInfoListActivity.class, "/app/quotes/detail/warn", "app", null, -1, -2147483648));
    atlas.put("/app/quotes/detail/warn/all", RouteMeta.build(RouteType.ACTIVITY, QuotesWarnAllActivity.class, "/app/quotes/detail/warn/all", "app", null, -1, -2147483648));
    atlas.put("/app/quotes/detail/warn/update", RouteMeta.build(RouteType.ACTIVITY, QuotesUpdateWarnActivity.class, "/app/quotes/detail/warn/update", "app", null, -1, -2147483648));
    atlas.put("/app/quotes/self/edit", RouteMeta.build(RouteType.ACTIVITY, SelfListActivity.class, "/app/quotes/self/edit", "app", null, -1, 1));
    // isRecharge is a boolean (kind 0).
    atlas.put("/app/service", RouteMeta.build(RouteType.ACTIVITY, ServiceListActivity.class, "/app/service", "app", new HashMap<String, Integer>() {{put("isRecharge", 0); }}, -1, -2147483648));
    // add_email_code is an int and add_email_old_code a String, two different kinds within one
    // route.
    atlas.put("/app/set/change/add/email", RouteMeta.build(RouteType.ACTIVITY, AddNewEmailActivity.class, "/app/set/change/add/email", "app", new HashMap<String, Integer>() {{put("add_email_code", 3); put("add_email_old_code", 8); }}, -1, 1));
    // isKYC is a boolean (kind 0), and the route carries flag 1.
    atlas.put("/app/set/change/add/mobile", RouteMeta.build(RouteType.ACTIVITY, AddNewMobileActivity.class, "/app/set/change/add/mobile", "app", new HashMap<String, Integer>() {{put("isKYC", 0); }}, -1, 1));
    // change_email is declared as a String.
    atlas.put("/app/set/change/email", RouteMeta.build(RouteType.ACTIVITY, ChangeEmailActivity.class, "/app/set/change/email", "app", new HashMap<String, Integer>() {{put("change_email", 8); }}, -1, 1));
    atlas.put("/app/set/change/name", RouteMeta.build(RouteType.ACTIVITY, ChangeNameActivity.class, "/app/set/change/name", "app", null, -1, 1));
    // The logoff status route is unflagged, while the logoff submit route on the next line carries
    // flag 1.
    atlas.put("/app/set/logoff/status", RouteMeta.build(RouteType.ACTIVITY, LogoffStatusActivity.class, "/app/set/logoff/status", "app", null, -1, -2147483648));
    atlas.put("/app/set/logoff/submit", RouteMeta.build(RouteType.ACTIVITY, LogoffInfoValidActivity.class, "/app/set/logoff/submit", "app", null, -1, 1));
    atlas.put("/app/set/push", RouteMeta.build(RouteType.ACTIVITY, PushSwitchActivity.class, "/app/set/push", "app", null, -1, -2147483648));
    atlas.put("/app/set/region/list", RouteMeta.build(RouteType.ACTIVITY, RegionListActivity.class, "/app/set/region/list", "app", null, -1, -2147483648));
    // change_pass is an int, matching the mt5/setpwd route, so the same int extra works for both
    // password screens.
    atlas.put("/app/setpwd", RouteMeta.build(RouteType.ACTIVITY, ChangePassActivity.class, "/app/setpwd", "app", new HashMap<String, Integer>() {{put("change_pass", 3); }}, -1, 1));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/trade/setting", RouteMeta.build(RouteType.ACTIVITY, TradeSettingActivity.class, "/app/trade/setting", "app", null, -1, -2147483648));
    // Unflagged with no extras, although the other "/app/user/account" route carries flag 1.
    atlas.put("/app/user/account/code", RouteMeta.build(RouteType.ACTIVITY, LogoffVerifyCodeActivity.class, "/app/user/account/code", "app", null, -1, -2147483648));
    atlas.put("/app/user/account/info", RouteMeta.build(RouteType.ACTIVITY, OpenAccountInfoActivity.class, "/app/user/account/info", "app", null, -1, 1));
    atlas.put("/app/user/open/under/review", RouteMeta.build(RouteType.ACTIVITY, AccountUnderReviewActivity.class, "/app/user/open/under/review", "app", null, -1, 1));
    atlas.put("/app/user/virtual", RouteMeta.build(RouteType.ACTIVITY, VirtualMoneyActivity.class, "/app/user/virtual", "app", null, -1, 1));
    // feedback_info is declared as a String.
    atlas.put("/app/verify/code", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/app/verify/code", "app", new HashMap<String, Integer>() {{put("feedback_info", 8); }}, -1, -2147483648));
    // Unflagged with no declared extras.
    atlas.put("/app/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcome", "app", null, -1, -2147483648));
    atlas.put("/app/withdraw/card/add", RouteMeta.build(RouteType.ACTIVITY, WithdrawAddCardInfoActivity.class, "/app/withdraw/card/add", "app", null, -1, 1));
    // The last entry, flagged with no extras. After this put, loadInto returns with no return
    // value, and every route of the group is in the caller's map.
    atlas.put("/app/withdraw/card/info", RouteMeta.build(RouteType.ACTIVITY, WithdrawCardInfoActivity.class, "/app/withdraw/card/info", "app", null, -1, 1));
  }
}
