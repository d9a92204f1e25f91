/*
 * Shows a full-screen dialog that lists leverage options in a two-column grid and posts the chosen
 * proportion. initViews sets the bold title and hint text and creates an OpenDialogPresenter bound
 * to this view. initData asks the presenter for the leverage list and builds the shared result
 * list and its adapter. The presenter answers through getLeveargeList, which refills result,
 * clamps and marks the selected position, and stops the waiting indicator after a delay. Tapping
 * an item moves the selection, and confirm either posts a SelectLeverEvent and dismisses or
 * requests the list again if it is still empty.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.TradeLeverageDialogAdapter;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.SelectLeverEvent;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenDialogPresenter;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetLeverDialog extends BaseDialogFragment implements OpenAccountContract.OpenDialogInterface.OpenDialogView {
    @BindView(R.id.tv_lever_title)
    TextView tvLeverTitle;
    @BindView(R.id.rv_lever)
    RecyclerView rvLever;
    @BindView(R.id.tv_lever_hint_text)
    TextView tvLeverHintText;
    /**
     * The adapter shows the same list object as result, so refilling result in place followed by
     * notifyDataSetChanged updates the grid.
     */
    private TradeLeverageDialogAdapter adapter;
    private OpenDialogPresenter presenter;
    private List<TradeLeverageBean> result;
    /**
     * This is the selected item's index; it starts at 2 and is clamped into range when the list
     * arrives.
     */
    private int position = 2;

    /**
     * The indicator-stopping action is kept in one field and posted by getLeveargeList.
     */
    Runnable runnable = this::stopWaiting;

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_set_lever_info;
    }

    @Override
    protected void initViews() {
        // setFakeBoldText makes the title appear bold without needing a bold typeface.
        tvLeverTitle.getPaint().setFakeBoldText(true);
        tvLeverHintText.setText(ConfigManager.getInstance().getLeverageText());
        presenter = new OpenDialogPresenter(this);
    }

    @Override
    protected void initData() {
        presenter.requestTradeLeverageList();
        result = new ArrayList<>();
        adapter = new TradeLeverageDialogAdapter(result);
        rvLever.setAdapter(adapter);
        // The lambda's position parameter shadows the field, which is why the assignment below
        // uses this.position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped index is passed together with the whole list, and the whole adapter is
            // redrawn afterwards.
            MyUtils.getInstance().setSelectStatus(result, position);
            adapter1.notifyDataSetChanged();
            this.position = position;
        });
        // Lays rvLever out as a two-column grid with 15dp spacing converted to pixels.
        UIUtils.setGridView(getContext(), rvLever, 2, SizeUtils.dp2px(15), false);
    }


    @OnClick(R.id.tv_lever_confirm)
    public void onClicked(View view) {
        try {
            // With no list yet, confirm only requests it again and the dialog stays open.
            if (result == null || result.size() <= 0) {//重新获取
                presenter.requestTradeLeverageList();
            } else {
                // The posted value is the proportion of the item at the current, already clamped
                // position.
                EventBus.getDefault().post(new SelectLeverEvent(result.get(position).getProportion()));
                dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getOpenInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void getLeveargeList(List<TradeLeverageBean> list) {
        this.result.clear();
        this.result.addAll(list);
        // With the default of 2 and a two-item list, min(2, 1) is 1 and max(0, 1) is 1, so the
        // second item is selected. With an empty list, min(2, -1) is -1, which max lifts to 0.
        position = Math.max(0, Math.min(position, result.size() - 1));
        MyUtils.getInstance().setSelectStatus(result, position);
        adapter.notifyDataSetChanged();
        // The waiting indicator is stopped 500 ms after the list has been applied.
        rvLever.postDelayed(runnable, 500);
    }

    @Override
    public void getLeveargeStatus() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Only events of type "lever" close this dialog, and all others are ignored here.
        if (!event.getType().equals("lever")) {
            return;
        }
        stopWaiting();
        dismiss();
    }

    @Override
    public BaseDialogFragment getInstance() {
        return this;
    }
}
