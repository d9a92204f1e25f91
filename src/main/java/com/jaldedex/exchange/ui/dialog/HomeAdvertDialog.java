/*
 * Shows a full-width, centered advert image built from a banner record that arrives as a JSON
 * string in the arguments under HOME_ADVERT_TYPE. initData parses that string into infoBean and
 * loads the record's image. Tapping the image sends a logged-out user to login, or opens the
 * banner link as a web page, and either path closes the dialog. The close view also dismisses it,
 * and so does any CloseDialogEvent the event-bus subscriber receives.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAdvertDialog extends BaseDialogFragment {

    @BindView(R.id.img_home_advert)
    ImageView imgHomeAdvert;

    /**
     * Parsed banner record; it stays null when parsing fails, and the click handler checks for
     * that before reading the link.
     */
    private BannerInfoBean infoBean;

    public static final String HOME_ADVERT_TYPE = "home_advert_type";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_home_advert;
    }

    @Override
    protected void initViews() {
        // Turns on the base class's event-bus flag; onCloseDialogEvent below is a bus subscriber.
        isUseEventBus(true);
    }


    @Override
    protected void initData() {
        try {
            // A null arguments bundle throws here and lands in the catch, leaving the image from
            // the layout.
            String type = getArguments().getString(HOME_ADVERT_TYPE, "");
            if (StringUtils.isEmpty(type)) {
                dismiss();
            }

            infoBean = JSONObject.parseObject(type, BannerInfoBean.class);
            // The image is replaced only when both the record and its image URL are present.
            if (infoBean != null && !StringUtils.isEmpty(infoBean.getImg())) {
                GlideUtils.getInstance().imageLoadData(infoBean.getImg(), imgHomeAdvert, false);
            }
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.img_home_advert)
    public void onOpenClicked(View view) {
        // A logged-out tap goes to login and closes without opening the link, even when one is
        // set.
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            dismiss();
            return;
        }

        // With no link, the tap is ignored and the dialog stays open.
        if (infoBean != null && !StringUtils.isEmpty(infoBean.getLink())) {
            RouteManager.goWeb(infoBean.getLink());
            dismiss();
        }
    }

    @OnClick(R.id.img_home_advert_close)
    public void onClicked(View view) {
        dismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Ends any waiting indicator before closing; every CloseDialogEvent qualifies, whatever
        // its type.
        stopWaiting();
        dismiss();
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isScreenHeight() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
