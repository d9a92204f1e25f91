/*
 * Drives the friend cashback screens. Request methods turn page numbers, year-month and sort
 * choices into parameter maps of 20 items per page and pass them to an InvitationRealModel built
 * with this presenter as its listener. Results come back through the listener methods, which write
 * into the FriendCashbackViewModel so that observers update; claiming cash sets a refresh event
 * and then fetches the wallet data again. The class also carries view helpers: a year-month picker
 * ending at the current time, fragment setup in the detail container, and HTML rendering into a
 * WebView or TextView, with TextView links routed through RouteManager.
 */
package com.jaldedex.exchange.ui.person.invitation.presenter;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baselibrary.date.YearMonthDatePicker;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.my.invitation.InvitationFriendBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationMyBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract;
import com.jaldedex.exchange.ui.person.invitation.model.InvitationRealModel;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.jaldedex.exchange.ui.person.invitation.view.fragment.InvitationFriendFragment;

import java.util.Calendar;
import java.util.Date;

/**还是和InvitationContract.InvitationInterface.InvitationView绑定. 本身就有viewModel
 *
 */
public class FriendCashbackPresenter extends BaseOPresenter<InvitationFriendBean, InvitationContract.InvitationInterface.InvitationView<InvitationFriendBean>>
        implements InvitationContract.InvitationInterface.InvitationPresenter,
        InvitationContract.InvitationInterface.InvitationListener<InvitationFriendBean> {

    /**
     * Built in the field initializer with this as listener, which runs before the constructor body
     * assigns mViewModel.
     */
    InvitationContract.InvitationInterface.InvitationModel mModel = new InvitationRealModel(this);
    /**
     * May be null; every listener setter checks it before writing.
     */
    FriendCashbackViewModel mViewModel;

    public FriendCashbackPresenter(InvitationContract.InvitationInterface.InvitationView baseView, FriendCashbackViewModel viewModel) {
        super(baseView);
        mViewModel = viewModel;
    }

    @Override
    public void requestMonthInviterInfo() {
        mModel.requestMonthInviterInfo();
    }

    @Override
    public void requestMonthInviteesList(int pageNo, String yearMonth, String sortType) {
        // Example: pageNo 2 with an empty sortType gives pageNo "2", pageSize "20" and yearMonth;
        // sortType is sent only when it is non-empty.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "20");
        if (!StringUtils.isEmpty(sortType)) {
            map.put("sortType", sortType);
        }
        map.put("yearMonth", yearMonth);
        mModel.requestMonthInviteesList(map);
    }

    @Override
    public void receiveCash() {
        mModel.receiveCash();
    }

    @Override
    public void requestInviteHistoryReward(int pageNo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", pageNo + "");
        // History is unfiltered: only the paging parameters are sent.
        map.put("pageSize", "20");
        mModel.requestInviteHistoryReward(map);
    }

    @Override
    public void requestRewardFlow(int pageNo, String month) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "20");
        // The month goes out under the key yearMonth, the same key the invitee list uses.
        map.put("yearMonth", month);
        mModel.requestRewardFlow(map);
    }

    @Override
    public void setMonthInviterInfo(InvitationMyBean result) {
        // setValue requires the main thread, so this callback must be delivered there.
        if (mViewModel != null) {
            mViewModel.invitationFriendBeanMutableLiveData.setValue(result);
        }
    }

    @Override
    public void setReceiveCashResult(String result) {
        // The refresh flag is set first so observers can reload, then the wallet info is fetched
        // again to show updated data; the re-fetch happens even when there is no view model.
        if (mViewModel != null)
            mViewModel.refreshEvent.setValue(true);
        requestMonthInviterInfo();
    }

    @Override
    public void setTotalRecords(int totalRecords) {
        if (mViewModel != null) {//因为这个是viewMode，所以一旦有更新会发出通知
            mViewModel.totalRecords.setValue(totalRecords);
        }
    }


    /**年月选择器
     * 设置：
     * 1.不循环滚动
     * 2.取消动画
     */
    public YearMonthDatePicker mDatePicker;

    /**
     * Builds the picker spanning startTimestamp up to the current moment; mDatePicker stays null
     * until this is called.
     */
    public void initDatePicker(YearMonthDatePicker.Callback callback, long startTimestamp) {
        long beginTimestamp = startTimestamp;


        // The Date-to-Calendar round trip leaves the time unchanged, so endTimestamp equals the
        // current time in milliseconds.
        Date date = TimeUtils.millis2Date(System.currentTimeMillis());//截止到今天
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        long endTimestamp = TimeUtils.date2Millis(cal.getTime());

        mDatePicker = new YearMonthDatePicker(getContext(), callback, beginTimestamp, endTimestamp);
        // Cancelable, so the user can dismiss it without choosing.
        mDatePicker.setCancelable(true);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }


    /**
     * Sort keys sent to the server; getValue gives the string used as the sortType parameter.
     */
    public enum SortType {
        DAY_ASC("DAY_ASC"),
        DAY_DESC("DAY_DESC"),
        LOST_ASC("LOST_ASC"),
        LOST_DESC("LOST_DESC"),
        /**
         * DEFAULT carries LOST_DESC's value, so choosing it sends the same sort as LOST_DESC.
         */
        DEFAULT("LOST_DESC");
        String value;

        SortType(String string) {
            value = string;
        }

        public String getValue() {
            return value;
        }
    }

    public void initFragment(FragmentManager supportFragmentManager) {
        InvitationFriendFragment documentaryFragment;
        // Checks what currently fills fl_fragment_detail: on first entry a new
        // InvitationFriendFragment is added, otherwise the existing fragment is replaced with a
        // fresh instance. Either way commit only schedules the transaction.
        Fragment fragment = supportFragmentManager.findFragmentById(R.id.fl_fragment_detail);
        if (fragment == null) {
            documentaryFragment = InvitationFriendFragment.newInstance();
            supportFragmentManager.beginTransaction().add(R.id.fl_fragment_detail, documentaryFragment).commit();
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_detail, InvitationFriendFragment.newInstance()).commit();
        }
    }

    public void setWebViewRichText(WebView webView, String
            base64) {
        // The string is loaded as UTF-8 HTML under a fixed base URL, so relative links and
        // resources resolve against that host; the null last argument sets no history URL.
        webView.loadDataWithBaseURL("https://google.cn", base64, "text/html", "utf-8", null);
    }

    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Copies the URLSpan's range and flags so the clickable replacement covers exactly the
        // same text; removing the original afterwards stops the default link handling from also
        // firing.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // The href string is handed to RouteManager exactly as written in the HTML.
                RouteManager.go((span.getURL()));
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /** TextView的URL点击功能!!!!!!
     * @param textView
     * @param content  HTML文本，其中的链接点击后交给RouteManager处理
     */
    public void setTextViewHTML(TextView textView, String content) {
        // Html.fromHtml turns the markup into spanned text, and copying it into a
        // SpannableStringBuilder makes its spans editable.
        CharSequence sequence = Html.fromHtml(content);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Collects every URLSpan over the whole text; markup with no anchors gives an empty array,
        // and the text is then set without changes.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }

        textView.setText(strBuilder);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
