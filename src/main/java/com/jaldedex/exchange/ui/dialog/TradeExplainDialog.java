/*
 * Explains a trading or market figure in a full-width dialog with top gravity. The text comes
 * either from a fixed pair of string resources chosen by an integer type, or from a title and
 * content in the arguments when the type is -1 or unknown. The constructor stores the type in the
 * arguments and initViews reads it back, so it survives the fragment being recreated. Optional
 * content height and text size in the arguments resize the scroll area and the text. Both the
 * button and the background dismiss the dialog.
 */
package com.jaldedex.exchange.ui.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseDialogFragment;

public class TradeExplainDialog extends BaseDialogFragment {

    /**
     * Values 0 to 7 select the resource pairs in initViews. Any other value, including -1, takes
     * its text from the arguments.
     */
    public static final int TYPE_EQUITY = 0;                    // 权益（净值）
    public static final int TYPE_PROFIT = 1;                    // 总盈亏
    public static final int TYPE_TOTAL_MARGIN = 2;              // 总保证金
    public static final int TYPE_FREE_MARGIN = 3;               // 可用保证金
    public static final int TYPE_MARGIN_LEVEL = 4;              // 保证金比例
    public static final int TYPE_WARNING = 5;
    public static final int TYPE_VOLATILITY = 6;                // 涨跌幅
    public static final int TYPE_PRICE_CHANGE = 7;

    private int type;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    /**
     * The system needs a public no-argument constructor to recreate the fragment. It uses -1,
     * which takes the arguments path.
     */
    public TradeExplainDialog() {
        this(-1);
    }

    public TradeExplainDialog(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    public static void showDialog(int type, FragmentManager fragmentManager) {
        new TradeExplainDialog(type).show(fragmentManager,"TradeExplainDialog");
    }

    /**
     * This bundle replaces the one set by the constructor, so "type" is absent and initViews reads
     * the default -1, reaching the default branch. It also fixes the content area at 300 dp tall
     * with 15 dp text.
     */
    public static void showDialog(String title,String explain,FragmentManager fragmentManager){
        TradeExplainDialog dialog = new TradeExplainDialog(-1);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("content",explain);
        bundle.putInt("contentHeight",300);
        bundle.putInt("contentSize",15);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager,"TradeExplainDialog");
    }

    /**
     * Works like showDialog with a title and text but sets no contentHeight or contentSize, so the
     * scroll area and text keep the sizes from the layout.
     */
    public static void showDialogWrap(String title, String explain, FragmentManager fragmentManager) {
        TradeExplainDialog dialog = new TradeExplainDialog(-1);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("content",explain);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager,"TradeExplainDialog");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_explain_layout;
    }

    @Override
    protected void initViews() {
        String title = "";
        String content = "";
        if (getArguments() != null) {
            // The arguments win over the type field. For example, showDialog(TYPE_MARGIN_LEVEL,
            // fm) stores 4, which selects the margin-level title and description.
            type = getArguments().getInt("type", -1);
        }
        switch (type) {
            case TYPE_EQUITY:
                title = getString(R.string.Capital_TotalEquity);
                content = getString(R.string.Trade_Total_Equity_Description);
                break;
            case TYPE_PROFIT:
                title = getString(R.string.Capital_TotalProfit);
                content = getString(R.string.Trade_Total_Profit_Description);
                break;
            case TYPE_TOTAL_MARGIN:
                title = getString(R.string.Capital_Margin);
                content = getString(R.string.Trade_Total_Margin_Description);
                break;
            case TYPE_FREE_MARGIN:
                title = getString(R.string.Capital_FreeMargin);
                content = getString(R.string.Trade_Total_Free_Margin_Description);
                break;
            case TYPE_MARGIN_LEVEL:
                title = getString(R.string.Capital_MarginLevel);
                content = getString(R.string.Trade_Total_Margin_Level_Description);
                break;
            case TYPE_WARNING:
                title = getString(R.string.Trade_Closed);
                content = getString(R.string.Trade_Detail_Force_Close_Description);
                break;
            case TYPE_VOLATILITY:
                title = getString(R.string.Market_Fluctuation);
                content = getString(R.string.Market_Fluctuation_Tip);
                break;
            case TYPE_PRICE_CHANGE:
                title = getString(R.string.Market_Detail_Chg);
                content = getString(R.string.Market_Detail_Chg_Desc);
                break;
            default:
                // For an unknown type given through the int constructor, the bundle holds no title
                // or content. getString then returns null and the TextViews show empty text.
                if(getArguments()!=null) {
                    title = getArguments().getString("title");
                    content = getArguments().getString("content");
                }
                break;
        }

        titleTv.setText(title);
        contentTv.setText(content);
        if (getArguments()!=null){
            // A value of 0 or a missing key keeps the layout height. The cast requires the scroll
            // view's parent to be a LinearLayout, and the stored value goes through dip2px before
            // it is used as the height in pixels.
            if(getArguments().getInt("contentHeight",0)!=0){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) svContent.getLayoutParams();
                layoutParams.height = UIUtils.dip2px(getContext(),getArguments().getInt("contentHeight"));
                svContent.setLayoutParams(layoutParams);
            }
            if(getArguments().getInt("contentSize",0)!=0){
                // COMPLEX_UNIT_DIP does not follow the user's font-size setting, unlike sp.
                contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getArguments().getInt("contentSize"));
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Tapping the background area closes the dialog the same way as the button.
     */
    @OnClick({R.id.btn_tv,R.id.dialog_bg})
    public void onBtnClick(){
        dismiss();
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // The height is the screen height minus the status bar and, when visible, the navigation
        // bar. For example, 2400 − 126 − 63 gives 2211 px.
        if (BarUtils.isNavBarVisible(getActivity())) {
            return ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
        } else {
            return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }
}
