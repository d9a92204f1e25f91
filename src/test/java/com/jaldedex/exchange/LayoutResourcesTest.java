/*
 * Checks the app's layout resources in two passes under Robolectric. The first reads every XML
 * file in the source layout directory, skips files that carry a data-binding tag, and inflates the
 * rest through the shared inflate helper under a themed context. The second walks the BINDINGS
 * table, loads each named ButterKnife binding class if the build has it, and runs its
 * target-and-View constructor against the inflated layout on a target created without a
 * constructor call. Both passes collect failures instead of stopping, reduce each one to its
 * innermost cause, and assert once at the end, so one run reports every broken layout or binding.
 */
package com.jaldedex.exchange;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.Unbinder;

/** The plain (non data-binding) layouts inflate, and each ButterKnife binding in the build finds its views in its layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutResourcesTest {

    /** ButterKnife binding (under com.jaldedex.exchange) and the layout its target shows. */
    private static final String[][] BINDINGS = {
            {"adapter.quotes.line.IndexesSettingAdapter$ViewHolder_ViewBinding", "item_chart_index_setting"},
            {"adapter.quotes.line.TargetSettingAdapter$ViewHolder_ViewBinding", "item_target_setting"},
            {"adapter.view.charge.ItemAdvertChargeRewardInfoView_ViewBinding", "item_charge_reward_info"},
            {"adapter.view.charge.ItemFestivalChargeRewardInfoView_ViewBinding", "item_charge_reward_info"},
            {"adapter.view.home.ItemHomeMenuView_ViewBinding", "item_home_menu_info"},
            {"adapter.view.home.ItemHomeView_ViewBinding", "item_home_quotes_info"},
            {"adapter.view.home.ItemMarketAnalysisView_ViewBinding", "item_market_analysis"},
            {"adapter.view.home.ItemMogulDocumentaryView_ViewBinding", "item_mogul_documentary"},
            {"adapter.view.home.ItemMogulFollowView_ViewBinding", "item_mogul_follow_list_view"},
            {"adapter.view.home.ItemMogulTradeHistoryView_ViewBinding", "item_mogul_trade_history_view"},
            {"adapter.view.home.ItemMogulTradeOrderView_ViewBinding", "item_mogul_trade_order_info_view"},
            {"adapter.view.quotes.ItemBarProductView1_ViewBinding", "item_quotes_info_1"},
            {"adapter.view.quotes.ItemBarProductView2_ViewBinding", "item_quotes_info_2"},
            {"adapter.view.quotes.ItemBarProductView3_ViewBinding", "item_quotes_info_3"},
            {"adapter.view.quotes.ItemBarProductView_ViewBinding", "item_quotes_info"},
            {"adapter.view.quotes.ItemQuotesSettingView_ViewBinding", "item_quotest_setting"},
            {"adapter.view.trade.ItemTradeCloseHistoryView_ViewBinding", "item_trade_close_history_info"},
            {"adapter.view.trade.ItemTradeFundHistoryView_ViewBinding", "item_trade_fund_history_info"},
            {"adapter.view.trade.ItemTradeHoldView_ViewBinding", "item_trade_hold_info"},
            {"adapter.view.trade.ItemTradePendingView_ViewBinding", "item_trade_pending_info"},
            {"adapter.view.withdraw.ItemDateView_ViewBinding", "item_withdraw_date_info"},
            {"adapter.view.withdraw.ItemEditErrorView_ViewBinding", "item_withdraw_edit_info"},
            {"adapter.view.withdraw.ItemEditView_ViewBinding", "item_withdraw_edit_info"},
            {"adapter.view.withdraw.ItemNameEditView_ViewBinding", "item_withdraw_name_info"},
            {"adapter.view.withdraw.ItemPhoneEditView_ViewBinding", "item_withdraw_phone_info"},
            {"adapter.view.withdraw.ItemTextStringView_ViewBinding", "item_withdraw_textstring_info"},
            {"adapter.view.withdraw.ItemTextView_ViewBinding", "item_withdraw_text_info"},
            {"ui.app.view.welcome.StartActivity_ViewBinding", "activity_start"},
            {"ui.app.view.welcome.WelcomeActivity_ViewBinding", "activity_welcome"},
            {"ui.app.view.welcome.WelcomeFragment_ViewBinding", "fragment_welcome"},
            {"ui.charge.view.DepositInfoActivity_ViewBinding", "activity_payment_type_info"},
            {"ui.charge.view.OptionsListActivity_ViewBinding", "activity_options_list_info"},
            {"ui.charge.view.advert.AdvertChargeActivity_ViewBinding", "activity_advertcharge_info"},
            {"ui.charge.view.card.CardPackageListActivity_ViewBinding", "activity_card_package_info"},
            {"ui.charge.view.history.PaymentHistoryActivity_ViewBinding", "activity_payment_history_info"},
            {"ui.charge.view.usdt.USDTOptionsListActivity_ViewBinding", "activity_usdt_options_list_info"},
            {"ui.charge.view.withdraw.after.NewWithdrawAmountActivity_ViewBinding", "activity_new_withdraw_amount"},
            {"ui.charge.view.withdraw.after.WithdrawNewBankListActivity_ViewBinding", "activity_area_code"},
            {"ui.charge.view.withdraw.old.WithdrawAmountActivity_ViewBinding", "activity_withdraw_amount"},
            {"ui.charge.view.withdraw.old.WithdrawBankListActivity_ViewBinding", "activity_area_code"},
            {"ui.charge.view.withdraw.option.NewOptionWithdrawAmountActivity_ViewBinding", "activity_new_option_withdraw_amount"},
            {"ui.charge.view.withdraw.option.WithdrawAddCardInfoActivity_ViewBinding", "activity_withdraw_add_card"},
            {"ui.charge.view.withdraw.option.WithdrawCardInfoActivity_ViewBinding", "activity_new_withdraw_info"},
            {"ui.charge.view.withdraw.option.WithdrawOptionsListActivity_ViewBinding", "activity_options_list_info"},
            {"ui.community.finance.FinanceChartFragment_ViewBinding", "fragment_finance_chart"},
            {"ui.community.finance.FinanceDetailActivity_ViewBinding", "activity_finance_detail"},
            {"ui.community.view.CommunityFragment_ViewBinding", "fragment_community"},
            {"ui.community.view.FinanceCalendarFragment_ViewBinding", "fragment_finance_calendar"},
            {"ui.dialog.ChangeNetUrlDialog_ViewBinding", "dialog_change_net_info"},
            {"ui.dialog.ConfirmInfoDialog_ViewBinding", "dialog_content_confirm_info"},
            {"ui.dialog.ContentConfirmInfoDialog_ViewBinding", "dialog_content_confirm_info"},
            {"ui.dialog.ContentInfoDialog_ViewBinding", "dialog_context_info"},
            {"ui.dialog.ContentLayoutDialog_ViewBinding", "dialog_layout_content"},
            {"ui.dialog.CopyMasterTipsDialog_ViewBinding", "dialog_copy_master_tips"},
            {"ui.dialog.HomeAdvertDialog_ViewBinding", "dialog_home_advert"},
            {"ui.dialog.LogoutDialog_ViewBinding", "dialog_logout_info"},
            {"ui.dialog.PositionCloseDialog_ViewBinding", "dialog_confirm_info"},
            {"ui.dialog.PushInfoDialog_ViewBinding", "dialog_confirm_info"},
            {"ui.dialog.ShareBottomDialog_ViewBinding", "dialog_share_bottom"},
            {"ui.dialog.TextDialog_ViewBinding", "dialog_content_confirm_info"},
            {"ui.dialog.TradeExplainDialog_ViewBinding", "dialog_trade_explain_layout"},
            {"ui.dialog.TradeExplainWarningDialog_ViewBinding", "dialog_trade_explain_warning_layout"},
            {"ui.dialog.UpdateAppDialog_ViewBinding", "dialog_update_app"},
            {"ui.dialog.WithdrawMyHintDialog_ViewBinding", "dialog_withdraw_charge_content_info"},
            {"ui.dialog.analysis.AnalysisQuickOrderDialog_ViewBinding", "dialog_analysis_quick_order"},
            {"ui.dialog.analysis.SubscribeDialog_ViewBinding", "dialog_subscribe"},
            {"ui.dialog.bonus.BonusHintDialog_ViewBinding", "dialog_bonus_hint_info"},
            {"ui.dialog.bonus.FriendRuleDialog_ViewBinding", "dialog_friend_rule_hint_info"},
            {"ui.dialog.charge.CardConfirmDialog_ViewBinding", "dialog_card_confirm_info"},
            {"ui.dialog.charge.CardTypeDialog_ViewBinding", "dialog_card_type"},
            {"ui.dialog.charge.ChargeMoneyDialog_ViewBinding", "dialog_content_confirm_info"},
            {"ui.dialog.charge.FirstChargeHintDialog_ViewBinding", "dialog_first_charge_hint"},
            {"ui.dialog.charge.OptionListDialog_ViewBinding", "dialog_option_list"},
            {"ui.dialog.charge.PaymentOrderTypeDialog_ViewBinding", "dialog_payment_finish_order"},
            {"ui.dialog.charge.TypeCheckDialog_ViewBinding", "dialog_shares_type"},
            {"ui.dialog.charge.WithdrawAccountTypeDialog_ViewBinding", "dialog_withdraw_account_type_info"},
            {"ui.dialog.charge.WithdrawDeductBonusDialog_ViewBinding", "dialog_withdraw_decut_bonus"},
            {"ui.dialog.charge.WithdrawFirstChargeHintDialog_ViewBinding", "dialog_withdraw_charge_content_info"},
            {"ui.dialog.charge.WithdrawOptionListDialog_ViewBinding", "dialog_option_list"},
            {"ui.dialog.charge.WithdrawRiskHintDialog_ViewBinding", "dialog_withdraw_rish_info"},
            {"ui.dialog.chat.ChatForwardDialog_ViewBinding", "dialog_chat_forward"},
            {"ui.dialog.chat.ChatMsgMenuBottomDialog_ViewBinding", "dialog_chat_msg_menu_bottom"},
            {"ui.dialog.chat.ChatPicturePreviewDialog_ViewBinding", "dialog_chat_picture_preview"},
            {"ui.dialog.community.CalendarListFilterDialog_ViewBinding", "dialog_calendar_list_filter"},
            {"ui.dialog.community.CalendarRemindDialog_ViewBinding", "dialog_calendar_remind"},
            {"ui.dialog.mogul.MogulBonusRuleDialog_ViewBinding", "dialog_quick_order_follow_rule"},
            {"ui.dialog.mogul.MogulHintDialog_ViewBinding", "dialog_mogul_hint_info"},
            {"ui.dialog.mogul.ProfitRankingDialog_ViewBinding", "dialog_profit_ranking_hint_info"},
            {"ui.dialog.open.AddFriendDialog_ViewBinding", "dialog_add_friend"},
            {"ui.dialog.open.CloseVirtualMoneyDialog_ViewBinding", "dialog_close_virtual"},
            {"ui.dialog.open.CustomerServiceDialog_ViewBinding", "dialog_customer_service_layout"},
            {"ui.dialog.open.KYCBackDialog_ViewBinding", "dialog_kyc_back_layout"},
            {"ui.dialog.open.KYCInfoCommitSucDialog_ViewBinding", "dialog_kyc_info_commit_suc_layout"},
            {"ui.dialog.open.LiveAccountOverdueDialog_ViewBinding", "dialog_content_confirm_info"},
            {"ui.dialog.open.OpenAccountAcceptDialog_ViewBinding", "dialog_open_account_accept"},
            {"ui.dialog.open.OpenAccountAreaDialog_ViewBinding", "dialog_open_account_area_info"},
            {"ui.dialog.open.OpenAccountBackDialog_ViewBinding", "dialog_open_account_back_layout"},
            {"ui.dialog.open.OpenAccountInfoDialog_ViewBinding", "dialog_open_account_info"},
            {"ui.dialog.open.OpenAccountSucDialog_ViewBinding", "dialog_open_account_suc_layout"},
            {"ui.dialog.open.OpenDemoAccountSucDialog_ViewBinding", "dialog_open_demo_account_layout"},
            {"ui.dialog.open.RegisterBackDialog_ViewBinding", "dialog_register_back_layout"},
            {"ui.dialog.open.RegisterSucOpenDialog_ViewBinding", "dialog_register_suc_open_layout"},
            {"ui.dialog.open.RestartOpenAccountDialog_ViewBinding", "dialog_content_confirm_info"},
            {"ui.dialog.open.SetLeverDialog_ViewBinding", "dialog_set_lever_info"},
            {"ui.dialog.quotes.ChangeQuotesDialog_ViewBinding", "dialog_change_quotes"},
            {"ui.dialog.quotes.KLineSetDialog_ViewBinding", "dialog_k_line_set"},
            {"ui.dialog.quotes.QuotesDetailSettingDialog_ViewBinding", "dialog_quotes_detail_setting"},
            {"ui.dialog.quotes.SharesTypeDialog_ViewBinding", "dialog_shares_type"},
            {"ui.dialog.quotes.WarnInfoDialog_ViewBinding", "dialog_warn_info"},
            {"ui.dialog.set.NewIDTypeDialog_ViewBinding", "dialog_new_id_num_info"},
            {"ui.dialog.share.SharePicBottomDialog_ViewBinding", "dialog_bottom_share_pic"},
            {"ui.dialog.share.ShareQRDialog_ViewBinding", "dialog_share_qr"},
            {"ui.dialog.share.ShareTextBottomDialog_ViewBinding", "dialog_bottom_share_text"},
            {"ui.dialog.trade.CouponChooseListDialog_ViewBinding", "dialog_coupon_choose_layout"},
            {"ui.dialog.trade.MasterFansMsgDialog_ViewBinding", "dialog_master_fans_msg"},
            {"ui.dialog.trade.MasterGiftDialog_ViewBinding", "dialog_gift_master"},
            {"ui.dialog.trade.MasterSendMsgDialog_ViewBinding", "dialog_master_send_msg"},
            {"ui.dialog.trade.TradeOrderFinishDialog_ViewBinding", "dialog_trade_finish"},
            {"ui.dialog.trade.TradePlaceOKDialog_ViewBinding", "dialog_trade_place"},
            {"ui.dialog.trade.TradeQuickPlaceOrderDialog_ViewBinding", "dialog_trade_lots"},
            {"ui.dialog.trade.UserLimitDialog_ViewBinding", "dialog_content_confirm_info"},
            {"ui.home.view.analysis.MarketAnalysisFragment_ViewBinding", "fragment_market_analysis"},
            {"ui.home.view.home.HomeFragment_ViewBinding", "fragment_home"},
            {"ui.home.view.home.HomeProfitListActivity_ViewBinding", "activity_home_profit_list"},
            {"ui.home.view.live.LiveStreamDetailActivity_ViewBinding", "activity_live_stream_detail"},
            {"ui.home.view.live.overlay.OverlaySettingDialog_ViewBinding", "dialog_overlay_setting"},
            {"ui.home.view.mogul.MogulListActivity_ViewBinding", "activity_mogul_tab_info"},
            {"ui.home.view.mogul.MogulMyOrderActivity_ViewBinding", "activity_mogul_my_order_info"},
            {"ui.home.view.mogul.MogulMyOrderHistoryActivity_ViewBinding", "activity_mogul_my_order_info"},
            {"ui.home.view.mogul.MogulTradeInfoActivity_ViewBinding", "activity_mogul_trade_info"},
            {"ui.home.view.mogul.fragment.DocumentaryFragment_ViewBinding", "fragment_documentary"},
            {"ui.home.view.mogul.fragment.MoguListFragment_ViewBinding", "fragment_mogul_list"},
            {"ui.person.MyFragment_ViewBinding", "fragment_my"},
            {"ui.person.bonus.view.BonusActivity_ViewBinding", "activity_bonus_info"},
            {"ui.person.bonus.view.BonusHistoryActivity_ViewBinding", "activity_bonus_history_info"},
            {"ui.person.bonus.view.BonusRuleActivity_ViewBinding", "activity_bonus_rule_info"},
            {"ui.person.bonus.view.MyFriendHelpActivity_ViewBinding", "activity_my_friend_info"},
            {"ui.person.bonus.view.fragment.BonusHistoryListFragment_ViewBinding", "fragment_bonus_history_list"},
            {"ui.person.coupon.view.CouponActivity_ViewBinding", "activity_coupon_info"},
            {"ui.person.invitation.progress.InviteProgressActivity_ViewBinding", "activity_invite_progress"},
            {"ui.person.invitation.view.FriendCashbackActivity_ViewBinding", "activity_friend_cashback"},
            {"ui.person.login.view.LoginActivity_ViewBinding", "activity_login"},
            {"ui.person.login.view.area.AreaListActivity_ViewBinding", "activity_area_code"},
            {"ui.person.login.view.register.LoginRegisterVerifyCodeActivity_ViewBinding", "activity_verify_code"},
            {"ui.person.message.view.MessageListActivity_ViewBinding", "activity_message_list"},
            {"ui.person.message.view.chat.AddGroupChooseAdapter$ViewHolder_ViewBinding", "item_add_group_choose"},
            {"ui.person.message.view.search.MessageSearchActivity_ViewBinding", "activity_message_search"},
            {"ui.person.message.view.set.MessageSetActivity_ViewBinding", "activity_message_set"},
            {"ui.person.open.view.AccountUnderReviewActivity_ViewBinding", "activity_under_review_info"},
            {"ui.person.open.view.OpenAccountActivity_ViewBinding", "activity_open_account"},
            {"ui.person.open.view.OpenAccountInfoActivity_ViewBinding", "activity_open_account_info"},
            {"ui.person.open.view.OpenAccountStatusActivity_ViewBinding", "activity_virtual_money_info"},
            {"ui.person.open.view.QuotesOpenAccountActivity_ViewBinding", "activity_quotes_open_account_info"},
            {"ui.person.open.view.RealNameAuthenticationActivity_ViewBinding", "activity_real_name"},
            {"ui.person.open.view.VirtualMoneyActivity_ViewBinding", "activity_virtual_money_info"},
            {"ui.person.set.view.AboutActivity_ViewBinding", "activity_about"},
            {"ui.person.set.view.FeedBackActivity_ViewBinding", "activity_feedback"},
            {"ui.person.set.view.H5TestListActivity_ViewBinding", "activity_h5_list"},
            {"ui.person.set.view.MT5Activity_ViewBinding", "activity_mt5"},
            {"ui.person.set.view.MT5ReceivePwdActivity_ViewBinding", "activity_mt5_receive_pwd"},
            {"ui.person.set.view.PushSwitchActivity_ViewBinding", "activity_push_setting"},
            {"ui.person.set.view.SettingActivity_ViewBinding", "activity_setting"},
            {"ui.person.set.view.TradeSettingActivity_ViewBinding", "activity_trade_setting"},
            {"ui.person.set.view.UserInfoActivity_ViewBinding", "activity_user_info"},
            {"ui.person.set.view.change.ChangeNameActivity_ViewBinding", "activity_change_name"},
            {"ui.person.set.view.evaluation.CustomerFeedbackOrEvaluationActivity_ViewBinding", "activity_customer_feedback_evaluation"},
            {"ui.person.set.view.logoff.LogoffInfoValidActivity_ViewBinding", "activity_logoff_valid_info"},
            {"ui.person.set.view.logoff.LogoffStatusActivity_ViewBinding", "activity_logoff_verify_status"},
            {"ui.person.set.view.logoff.LogoffVerifyCodeActivity_ViewBinding", "activity_logoff_verify_code"},
            {"ui.quotes.view.QuotationFragment_ViewBinding", "fragment_quotation"},
            {"ui.quotes.view.ai.MarketFluctuationFragment_ViewBinding", "fragment_market_fluctuation"},
            {"ui.quotes.view.detail.QuotesDetailActivity_ViewBinding", "activity_quotes_detail"},
            {"ui.quotes.view.detail.fragment.QuoteDetailNewFragment_ViewBinding", "fragment_quotes_detail_new"},
            {"ui.quotes.view.detail.fragment.QuotesDetailDocumentaryFragment_ViewBinding", "fragment_documentary"},
            {"ui.quotes.view.detail.fragment.QuotesDetailLinesFragment_ViewBinding", "fragment_quotes_detail_lines"},
            {"ui.quotes.view.detail.fragment.QuotesDetailMarketAnalysisFragment_ViewBinding", "fragment_market_analysis"},
            {"ui.quotes.view.detail.line.KLineFragment_ViewBinding", "layout_line_k"},
            {"ui.quotes.view.detail.other.ChartIndexesSettingActivity_ViewBinding", "activity_target_setting"},
            {"ui.quotes.view.detail.other.QuotesHDetailActivity_ViewBinding", "activity_quotes_h_detail"},
            {"ui.quotes.view.detail.warn.QuotesUpdateWarnActivity_ViewBinding", "activity_quotes_update_warning"},
            {"ui.quotes.view.detail.warn.QuotesWarnAllActivity_ViewBinding", "activity_quotes_warn_all_info"},
            {"ui.quotes.view.detail.warn.QuotesWarningInfoListActivity_ViewBinding", "activity_quotes_warn_list_info"},
            {"ui.quotes.view.list.QuotationListFragment$ViewHolder_ViewBinding", "layout_quotes_list_foot"},
            {"ui.quotes.view.list.QuotationListFragment_ViewBinding", "fragment_quotation_list"},
            {"ui.quotes.view.list.QuotationSelfListFragment$ViewHolder_ViewBinding", "layout_quotes_list_foot"},
            {"ui.quotes.view.list.QuotationSelfListFragment_ViewBinding", "fragment_quotation_self_list"},
            {"ui.quotes.view.list.SelfListActivity_ViewBinding", "activity_quotation_edit_self_list"},
            {"ui.quotes.view.search.QuotationSearchActivity_ViewBinding", "activity_quotes_search"},
            {"ui.quotes.view.set.QuotesSettingActivity_ViewBinding", "activity_quotes_setting"},
            {"ui.trade.view.TradeDetailActivity_ViewBinding", "activity_trade_detail"},
            {"ui.trade.view.TradeFragment_ViewBinding", "fragment_trade"}
    };

    /**
     * Wraps the Robolectric application in AppTheme so that theme attribute references in the
     * layouts resolve against that theme during inflation; both tests inflate through this
     * context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Resolves the layout id by reflection on the generated R.layout class, so the name can come
     * straight from a file name or from the BINDINGS table. An unknown name throws
     * NoSuchFieldException, which both callers catch and record as a failure.
     */
    private View inflate(String name) throws Exception {
        // A throwaway parent lets the inflater build FrameLayout layout params from the root's
        // layout_width and layout_height attributes; with a null parent those attributes would not
        // be applied.
        FrameLayout parent = new FrameLayout(context);
        // getInt(null) reads the static int field, so "activity_login" yields the value of
        // R.layout.activity_login.
        int id = R.layout.class.getField(name).getInt(null);
        // attachToRoot false returns the layout's own root view rather than the parent and leaves
        // it unattached, which is the source view the binding constructor is given.
        View view = LayoutInflater.from(context).inflate(id, parent, false);
        return view;
    }

    /**
     * Walks the cause chain down to the innermost throwable so the report shows the underlying
     * error rather than a reflection or inflation wrapper; the self-reference check ends the loop
     * on a throwable whose cause is itself.
     */
    private static String cause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        // toString gives the class name plus the message, so an IllegalStateException with message
        // m becomes "java.lang.IllegalStateException: m".
        return t.toString();
    }

    /**
     * Fails if any plain layout throws while inflating, listing each such file with its root
     * cause.
     */
    @Test
    public void everyPlainLayoutInflates() throws Exception {
        // The path is relative, so the test must run with the module directory as its working
        // directory; if the directory is absent, list returns null and the sort below throws.
        String[] files = new File("src/main/res/layout").list();
        // File.list guarantees no order, so sorting makes the failure list come out in file-name
        // order on every run.
        Arrays.sort(files);
        // Failures are gathered here rather than asserted per file, so one run reports every
        // broken layout.
        List<String> failed = new ArrayList<>();
        // Counts only the layouts actually attempted, for the floor check after the loop.
        int plain = 0;
        for (String file : files) {
            // The whole file is read as UTF-8 text only to look for the marker below; inflation
            // itself uses the compiled resource.
            String xml = new String(Files.readAllBytes(new File("src/main/res/layout", file).toPath()), "UTF-8");
            // A file containing this tag marker is treated as a data-binding layout and is neither
            // counted nor inflated. The check is a plain substring match, so the marker anywhere
            // in the file excludes it.
            if (xml.contains("android:tag=\"layout/")) continue;
            plain++;
            try {
                // Dropping the last four characters removes the ".xml" extension to give the R
                // field name, so "fragment_home.xml" becomes "fragment_home".
                inflate(file.substring(0, file.length() - 4));
            } catch (Throwable t) {
                // Catching Throwable keeps errors as well as exceptions, such as a missing view
                // class or NoSuchFieldException, from ending the loop early.
                failed.add(file + ": " + cause(t));
            }
        }
        // Keeps the test from passing trivially, for example when the directory holds few files or
        // nearly all are skipped as data-binding layouts. With 300 or fewer plain layouts the test
        // fails even when nothing failed to inflate.
        assertTrue("no plain layouts found", plain > 300);
        // The message carries the failure count followed by one line per failed file.
        assertTrue(failed.size() + " layouts fail to inflate:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /**
     * For each binding class present in the build, this creates its target without running the
     * target's constructors and binds it to the layout named in its row. It then unbinds and fails
     * with a list of every row that threw.
     */
    @Test
    public void everyButterKnifeBindingBindsAgainstItsLayout() throws Exception {
        // Reads the Unsafe singleton from its private static field. The class is named by string
        // and used only through reflection, so nothing here refers to it at compile time.
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        // The field is private, so access checks must be switched off before reading it.
        f.setAccessible(true);
        // The argument is null because the field is static.
        Object unsafe = f.get(null);
        // Failures are gathered across rows, so one run lists every broken binding.
        List<String> failed = new ArrayList<>();
        // Each row holds a binding class name relative to com.jaldedex.exchange, then a layout
        // name.
        for (String[] row : BINDINGS) {
            Class<?> binding;
            try {
                // Nested classes use the binary name with $, as the ViewHolder rows do, which is
                // the form Class.forName expects.
                binding = Class.forName("com.jaldedex.exchange." + row[0]);
            } catch (ClassNotFoundException notInBuild) {
                // A row whose class is not in this build is skipped without counting as a failure;
                // if none are present, the test passes with nothing checked.
                continue;
            }
            // One try covers the constructor search, target creation, binding and unbinding, so a
            // failure in any of them is recorded against this row.
            try {
                // Stays null when no constructor matches. The target allocation then throws a
                // NullPointerException, which is caught and recorded for the row.
                Constructor<?> constructor = null;
                // Only public constructors are searched. When several take two arguments ending in
                // View, the last one seen wins.
                for (Constructor<?> c : binding.getConstructors()) {
                    // Picks the constructor that takes a target and a source View, so the binding
                    // reads its views from the layout inflated here.
                    if (c.getParameterTypes().length == 2 && c.getParameterTypes()[1] == View.class) constructor = c;
                }
                // allocateInstance creates an object of the constructor's first parameter type,
                // the target class, without running any of its constructors or field initializers.
                // This lets activities, fragments, dialogs and view holders serve as targets
                // without being started. The binding is then built on that target with the
                // inflated layout and unbound at once, so both the view lookups and the teardown
                // run.
                Object target = unsafe.getClass().getMethod("allocateInstance", Class.class)
                        .invoke(unsafe, constructor.getParameterTypes()[0]);
                ((Unbinder) constructor.newInstance(target, inflate(row[1]))).unbind();
            } catch (Throwable t) {
                // Records the row as binding name on layout name with its root cause. newInstance
                // wraps a constructor's exception in InvocationTargetException, and cause strips
                // that wrapper.
                failed.add(row[0] + " on " + row[1] + ": " + cause(t));
            }
        }
        // The message gives the failure count and one line per failed row.
        assertTrue(failed.size() + " bindings fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
