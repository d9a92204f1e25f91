/*
 * Full-screen, centred dialog that lists account-opening terms from DataUtils and asks the user to
 * accept them. Tapping a row whose content string is non-empty opens that string as a web page
 * through RouteManager; rows with empty content do nothing. Accept posts an OpenAcceptEvent on the
 * default EventBus and closes the dialog, while cancel only closes it, so subscribers hear only of
 * acceptance.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.OpenDialogAcceptListAdapter;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.event.OpenAcceptEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenAccountAcceptDialog extends BaseDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_accept;
    }

    @Override
    protected void initViews() {
        // Declared final so the click listener can read rows by position from the same list the
        // adapter shows.
        final List<SettingBean> list = DataUtils.getInstance().initOpenAcceptInfoData();
        OpenDialogAcceptListAdapter mAdapter = new OpenDialogAcceptListAdapter(list);
        UIUtils.setRecyclerDes(getContext(), recyclerView,false);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // StringUtils.isEmpty treats both null and "" as empty, so such rows open nothing.
                if (!StringUtils.isEmpty(list.get(position).getStrContent())) {
                    RouteManager.goWeb(list.get(position).getStrContent());
                }
            }
        });
    }

    @Override
    protected void initData() {
        
    }

    @OnClick(R.id.btn_cancel)
    public void onOpenClicked(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_accept)
    public void onOpenAcceptClicked(View view){
        // The event is posted before dismiss.
        EventBus.getDefault().post(new OpenAcceptEvent());
        dismiss();
    }

    /**
     * Width and height are both MATCH_PARENT, so the dialog fills the window.
     */
    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
