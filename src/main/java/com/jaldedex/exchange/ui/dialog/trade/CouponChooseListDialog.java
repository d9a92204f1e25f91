package com.jaldedex.exchange.ui.dialog.trade;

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
    List<CouponDiscountInfo> infoList;
    private CouponDiscountChooseAdapter mAdapter;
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
        CouponDiscountInfo obj = new CouponDiscountInfo();
        obj.setNotUse(true);
        List<CouponDiscountInfo> couponDiscountInfoList = new ArrayList<>(infoList);
        couponDiscountInfoList.add(obj);
        mAdapter.setData(couponDiscountInfoList);
        mAdapter.setSelectPosition(selectPosition);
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

    public CouponChooseListDialog(List<CouponDiscountInfo> infoList, int selectPosition, ICouponChooseListener listener) {
        this.infoList = infoList;
        this.selectPosition = selectPosition;
        this.listener = listener;
    }
}
