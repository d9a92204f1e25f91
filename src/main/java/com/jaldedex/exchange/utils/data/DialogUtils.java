/*
 * Builds and shows the app's popup dialogs, each a DialogFragment subclass. Most methods follow
 * one pattern: create the dialog, pack the caller's data into a Bundle, call setArguments, then
 * show it on the given FragmentManager or on the top BaseActivity's manager. The data goes in as
 * Serializable beans, JSON strings made by Gson, fastjson or DataUtils, or plain primitives. The
 * matching dialog reads it back under the same string keys. Two static helpers check whether a
 * confirm or cancel result event belongs to a given dialog type string. The only shared state is
 * the lazily created singleton.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.dialog.base.DialogDataInterface;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.DepositArrivedBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankAccountTypeBean;
import com.jaldedex.exchange.bean.dialog.DialogConfirmBean;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.home.MasterEjectBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.home.ProfitRankingPopupBean;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.SharesTypeBean;
import com.jaldedex.exchange.bean.set.DialogInfoBean;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.bean.trade.CloseProfitBean;
import com.jaldedex.exchange.event.DialogResultCancelEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.ui.dialog.ConfirmInfoDialog;
import com.jaldedex.exchange.ui.dialog.ContentConfirmInfoDialog;
import com.jaldedex.exchange.ui.dialog.ContentLayoutDialog;
import com.jaldedex.exchange.ui.dialog.CopyMasterTipsDialog;
import com.jaldedex.exchange.ui.dialog.PushInfoDialog;
import com.jaldedex.exchange.ui.dialog.ShareBottomDialog;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.dialog.UpdateAppDialog;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.ui.dialog.analysis.SubscribeDialog;
import com.jaldedex.exchange.ui.dialog.bonus.BonusHintDialog;
import com.jaldedex.exchange.ui.dialog.bonus.FriendRuleDialog;
import com.jaldedex.exchange.ui.dialog.charge.ChargeMoneyDialog;
import com.jaldedex.exchange.ui.dialog.charge.DepositArrivedDialog;
import com.jaldedex.exchange.ui.dialog.charge.FirstChargeHintDialog;
import com.jaldedex.exchange.ui.dialog.charge.OptionListDialog;
import com.jaldedex.exchange.ui.dialog.charge.TypeCheckDialog;
import com.jaldedex.exchange.ui.dialog.charge.WithdrawDeductBonusDialog;
import com.jaldedex.exchange.ui.dialog.charge.WithdrawFirstChargeHintDialog;
import com.jaldedex.exchange.ui.dialog.charge.WithdrawOptionListDialog;
import com.jaldedex.exchange.ui.dialog.charge.WithdrawRiskHintDialog;
import com.jaldedex.exchange.ui.dialog.chat.ChatMsgMenuBottomDialog;
import com.jaldedex.exchange.ui.dialog.chat.ChatPicturePreviewDialog;
import com.jaldedex.exchange.ui.dialog.community.CalendarListFilterDialog;
import com.jaldedex.exchange.ui.dialog.community.CalendarRemindDialog;
import com.jaldedex.exchange.ui.dialog.mogul.MogulBonusRuleDialog;
import com.jaldedex.exchange.ui.dialog.mogul.MogulHintDialog;
import com.jaldedex.exchange.ui.dialog.mogul.ProfitRankingDialog;
import com.jaldedex.exchange.ui.dialog.mogul.QuickOrderFollowDialog;
import com.jaldedex.exchange.ui.dialog.open.CloseVirtualMoneyDialog;
import com.jaldedex.exchange.ui.dialog.open.LiveAccountOverdueDialog;
import com.jaldedex.exchange.ui.dialog.open.RestartOpenAccountDialog;
import com.jaldedex.exchange.ui.dialog.quotes.ChangeQuotesDialog;
import com.jaldedex.exchange.ui.dialog.quotes.QuotesDetailSettingDialog;
import com.jaldedex.exchange.ui.dialog.quotes.SharesTypeDialog;
import com.jaldedex.exchange.ui.dialog.quotes.WarnInfoDialog;
import com.jaldedex.exchange.ui.dialog.share.SharePicBottomDialog;
import com.jaldedex.exchange.ui.dialog.share.ShareTextBottomDialog;
import com.jaldedex.exchange.ui.dialog.trade.FirstOpenTradeDialog;
import com.jaldedex.exchange.ui.dialog.trade.ProfitLossDialog;
import com.jaldedex.exchange.ui.dialog.trade.UserLimitDialog;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the singleton, so every show method can be reached through getInstance().
 * Almost every show call uses this class's name as the fragment tag, so findFragmentByTag cannot
 * tell these dialogs apart.
 */
public class DialogUtils {

    /**
     * Holds the single instance that getInstance() creates on first use. The field is public, so
     * other code can read it or replace it directly.
     */
    public static DialogUtils utils;

    /**
     * Returns the shared instance. The first null check skips the lock once the instance exists.
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static DialogUtils getInstance() {
        if (utils == null) {
            synchronized (DialogUtils.class) {
                if (utils == null) {
                    utils = new DialogUtils();
                }
            }
        }
        return utils;
    }

    /**
     * True only when the fragment exists, its Dialog has been created and is not null, and that
     * Dialog is currently on screen. A fragment that is not yet shown, or whose Dialog has been
     * torn down, gives false.
     */
    public boolean isDialogShowing(DialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * 点击确认时候，有关闭弹窗动作的处理
     *
     * @param searchEvent   传递事件
     * @param searchDialog2 弹窗类型
     */
    public static boolean isType(DialogResultConfirmEvent searchEvent, String searchDialog2) {
        // Any exception while reading the event ends in false. For example, a result whose
        // getType() returns null throws NullPointerException on equals and is caught.
        try {
            if (searchEvent == null || searchEvent.getResult() == null) {
                return false;
            } else {
                // The match is exact and case-sensitive. A type of "A" does not match "a".
                return searchEvent.getResult().getType().equals(searchDialog2);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 点击取消时，有关闭弹窗动作的处理
     *
     * @param searchEvent1  传递事件
     * @param searchDialog2 弹窗类型
     */
    public static boolean isType2(DialogResultCancelEvent searchEvent1, String searchDialog2) {
        // Mirrors isType but for DialogResultCancelEvent. A null event, a null result or a failing
        // getType() all give false.
        try {
            if (searchEvent1 == null || searchEvent1.getResult() == null) {
                return false;
            } else {
                return searchEvent1.getResult().getType().equals(searchDialog2);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 推送消息提示
     */
    public void showPushDialog(Context context, FragmentManager fragmentManager) {
        PushInfoDialog dialog = new PushInfoDialog();
        Bundle bundle = new Bundle();
        // Title and content come from string resources. The confirm and cancel labels are empty
        // strings and the type is 0, so the caller chooses nothing about the buttons. The key is
        // ContentConfirmInfoDialog.DIALOG_INFO even though the dialog is a PushInfoDialog.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogConfirmBean(context.getString(R.string.Setting_Notification_Alert_Alert), context.getString(R.string.Setting_Notification_Alert_Content), "", "", 0));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    /**
     * 提现风险提示
     */
    public void showWithRiskDialog(Context context, String title, String dialogMessageContent, FragmentManager fragmentManager) {
        WithdrawRiskHintDialog dialog = new WithdrawRiskHintDialog();
        Bundle bundle = new Bundle();
        // Same bean shape as showPushDialog, but the title and message are supplied by the caller
        // instead of resources.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogConfirmBean(title, dialogMessageContent, "", "", 0));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    /**
     * 关闭模拟账户弹框
     */
    public void showCloseVirtualDialog(String tag, FragmentManager fragmentManager) {
        CloseVirtualMoneyDialog closeVirtualMoneyDialog = new CloseVirtualMoneyDialog();
        Bundle bundle = new Bundle();
        // The caller's tag string is passed unchanged under "close_type". This method does not
        // check its value.
        bundle.putString("close_type", tag);
        closeVirtualMoneyDialog.setArguments(bundle);
        closeVirtualMoneyDialog.show(fragmentManager, getClass().getName());
    }

    /**
     * 类似于开通账户成功。确定/取消
     * type 弹窗类型
     */
    public void showRestartOpenAccountDialog(int messageContent, int confirm, int cancel, int type, FragmentManager fragmentManager) {
        RestartOpenAccountDialog dialog = new RestartOpenAccountDialog();
        Bundle bundle = new Bundle();
        // All four values are int arguments wrapped in a DialogInfoBean. Going by the parameter
        // names, three are string resource IDs for message, confirm and cancel, plus a type code.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogInfoBean(messageContent, confirm, cancel, type));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    /**
     * 不需要输入框。要确定/取消
     * type 弹窗类型
     */
    public void showConfirmContentDialog(int messageContent, int confirm, int cancel, int type, FragmentManager fragmentManager) {
        // Overload for resource IDs. The String-based overload with the same name shows a
        // ConfirmInfoDialog instead of a ContentConfirmInfoDialog.
        ContentConfirmInfoDialog dialog = new ContentConfirmInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogInfoBean(messageContent, confirm, cancel, type));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showConfirmContentDialog(int messageContent, int confirm, int cancel, int type, String params, FragmentManager fragmentManager) {
        ContentConfirmInfoDialog dialog = new ContentConfirmInfoDialog();
        Bundle bundle = new Bundle();
        // Same as the previous overload but adds a free-form params string to the bean. The fifth
        // argument's type, String here and int in the String-title overload, decides which
        // overload is called.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogInfoBean(messageContent, confirm, cancel, type, params));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showCopyMasterDialog(String params, FragmentManager fragmentManager) {
        CopyMasterTipsDialog dialog = new CopyMasterTipsDialog();
        Bundle bundle = new Bundle();
        // Message, confirm and cancel slots are 0 and the type is fixed at 1. Only params carries
        // caller data.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogInfoBean(0, 0, 0, 1, params));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    /**
     * 充值弹框
     */
    public void showChargeMoneyDialog(String title, String dialogMessageContent, String confirmStr, String cancelStr, int type, FragmentManager fragmentManager) {
        ChargeMoneyDialog dialog = new ChargeMoneyDialog();
        Bundle bundle = new Bundle();
        // Unlike the resource-ID methods, every text here is a ready-made String carried in a
        // DialogConfirmBean.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogConfirmBean(title, dialogMessageContent, confirmStr, cancelStr, type));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showConfirmContentDialog(String title, String dialogMessageContent, String confirmStr, String cancelStr, int type, FragmentManager fragmentManager) {
        ConfirmInfoDialog dialog = new ConfirmInfoDialog();
        Bundle bundle = new Bundle();
        // The String counterpart of showConfirmContentDialog. It shows a ConfirmInfoDialog and
        // carries literal texts instead of resource IDs.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogConfirmBean(title, dialogMessageContent, confirmStr, cancelStr, type));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }


    public void showLayoutDialog(int contentLayout, int confirm, int cancel, int dialogTitle, int type, FragmentManager manager) {
        ContentLayoutDialog dialog = new ContentLayoutDialog();
        // The layout is handed to the dialog through a setter on the instance, not through the
        // Bundle.
        dialog.setContentLayout(contentLayout);
        Bundle bundle = new Bundle();
        // The title resource goes into the first DialogInfoBean slot, which the other methods fill
        // with a message resource.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogInfoBean(dialogTitle, confirm, cancel, type));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showLayoutDialog(int contentLayout, String confirm, String cancel, int type, FragmentManager manager) {
        ContentLayoutDialog dialog = new ContentLayoutDialog();
        dialog.setContentLayout(contentLayout);
        // Hides the dialog's bottom area with View.GONE. The button texts are then passed as
        // Strings through setCashStr instead of as resource IDs, and the bean carries only the
        // type.
        dialog.setContentLayoutBottomVisibility(View.GONE);
        dialog.setCashStr(confirm, cancel);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogInfoBean(0, 0, 0, type));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showLayoutDialogWithClose(String title, String msg, FragmentManager manager) {
        ContentLayoutDialog dialog = new ContentLayoutDialog();
        // Uses the fixed dialog_content_withclose layout. The title and message go through
        // setters, and the bean is all zeros, including type 0.
        dialog.setContentLayout(R.layout.dialog_content_withclose);
        dialog.setContentLayoutBottomVisibility(View.GONE);
        dialog.setContentMsg(msg);
        dialog.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, new DialogInfoBean(0, 0, 0, 0));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 各种奖金规则弹窗
     */
    public void showRuleDialog(BonusBean mInfoBean, FragmentManager fragmentManager) {
        BonusHintDialog mBonusInfoDialog = new BonusHintDialog();
        Bundle bundle = new Bundle();
        // The bean is turned into JSON with fastjson, not Gson as in most other methods. The
        // dialog receives a string under "bonous_info_dialog_data", not the bean itself. The tag
        // uses the simple class name.
        bundle.putString("bonous_info_dialog_data", JSONObject.toJSON(mInfoBean).toString());
        mBonusInfoDialog.setArguments(bundle);
        mBonusInfoDialog.show(fragmentManager, getClass().getSimpleName());
    }

    /**
     * 邀请好友教程列表
     */
    public void showFriendRule(FragmentManager fragmentManager) {
        // No arguments are passed. The dialog builds its content without data from this method.
        FriendRuleDialog dialog = new FriendRuleDialog();
        dialog.show(fragmentManager, getClass().getSimpleName());
    }

    public void showQuickOrderFollowDialog(FragmentManager fragmentManager, int type, boolean isBuy,
                                           QuotesListBean quotesListBean, MogulTradeInfoBean itemBean) {
        // Returns before any dialog is built when UIUtils.isFastClick() reports true, so a
        // repeated tap creates nothing.
        if (UIUtils.isFastClick()) {
            return;
        }
        QuickOrderFollowDialog dialog = new QuickOrderFollowDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("quick_order_type", type);
        // Despite the key name "quick_follow_order_id", the whole MogulTradeInfoBean is stored as
        // a Gson JSON string, not just an id.
        bundle.putString("quick_follow_order_id", GsonUtils.toJson(itemBean));
        // The quote bean goes in as Serializable, while the trade bean above goes in as JSON. The
        // receiver must read each in its own form.
        bundle.putSerializable("quick_order_bean", quotesListBean);
        bundle.putBoolean("quick_order_isbuy", isBuy);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showBecomeMasterHintDialog(FragmentManager fragmentManager, int mActiveType, MasterEjectBean bean) {
        // The dialog is shown only when DateUtils.getCurrentTimeFirstTime returns true for this
        // active type. Otherwise the method does nothing.
        boolean mShowType = DateUtils.getCurrentTimeFirstTime(mActiveType);
        if (mShowType) {
            MogulHintDialog dialog = new MogulHintDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("mogul_type", mActiveType);
            bundle.putString("mogul_hint_text", GsonUtils.toJson(bean));
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, getClass().getName());
        }
    }

    public void showMogulBonusRuleDialog(FragmentManager fragmentManager) {
        MogulBonusRuleDialog dialog = new MogulBonusRuleDialog();
        dialog.show(fragmentManager, getClass().getSimpleName());
    }

    public void showFirstChartHintDailog(FragmentManager fragmentManager, DialogDataInterface dataInterface) {
        // The data callback is passed through the constructor instead of the Bundle. The tag is
        // the simple class name.
        FirstChargeHintDialog dialog = new FirstChargeHintDialog(dataInterface);
        dialog.show(fragmentManager, getClass().getSimpleName());
    }

    public void showSubscribeSuccessDialog(boolean isBindEmail, String symbolCode, FragmentManager fragmentManager) {
        SubscribeDialog subscribeDialog = new SubscribeDialog();
        Bundle bundle = new Bundle();
        // The title slot is 0. The confirm label depends on isBindEmail: true gives
        // R.string.Btn_Confirm, false gives the bind-mail label. Cancel is always the give-up
        // label and the type is the fixed code 10001.
        bundle.putSerializable(SubscribeDialog.DIALOG_INFO, new DialogInfoBean(0, isBindEmail ? R.string.Btn_Confirm : R.string.Market_Analysize_Subscribe_Bind_Mail, R.string.Market_Analysize_Subscribe_Give_Up, 10001));
        bundle.putString(SubscribeDialog.DIALOG_SYMBOL_CODE, symbolCode);
        subscribeDialog.setArguments(bundle);
        subscribeDialog.show(fragmentManager, getClass().getName());
    }

    public void showAnalysisQuickOrderDialog(FragmentManager fragmentManager, int type, boolean isBuy, String symbolCode, String versionTradeType) {
        AnalysisQuickOrderDialog dialog = new AnalysisQuickOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("quick_order_type", type);
        // The symbol code is a String stored with putSerializable. This works because String
        // implements Serializable.
        bundle.putSerializable("quick_order_symbol_code", symbolCode);
        bundle.putBoolean("quick_order_isbuy", isBuy);
        bundle.putString("quick_order_version_trade_type", versionTradeType);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    /**
     * 提现扣除奖金提醒
     */
    public void showWithdrawDeductBonusDialog(String title, String dialogMessageContent, String confirmStr, String cancelStr, int type, FragmentManager fragmentManager) {
        WithdrawDeductBonusDialog dialog = new WithdrawDeductBonusDialog();
        Bundle bundle = new Bundle();
        // Unlike the other confirm-style dialogs, the key here is the dialog's own
        // WithdrawDeductBonusDialog.DIALOG_INFO constant.
        bundle.putSerializable(WithdrawDeductBonusDialog.DIALOG_INFO, new DialogConfirmBean(title, dialogMessageContent, confirmStr, cancelStr, type));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showChangeQuotes(FragmentManager fragmentManager) {
        ChangeQuotesDialog dialog = new ChangeQuotesDialog();
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showWarnDialog(String code) {
        // Shows nothing unless the current top activity is a BaseActivity. A null top activity
        // also fails the instanceof test, so the method does nothing.
        if (ActivityUtils.getTopActivity() instanceof BaseActivity) {
            WarnInfoDialog dialog = new WarnInfoDialog();
            Bundle bundle = new Bundle();
            bundle.putString("key_warning_dialog_code", code);
            dialog.setArguments(bundle);
            // The top activity is looked up again for its FragmentManager, and the cast relies on
            // the check above.
            dialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
        }
    }

    public void showQuotesSettingDialog(String bean, boolean isNewStyle, boolean isSubscribe, boolean isFluctuateOpen, FragmentManager fragmentManager) {
        QuotesDetailSettingDialog dialog = new QuotesDetailSettingDialog();
        Bundle bundle = new Bundle();
        // isNewStyle is stored under "version". The parameter named bean is actually the symbol
        // code string, stored under "symbol_code".
        bundle.putBoolean("version", isNewStyle);
        bundle.putString("symbol_code", bean);
        bundle.putBoolean("detail_symbol_subscribe", isSubscribe);
        bundle.putBoolean("quote_fluctuate", isFluctuateOpen);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showShareBottomDialog(String title, String content, FragmentManager fragmentManager) {
        ShareBottomDialog dialog = new ShareBottomDialog();
        Bundle bundle = new Bundle();
        // Same keys and shape as showShareTextDialog. Only the dialog class differs.
        bundle.putString("share_title", title);
        bundle.putString("share_content", content);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showShareTextDialog(String title, String content, FragmentManager fragmentManager) {
        ShareTextBottomDialog dialog = new ShareTextBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("share_title", title);
        bundle.putString("share_content", content);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showSharePicDialog(Context context, String title, String content, Bitmap bitmap, FragmentManager fragmentManager) {
        // Wraps the bitmap in an ImageView built in code with FIT_CENTER scaling. It is passed as
        // a one-item view list through setPicViews, not through the Bundle.
        ImageView mShareBitmapView = new ImageView(context);
        mShareBitmapView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mShareBitmapView.setImageBitmap(bitmap);
        ArrayList<View> viewList = new ArrayList<>();
        viewList.add(mShareBitmapView);
        SharePicBottomDialog dialog = new SharePicBottomDialog();
        dialog.setPicViews(viewList);
        Bundle bundle = new Bundle();
        bundle.putString("share_title", title);
        bundle.putString("share_content", content);
        dialog.setArguments(bundle);
        // Shown with a null tag, so unlike the other dialogs this one cannot be found with
        // findFragmentByTag.
        dialog.show(fragmentManager, null);
    }

    public void showLiveAccountOverdue(String handlerData, FragmentManager fragmentManager) {
        LiveAccountOverdueDialog dialog = new LiveAccountOverdueDialog();
        Bundle bundle = new Bundle();
        // The handler data string is passed unchanged as the dialog's content under
        // "dialog_content".
        bundle.putString("dialog_content", handlerData);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showWithdrawFirstHint(FragmentManager fragmentManager, int integer) {
        WithdrawFirstChargeHintDialog dialog = new WithdrawFirstChargeHintDialog();
        Bundle bundle = new Bundle();
        // The int code goes in under "withdraw_dialog_code". The tag uses the simple class name.
        bundle.putInt("withdraw_dialog_code", integer);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getSimpleName());
    }


    public void showTextDialog(DialogRequestBean requestBean, FragmentManager fragmentManager) {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        // The request bean is stored under ContentConfirmInfoDialog.DIALOG_INFO, even though the
        // dialog is a TextDialog.
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, requestBean);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showTextDialog(DialogRequestBean requestBean, FragmentManager fragmentManager, TextDialog.DialogOnClickListener mDialogOnClickListener) {
        TextDialog dialog = new TextDialog();
        // The click listener is set on the instance before show, so it is in place by the time the
        // dialog is displayed. It is not stored in the Bundle.
        dialog.setDialogOnClickListener(mDialogOnClickListener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, requestBean);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showUpdateAppDialog(VersionBean mVersionBean, FragmentManager fragmentManager) {
        UpdateAppDialog dialog = new UpdateAppDialog();
        Bundle bundle = new Bundle();
        DataUtils.getInstance();
        // The version bean is turned into a JSON string by DataUtils.getToJson and passed under
        // "HANDLE_VERSION_DATA".
        bundle.putString("HANDLE_VERSION_DATA", DataUtils.getToJson(mVersionBean));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getSimpleName());
    }

    public void showLoginNowDialog(DialogRequestBean requestBean, FragmentManager fragmentManager) {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        // Changes the caller's own requestBean, so after this call that object stays set to not
        // cancelable.
        requestBean.setCancelAble(false);
        bundle.putSerializable(ContentConfirmInfoDialog.DIALOG_INFO, requestBean);
        // Reuses TextDialog but supplies the dialog_login_now layout under
        // TextDialog.DIALOG_Layout. That layout is what makes this dialog different from
        // showTextDialog.
        bundle.putInt(TextDialog.DIALOG_Layout, R.layout.dialog_login_now);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showSharesTypeDialog(SharesTypeBean typeBean, FragmentManager supportFragmentManager) {
        SharesTypeDialog typeDialog = new SharesTypeDialog();
        Bundle bundle = new Bundle();
        // A null typeBean gives an empty string as the default selected code, so no industry code
        // is passed.
        bundle.putString(SharesTypeDialog.DEFAULT_SELECTED_CODE, typeBean == null ? "" : typeBean.getIndustryCode());
        typeDialog.setArguments(bundle);
        typeDialog.show(supportFragmentManager, getClass().getSimpleName());
    }

    public void showInRankingDialog(FragmentManager fragmentManager, ProfitRankingPopupBean popupResult) {
        // popupResult must not be null, because getDate() is called on it directly. The dialog
        // appears only when DateUtils.isFirstAction returns true for that date.
        boolean isFirst = DateUtils.isFirstAction(popupResult.getDate());
        if (isFirst) {
            ProfitRankingDialog dialog = new ProfitRankingDialog();
            Bundle bundle = new Bundle();
            bundle.putString("dialog_params", GsonUtils.toJson(popupResult));
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, getClass().getName());
        }
    }

    public void showCalendarRemindDialog(FragmentManager fragmentManager, FinanceDateBean bean, String status) {
        CalendarRemindDialog remindDialog = new CalendarRemindDialog();
        Bundle bundle = new Bundle();
        bundle.putString("remind_status", status);
        // The finance bean is passed as Gson JSON under "dialog_json_params", next to the remind
        // status string.
        bundle.putString("dialog_json_params", GsonUtils.toJson(bean));
        remindDialog.setArguments(bundle);
        remindDialog.show(fragmentManager, getClass().getName());
    }

    public void showCalendarListFilterDialog(String country, String star, FragmentManager fragmentManager) {
        CalendarListFilterDialog calendarFilterDialog = new CalendarListFilterDialog();
        Bundle bundle = new Bundle();
        // The current country and star level filters are passed as strings so the dialog can start
        // from them.
        bundle.putString("country_code", country);
        bundle.putString("level_code", star);
        calendarFilterDialog.setArguments(bundle);
        calendarFilterDialog.show(fragmentManager, getClass().getName());
    }

    public void showFirstProfitDialog(CloseProfitBean bean) {
        ProfitLossDialog dialog = new ProfitLossDialog();
        Bundle bundle = new Bundle();
        bundle.putString("dialog_params", GsonUtils.toJson(bean));
        dialog.setArguments(bundle);
        // There is no instanceof check here, unlike showWarnDialog. The top activity must be a
        // BaseActivity, or the cast throws ClassCastException.
        dialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
    }

    public void showDepositArrivedDialog(DepositArrivedBean bean, FragmentManager fragmentManager) {
        DepositArrivedDialog dialog = new DepositArrivedDialog();
        Bundle bundle = new Bundle();
        // "dialog_params" is also used by showInRankingDialog, showFirstProfitDialog and
        // showBankAccountTypeDialog. Each stores a different bean type as JSON under it.
        bundle.putString("dialog_params", GsonUtils.toJson(bean));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showFirstOpenTradeDialog(FragmentManager fragmentManager) {
        FirstOpenTradeDialog dialog = new FirstOpenTradeDialog();
        // No arguments are passed, and the same is true of the two option-list methods that
        // follow.
        dialog.show(fragmentManager, getClass().getName());
    }

    public void showOptionListDialog(FragmentManager fragmentManager) {
        OptionListDialog optionListDialog = new OptionListDialog();
        optionListDialog.show(fragmentManager, getClass().getName());
    }

    public void showWithdrawOptionListDialog(FragmentManager fragmentManager) {
        WithdrawOptionListDialog optionListDialog = new WithdrawOptionListDialog();
        optionListDialog.show(fragmentManager, getClass().getName());
    }

    public void showUserLimitDialog() {
        UserLimitDialog userLimitDialog = new UserLimitDialog();
        // Like showFirstProfitDialog, this needs the top activity to be a BaseActivity for the
        // cast to succeed.
        userLimitDialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
    }

    public void showBankAccountTypeDialog(FragmentManager supportFragmentManager, List<BankAccountTypeBean> bankAccountTypeList, String type) {
        TypeCheckDialog optionListDialog = new TypeCheckDialog();
        Bundle bundle = new Bundle();
        // The whole list is stored as one Gson JSON array string. The preselected type goes under
        // TypeCheckDialog.DEFAULT_SELECTED.
        bundle.putString("dialog_params", GsonUtils.toJson(bankAccountTypeList));
        bundle.putString(TypeCheckDialog.DEFAULT_SELECTED, type);
        optionListDialog.setArguments(bundle);
        optionListDialog.show(supportFragmentManager, getClass().getName());
    }

    public void showChatMsgMenuDialog(ChatIMMsgInfo data, FragmentManager supportFragmentManager) {
        ChatMsgMenuBottomDialog menuBottomDialog = new ChatMsgMenuBottomDialog();
        Bundle bundle = new Bundle();
        // The message info goes in as Serializable under "IMChatMsgInfo". The picture preview
        // below uses the same key.
        bundle.putSerializable("IMChatMsgInfo", data);
        menuBottomDialog.setArguments(bundle);
        menuBottomDialog.show(supportFragmentManager, getClass().getName());
    }

    public void showChatPicturePreviewDialog(ChatIMMsgInfo data, FragmentManager supportFragmentManager) {
        ChatPicturePreviewDialog chatPicturePreviewDialog = new ChatPicturePreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMChatMsgInfo", data);
        chatPicturePreviewDialog.setArguments(bundle);
        chatPicturePreviewDialog.show(supportFragmentManager, getClass().getName());
    }
}
