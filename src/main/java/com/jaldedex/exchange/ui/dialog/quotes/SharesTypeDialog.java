/*
 * Lets the user pick a stock industry category in a dialog at the bottom of the screen. initData
 * creates a SharesPresenter with this dialog as its view and requests the industry list. The
 * presenter delivers it to getSharesIndustry, which prepends an "all" entry, marks the entry whose
 * code matches the DEFAULT_SELECTED_CODE argument, and shows the list. Tapping an item posts a
 * SharesTypeSelectedEvent with that item and closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.SharesTypeAdapter;
import com.jaldedex.exchange.bean.quotes.SharesTypeBean;
import com.jaldedex.exchange.event.SharesTypeSelectedEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.SharesPresenter;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个股分类弹框
 */
public class SharesTypeDialog extends BaseDialogFragment implements QuotationContract.SharesInterface.SharesView<SharesTypeBean> {

    @BindView(R.id.rc_open_account_area)
    RecyclerView rcOpenAccountArea;

    SharesTypeAdapter adapter;

    private SharesPresenter sharesPresenter;
    /**
     * Argument key for the industry code to mark; it must equal an item's industry code exactly
     * for that item to be marked.
     */
    public static String DEFAULT_SELECTED_CODE = "default_selected_code";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shares_type;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

        // Any exception during setup or the request is printed and swallowed, and the list stays
        // empty.
        try {
            sharesPresenter=new SharesPresenter(this);
            UIUtils.setRecyclerDes(getContext(),rcOpenAccountArea,false);
            sharesPresenter.requestSharesIndustry();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getSharesIndustry(List<SharesTypeBean> result) {
        // A null or empty result leaves the list without an adapter, and no "all" entry is added.
        if (result==null||result.size()==0)return;

        // Inserted at index 0, which shifts every received entry down by one; result must be
        // modifiable.
        result.add(0,new SharesTypeBean("",getString(R.string.Home_Genius_Filter_All),false));
        String selectedCode=getArguments().getString(DEFAULT_SELECTED_CODE);

        for (int i = 0; i < result.size(); i++) {
            // Only the first match is marked. A null or unmatched argument leaves every entry
            // unselected.
            if (result.get(i).getIndustryCode().equals(selectedCode)){
                result.get(i).setSelect(true);
                break;
            }
        }

        adapter=new SharesTypeAdapter(result);
        rcOpenAccountArea.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // result is the list held by the adapter, so position picks the tapped item,
                // including the "all" entry at 0.
                EventBus.getDefault().post(new SharesTypeSelectedEvent(result.get(position)));
                dismiss();
            }
        });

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
