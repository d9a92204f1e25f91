/*
 * Lets the user pick one entry, a bank or a card issuer, from a wheel picker. initData reads the
 * string list and a type from the arguments, embeds a SinglePicker in the FrameLayout, and sets
 * the title by whether the type is "bank". Scrolling the wheel and confirming both write the index
 * and text into one shared DialogBean. On confirm, that bean goes to the DialogDataInterface
 * passed to the constructor, if there is one, and the dialog dismisses. Confirm is the only path
 * shown here that closes it.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.baselibrary.dialog.base.DialogBean;
import com.baselibrary.dialog.base.DialogDataInterface;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 选择银行或者发卡机构
 */

public class CardTypeDialog extends BaseDialogFragment {

    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.wheelview_single)
    FrameLayout wheelviewSingle;

    /**
     * These are the options on the wheel, in order, and the picked index refers to this array.
     */
    private String[] strs;
    private String type;
    /**
     * One bean is reused for every wheel move and for the final pick, so it holds whatever index
     * and text were written last.
     */
    private DialogBean dialogBean;
    private SinglePicker<String> picker;
    /**
     * This is null when the no-argument constructor is used, such as when the framework recreates
     * the fragment, and then a pick only dismisses.
     */
    private DialogDataInterface anInterface;

    public CardTypeDialog() {
    }

    public CardTypeDialog(DialogDataInterface anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_card_type;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        strs = getArguments().getStringArray("key_payment_card_list");
        type = getArguments().getString("key_payment_card_type");
        dialogBean = new DialogBean();
        wheelviewSingle.addView(onSinglePicker());
        // The type argument must be present, or equals throws; any value other than "bank" gets
        // the issuer title.
        tvCardTitle.setText(type.equals("bank") ?
                R.string.WithDraw_Audit_BankSelect_AlertTitle : R.string.Card_Issure_AlertTitle);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @OnClick(R.id.tv_confirm)
    public void onOpenClicked(View view) {
        // onSubmit makes the picker report its current item, which leads to onItemPicked below,
        // where the pick is delivered and the dialog closes.
        picker.onSubmit();
    }

    /**
     * Only the picker's content view is returned, so the wheel sits inside this dialog's layout
     * instead of showing as its own popup.
     */
    public View onSinglePicker() {
        picker = new SinglePicker<>(getActivity(), strs);
        picker.setCanLoop(false);//循环滚动，例如列表a,b,c,正序滚动到c之后将继续滚动到a，下一个从a开始
        picker.setLineVisible(true);//显示横线
        picker.setLineColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
        picker.setTextSize(18);
        // Index 0 is preselected, so confirming without scrolling picks strs[0].
        picker.setSelectedIndex(0);
        picker.setOuterLabelEnable(true);//是否只显示最大/最小label
        picker.setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_444));//选中文字颜色
        picker.setUnSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));//未选中文字颜色
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                // The bean follows the wheel as it turns, so it always matches the visible item.
                dialogBean.setCode(index);
                dialogBean.setContent(item);
            }
        });

        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The index and item are written again here, so the delivered bean matches the
                // submitted item even if the wheel never moved.
                dialogBean.setCode(index);
                dialogBean.setContent(item);
                if (anInterface != null) {
                    anInterface.dialogSucess(dialogBean);
                }
                dismiss();
            }
        });
        return picker.getContentView();
    }

}
