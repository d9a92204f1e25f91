/*
 * Presents withdrawal account types in a bottom list. initViews builds the entries from a data
 * string argument through NewBankListUtils and derives the displayed list from them and the
 * current type id. On a tap it calls NewBankListUtils again with the tapped type and refreshes the
 * list. After a short delay it then posts a WithdrawAccountTypeEvent with the tapped entry and
 * closes. All the work happens in initViews, and initData is empty.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.withdraw.WithdrawAccountTypeAdapter;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;
import com.jaldedex.exchange.event.WithdrawAccountTypeEvent;
import com.jaldedex.exchange.utils.data.NewBankListUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawAccountTypeDialog extends BaseDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_account_type_info;
    }

    @Override
    protected void initViews() {
        // Both argument reads fall back to an empty string when the key is absent.
        List<WithdrawAccountTypeBean> infoList = NewBankListUtils.getInstance().initBankAccountTypeData(getArguments().getString("withdraw_account_type_data", ""));
        String type = getArguments().getString("withdraw_account_type_id", "");
        List<WithdrawAccountTypeBean> typeBeanList = NewBankListUtils.getInstance().
                getBankAccountSelectData(infoList, type);
        final WithdrawAccountTypeAdapter adapter = new WithdrawAccountTypeAdapter(typeBeanList);
        recyclerView.setAdapter(adapter);
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
        //添加 onItemClickListener事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {

                // The returned list is not kept here.
                NewBankListUtils.getInstance().
                        getBankAccountSelectData(infoList, infoList.get(position).getAccountType());
                // Here adapter is the listener's parameter, the adapter that raised the click.
                adapter.notifyDataSetChanged();

                // Posting the event and dismissing run 100 ms later on the main thread, through
                // the RecyclerView's handler, after the refresh has been requested.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The event's entry is taken from infoList at the tapped position.
                        WithdrawAccountTypeEvent event = new WithdrawAccountTypeEvent(infoList.get(position));
                        EventBus.getDefault().post(event);
                        WithdrawAccountTypeDialog.this.dismiss();
                    }
                }, 100);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int initStyle() {
        // The bottom dialog style goes with the BOTTOM gravity and full width set above.
        return R.style.DialogTheme_bottom;
    }
}
