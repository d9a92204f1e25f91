/*
 * Lets the user bind an inviter by code and shows the invitation coupons. At start the presenter
 * is asked for the bind info, which goes into view-model LiveData, and for the coupon list, which
 * comes back through onCouponList. The bind-info observer switches between the bound and unbound
 * layouts, with null meaning no inviter is bound. A successful bind refetches both, and a claimed
 * coupon refetches only the list, each time rebuilding the coupon adapter. What a coupon tap does
 * depends on its status and on the current bind info.
 */
package com.jaldedex.exchange.ui.person.invitation.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.baselibrary.list.GridSpacingItemDecoration;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.InvitationCouponAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.invitation.InviterBindBean;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.databinding.ActivityInvitationInviteeBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationInviteeContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.InvitationInviteeViewModel;
import com.jaldedex.exchange.ui.person.invitation.presenter.InvitationInviteePresenter;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 邀请码绑定界面
 */
public class InvitationInviteeActivity extends BaseVMActivity<InviterBindBean, InvitationInviteePresenter, InvitationInviteeViewModel, ActivityInvitationInviteeBinding>
        implements InvitationInviteeContract.IView, CustomAdapt {

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected InvitationInviteePresenter createPresenter() {
        // The presenter shares the view model whose bind info getViewModelData observes; coupon
        // results return through the onCouponList callback instead.
        return new InvitationInviteePresenter(this, mViewModel);
    }

    @Override
    protected InvitationInviteeViewModel createViewModel() {
        return new InvitationInviteeViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invitation_invitee;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 1、设置标题栏
        setTitleName(R.string.Invite_Friends_Cash_Invitee);
        // Builds two tip lines, each starting with "*", joined by a newline.
        binding.tvBindTip.setText(new StringBuilder().append("*")
                .append(getString(R.string.Invite_Friends_Cash_Fill_Tip))
                .append("\n*")
                .append(getString(R.string.Invite_Friends_Cash_Bind_Tip)));
        // 2、设置Recycler
        binding.rvCoupon.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(12), false));

        // 2、设置点击事件
        // 2.1、Code输入框：输入框事件
        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 2.1.1、输入框为空
                if (TextUtils.isEmpty(s)) {
                    // The selected state only restyles the button. Because the check here uses the
                    // untrimmed text, input of only spaces selects it, yet the click handler trims
                    // it to "" and shows the fill-code toast.
                    binding.btnBind.setSelected(false);
                    binding.etCode.setTypeface(Typeface.DEFAULT);
                    binding.etCode.setTextSize(15);
                } else {
                    // 2.1.2、输入框不为空
                    binding.btnBind.setSelected(true);
                    binding.etCode.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.etCode.setTextSize(18);
                }
            }
        });
        // 2.2、Code输入框：绑定点击事件
        binding.btnBind.setOnClickListener(v -> {
            // The trimmed code is what the presenter receives, so surrounding spaces are never
            // sent.
            String code = binding.etCode.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtils.showLong(R.string.Invite_Friends_Cash_Bind_Fill_Code);
            } else {
                mPresenter.bindInviter(code);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // 1、绑定邀请码获取相关信息
        mPresenter.getInviterBindInfo();
        // 2、获取优惠券列表
        mPresenter.getCouponList();
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // 绑定邀请码获取相关信息数据源
        mViewModel.getInviterBindInfo().observe(this, inviterBindBean -> {
            // 1、邀请码已绑定
            if (inviterBindBean != null) {
                // 1.1、显示已绑定
                binding.tvInviterName.setText(inviterBindBean.getNickname());
                // For example, bindDays 30 shows as "30 " followed by the Days string; lots and
                // cash values are formed the same way.
                binding.tvInviterDay.setText(new StringBuilder()
                        .append(inviterBindBean.getBindDays())
                        .append(" ").append(getString(R.string.Days)));
                binding.tvInviterCount.setText(new StringBuilder()
                        .append(inviterBindBean.getMonthVolume())
                        .append(" ").append(getString(R.string.Transcation_Message_Lots)));
                binding.tvInviterCash.setText(new StringBuilder()
                        .append(Price.amountHandleStripZeros(inviterBindBean.getCash(), true))
                        .append(" ").append(getString(R.string.Invite_Cash)));
                binding.layoutBind.setVisibility(View.VISIBLE);
                // The bound and unbound layouts are always toggled together, so exactly one is
                // visible after any emission.
                binding.layoutUnbind.setVisibility(View.GONE);
            } else {
                // 2、邀请码未绑定
                binding.layoutBind.setVisibility(View.GONE);
                binding.layoutUnbind.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBindSuccess() {
        // 刷新界面
        mPresenter.getInviterBindInfo();
        // Both are refetched so the bound layout and the coupon statuses reflect the new binding.
        mPresenter.getCouponList();
    }

    @Override
    public void onCouponReceiveSuccess() {
        // 刷新优惠券领取状态
        mPresenter.getCouponList();
    }

    @Override
    public void onCouponList(List<CouponInfoBean> couponInfoBeans) {
        // 1、更新视图
        binding.layoutCouponGroup.setVisibility(ObjectUtils.isEmpty(couponInfoBeans) ? View.GONE : View.VISIBLE);
        // 2、初始化Adapter
        InvitationCouponAdapter couponAdapter = new InvitationCouponAdapter(couponInfoBeans);
        couponAdapter.addChildClickViewIds(R.id.btn_receive);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda indexes the list passed to this call; each call builds a new adapter, so
            // the position always refers to the matching list.
            CouponInfoBean couponInfoBean = couponInfoBeans.get(position);
            // Only "CAN_RECEIVE" and "INIT" act; a tap on any other status does nothing.
            if (couponInfoBean.getStatus().equals("CAN_RECEIVE")) {
                // 1、领取优惠券
                if (!OpenAccountUtils.getInstance().requestOpenInfo()) {
                    return;
                }
                mPresenter.requestGetCoupon(couponInfoBean.getId());
            } else if (couponInfoBean.getStatus().equals("INIT")) {
                // 2、未完成页面跳转
                if (mViewModel.getInviterBindInfo().getValue() == null) {
                    // 未绑定布局可见时，提示先绑定邀请码
                    if (binding.layoutUnbind.getVisibility() == View.VISIBLE) {
                        ToastUtils.showLong(R.string.Invite_Friends_Cash_Bind_First);
                    }
                } else {
                    // 跳转
                    RouteManager.go(couponInfoBean.getActionAddress());
                }
            }

        });
        binding.rvCoupon.setAdapter(couponAdapter);
    }


    @Override
    public boolean isBaseOnWidth() {
        // Like the home screen, this screen scales its layouts against the screen width, with
        // 375dp as the design width.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
