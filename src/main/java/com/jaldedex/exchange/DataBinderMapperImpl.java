/*
 * Maps inflated Android layouts to their data-binding classes for this package. A layout resource
 * id is first turned into a dense internal number from 1 to 129 through a static SparseIntArray.
 * That number picks one of three private switch methods, each covering a band of fifty numbers,
 * and the chosen method checks the root view's tag and builds the matching binding. A second entry
 * point serves layouts whose binding takes an array of root views. Two lazily loaded nested tables
 * turn tag strings back into layout ids and small variable ids into names, and collectDependencies
 * hands out three further mappers from other packages.
 */
package com.jaldedex.exchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.databinding.ActivityAboutBindingImpl;
import com.jaldedex.exchange.databinding.ActivityAdvertchargeInfoBindingImpl;
import com.jaldedex.exchange.databinding.ActivityChatBatchInputBindingImpl;
import com.jaldedex.exchange.databinding.ActivityChatBatchSendRecordBindingImpl;
import com.jaldedex.exchange.databinding.ActivityChatBatchSendSelectBindingImpl;
import com.jaldedex.exchange.databinding.ActivityChatForwardBindingImpl;
import com.jaldedex.exchange.databinding.ActivityChatMsgBindingImpl;
import com.jaldedex.exchange.databinding.ActivityChatSettingBindingImpl;
import com.jaldedex.exchange.databinding.ActivityChatSingleSettingBindingImpl;
import com.jaldedex.exchange.databinding.ActivityCreateGroupBindingImpl;
import com.jaldedex.exchange.databinding.ActivityCustomerFeedbackEvaluationBindingImpl;
import com.jaldedex.exchange.databinding.ActivityCustomerManagerInfoBindingImpl;
import com.jaldedex.exchange.databinding.ActivityFestivalRechargeBindingImpl;
import com.jaldedex.exchange.databinding.ActivityFriendCashbackBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupAdminListBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupChatIntroduceBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupChatMumberDeleteBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupChatStartBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupEditBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupListBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupMumberDeleteBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupMumberListBindingImpl;
import com.jaldedex.exchange.databinding.ActivityGroupSettingBindingImpl;
import com.jaldedex.exchange.databinding.ActivityImaccountBindingImpl;
import com.jaldedex.exchange.databinding.ActivityInvitationHomeBindingImpl;
import com.jaldedex.exchange.databinding.ActivityInvitationInviteeBindingImpl;
import com.jaldedex.exchange.databinding.ActivityInviteHistoryRewardBindingImpl;
import com.jaldedex.exchange.databinding.ActivityLiveStreamDetailBindingImpl;
import com.jaldedex.exchange.databinding.ActivityLiveStreamListBindingImpl;
import com.jaldedex.exchange.databinding.ActivityLivingAnswerListBindingImpl;
import com.jaldedex.exchange.databinding.ActivityLogoffValidInfoBindingImpl;
import com.jaldedex.exchange.databinding.ActivityLogoffVerifyCodeBindingImpl;
import com.jaldedex.exchange.databinding.ActivityLogoffVerifyStatusBindingImpl;
import com.jaldedex.exchange.databinding.ActivityMainBindingImpl;
import com.jaldedex.exchange.databinding.ActivityMemberInfoBindingImpl;
import com.jaldedex.exchange.databinding.ActivityMemberInfoNormalBindingImpl;
import com.jaldedex.exchange.databinding.ActivityMessageListBonusBindingImpl;
import com.jaldedex.exchange.databinding.ActivityMessageSearchBindingImpl;
import com.jaldedex.exchange.databinding.ActivityMogulTabInfoBindingImpl;
import com.jaldedex.exchange.databinding.ActivityMuteSettingBindingImpl;
import com.jaldedex.exchange.databinding.ActivityNewOptionWithdrawAmountBindingImpl;
import com.jaldedex.exchange.databinding.ActivityPiggyBankBindingImpl;
import com.jaldedex.exchange.databinding.ActivityPushSettingBindingImpl;
import com.jaldedex.exchange.databinding.ActivityQuotesDetailBindingImpl;
import com.jaldedex.exchange.databinding.ActivityQuotesUpdateWarningBindingImpl;
import com.jaldedex.exchange.databinding.ActivityQuotesWarnAllInfoBindingImpl;
import com.jaldedex.exchange.databinding.ActivityQuotesWarnListInfoBindingImpl;
import com.jaldedex.exchange.databinding.ActivityRealNameBindingImpl;
import com.jaldedex.exchange.databinding.ActivitySearchHistoryMoreBindingImpl;
import com.jaldedex.exchange.databinding.ActivitySearchMoreBindingImpl;
import com.jaldedex.exchange.databinding.ActivitySocialGroupBindingImpl;
import com.jaldedex.exchange.databinding.ActivityTargetSettingBindingImpl;
import com.jaldedex.exchange.databinding.ActivityTestBindingImpl;
import com.jaldedex.exchange.databinding.ActivityTradeProcessBindingImpl;
import com.jaldedex.exchange.databinding.ActivityTradeRankingBindingImpl;
import com.jaldedex.exchange.databinding.ActivityVerifyCodeNewBindingImpl;
import com.jaldedex.exchange.databinding.DialogCalendarListFilterBindingImpl;
import com.jaldedex.exchange.databinding.DialogCalendarRemindBindingImpl;
import com.jaldedex.exchange.databinding.DialogChangeQuotesBindingImpl;
import com.jaldedex.exchange.databinding.DialogDepositArrivedBindingImpl;
import com.jaldedex.exchange.databinding.DialogFirstOpenTradeBindingImpl;
import com.jaldedex.exchange.databinding.DialogFirstProfitBindingImpl;
import com.jaldedex.exchange.databinding.DialogNewIdNumInfoBindingImpl;
import com.jaldedex.exchange.databinding.DialogProfitRankingHintInfoBindingImpl;
import com.jaldedex.exchange.databinding.DialogWarnInfoBindingImpl;
import com.jaldedex.exchange.databinding.DialogWithdrawChargeContentInfoBindingImpl;
import com.jaldedex.exchange.databinding.FragmentAiMarketBindingImpl;
import com.jaldedex.exchange.databinding.FragmentCalenderBindingImpl;
import com.jaldedex.exchange.databinding.FragmentChangeQuotesListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentChatInputPanelBindingImpl;
import com.jaldedex.exchange.databinding.FragmentChatRoomBindingImpl;
import com.jaldedex.exchange.databinding.FragmentCommunityBindingImpl;
import com.jaldedex.exchange.databinding.FragmentDrawerQuotesListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentFinanceCalendarBindingImpl;
import com.jaldedex.exchange.databinding.FragmentFriendListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentHomeBindingImpl;
import com.jaldedex.exchange.databinding.FragmentInviteHistoryRewardBindingImpl;
import com.jaldedex.exchange.databinding.FragmentLiveChatVideoListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentLiveQuotesListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentLiveStreamListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentMarketFluctuationBindingImpl;
import com.jaldedex.exchange.databinding.FragmentMarketTopTenBindingImpl;
import com.jaldedex.exchange.databinding.FragmentMasterRankingBindingImpl;
import com.jaldedex.exchange.databinding.FragmentMogulRankingBindingImpl;
import com.jaldedex.exchange.databinding.FragmentMyBindingImpl;
import com.jaldedex.exchange.databinding.FragmentNewsInfoBindingImpl;
import com.jaldedex.exchange.databinding.FragmentNewsListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentPositionPendingListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentProfitRankingListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentQuotesDetailLinesBindingImpl;
import com.jaldedex.exchange.databinding.FragmentQuotesDetailNewBindingImpl;
import com.jaldedex.exchange.databinding.FragmentQuotesWarnAllListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentRefreshListBindingImpl;
import com.jaldedex.exchange.databinding.FragmentTabsViewpagerBindingImpl;
import com.jaldedex.exchange.databinding.ItemChangeQuotesInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemChangeQuotesTabBindingImpl;
import com.jaldedex.exchange.databinding.ItemChargeOptionBindingImpl;
import com.jaldedex.exchange.databinding.ItemCouponInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemIdTypeBindingImpl;
import com.jaldedex.exchange.databinding.ItemInviteHistoryRewardBindingImpl;
import com.jaldedex.exchange.databinding.ItemLiveRoomQuotesInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemLivestreamBindingImpl;
import com.jaldedex.exchange.databinding.ItemNewsInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemNewsInfoFirstBindingImpl;
import com.jaldedex.exchange.databinding.ItemQuotesPendingLayoutBindingImpl;
import com.jaldedex.exchange.databinding.ItemQuotesPositionLayoutBindingImpl;
import com.jaldedex.exchange.databinding.ItemQuotesWarnAllInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemQuotesWarnAllInfoViewBindingImpl;
import com.jaldedex.exchange.databinding.ItemQuotesWarnBindingImpl;
import com.jaldedex.exchange.databinding.ItemQuotesWarnInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemQuotesWarnStateBindingImpl;
import com.jaldedex.exchange.databinding.ItemTradeHoldInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemTradePendingInfoBindingImpl;
import com.jaldedex.exchange.databinding.ItemWithdrawOptionBindingImpl;
import com.jaldedex.exchange.databinding.LayoutEvaluationScoreBindingImpl;
import com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBindingImpl;
import com.jaldedex.exchange.databinding.LayoutFirstChargeExplainInfoBindingImpl;
import com.jaldedex.exchange.databinding.LayoutInvitationCashInfoBindingImpl;
import com.jaldedex.exchange.databinding.LayoutInvitationMyInfoBindingImpl;
import com.jaldedex.exchange.databinding.LayoutMainBottomInfoBindingImpl;
import com.jaldedex.exchange.databinding.LayoutMogulRankingNo1BindingImpl;
import com.jaldedex.exchange.databinding.LayoutMogulRankingNo2BindingImpl;
import com.jaldedex.exchange.databinding.LayoutMogulRankingNo3BindingImpl;
import com.jaldedex.exchange.databinding.LayoutOpenVipBindingImpl;
import com.jaldedex.exchange.databinding.LayoutQuotesDetailDrawerBindingImpl;
import com.jaldedex.exchange.databinding.LayoutQuotesDetailNewTopBindingImpl;
import com.jaldedex.exchange.databinding.LayoutTitleRefreshRecyclerWithLoadingBindingImpl;
import com.jaldedex.exchange.databinding.LayoutWithdrawInfoBindingImpl;
import com.jaldedex.exchange.databinding.PopupQuotesDetailPositionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper lookups for this package's layouts. The class has no instance
 * fields, and every table it reads is static and filled once by a static initializer, so any
 * number of instances answer identically. A lookup by resource id goes through getDataBinder, then
 * INTERNAL_LAYOUT_ID_LOOKUP, then one of internalGetViewDataBinding0, 1 or 2. A lookup by tag
 * string goes through getLayoutId and InnerLayoutIdLookup. Adding a layout needs a new constant, a
 * put in each of the two layout tables, and a case in the switch method whose band contains the
 * new number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 with no gaps, one per bound layout, in the same order as
   * the imports and the table puts. Zero is never used, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats only values above zero as hits. The gap-free numbering
   * also feeds the divide-by-fifty routing in getDataBinder. A number placed in the wrong
   * fifty-wide band would be sent to a switch that has no case for it, and the result would be
   * null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADVERTCHARGEINFO = 2;

  private static final int LAYOUT_ACTIVITYCHATBATCHINPUT = 3;

  private static final int LAYOUT_ACTIVITYCHATBATCHSENDRECORD = 4;

  private static final int LAYOUT_ACTIVITYCHATBATCHSENDSELECT = 5;

  private static final int LAYOUT_ACTIVITYCHATFORWARD = 6;

  private static final int LAYOUT_ACTIVITYCHATMSG = 7;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 8;

  private static final int LAYOUT_ACTIVITYCHATSINGLESETTING = 9;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERFEEDBACKEVALUATION = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGERINFO = 12;

  private static final int LAYOUT_ACTIVITYFESTIVALRECHARGE = 13;

  private static final int LAYOUT_ACTIVITYFRIENDCASHBACK = 14;

  private static final int LAYOUT_ACTIVITYGROUPADMINLIST = 15;

  private static final int LAYOUT_ACTIVITYGROUPCHATINTRODUCE = 16;

  private static final int LAYOUT_ACTIVITYGROUPCHATMUMBERDELETE = 17;

  private static final int LAYOUT_ACTIVITYGROUPCHATSTART = 18;

  private static final int LAYOUT_ACTIVITYGROUPEDIT = 19;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 20;

  private static final int LAYOUT_ACTIVITYGROUPMUMBERDELETE = 21;

  private static final int LAYOUT_ACTIVITYGROUPMUMBERLIST = 22;

  private static final int LAYOUT_ACTIVITYGROUPSETTING = 23;

  private static final int LAYOUT_ACTIVITYIMACCOUNT = 24;

  private static final int LAYOUT_ACTIVITYINVITATIONHOME = 25;

  private static final int LAYOUT_ACTIVITYINVITATIONINVITEE = 26;

  private static final int LAYOUT_ACTIVITYINVITEHISTORYREWARD = 27;

  private static final int LAYOUT_ACTIVITYLIVESTREAMDETAIL = 28;

  private static final int LAYOUT_ACTIVITYLIVESTREAMLIST = 29;

  private static final int LAYOUT_ACTIVITYLIVINGANSWERLIST = 30;

  private static final int LAYOUT_ACTIVITYLOGOFFVALIDINFO = 31;

  private static final int LAYOUT_ACTIVITYLOGOFFVERIFYCODE = 32;

  private static final int LAYOUT_ACTIVITYLOGOFFVERIFYSTATUS = 33;

  /**
   * Number 34 falls in the first band, since (34 - 1) / 50 is 0, so activity_main is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 34;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 35;

  private static final int LAYOUT_ACTIVITYMEMBERINFONORMAL = 36;

  private static final int LAYOUT_ACTIVITYMESSAGELISTBONUS = 37;

  private static final int LAYOUT_ACTIVITYMESSAGESEARCH = 38;

  private static final int LAYOUT_ACTIVITYMOGULTABINFO = 39;

  private static final int LAYOUT_ACTIVITYMUTESETTING = 40;

  private static final int LAYOUT_ACTIVITYNEWOPTIONWITHDRAWAMOUNT = 41;

  private static final int LAYOUT_ACTIVITYPIGGYBANK = 42;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 43;

  private static final int LAYOUT_ACTIVITYQUOTESDETAIL = 44;

  private static final int LAYOUT_ACTIVITYQUOTESUPDATEWARNING = 45;

  private static final int LAYOUT_ACTIVITYQUOTESWARNALLINFO = 46;

  private static final int LAYOUT_ACTIVITYQUOTESWARNLISTINFO = 47;

  private static final int LAYOUT_ACTIVITYREALNAME = 48;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORYMORE = 49;

  /**
   * Fifty is the last number of the first band: (50 - 1) / 50 is 0 by integer division, so
   * activity_search_more is the final case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSEARCHMORE = 50;

  /**
   * Fifty-one opens the second band: (51 - 1) / 50 is 1, so activity_social_group is the first
   * case in internalGetViewDataBinding1 rather than the last of the first method.
   */
  private static final int LAYOUT_ACTIVITYSOCIALGROUP = 51;

  private static final int LAYOUT_ACTIVITYTARGETSETTING = 52;

  private static final int LAYOUT_ACTIVITYTEST = 53;

  private static final int LAYOUT_ACTIVITYTRADEPROCESS = 54;

  private static final int LAYOUT_ACTIVITYTRADERANKING = 55;

  private static final int LAYOUT_ACTIVITYVERIFYCODENEW = 56;

  /**
   * The dialog_ layouts take numbers 57 through 66, all inside the second band. Their cases
   * therefore sit in internalGetViewDataBinding1, right after the six activity layouts that spill
   * over from the first band.
   */
  private static final int LAYOUT_DIALOGCALENDARLISTFILTER = 57;

  private static final int LAYOUT_DIALOGCALENDARREMIND = 58;

  private static final int LAYOUT_DIALOGCHANGEQUOTES = 59;

  private static final int LAYOUT_DIALOGDEPOSITARRIVED = 60;

  private static final int LAYOUT_DIALOGFIRSTOPENTRADE = 61;

  private static final int LAYOUT_DIALOGFIRSTPROFIT = 62;

  private static final int LAYOUT_DIALOGNEWIDNUMINFO = 63;

  private static final int LAYOUT_DIALOGPROFITRANKINGHINTINFO = 64;

  private static final int LAYOUT_DIALOGWARNINFO = 65;

  private static final int LAYOUT_DIALOGWITHDRAWCHARGECONTENTINFO = 66;

  /**
   * Fragment layouts take numbers 67 through 94. The band arithmetic puts every one of them in
   * internalGetViewDataBinding1, since 66 / 50 and 93 / 50 both give 1.
   */
  private static final int LAYOUT_FRAGMENTAIMARKET = 67;

  private static final int LAYOUT_FRAGMENTCALENDER = 68;

  private static final int LAYOUT_FRAGMENTCHANGEQUOTESLIST = 69;

  private static final int LAYOUT_FRAGMENTCHATINPUTPANEL = 70;

  private static final int LAYOUT_FRAGMENTCHATROOM = 71;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 72;

  private static final int LAYOUT_FRAGMENTDRAWERQUOTESLIST = 73;

  private static final int LAYOUT_FRAGMENTFINANCECALENDAR = 74;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 75;

  private static final int LAYOUT_FRAGMENTHOME = 76;

  private static final int LAYOUT_FRAGMENTINVITEHISTORYREWARD = 77;

  private static final int LAYOUT_FRAGMENTLIVECHATVIDEOLIST = 78;

  private static final int LAYOUT_FRAGMENTLIVEQUOTESLIST = 79;

  private static final int LAYOUT_FRAGMENTLIVESTREAMLIST = 80;

  private static final int LAYOUT_FRAGMENTMARKETFLUCTUATION = 81;

  private static final int LAYOUT_FRAGMENTMARKETTOPTEN = 82;

  private static final int LAYOUT_FRAGMENTMASTERRANKING = 83;

  private static final int LAYOUT_FRAGMENTMOGULRANKING = 84;

  private static final int LAYOUT_FRAGMENTMY = 85;

  private static final int LAYOUT_FRAGMENTNEWSINFO = 86;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 87;

  private static final int LAYOUT_FRAGMENTPOSITIONPENDINGLIST = 88;

  private static final int LAYOUT_FRAGMENTPROFITRANKINGLIST = 89;

  private static final int LAYOUT_FRAGMENTQUOTESDETAILLINES = 90;

  private static final int LAYOUT_FRAGMENTQUOTESDETAILNEW = 91;

  private static final int LAYOUT_FRAGMENTQUOTESWARNALLLIST = 92;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 93;

  private static final int LAYOUT_FRAGMENTTABSVIEWPAGER = 94;

  /**
   * Item layouts start at 95. Numbers 95 to 100 stay in the second band, and 101 onward move to
   * the third, so the item cases are split across two switch methods.
   */
  private static final int LAYOUT_ITEMCHANGEQUOTESINFO = 95;

  private static final int LAYOUT_ITEMCHANGEQUOTESTAB = 96;

  private static final int LAYOUT_ITEMCHARGEOPTION = 97;

  private static final int LAYOUT_ITEMCOUPONINFO = 98;

  private static final int LAYOUT_ITEMIDTYPE = 99;

  /**
   * One hundred closes the second band: (100 - 1) / 50 is 1 by integer division, so
   * item_invite_history_reward is the last case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMINVITEHISTORYREWARD = 100;

  /**
   * One hundred and one starts the third band: (101 - 1) / 50 is 2, so everything from
   * item_live_room_quotes_info onward is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMLIVEROOMQUOTESINFO = 101;

  private static final int LAYOUT_ITEMLIVESTREAM = 102;

  private static final int LAYOUT_ITEMNEWSINFO = 103;

  private static final int LAYOUT_ITEMNEWSINFOFIRST = 104;

  private static final int LAYOUT_ITEMQUOTESPENDINGLAYOUT = 105;

  private static final int LAYOUT_ITEMQUOTESPOSITIONLAYOUT = 106;

  private static final int LAYOUT_ITEMQUOTESWARN = 107;

  private static final int LAYOUT_ITEMQUOTESWARNALLINFO = 108;

  private static final int LAYOUT_ITEMQUOTESWARNALLINFOVIEW = 109;

  private static final int LAYOUT_ITEMQUOTESWARNINFO = 110;

  private static final int LAYOUT_ITEMQUOTESWARNSTATE = 111;

  private static final int LAYOUT_ITEMTRADEHOLDINFO = 112;

  private static final int LAYOUT_ITEMTRADEPENDINGINFO = 113;

  private static final int LAYOUT_ITEMWITHDRAWOPTION = 114;

  /**
   * The layout_ group starts at 115 and runs to 128. Seven of its members, and none of the numbers
   * below 115, have bindings built from a View[].
   */
  private static final int LAYOUT_LAYOUTEVALUATIONSCORE = 115;

  /**
   * 116 is one of seven numbers (116, 117, 120, 121, 122, 123 and 128) whose bindings take an
   * array of views. Each of them has a case both in internalGetViewDataBinding2 and in the View[]
   * overload of getDataBinder.
   */
  private static final int LAYOUT_LAYOUTFIRSTCHARGEBOTTOMINFO = 116;

  private static final int LAYOUT_LAYOUTFIRSTCHARGEEXPLAININFO = 117;

  private static final int LAYOUT_LAYOUTINVITATIONCASHINFO = 118;

  private static final int LAYOUT_LAYOUTINVITATIONMYINFO = 119;

  private static final int LAYOUT_LAYOUTMAINBOTTOMINFO = 120;

  private static final int LAYOUT_LAYOUTMOGULRANKINGNO1 = 121;

  private static final int LAYOUT_LAYOUTMOGULRANKINGNO2 = 122;

  private static final int LAYOUT_LAYOUTMOGULRANKINGNO3 = 123;

  private static final int LAYOUT_LAYOUTOPENVIP = 124;

  private static final int LAYOUT_LAYOUTQUOTESDETAILDRAWER = 125;

  private static final int LAYOUT_LAYOUTQUOTESDETAILNEWTOP = 126;

  private static final int LAYOUT_LAYOUTTITLEREFRESHRECYCLERWITHLOADING = 127;

  private static final int LAYOUT_LAYOUTWITHDRAWINFO = 128;

  /**
   * 129 is the highest number, and (129 - 1) / 50 is 2, so the third band holds the 29 numbers
   * from 101 to 129. New numbers would keep landing in band 2 up to 150. From 151 on, the division
   * gives 3, which needs a fourth switch method and a case 3 in getDataBinder; otherwise that
   * layout gets null.
   */
  private static final int LAYOUT_POPUPQUOTESDETAILPOSITION = 129;

  /**
   * Translates an app layout resource id into its internal number. The initial capacity of 129
   * matches the number of puts in the static block below. The keys are R.layout values and the
   * values are the fixed constants above, so the switch methods never depend on raw resource
   * numbers. The field is declared before the static block because Java runs static initializers
   * in textual order, and the block needs the array to exist.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Each put pairs a layout resource with its internal number, and both getDataBinder overloads
    // read these pairs. If a layout were left out here, the lookup would give 0 and getDataBinder
    // would return null for it, even though a switch method still has a case for it. A duplicate
    // key would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertcharge_info, LAYOUT_ACTIVITYADVERTCHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_batch_input, LAYOUT_ACTIVITYCHATBATCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_batch_send_record, LAYOUT_ACTIVITYCHATBATCHSENDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_batch_send_select, LAYOUT_ACTIVITYCHATBATCHSENDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_forward, LAYOUT_ACTIVITYCHATFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_msg, LAYOUT_ACTIVITYCHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_single_setting, LAYOUT_ACTIVITYCHATSINGLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_feedback_evaluation, LAYOUT_ACTIVITYCUSTOMERFEEDBACKEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_manager_info, LAYOUT_ACTIVITYCUSTOMERMANAGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_festival_recharge, LAYOUT_ACTIVITYFESTIVALRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_cashback, LAYOUT_ACTIVITYFRIENDCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_admin_list, LAYOUT_ACTIVITYGROUPADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_introduce, LAYOUT_ACTIVITYGROUPCHATINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_mumber_delete, LAYOUT_ACTIVITYGROUPCHATMUMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_start, LAYOUT_ACTIVITYGROUPCHATSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_edit, LAYOUT_ACTIVITYGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_mumber_delete, LAYOUT_ACTIVITYGROUPMUMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_mumber_list, LAYOUT_ACTIVITYGROUPMUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imaccount, LAYOUT_ACTIVITYIMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_home, LAYOUT_ACTIVITYINVITATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_invitee, LAYOUT_ACTIVITYINVITATIONINVITEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_history_reward, LAYOUT_ACTIVITYINVITEHISTORYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_stream_detail, LAYOUT_ACTIVITYLIVESTREAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_stream_list, LAYOUT_ACTIVITYLIVESTREAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_answer_list, LAYOUT_ACTIVITYLIVINGANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff_valid_info, LAYOUT_ACTIVITYLOGOFFVALIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff_verify_code, LAYOUT_ACTIVITYLOGOFFVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff_verify_status, LAYOUT_ACTIVITYLOGOFFVERIFYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info_normal, LAYOUT_ACTIVITYMEMBERINFONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list_bonus, LAYOUT_ACTIVITYMESSAGELISTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_search, LAYOUT_ACTIVITYMESSAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mogul_tab_info, LAYOUT_ACTIVITYMOGULTABINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mute_setting, LAYOUT_ACTIVITYMUTESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_option_withdraw_amount, LAYOUT_ACTIVITYNEWOPTIONWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piggy_bank, LAYOUT_ACTIVITYPIGGYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotes_detail, LAYOUT_ACTIVITYQUOTESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotes_update_warning, LAYOUT_ACTIVITYQUOTESUPDATEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotes_warn_all_info, LAYOUT_ACTIVITYQUOTESWARNALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotes_warn_list_info, LAYOUT_ACTIVITYQUOTESWARNLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history_more, LAYOUT_ACTIVITYSEARCHHISTORYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_more, LAYOUT_ACTIVITYSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_group, LAYOUT_ACTIVITYSOCIALGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_setting, LAYOUT_ACTIVITYTARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_process, LAYOUT_ACTIVITYTRADEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_ranking, LAYOUT_ACTIVITYTRADERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code_new, LAYOUT_ACTIVITYVERIFYCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_list_filter, LAYOUT_DIALOGCALENDARLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_remind, LAYOUT_DIALOGCALENDARREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_quotes, LAYOUT_DIALOGCHANGEQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deposit_arrived, LAYOUT_DIALOGDEPOSITARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_open_trade, LAYOUT_DIALOGFIRSTOPENTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_profit, LAYOUT_DIALOGFIRSTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_id_num_info, LAYOUT_DIALOGNEWIDNUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profit_ranking_hint_info, LAYOUT_DIALOGPROFITRANKINGHINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warn_info, LAYOUT_DIALOGWARNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_charge_content_info, LAYOUT_DIALOGWITHDRAWCHARGECONTENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_market, LAYOUT_FRAGMENTAIMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calender, LAYOUT_FRAGMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_quotes_list, LAYOUT_FRAGMENTCHANGEQUOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_input_panel, LAYOUT_FRAGMENTCHATINPUTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_quotes_list, LAYOUT_FRAGMENTDRAWERQUOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_calendar, LAYOUT_FRAGMENTFINANCECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_history_reward, LAYOUT_FRAGMENTINVITEHISTORYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat_video_list, LAYOUT_FRAGMENTLIVECHATVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_quotes_list, LAYOUT_FRAGMENTLIVEQUOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_list, LAYOUT_FRAGMENTLIVESTREAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_fluctuation, LAYOUT_FRAGMENTMARKETFLUCTUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_top_ten, LAYOUT_FRAGMENTMARKETTOPTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_ranking, LAYOUT_FRAGMENTMASTERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mogul_ranking, LAYOUT_FRAGMENTMOGULRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_info, LAYOUT_FRAGMENTNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_pending_list, LAYOUT_FRAGMENTPOSITIONPENDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit_ranking_list, LAYOUT_FRAGMENTPROFITRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotes_detail_lines, LAYOUT_FRAGMENTQUOTESDETAILLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotes_detail_new, LAYOUT_FRAGMENTQUOTESDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotes_warn_all_list, LAYOUT_FRAGMENTQUOTESWARNALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs_viewpager, LAYOUT_FRAGMENTTABSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_quotes_info, LAYOUT_ITEMCHANGEQUOTESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_quotes_tab, LAYOUT_ITEMCHANGEQUOTESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_option, LAYOUT_ITEMCHARGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_info, LAYOUT_ITEMCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_id_type, LAYOUT_ITEMIDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_history_reward, LAYOUT_ITEMINVITEHISTORYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_quotes_info, LAYOUT_ITEMLIVEROOMQUOTESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livestream, LAYOUT_ITEMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_info, LAYOUT_ITEMNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_info_first, LAYOUT_ITEMNEWSINFOFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_pending_layout, LAYOUT_ITEMQUOTESPENDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_position_layout, LAYOUT_ITEMQUOTESPOSITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_warn, LAYOUT_ITEMQUOTESWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_warn_all_info, LAYOUT_ITEMQUOTESWARNALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_warn_all_info_view, LAYOUT_ITEMQUOTESWARNALLINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_warn_info, LAYOUT_ITEMQUOTESWARNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_warn_state, LAYOUT_ITEMQUOTESWARNSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_hold_info, LAYOUT_ITEMTRADEHOLDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_pending_info, LAYOUT_ITEMTRADEPENDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_option, LAYOUT_ITEMWITHDRAWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_evaluation_score, LAYOUT_LAYOUTEVALUATIONSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_charge_bottom_info, LAYOUT_LAYOUTFIRSTCHARGEBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_charge_explain_info, LAYOUT_LAYOUTFIRSTCHARGEEXPLAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invitation_cash_info, LAYOUT_LAYOUTINVITATIONCASHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invitation_my_info, LAYOUT_LAYOUTINVITATIONMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_bottom_info, LAYOUT_LAYOUTMAINBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mogul_ranking_no1, LAYOUT_LAYOUTMOGULRANKINGNO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mogul_ranking_no2, LAYOUT_LAYOUTMOGULRANKINGNO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mogul_ranking_no3, LAYOUT_LAYOUTMOGULRANKINGNO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_vip, LAYOUT_LAYOUTOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quotes_detail_drawer, LAYOUT_LAYOUTQUOTESDETAILDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quotes_detail_new_top, LAYOUT_LAYOUTQUOTESDETAILNEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_refresh_recycler_with_loading, LAYOUT_LAYOUTTITLEREFRESHRECYCLERWITHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_info, LAYOUT_LAYOUTWITHDRAWINFO);
    // The last put gives popup_quotes_detail_position the number 129. The table therefore holds
    // 129 entries that match the 129 constants one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_quotes_detail_position, LAYOUT_POPUPQUOTESDETAILPOSITION);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the activity layouts from activity_about to
   * activity_search_more. Each case compares the root view's tag with one exact string. On a match
   * it constructs the binding from the single view; otherwise it throws IllegalArgumentException
   * naming the layout and the tag it received. Splitting the work into three methods keeps each
   * switch at fifty cases or fewer, and getDataBinder picks this one when (internalId - 1) / 50 is
   * 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal number, not the resource id. Its case labels are the
    // compile-time constants declared above, so they stay valid when resource ids are renumbered.
    switch(internalId) {
      // Number 1: a view whose tag is the string layout/activity_about_0 yields an
      // ActivityAboutBindingImpl. Any other tag, for example layout/activity_about_1, reaches the
      // throw below.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // other text, makes the test false instead of throwing ClassCastException. A null tag
        // never gets here, because the caller rejects it first.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A view with the right layout id but a different tag is treated as a programming error,
        // not a miss. The caller gets an exception that shows the received tag rather than a null
        // binding that could be mistaken for an unknown layout.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERTCHARGEINFO: {
        if ("layout/activity_advertcharge_info_0".equals(tag)) {
          return new ActivityAdvertchargeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertcharge_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATBATCHINPUT: {
        if ("layout/activity_chat_batch_input_0".equals(tag)) {
          return new ActivityChatBatchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_batch_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATBATCHSENDRECORD: {
        if ("layout/activity_chat_batch_send_record_0".equals(tag)) {
          return new ActivityChatBatchSendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_batch_send_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATBATCHSENDSELECT: {
        if ("layout/activity_chat_batch_send_select_0".equals(tag)) {
          return new ActivityChatBatchSendSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_batch_send_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATFORWARD: {
        if ("layout/activity_chat_forward_0".equals(tag)) {
          return new ActivityChatForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATMSG: {
        if ("layout/activity_chat_msg_0".equals(tag)) {
          return new ActivityChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETTING: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSINGLESETTING: {
        if ("layout/activity_chat_single_setting_0".equals(tag)) {
          return new ActivityChatSingleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_single_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      // Number 11: (11 - 1) / 50 is 0, so the customer feedback evaluation binding is matched
      // here. The tag must equal layout/activity_customer_feedback_evaluation_0 character for
      // character, including the underscores.
      case  LAYOUT_ACTIVITYCUSTOMERFEEDBACKEVALUATION: {
        if ("layout/activity_customer_feedback_evaluation_0".equals(tag)) {
          return new ActivityCustomerFeedbackEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_feedback_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERMANAGERINFO: {
        if ("layout/activity_customer_manager_info_0".equals(tag)) {
          return new ActivityCustomerManagerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_manager_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFESTIVALRECHARGE: {
        if ("layout/activity_festival_recharge_0".equals(tag)) {
          return new ActivityFestivalRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_festival_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDCASHBACK: {
        if ("layout/activity_friend_cashback_0".equals(tag)) {
          return new ActivityFriendCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPADMINLIST: {
        if ("layout/activity_group_admin_list_0".equals(tag)) {
          return new ActivityGroupAdminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_admin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATINTRODUCE: {
        if ("layout/activity_group_chat_introduce_0".equals(tag)) {
          return new ActivityGroupChatIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATMUMBERDELETE: {
        if ("layout/activity_group_chat_mumber_delete_0".equals(tag)) {
          return new ActivityGroupChatMumberDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_mumber_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATSTART: {
        if ("layout/activity_group_chat_start_0".equals(tag)) {
          return new ActivityGroupChatStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPEDIT: {
        if ("layout/activity_group_edit_0".equals(tag)) {
          return new ActivityGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPLIST: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMUMBERDELETE: {
        if ("layout/activity_group_mumber_delete_0".equals(tag)) {
          return new ActivityGroupMumberDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_mumber_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMUMBERLIST: {
        if ("layout/activity_group_mumber_list_0".equals(tag)) {
          return new ActivityGroupMumberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_mumber_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTING: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new ActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      // Number 24, activity_imaccount, follows the same two-way rule. An exact tag builds the
      // binding from the one root view, and anything else ends in IllegalArgumentException.
      case  LAYOUT_ACTIVITYIMACCOUNT: {
        if ("layout/activity_imaccount_0".equals(tag)) {
          return new ActivityImaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONHOME: {
        if ("layout/activity_invitation_home_0".equals(tag)) {
          return new ActivityInvitationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONINVITEE: {
        if ("layout/activity_invitation_invitee_0".equals(tag)) {
          return new ActivityInvitationInviteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_invitee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEHISTORYREWARD: {
        if ("layout/activity_invite_history_reward_0".equals(tag)) {
          return new ActivityInviteHistoryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_history_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESTREAMDETAIL: {
        if ("layout/activity_live_stream_detail_0".equals(tag)) {
          return new ActivityLiveStreamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_stream_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESTREAMLIST: {
        if ("layout/activity_live_stream_list_0".equals(tag)) {
          return new ActivityLiveStreamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_stream_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVINGANSWERLIST: {
        if ("layout/activity_living_answer_list_0".equals(tag)) {
          return new ActivityLivingAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_living_answer_list is invalid. Received: " + tag);
      }
      // Numbers 31 to 33 are the three logoff layouts. Each has its own tag string and its own
      // binding class, so a view inflated from one of them cannot be bound with another's binding.
      case  LAYOUT_ACTIVITYLOGOFFVALIDINFO: {
        if ("layout/activity_logoff_valid_info_0".equals(tag)) {
          return new ActivityLogoffValidInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_valid_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFFVERIFYCODE: {
        if ("layout/activity_logoff_verify_code_0".equals(tag)) {
          return new ActivityLogoffVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFFVERIFYSTATUS: {
        if ("layout/activity_logoff_verify_status_0".equals(tag)) {
          return new ActivityLogoffVerifyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_verify_status is invalid. Received: " + tag);
      }
      // Number 34, activity_main: the tag must read exactly layout/activity_main_0, and the
      // binding is built from the single root view.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERINFO: {
        if ("layout/activity_member_info_0".equals(tag)) {
          return new ActivityMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERINFONORMAL: {
        if ("layout/activity_member_info_normal_0".equals(tag)) {
          return new ActivityMemberInfoNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELISTBONUS: {
        if ("layout/activity_message_list_bonus_0".equals(tag)) {
          return new ActivityMessageListBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESEARCH: {
        if ("layout/activity_message_search_0".equals(tag)) {
          return new ActivityMessageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOGULTABINFO: {
        if ("layout/activity_mogul_tab_info_0".equals(tag)) {
          return new ActivityMogulTabInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mogul_tab_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUTESETTING: {
        if ("layout/activity_mute_setting_0".equals(tag)) {
          return new ActivityMuteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mute_setting is invalid. Received: " + tag);
      }
      // Number 41: (41 - 1) / 50 is 0, so activity_new_option_withdraw_amount stays in this first
      // method even though the withdraw-related layout_withdraw_info, number 128, is handled two
      // methods later.
      case  LAYOUT_ACTIVITYNEWOPTIONWITHDRAWAMOUNT: {
        if ("layout/activity_new_option_withdraw_amount_0".equals(tag)) {
          return new ActivityNewOptionWithdrawAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_option_withdraw_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIGGYBANK: {
        if ("layout/activity_piggy_bank_0".equals(tag)) {
          return new ActivityPiggyBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piggy_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new ActivityPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      // Number 44, activity_quotes_detail, is separate from fragment_quotes_detail_new (91) and
      // layout_quotes_detail_new_top (126). Each has its own tag string, so the names' shared
      // prefix plays no part in matching.
      case  LAYOUT_ACTIVITYQUOTESDETAIL: {
        if ("layout/activity_quotes_detail_0".equals(tag)) {
          return new ActivityQuotesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTESUPDATEWARNING: {
        if ("layout/activity_quotes_update_warning_0".equals(tag)) {
          return new ActivityQuotesUpdateWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes_update_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTESWARNALLINFO: {
        if ("layout/activity_quotes_warn_all_info_0".equals(tag)) {
          return new ActivityQuotesWarnAllInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes_warn_all_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTESWARNLISTINFO: {
        if ("layout/activity_quotes_warn_list_info_0".equals(tag)) {
          return new ActivityQuotesWarnListInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes_warn_list_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new ActivityRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORYMORE: {
        if ("layout/activity_search_history_more_0".equals(tag)) {
          return new ActivitySearchHistoryMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history_more is invalid. Received: " + tag);
      }
      // Number 50 is the last case here. Numbers 51 and above are routed to
      // internalGetViewDataBinding1 by getDataBinder and would fall out of this switch if passed
      // in directly.
      case  LAYOUT_ACTIVITYSEARCHMORE: {
        if ("layout/activity_search_more_0".equals(tag)) {
          return new ActivitySearchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_more is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the fifty cases. Every number from 1 to 50,
    // which is all getDataBinder sends here, has a case.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100: the remaining activity layouts, the dialog_
   * and fragment_ layouts, and the first six item_ layouts. It works like
   * internalGetViewDataBinding0, with an exact tag match or an IllegalArgumentException.
   * getDataBinder chooses it when (internalId - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first in this band: (51 - 1) / 50 = 1 routes activity_social_group here,
      // and its tag must be layout/activity_social_group_0.
      case  LAYOUT_ACTIVITYSOCIALGROUP: {
        if ("layout/activity_social_group_0".equals(tag)) {
          return new ActivitySocialGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGETSETTING: {
        if ("layout/activity_target_setting_0".equals(tag)) {
          return new ActivityTargetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEPROCESS: {
        if ("layout/activity_trade_process_0".equals(tag)) {
          return new ActivityTradeProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADERANKING: {
        if ("layout/activity_trade_ranking_0".equals(tag)) {
          return new ActivityTradeRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYCODENEW: {
        if ("layout/activity_verify_code_new_0".equals(tag)) {
          return new ActivityVerifyCodeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_code_new is invalid. Received: " + tag);
      }
      // Dialog layouts start at 57. Like the activity cases, they are built from one root view,
      // with no array form.
      case  LAYOUT_DIALOGCALENDARLISTFILTER: {
        if ("layout/dialog_calendar_list_filter_0".equals(tag)) {
          return new DialogCalendarListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDARREMIND: {
        if ("layout/dialog_calendar_remind_0".equals(tag)) {
          return new DialogCalendarRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEQUOTES: {
        if ("layout/dialog_change_quotes_0".equals(tag)) {
          return new DialogChangeQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_quotes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEPOSITARRIVED: {
        if ("layout/dialog_deposit_arrived_0".equals(tag)) {
          return new DialogDepositArrivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_arrived is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTOPENTRADE: {
        if ("layout/dialog_first_open_trade_0".equals(tag)) {
          return new DialogFirstOpenTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_open_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTPROFIT: {
        if ("layout/dialog_first_profit_0".equals(tag)) {
          return new DialogFirstProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWIDNUMINFO: {
        if ("layout/dialog_new_id_num_info_0".equals(tag)) {
          return new DialogNewIdNumInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_id_num_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFITRANKINGHINTINFO: {
        if ("layout/dialog_profit_ranking_hint_info_0".equals(tag)) {
          return new DialogProfitRankingHintInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profit_ranking_hint_info is invalid. Received: " + tag);
      }
      // Number 65: 64 / 50 is 1, so dialog_warn_info is matched in this method. Its tag is
      // layout/dialog_warn_info_0, distinct from the item_quotes_warn family later on.
      case  LAYOUT_DIALOGWARNINFO: {
        if ("layout/dialog_warn_info_0".equals(tag)) {
          return new DialogWarnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warn_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWCHARGECONTENTINFO: {
        if ("layout/dialog_withdraw_charge_content_info_0".equals(tag)) {
          return new DialogWithdrawChargeContentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_charge_content_info is invalid. Received: " + tag);
      }
      // Fragment layouts run from 67, fragment_ai_market, to 94, fragment_tabs_viewpager, all
      // within this method's band.
      case  LAYOUT_FRAGMENTAIMARKET: {
        if ("layout/fragment_ai_market_0".equals(tag)) {
          return new FragmentAiMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDER: {
        if ("layout/fragment_calender_0".equals(tag)) {
          return new FragmentCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEQUOTESLIST: {
        if ("layout/fragment_change_quotes_list_0".equals(tag)) {
          return new FragmentChangeQuotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_quotes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATINPUTPANEL: {
        if ("layout/fragment_chat_input_panel_0".equals(tag)) {
          return new FragmentChatInputPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_input_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOM: {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWERQUOTESLIST: {
        if ("layout/fragment_drawer_quotes_list_0".equals(tag)) {
          return new FragmentDrawerQuotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer_quotes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINANCECALENDAR: {
        if ("layout/fragment_finance_calendar_0".equals(tag)) {
          return new FragmentFinanceCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finance_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDLIST: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      // Number 76, fragment_home: (76 - 1) / 50 = 1, which is why its case sits in this method and
      // not in internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEHISTORYREWARD: {
        if ("layout/fragment_invite_history_reward_0".equals(tag)) {
          return new FragmentInviteHistoryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_history_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECHATVIDEOLIST: {
        if ("layout/fragment_live_chat_video_list_0".equals(tag)) {
          return new FragmentLiveChatVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_chat_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEQUOTESLIST: {
        if ("layout/fragment_live_quotes_list_0".equals(tag)) {
          return new FragmentLiveQuotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_quotes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAMLIST: {
        if ("layout/fragment_live_stream_list_0".equals(tag)) {
          return new FragmentLiveStreamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_stream_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETFLUCTUATION: {
        if ("layout/fragment_market_fluctuation_0".equals(tag)) {
          return new FragmentMarketFluctuationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_fluctuation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETTOPTEN: {
        if ("layout/fragment_market_top_ten_0".equals(tag)) {
          return new FragmentMarketTopTenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_top_ten is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASTERRANKING: {
        if ("layout/fragment_master_ranking_0".equals(tag)) {
          return new FragmentMasterRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_master_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOGULRANKING: {
        if ("layout/fragment_mogul_ranking_0".equals(tag)) {
          return new FragmentMogulRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mogul_ranking is invalid. Received: " + tag);
      }
      // Number 85, fragment_my, uses the shortest layout name in this band. The tag comparison is
      // still exact, so layout/fragment_my_0 matches and a tag such as layout/fragment_my_list_0
      // would not.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSINFO: {
        if ("layout/fragment_news_info_0".equals(tag)) {
          return new FragmentNewsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSITIONPENDINGLIST: {
        if ("layout/fragment_position_pending_list_0".equals(tag)) {
          return new FragmentPositionPendingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_pending_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFITRANKINGLIST: {
        if ("layout/fragment_profit_ranking_list_0".equals(tag)) {
          return new FragmentProfitRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTESDETAILLINES: {
        if ("layout/fragment_quotes_detail_lines_0".equals(tag)) {
          return new FragmentQuotesDetailLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotes_detail_lines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTESDETAILNEW: {
        if ("layout/fragment_quotes_detail_new_0".equals(tag)) {
          return new FragmentQuotesDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotes_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTESWARNALLLIST: {
        if ("layout/fragment_quotes_warn_all_list_0".equals(tag)) {
          return new FragmentQuotesWarnAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotes_warn_all_list is invalid. Received: " + tag);
      }
      // Number 93, fragment_refresh_list, is matched by its own tag, separately from
      // layout_title_refresh_recycler_with_loading (127) in the third band.
      case  LAYOUT_FRAGMENTREFRESHLIST: {
        if ("layout/fragment_refresh_list_0".equals(tag)) {
          return new FragmentRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSVIEWPAGER: {
        if ("layout/fragment_tabs_viewpager_0".equals(tag)) {
          return new FragmentTabsViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabs_viewpager is invalid. Received: " + tag);
      }
      // Item layouts begin at 95. Numbers 95 to 100 are handled here, and 101 onward continue in
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMCHANGEQUOTESINFO: {
        if ("layout/item_change_quotes_info_0".equals(tag)) {
          return new ItemChangeQuotesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_quotes_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEQUOTESTAB: {
        if ("layout/item_change_quotes_tab_0".equals(tag)) {
          return new ItemChangeQuotesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_quotes_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEOPTION: {
        if ("layout/item_charge_option_0".equals(tag)) {
          return new ItemChargeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONINFO: {
        if ("layout/item_coupon_info_0".equals(tag)) {
          return new ItemCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIDTYPE: {
        if ("layout/item_id_type_0".equals(tag)) {
          return new ItemIdTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_id_type is invalid. Received: " + tag);
      }
      // Number 100 is the last of this band. Integer division (100 - 1) / 50 gives 1, while 101
      // would give 2.
      case  LAYOUT_ITEMINVITEHISTORYREWARD: {
        if ("layout/item_invite_history_reward_0".equals(tag)) {
          return new ItemInviteHistoryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_history_reward is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only numbers 51 to 100 here, each with a case. This null is returned
    // only for other values passed in directly.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 129: the rest of the item_ layouts, the layout_
   * layouts and the one popup layout. Seven of these bindings take a View[] in their constructor.
   * For those, the single root view is wrapped in a one-element array, so the same constructor
   * serves both this path and the View[] overload of getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2, so item_live_room_quotes_info is matched here against the
      // tag layout/item_live_room_quotes_info_0.
      case  LAYOUT_ITEMLIVEROOMQUOTESINFO: {
        if ("layout/item_live_room_quotes_info_0".equals(tag)) {
          return new ItemLiveRoomQuotesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_quotes_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESTREAM: {
        if ("layout/item_livestream_0".equals(tag)) {
          return new ItemLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSINFO: {
        if ("layout/item_news_info_0".equals(tag)) {
          return new ItemNewsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSINFOFIRST: {
        if ("layout/item_news_info_first_0".equals(tag)) {
          return new ItemNewsInfoFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_info_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTESPENDINGLAYOUT: {
        if ("layout/item_quotes_pending_layout_0".equals(tag)) {
          return new ItemQuotesPendingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_pending_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTESPOSITIONLAYOUT: {
        if ("layout/item_quotes_position_layout_0".equals(tag)) {
          return new ItemQuotesPositionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_position_layout is invalid. Received: " + tag);
      }
      // Numbers 107 to 111 are five quotes-warn item layouts. Each has its own binding class and
      // its own tag, so item_quotes_warn_0 does not match item_quotes_warn_info_0 even though one
      // string is a prefix of the other's stem.
      case  LAYOUT_ITEMQUOTESWARN: {
        if ("layout/item_quotes_warn_0".equals(tag)) {
          return new ItemQuotesWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTESWARNALLINFO: {
        if ("layout/item_quotes_warn_all_info_0".equals(tag)) {
          return new ItemQuotesWarnAllInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_warn_all_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTESWARNALLINFOVIEW: {
        if ("layout/item_quotes_warn_all_info_view_0".equals(tag)) {
          return new ItemQuotesWarnAllInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_warn_all_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTESWARNINFO: {
        if ("layout/item_quotes_warn_info_0".equals(tag)) {
          return new ItemQuotesWarnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_warn_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTESWARNSTATE: {
        if ("layout/item_quotes_warn_state_0".equals(tag)) {
          return new ItemQuotesWarnStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_warn_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEHOLDINFO: {
        if ("layout/item_trade_hold_info_0".equals(tag)) {
          return new ItemTradeHoldInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_hold_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEPENDINGINFO: {
        if ("layout/item_trade_pending_info_0".equals(tag)) {
          return new ItemTradePendingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_pending_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWOPTION: {
        if ("layout/item_withdraw_option_0".equals(tag)) {
          return new ItemWithdrawOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_option is invalid. Received: " + tag);
      }
      // The layout_ group starts at 115 with layout_evaluation_score, which still takes a plain
      // single view.
      case  LAYOUT_LAYOUTEVALUATIONSCORE: {
        if ("layout/layout_evaluation_score_0".equals(tag)) {
          return new LayoutEvaluationScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evaluation_score is invalid. Received: " + tag);
      }
      // Number 116 is the first of the seven multi-view layouts in this method.
      case  LAYOUT_LAYOUTFIRSTCHARGEBOTTOMINFO: {
        if ("layout/layout_first_charge_bottom_info_0".equals(tag)) {
          // The lone root view becomes a one-element array because this binding's constructor
          // takes View[]. A caller that has several root views uses the View[] overload of
          // getDataBinder instead and passes them all.
          return new LayoutFirstChargeBottomInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_first_charge_bottom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFIRSTCHARGEEXPLAININFO: {
        if ("layout/layout_first_charge_explain_info_0".equals(tag)) {
          // Number 117 is wrapped the same way. The switch does not look at any other view, so the
          // binding receives exactly one view on this path.
          return new LayoutFirstChargeExplainInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_first_charge_explain_info is invalid. Received: " + tag);
      }
      // Numbers 118 and 119, the invitation layouts, sit between multi-view numbers but take a
      // plain view. The constructor form is chosen per layout, not per group.
      case  LAYOUT_LAYOUTINVITATIONCASHINFO: {
        if ("layout/layout_invitation_cash_info_0".equals(tag)) {
          return new LayoutInvitationCashInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invitation_cash_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVITATIONMYINFO: {
        if ("layout/layout_invitation_my_info_0".equals(tag)) {
          return new LayoutInvitationMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invitation_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINBOTTOMINFO: {
        if ("layout/layout_main_bottom_info_0".equals(tag)) {
          // Number 120, layout_main_bottom_info, is multi-view and is wrapped into an array like
          // 116 and 117.
          return new LayoutMainBottomInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_main_bottom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOGULRANKINGNO1: {
        if ("layout/layout_mogul_ranking_no1_0".equals(tag)) {
          // Numbers 121, 122 and 123, the three mogul ranking layouts, are each wrapped into a
          // one-element array in turn.
          return new LayoutMogulRankingNo1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_mogul_ranking_no1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOGULRANKINGNO2: {
        if ("layout/layout_mogul_ranking_no2_0".equals(tag)) {
          return new LayoutMogulRankingNo2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_mogul_ranking_no2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOGULRANKINGNO3: {
        if ("layout/layout_mogul_ranking_no3_0".equals(tag)) {
          return new LayoutMogulRankingNo3BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_mogul_ranking_no3 is invalid. Received: " + tag);
      }
      // Number 124: (124 - 1) / 50 is 2. layout_open_vip takes a single view, and its tag must be
      // layout/layout_open_vip_0.
      case  LAYOUT_LAYOUTOPENVIP: {
        if ("layout/layout_open_vip_0".equals(tag)) {
          return new LayoutOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUOTESDETAILDRAWER: {
        if ("layout/layout_quotes_detail_drawer_0".equals(tag)) {
          return new LayoutQuotesDetailDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quotes_detail_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUOTESDETAILNEWTOP: {
        if ("layout/layout_quotes_detail_new_top_0".equals(tag)) {
          return new LayoutQuotesDetailNewTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quotes_detail_new_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEREFRESHRECYCLERWITHLOADING: {
        if ("layout/layout_title_refresh_recycler_with_loading_0".equals(tag)) {
          return new LayoutTitleRefreshRecyclerWithLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_refresh_recycler_with_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWINFO: {
        if ("layout/layout_withdraw_info_0".equals(tag)) {
          // Number 128 is the last multi-view layout, and its binding also receives a one-element
          // array here.
          return new LayoutWithdrawInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_info is invalid. Received: " + tag);
      }
      // Number 129 is the highest internal number and the last case of the three switch methods;
      // its binding takes a plain view.
      case  LAYOUT_POPUPQUOTESDETAILPOSITION: {
        if ("layout/popup_quotes_detail_position_0".equals(tag)) {
          return new PopupQuotesDetailPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_quotes_detail_position is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only numbers 101 to 129 here, and each of them has a case.
    return null;
  }

  /**
   * Returns the binding for one root view inflated from layoutId, or null if layoutId is not one
   * of this package's 129 layouts. The resource id is turned into an internal number through
   * INTERNAL_LAYOUT_ID_LOOKUP, and a missing tag is rejected. The number's band then picks the
   * switch method that matches the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout from another package,
    // or one with no binding, produces 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so a positive value means the layout is known. For 0 the method
    // skips everything and returns null, telling the caller this mapper has no binding for that
    // layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding. This is
      // therefore an error, not a null result.
      if(tag == null) {
        // A RuntimeException is thrown, not IllegalArgumentException, so a missing tag and a wrong
        // tag surface as different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts numbers into bands of fifty: 34 gives (34 - 1) / 50 = 0, 76 gives
      // 75 / 50 = 1, and 129 gives 128 / 50 = 2. Subtracting 1 first keeps 50 in band 0 and 100 in
      // band 1. Without it, 50 / 50 would send 50 to the second method, which has no case for it.
      // While numbers stop at 129 the result is at most 2; a larger result would leave the switch
      // and return null.
      switch((localizedLayoutId - 1) / 50) {
        // Band 0 covers internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Band 1 covers internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Band 2 covers internal numbers 101 to 129.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, which returns null without reading the view's tag.
    return null;
  }

  /**
   * Returns the binding for a layout inflated as several root views, or null. Only the seven
   * multi-view layouts have cases here. Any other known layout falls out of the switch and gets
   * null, as does an unknown layout id, even though the single-view overload could bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is always
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload; a missing key gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed to the
      // constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on a known layout throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the internal number directly, with no band split, because it has only
      // seven cases.
      switch(localizedLayoutId) {
        // Number 116: with the tag layout/layout_first_charge_bottom_info_0 on views[0], the whole
        // array goes to the constructor. internalGetViewDataBinding2 builds the same class from a
        // one-element array.
        case  LAYOUT_LAYOUTFIRSTCHARGEBOTTOMINFO: {
          if ("layout/layout_first_charge_bottom_info_0".equals(tag)) {
            return new LayoutFirstChargeBottomInfoBindingImpl(component, views);
          }
          // The message matches the one in internalGetViewDataBinding2 for the same layout, so a
          // wrong tag reads the same whichever overload was used.
          throw new IllegalArgumentException("The tag for layout_first_charge_bottom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRSTCHARGEEXPLAININFO: {
          if ("layout/layout_first_charge_explain_info_0".equals(tag)) {
            return new LayoutFirstChargeExplainInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_first_charge_explain_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINBOTTOMINFO: {
          if ("layout/layout_main_bottom_info_0".equals(tag)) {
            return new LayoutMainBottomInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_main_bottom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOGULRANKINGNO1: {
          if ("layout/layout_mogul_ranking_no1_0".equals(tag)) {
            return new LayoutMogulRankingNo1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOGULRANKINGNO2: {
          if ("layout/layout_mogul_ranking_no2_0".equals(tag)) {
            return new LayoutMogulRankingNo2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOGULRANKINGNO3: {
          if ("layout/layout_mogul_ranking_no3_0".equals(tag)) {
            return new LayoutMogulRankingNo3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no3 is invalid. Received: " + tag);
        }
        // Number 128 is the last multi-view case, and its tag rule is the same as on the
        // single-view path.
        case  LAYOUT_LAYOUTWITHDRAWINFO: {
          if ("layout/layout_withdraw_info_0".equals(tag)) {
            return new LayoutWithdrawInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for known layouts outside the seven multi-view cases and for unknown ids.
    return null;
  }

  /**
   * Turns a tag string into the app layout resource id, the reverse of the view-tag checks in the
   * switch methods. It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup, so it gives 0 without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys loads that nested class on first use, which runs its
    // static block and fills the map; later calls find it already filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get, which becomes 0 here so a null Integer is never
    // unboxed. For example, layout/activity_main_0 gives R.layout.activity_main, while
    // layout/activity_main_1 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small binding-variable id into its name through InnerBrLookup. Ids 0 to 13 have names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 13, and that null is passed back to the
    // caller unchanged. For example, 12 gives viewModel and 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other packages, which cover layouts this mapper does not. Every call
   * builds a new list holding three new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data-binding base adapters mapper goes in first. Each of the three is named by its fully
    // qualified name, because each shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency mapper comes from another package and uses the same class name, hence
    // the full qualification.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The third dependency mapper, also fully qualified for the same reason, ends the list.
    result.add(new com.landavo.chat.DataBinderMapperImpl());
    // The list is returned directly; this class keeps no reference to it, so a caller may change
    // it without affecting later calls.
    return result;
  }

  /**
   * Holds the names of binding variables by id. As a nested static class, it is loaded, and its
   * static block run, the first time convertBrIdToString reads sKeys, not when
   * DataBinderMapperImpl is loaded. JVM class initialization runs that block once, even when
   * several threads arrive together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the fourteen puts, ids 0 to 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 carries the name _all. The names for ids 1 to 13 follow in alphabetical order, so a
      // new name placed in that order would shift the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "format");
      sKeys.put(2, "infoBean");
      sKeys.put(3, "inputState");
      sKeys.put(4, "isShow");
      sKeys.put(5, "item");
      sKeys.put(6, "itemBean");
      sKeys.put(7, "mPresenter");
      sKeys.put(8, "position");
      sKeys.put(9, "presenter");
      sKeys.put(10, "radius");
      sKeys.put(11, "type");
      sKeys.put(12, "viewModel");
      // Id 13, vm, is the highest; convertBrIdToString returns null for any id above it.
      sKeys.put(13, "vm");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. It is loaded lazily like
   * InnerBrLookup, so the 129-entry map is built only once getLayoutId is called with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch methods compare against. Values are the same
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be taken through this
     * map and then that table to its internal number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // The first entry maps layout/activity_about_0 to R.layout.activity_about, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. If a switch case's tag had no entry here,
      // getDataBinder would still match it, but getLayoutId would return 0 for it.
      sKeys.put("layout/activity_about_0", com.jaldedex.exchange.R.layout.activity_about);
      sKeys.put("layout/activity_advertcharge_info_0", com.jaldedex.exchange.R.layout.activity_advertcharge_info);
      sKeys.put("layout/activity_chat_batch_input_0", com.jaldedex.exchange.R.layout.activity_chat_batch_input);
      sKeys.put("layout/activity_chat_batch_send_record_0", com.jaldedex.exchange.R.layout.activity_chat_batch_send_record);
      sKeys.put("layout/activity_chat_batch_send_select_0", com.jaldedex.exchange.R.layout.activity_chat_batch_send_select);
      sKeys.put("layout/activity_chat_forward_0", com.jaldedex.exchange.R.layout.activity_chat_forward);
      sKeys.put("layout/activity_chat_msg_0", com.jaldedex.exchange.R.layout.activity_chat_msg);
      sKeys.put("layout/activity_chat_setting_0", com.jaldedex.exchange.R.layout.activity_chat_setting);
      sKeys.put("layout/activity_chat_single_setting_0", com.jaldedex.exchange.R.layout.activity_chat_single_setting);
      sKeys.put("layout/activity_create_group_0", com.jaldedex.exchange.R.layout.activity_create_group);
      sKeys.put("layout/activity_customer_feedback_evaluation_0", com.jaldedex.exchange.R.layout.activity_customer_feedback_evaluation);
      sKeys.put("layout/activity_customer_manager_info_0", com.jaldedex.exchange.R.layout.activity_customer_manager_info);
      sKeys.put("layout/activity_festival_recharge_0", com.jaldedex.exchange.R.layout.activity_festival_recharge);
      sKeys.put("layout/activity_friend_cashback_0", com.jaldedex.exchange.R.layout.activity_friend_cashback);
      sKeys.put("layout/activity_group_admin_list_0", com.jaldedex.exchange.R.layout.activity_group_admin_list);
      sKeys.put("layout/activity_group_chat_introduce_0", com.jaldedex.exchange.R.layout.activity_group_chat_introduce);
      sKeys.put("layout/activity_group_chat_mumber_delete_0", com.jaldedex.exchange.R.layout.activity_group_chat_mumber_delete);
      sKeys.put("layout/activity_group_chat_start_0", com.jaldedex.exchange.R.layout.activity_group_chat_start);
      sKeys.put("layout/activity_group_edit_0", com.jaldedex.exchange.R.layout.activity_group_edit);
      sKeys.put("layout/activity_group_list_0", com.jaldedex.exchange.R.layout.activity_group_list);
      sKeys.put("layout/activity_group_mumber_delete_0", com.jaldedex.exchange.R.layout.activity_group_mumber_delete);
      sKeys.put("layout/activity_group_mumber_list_0", com.jaldedex.exchange.R.layout.activity_group_mumber_list);
      sKeys.put("layout/activity_group_setting_0", com.jaldedex.exchange.R.layout.activity_group_setting);
      sKeys.put("layout/activity_imaccount_0", com.jaldedex.exchange.R.layout.activity_imaccount);
      sKeys.put("layout/activity_invitation_home_0", com.jaldedex.exchange.R.layout.activity_invitation_home);
      sKeys.put("layout/activity_invitation_invitee_0", com.jaldedex.exchange.R.layout.activity_invitation_invitee);
      sKeys.put("layout/activity_invite_history_reward_0", com.jaldedex.exchange.R.layout.activity_invite_history_reward);
      sKeys.put("layout/activity_live_stream_detail_0", com.jaldedex.exchange.R.layout.activity_live_stream_detail);
      sKeys.put("layout/activity_live_stream_list_0", com.jaldedex.exchange.R.layout.activity_live_stream_list);
      sKeys.put("layout/activity_living_answer_list_0", com.jaldedex.exchange.R.layout.activity_living_answer_list);
      sKeys.put("layout/activity_logoff_valid_info_0", com.jaldedex.exchange.R.layout.activity_logoff_valid_info);
      sKeys.put("layout/activity_logoff_verify_code_0", com.jaldedex.exchange.R.layout.activity_logoff_verify_code);
      sKeys.put("layout/activity_logoff_verify_status_0", com.jaldedex.exchange.R.layout.activity_logoff_verify_status);
      // Example of the full chain: layout/activity_main_0 maps here to R.layout.activity_main, the
      // other table maps that to 34, and case 34 in internalGetViewDataBinding0 checks the same
      // string.
      sKeys.put("layout/activity_main_0", com.jaldedex.exchange.R.layout.activity_main);
      sKeys.put("layout/activity_member_info_0", com.jaldedex.exchange.R.layout.activity_member_info);
      sKeys.put("layout/activity_member_info_normal_0", com.jaldedex.exchange.R.layout.activity_member_info_normal);
      sKeys.put("layout/activity_message_list_bonus_0", com.jaldedex.exchange.R.layout.activity_message_list_bonus);
      sKeys.put("layout/activity_message_search_0", com.jaldedex.exchange.R.layout.activity_message_search);
      sKeys.put("layout/activity_mogul_tab_info_0", com.jaldedex.exchange.R.layout.activity_mogul_tab_info);
      sKeys.put("layout/activity_mute_setting_0", com.jaldedex.exchange.R.layout.activity_mute_setting);
      sKeys.put("layout/activity_new_option_withdraw_amount_0", com.jaldedex.exchange.R.layout.activity_new_option_withdraw_amount);
      sKeys.put("layout/activity_piggy_bank_0", com.jaldedex.exchange.R.layout.activity_piggy_bank);
      sKeys.put("layout/activity_push_setting_0", com.jaldedex.exchange.R.layout.activity_push_setting);
      sKeys.put("layout/activity_quotes_detail_0", com.jaldedex.exchange.R.layout.activity_quotes_detail);
      sKeys.put("layout/activity_quotes_update_warning_0", com.jaldedex.exchange.R.layout.activity_quotes_update_warning);
      sKeys.put("layout/activity_quotes_warn_all_info_0", com.jaldedex.exchange.R.layout.activity_quotes_warn_all_info);
      sKeys.put("layout/activity_quotes_warn_list_info_0", com.jaldedex.exchange.R.layout.activity_quotes_warn_list_info);
      sKeys.put("layout/activity_real_name_0", com.jaldedex.exchange.R.layout.activity_real_name);
      sKeys.put("layout/activity_search_history_more_0", com.jaldedex.exchange.R.layout.activity_search_history_more);
      sKeys.put("layout/activity_search_more_0", com.jaldedex.exchange.R.layout.activity_search_more);
      sKeys.put("layout/activity_social_group_0", com.jaldedex.exchange.R.layout.activity_social_group);
      sKeys.put("layout/activity_target_setting_0", com.jaldedex.exchange.R.layout.activity_target_setting);
      sKeys.put("layout/activity_test_0", com.jaldedex.exchange.R.layout.activity_test);
      sKeys.put("layout/activity_trade_process_0", com.jaldedex.exchange.R.layout.activity_trade_process);
      sKeys.put("layout/activity_trade_ranking_0", com.jaldedex.exchange.R.layout.activity_trade_ranking);
      sKeys.put("layout/activity_verify_code_new_0", com.jaldedex.exchange.R.layout.activity_verify_code_new);
      sKeys.put("layout/dialog_calendar_list_filter_0", com.jaldedex.exchange.R.layout.dialog_calendar_list_filter);
      sKeys.put("layout/dialog_calendar_remind_0", com.jaldedex.exchange.R.layout.dialog_calendar_remind);
      sKeys.put("layout/dialog_change_quotes_0", com.jaldedex.exchange.R.layout.dialog_change_quotes);
      sKeys.put("layout/dialog_deposit_arrived_0", com.jaldedex.exchange.R.layout.dialog_deposit_arrived);
      sKeys.put("layout/dialog_first_open_trade_0", com.jaldedex.exchange.R.layout.dialog_first_open_trade);
      sKeys.put("layout/dialog_first_profit_0", com.jaldedex.exchange.R.layout.dialog_first_profit);
      sKeys.put("layout/dialog_new_id_num_info_0", com.jaldedex.exchange.R.layout.dialog_new_id_num_info);
      sKeys.put("layout/dialog_profit_ranking_hint_info_0", com.jaldedex.exchange.R.layout.dialog_profit_ranking_hint_info);
      sKeys.put("layout/dialog_warn_info_0", com.jaldedex.exchange.R.layout.dialog_warn_info);
      sKeys.put("layout/dialog_withdraw_charge_content_info_0", com.jaldedex.exchange.R.layout.dialog_withdraw_charge_content_info);
      sKeys.put("layout/fragment_ai_market_0", com.jaldedex.exchange.R.layout.fragment_ai_market);
      sKeys.put("layout/fragment_calender_0", com.jaldedex.exchange.R.layout.fragment_calender);
      sKeys.put("layout/fragment_change_quotes_list_0", com.jaldedex.exchange.R.layout.fragment_change_quotes_list);
      sKeys.put("layout/fragment_chat_input_panel_0", com.jaldedex.exchange.R.layout.fragment_chat_input_panel);
      sKeys.put("layout/fragment_chat_room_0", com.jaldedex.exchange.R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_community_0", com.jaldedex.exchange.R.layout.fragment_community);
      sKeys.put("layout/fragment_drawer_quotes_list_0", com.jaldedex.exchange.R.layout.fragment_drawer_quotes_list);
      sKeys.put("layout/fragment_finance_calendar_0", com.jaldedex.exchange.R.layout.fragment_finance_calendar);
      sKeys.put("layout/fragment_friend_list_0", com.jaldedex.exchange.R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_home_0", com.jaldedex.exchange.R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_history_reward_0", com.jaldedex.exchange.R.layout.fragment_invite_history_reward);
      sKeys.put("layout/fragment_live_chat_video_list_0", com.jaldedex.exchange.R.layout.fragment_live_chat_video_list);
      sKeys.put("layout/fragment_live_quotes_list_0", com.jaldedex.exchange.R.layout.fragment_live_quotes_list);
      sKeys.put("layout/fragment_live_stream_list_0", com.jaldedex.exchange.R.layout.fragment_live_stream_list);
      sKeys.put("layout/fragment_market_fluctuation_0", com.jaldedex.exchange.R.layout.fragment_market_fluctuation);
      sKeys.put("layout/fragment_market_top_ten_0", com.jaldedex.exchange.R.layout.fragment_market_top_ten);
      sKeys.put("layout/fragment_master_ranking_0", com.jaldedex.exchange.R.layout.fragment_master_ranking);
      sKeys.put("layout/fragment_mogul_ranking_0", com.jaldedex.exchange.R.layout.fragment_mogul_ranking);
      sKeys.put("layout/fragment_my_0", com.jaldedex.exchange.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_info_0", com.jaldedex.exchange.R.layout.fragment_news_info);
      sKeys.put("layout/fragment_news_list_0", com.jaldedex.exchange.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_position_pending_list_0", com.jaldedex.exchange.R.layout.fragment_position_pending_list);
      sKeys.put("layout/fragment_profit_ranking_list_0", com.jaldedex.exchange.R.layout.fragment_profit_ranking_list);
      sKeys.put("layout/fragment_quotes_detail_lines_0", com.jaldedex.exchange.R.layout.fragment_quotes_detail_lines);
      sKeys.put("layout/fragment_quotes_detail_new_0", com.jaldedex.exchange.R.layout.fragment_quotes_detail_new);
      sKeys.put("layout/fragment_quotes_warn_all_list_0", com.jaldedex.exchange.R.layout.fragment_quotes_warn_all_list);
      sKeys.put("layout/fragment_refresh_list_0", com.jaldedex.exchange.R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_tabs_viewpager_0", com.jaldedex.exchange.R.layout.fragment_tabs_viewpager);
      sKeys.put("layout/item_change_quotes_info_0", com.jaldedex.exchange.R.layout.item_change_quotes_info);
      sKeys.put("layout/item_change_quotes_tab_0", com.jaldedex.exchange.R.layout.item_change_quotes_tab);
      sKeys.put("layout/item_charge_option_0", com.jaldedex.exchange.R.layout.item_charge_option);
      sKeys.put("layout/item_coupon_info_0", com.jaldedex.exchange.R.layout.item_coupon_info);
      sKeys.put("layout/item_id_type_0", com.jaldedex.exchange.R.layout.item_id_type);
      sKeys.put("layout/item_invite_history_reward_0", com.jaldedex.exchange.R.layout.item_invite_history_reward);
      sKeys.put("layout/item_live_room_quotes_info_0", com.jaldedex.exchange.R.layout.item_live_room_quotes_info);
      sKeys.put("layout/item_livestream_0", com.jaldedex.exchange.R.layout.item_livestream);
      sKeys.put("layout/item_news_info_0", com.jaldedex.exchange.R.layout.item_news_info);
      sKeys.put("layout/item_news_info_first_0", com.jaldedex.exchange.R.layout.item_news_info_first);
      sKeys.put("layout/item_quotes_pending_layout_0", com.jaldedex.exchange.R.layout.item_quotes_pending_layout);
      sKeys.put("layout/item_quotes_position_layout_0", com.jaldedex.exchange.R.layout.item_quotes_position_layout);
      sKeys.put("layout/item_quotes_warn_0", com.jaldedex.exchange.R.layout.item_quotes_warn);
      sKeys.put("layout/item_quotes_warn_all_info_0", com.jaldedex.exchange.R.layout.item_quotes_warn_all_info);
      sKeys.put("layout/item_quotes_warn_all_info_view_0", com.jaldedex.exchange.R.layout.item_quotes_warn_all_info_view);
      sKeys.put("layout/item_quotes_warn_info_0", com.jaldedex.exchange.R.layout.item_quotes_warn_info);
      sKeys.put("layout/item_quotes_warn_state_0", com.jaldedex.exchange.R.layout.item_quotes_warn_state);
      sKeys.put("layout/item_trade_hold_info_0", com.jaldedex.exchange.R.layout.item_trade_hold_info);
      sKeys.put("layout/item_trade_pending_info_0", com.jaldedex.exchange.R.layout.item_trade_pending_info);
      sKeys.put("layout/item_withdraw_option_0", com.jaldedex.exchange.R.layout.item_withdraw_option);
      sKeys.put("layout/layout_evaluation_score_0", com.jaldedex.exchange.R.layout.layout_evaluation_score);
      // Multi-view layouts have one entry here like every other layout; getLayoutId makes no
      // distinction between single-view and array-built bindings.
      sKeys.put("layout/layout_first_charge_bottom_info_0", com.jaldedex.exchange.R.layout.layout_first_charge_bottom_info);
      sKeys.put("layout/layout_first_charge_explain_info_0", com.jaldedex.exchange.R.layout.layout_first_charge_explain_info);
      sKeys.put("layout/layout_invitation_cash_info_0", com.jaldedex.exchange.R.layout.layout_invitation_cash_info);
      sKeys.put("layout/layout_invitation_my_info_0", com.jaldedex.exchange.R.layout.layout_invitation_my_info);
      sKeys.put("layout/layout_main_bottom_info_0", com.jaldedex.exchange.R.layout.layout_main_bottom_info);
      sKeys.put("layout/layout_mogul_ranking_no1_0", com.jaldedex.exchange.R.layout.layout_mogul_ranking_no1);
      sKeys.put("layout/layout_mogul_ranking_no2_0", com.jaldedex.exchange.R.layout.layout_mogul_ranking_no2);
      sKeys.put("layout/layout_mogul_ranking_no3_0", com.jaldedex.exchange.R.layout.layout_mogul_ranking_no3);
      sKeys.put("layout/layout_open_vip_0", com.jaldedex.exchange.R.layout.layout_open_vip);
      sKeys.put("layout/layout_quotes_detail_drawer_0", com.jaldedex.exchange.R.layout.layout_quotes_detail_drawer);
      sKeys.put("layout/layout_quotes_detail_new_top_0", com.jaldedex.exchange.R.layout.layout_quotes_detail_new_top);
      sKeys.put("layout/layout_title_refresh_recycler_with_loading_0", com.jaldedex.exchange.R.layout.layout_title_refresh_recycler_with_loading);
      sKeys.put("layout/layout_withdraw_info_0", com.jaldedex.exchange.R.layout.layout_withdraw_info);
      // The last entry brings the map to 129 keys, one per internal number.
      sKeys.put("layout/popup_quotes_detail_position_0", com.jaldedex.exchange.R.layout.popup_quotes_detail_position);
    }
  }
}
