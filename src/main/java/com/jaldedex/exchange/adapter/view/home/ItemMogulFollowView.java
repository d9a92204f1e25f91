/*
 * Shows one followed trader as a list item with a badge, name, profit percent, avatar and a follow
 * toggle. Tapping the toggle shows a progress bar and asks MogulPresenter to follow or unfollow,
 * choosing which from the button's current text. The SetListenerMogulFollowEvent reply hides the
 * progress bar and, for this trader only, flips the button's text, background and colour and the
 * bean's follow flag. onPresenter must supply the presenter before the button is tapped.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baselibrary.glide.GlideUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.event.SetListenerMogulFollowEvent;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.Price;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大神 关注
 */
public class ItemMogulFollowView extends BaseItemView<MogulListBean> {
    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_mogul_profit)
    TextView tvMogulProfit;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_mogul_diamond_ic)
    ImageView ivMogulDiamondIc;

    public ItemMogulFollowView(Context context) {
        this(context,null);
    }

    public ItemMogulFollowView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ItemMogulFollowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_follow_list_view;
    }

    @Override
    protected void setView(MogulListBean infoBean) {
        // Every bound bean is marked as followed, so the button always starts in the followed
        // state.
        infoBean.setFollow(true);
        ivMogulDiamondIc.setVisibility(View.VISIBLE);//必显示
        // The badge is always visible, and only its image depends on the master flag.
        ivMogulDiamondIc.setBackgroundResource(infoBean.isMaster() ? R.mipmap.ic_mogul_sign : R.mipmap.ic_mogul_sign_normal);

        tvMogulUserName.setText(infoBean.getNickname());
        // A null percent shows "--", and any other value is formatted and given a percent sign.
        String strPercent = infoBean.getProfitPercent() == null ? "--" :  Price.priceHandle(infoBean.getProfitPercent()) +"%";
        tvMogulProfit.setText(strPercent);
        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(),imgMogulUser);

        tvFollow.setBackgroundResource(infoBean.isFollow() ? R.drawable.gray_round_bg : R.drawable.main_round_btn);
        tvFollow.setText(infoBean.isFollow() ? R.string.Genius_Info_Focused : R.string.Genius_Info_FocusOn);
        tvFollow.setTextColor(ContextCompat.getColor(getContext(),infoBean.isFollow() ? R.color.gray_blue_text : R.color.white));
        tvFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressBar();
                // The button text decides the request. If it shows FocusOn the call asks to follow
                // (true), otherwise it asks to unfollow (false). The trader id is passed as a
                // string.
                mPresenter.requestUpdateFollow(tvFollow.getText().equals(getContext().getString(R.string.Genius_Info_FocusOn)),mInfoBean.getMasterId()+"");
            }
        });
    }

    @Override
    protected View getSendCodeButton() {
        return tvFollow;
    }

    private MogulPresenter mPresenter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetListenerMogulFollowEvent(SetListenerMogulFollowEvent event) {
        hideProgressBar();
        // Each item that receives the event hides its progress bar, even when the reply is for
        // another trader. An "error" result changes nothing else.
        if (event.getResult().equals("error")){
            return;
        }
        // The masterUserId in the request map is compared with this item's id as a string, so only
        // the row that sent the request toggles.
        if(event.getMap().get("masterUserId").equals(mInfoBean.getMasterId()+"")) {
            // If the button showed FocusOn, the follow succeeded. The bean and button then switch
            // to the followed look, and the unfollow case does the reverse.
            boolean isMyMogule = tvFollow.getText().equals(getContext().getString(R.string.Genius_Info_FocusOn));
            mInfoBean.setFollow(isMyMogule);
            tvFollow.setText( isMyMogule ? R.string.Genius_Info_Focused : R.string.Genius_Info_FocusOn);
            tvFollow.setBackgroundResource(isMyMogule ? R.drawable.gray_round_bg : R.drawable.main_round_btn);
            tvFollow.setTextColor(ContextCompat.getColor(getContext(),isMyMogule ? R.color.gray_blue_text : R.color.white));
        }
    }

    public void onPresenter(MogulPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
