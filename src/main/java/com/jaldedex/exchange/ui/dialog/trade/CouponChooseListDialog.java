/*
 * Full-screen bottom dialog for choosing a coupon. The list and the starting selection travel in
 * the arguments Bundle, and an extra "not use" entry is added at the end of the list. A tap moves
 * the adapter's selection, and the adapter's select-changed callback reports the chosen item and
 * its position to the listener and then closes the dialog. The listener comes from the constructor
 * or, if that field is null, from the parent fragment.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.CouponDiscountChooseAdapter;
import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponChooseListDialog extends BaseDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Filled in initData from the "info_list" argument and not changed afterwards.
     */
    List<CouponDiscountInfo> infoList;
    private CouponDiscountChooseAdapter mAdapter;
    /**
     * Not stored in the Bundle, so it is null when the dialog is recreated through the no-arg
     * constructor; initData then casts the parent fragment, which throws ClassCastException if the
     * parent does not implement ICouponChooseListener.
     */
    private ICouponChooseListener listener;
    private int selectPosition;

    public static void showDialog(FragmentManager fragmentManager, List<CouponDiscountInfo> infoList, int selectPosition, ICouponChooseListener listener) {
        CouponChooseListDialog couponChooseListDialog = new CouponChooseListDialog(infoList, selectPosition, listener);
        couponChooseListDialog.show(fragmentManager, "CouponListChooseDialog");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coupon_choose_layout;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CouponDiscountChooseAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Unchecked cast; the constructor always stores this key as an ArrayList.
        infoList = (List<CouponDiscountInfo>) requireArguments().getSerializable("info_list");
        selectPosition = requireArguments().getInt("select_position");
        if (listener == null) listener = (ICouponChooseListener) getParentFragment();
        // The "not use" item goes after the real coupons, so with 3 coupons positions 0 to 2 are
        // coupons and position 3 means "no coupon".
        CouponDiscountInfo obj = new CouponDiscountInfo();
        obj.setNotUse(true);
        List<CouponDiscountInfo> couponDiscountInfoList = new ArrayList<>(infoList);
        couponDiscountInfoList.add(obj);
        mAdapter.setData(couponDiscountInfoList);
        mAdapter.setSelectPosition(selectPosition);
        // A tap only forwards the position to the adapter; the listener is notified from the
        // select-changed callback below.
        mAdapter.setOnItemClickListener((view, position) -> mAdapter.setSelectPosition(position));
        mAdapter.setOnSelectChangedListener(position -> {
            listener.onCouponInfo(mAdapter.getItem(position), position);
            dismiss();
        });
    }

    @OnClick(R.id.fl_close)
    public void onClose() {
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Empty constructor that the fragment manager uses to recreate the dialog; it restores only
     * the arguments.
     */
    public CouponChooseListDialog() {
    }

    /**
     * The list is copied into an ArrayList because putSerializable needs a Serializable value.
     */
    public CouponChooseListDialog(List<CouponDiscountInfo> infoList, int selectPosition, ICouponChooseListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_list", new ArrayList<>(infoList));
        bundle.putInt("select_position", selectPosition);
        setArguments(bundle);
        this.listener = listener;
    }
}
