/*
 * Shows a bottom list of bank account types parsed from a JSON argument and marks the entry
 * matching a default code as selected. Tapping an entry posts a TypeSelectedEvent with that entry
 * and closes the dialog. The list and adapter live in fields that initData fills and the click
 * listener reads by position. Cancel only dismisses, with no event.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.withdraw.TypeCheckAdapter;
import com.jaldedex.exchange.bean.charge.withdraw.BankAccountTypeBean;
import com.jaldedex.exchange.event.TypeSelectedEvent;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TypeCheckDialog extends BaseDialogFragment {
    /**
     * Argument key holding the account type code to preselect.
     */
    public static String DEFAULT_SELECTED = "default_selected_code";

    @BindView(R.id.rc_open_account_area)
    RecyclerView rcOpenAccountArea;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    List<BankAccountTypeBean> bankAccountTypeList;
    TypeCheckAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shares_type;
    }

    @Override
    protected void initViews() {
        // The title text is fixed here and does not depend on the arguments.
        tvTitle.setText(getString(R.string.Home_Genius_Filter_All));
    }

    @Override
    protected void initData() {
        try {
            // The dialog_params key holds a JSON array that is mapped to BankAccountTypeBean
            // entries.
            bankAccountTypeList = JSON.parseArray(getArguments().getString("dialog_params"), BankAccountTypeBean.class);
            // With no entries, no adapter is set and the list stays empty.
            if (bankAccountTypeList == null || bankAccountTypeList.size() == 0) {
                return;
            }
            String defaultSelectedCode = getArguments().getString(DEFAULT_SELECTED);
            // The break means only the first match is marked. Example: codes [A, B, B] with
            // default B mark index 1 only, and a default that is absent from the list marks none.
            for (int i = 0; i < bankAccountTypeList.size(); i++) {
                if (bankAccountTypeList.get(i).getAccountType().equals(defaultSelectedCode)) {
                    bankAccountTypeList.get(i).setSelect(true);
                    break;
                }
            }
            adapter = new TypeCheckAdapter(bankAccountTypeList);
            rcOpenAccountArea.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position indexes bankAccountTypeList, the same list the adapter was built
                    // from.
                    EventBus.getDefault().post(new TypeSelectedEvent(bankAccountTypeList.get(position)));
                    dismiss();
                }
            });
            UIUtils.setRecyclerDes(getContext(), rcOpenAccountArea, false);
        } catch (Exception exception) {
            // Any failure while parsing or binding is printed, and whatever was set up before the
            // failure stays in place.
            exception.printStackTrace();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onOpenClicked(View view) {
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
