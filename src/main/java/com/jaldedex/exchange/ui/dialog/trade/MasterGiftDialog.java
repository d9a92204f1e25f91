/*
 * Shows a two-column grid of gift amounts for the user passed as masterUserId, and sends the
 * chosen amount through MasterGiftPresenter. initViews fills the grid at once with $1, $3, $5 and
 * an "other" entry capped at 50. onGiftInfo then replaces that adapter with the server's list and
 * limit. The reward button reads the adapter's selection, strips the dollar sign and hands the
 * number and user id to the presenter, whose reply in onGiftMaster toasts and closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.GiftMasterAdapter;
import com.jaldedex.exchange.bean.MasterGiftBean;
import com.jaldedex.exchange.ui.home.contract.MasterGiftContract;
import com.jaldedex.exchange.ui.home.presenter.MasterGiftPresenter;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MasterGiftDialog extends BaseDialogFragment implements MasterGiftContract.GiftView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private GiftMasterAdapter mAdapter;

    private String masterUserId;

    private MasterGiftPresenter mPresenter;

    /**
     * Puts the user id into the arguments under the key initViews reads back; built any other way,
     * getArguments returns null and initViews throws.
     */
    public static void start(FragmentManager fragmentManager, String masterUserId) {
        MasterGiftDialog dialog = new MasterGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString("masterUserId", masterUserId);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "MasterGiftDialog");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_gift_master;
    }

    @Override
    protected void initViews() {

        masterUserId = getArguments().getString("masterUserId");

        mPresenter = new MasterGiftPresenter(this);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Placeholder list shown until the server answers; its last entry is the localized "other"
        // label, and 50 is the same default cap onGiftInfo falls back to.
        List<String> data = new ArrayList<>();
        data.add("$1");
        data.add("$3");
        data.add("$5");
        data.add(getString(R.string.Deal_Other));
        setData(data, 50);

    }

    @Override
    protected void initData() {

        mPresenter.requestGiftInfo();

    }

    @OnClick(R.id.gift_btn)
    public void onRewardClicked() {
        // Sends only when an item is selected (-1 means none) and the amount is non-empty; e.g.
        // "$5" goes to the presenter as "5". Otherwise the tap silently does nothing.
        if (mAdapter.getSelectPosition() != -1 && !TextUtils.isEmpty(mAdapter.getAmount())) {
            mPresenter.requestGiftMaster(mAdapter.getAmount().replace("$", ""), masterUserId);
        }
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
        dismiss();
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    //dialog重力
    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onGiftInfo(MasterGiftBean info) {
        List<String> data = new ArrayList<>();

        // Each server integer becomes "$n", e.g. [2, 10] gives "$2", "$10". A null info or a null
        // or empty list falls back to $1, $3, $5.
        if (info != null && info.amountList != null && info.amountList.size() > 0) {
            for (Integer item : info.amountList) {
                data.add("$" + item);
            }
        } else {
            data.add("$1");
            data.add("$3");
            data.add("$5");
        }

        int maxLimit = 50;
        if (info != null && info.limitMaxAmount != null) {
            // intValue truncates after stripping zeros, so 99.90 gives a cap of 99.
            maxLimit = info.limitMaxAmount.stripTrailingZeros().intValue();
        }

        data.add(getString(R.string.Deal_Other));

        setData(data, maxLimit);
    }

    @Override
    public void onGiftMaster(int code, String msg) {
        // 200 shows the success string and 2101 to 2104 show the server's message; any other code
        // shows nothing, but the dialog always closes.
        if (code == 200) {
            ToastUtils.showLong(getString(R.string.Msg_Successful));
        } else if (code == 2101 || code == 2102 || code == 2103 || code == 2104) {
            ToastUtils.showLong(msg);
        }
        dismiss();
    }

    /**
     * A new adapter is made for each list, so a selection made on the placeholder list is lost
     * when onGiftInfo replaces it.
     */
    private void setData(List<String> list, int maxLimit) {
        mAdapter = new GiftMasterAdapter(getContext(), list, maxLimit);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> mAdapter.setSelectPosition(position));
    }


}
