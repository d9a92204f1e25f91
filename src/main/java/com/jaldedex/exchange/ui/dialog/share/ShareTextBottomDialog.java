/*
 * Bottom sheet that shows a title and a piece of text passed in as arguments and lets the user
 * share the text, copy it, or cancel. initViews builds the platform list from the ShareSDK clients
 * that report themselves valid, always adds a final "more" entry, and gives that list to the
 * adapter. A tap maps its position back to the same list, runs the matching share method and then
 * closes the sheet. The share methods and initData read the same two argument keys, so the dialog
 * needs an arguments Bundle holding them before it is shown.
 */
package com.jaldedex.exchange.ui.dialog.share;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.share.SharePlatformAdapter;
import com.jaldedex.exchange.enums.SharePlatform;
import com.jaldedex.exchange.utils.data.ShareUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;

/**
 * 分享链接底部弹框
 */
public class ShareTextBottomDialog extends BaseDialogFragment {
    /**
     * Bundle keys read through requireArguments(), which throws IllegalStateException if the
     * dialog was shown without arguments.
     */
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";

    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.tv_share_to)
    TextView tvShareTo;
    @BindView(R.id.rv_platform)
    RecyclerView rvPlatform;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bottom_share_text;
    }

    /**
     * Returns false when ShareSDK has no platform registered under the name; otherwise it returns
     * whatever the SDK reports for the client.
     */
    public boolean isValid(String NAME) {
        Platform platform = ShareSDK.getPlatform(NAME);
        if (platform != null) {
            // 判断平台是否有效
            return platform.isClientValid();
        }
        return false;
    }

    @Override
    protected void initViews() {
        // The order of adds decides the on-screen order and the indices the click listener uses.
        // MORE is added unconditionally, so the list is never empty; with only Telegram and
        // WhatsApp valid it becomes [TELEGRAM, WHATSAPP, MORE], and position 2 opens shareMore.
        ArrayList<SharePlatform> platforms = new ArrayList<>();
        //FB、TW、Telegram、WhatsApp、Instagram
        if (isValid(Facebook.NAME)) {
            platforms.add(SharePlatform.FACEBOOK);
        }
        if (isValid(Twitter.NAME)) {
            platforms.add(SharePlatform.TWITTER);
        }
        if (isValid(Telegram.NAME)) {
            platforms.add(SharePlatform.TELEGRAM);
        }
        if (isValid(WhatsApp.NAME)) {
            platforms.add(SharePlatform.WHATSAPP);
        }
        if (isValid(Instagram.NAME)) {
            platforms.add(SharePlatform.INS);
        }
        //更多 最后
        platforms.add(SharePlatform.MORE);

        SharePlatformAdapter sharePlatformAdapter = new SharePlatformAdapter(platforms);
        // The lambda captures the same list the adapter was built with, so adapter positions and
        // list indices stay in step.
        sharePlatformAdapter.setOnItemClickListener((adapter, view, position) -> {
            SharePlatform platform = platforms.get(position);
            switch (platform) {
                case FACEBOOK:
                    shareFacebook();
                    break;
                case TWITTER:
                    shareTwitter();
                    break;
                case TELEGRAM:
                    shareTel();
                    break;
                case WHATSAPP:
                    shareWhatsapp();
                    break;
                case INS:
                    shareIns();
                    break;
                case MORE:
                    shareMore();
                    break;
                default:
            }
            // Runs after every branch, including default, so any tap closes the sheet once the
            // share call has started.
            dismiss();
        });
        rvPlatform.setAdapter(sharePlatformAdapter);
    }

    @Override
    protected void initData() {
        tvShareTitle.setText(requireArguments().getString(SHARE_TITLE));
        tvShareContent.setText(requireArguments().getString(SHARE_CONTENT));
        tvShareTo.setText(getString(R.string.Poster_Share_Link_To));
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @OnClick(R.id.btn_share_cancel)
    public void onShareCancel(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_copy)
    public void onCopy(View view) {
        // Copies the text shown on screen, which initData filled from SHARE_CONTENT, so the copy
        // matches what the share methods send.
        ClipboardUtils.copyText(tvShareContent.getText().toString());
        ToastUtils.showLong(R.string.Msg_CopySuccess);
    }

    /**
     * A platform only appears in the list when isValid found it through getPlatform, which is what
     * lets this method use the lookup without a null check. Facebook receives the content as plain
     * text, and the listener gets the share result.
     */
    private void shareFacebook() {
        Platform platform = ShareSDK.getPlatform(Facebook.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(requireArguments().getString(SHARE_CONTENT));
        shareParams.setShareType(Platform.SHARE_TEXT);
        //设置分享事件回调
        platform.setPlatformActionListener(new SharePlatformActionListener());
        //执行分享
        platform.share(shareParams);
    }

    /**
     * Instagram receives both the title and the content arguments.
     */
    private void shareIns() {
        Platform instagramPlatform = ShareSDK.getPlatform(Instagram.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(requireArguments().getString(SHARE_TITLE));
        shareParams.setText(requireArguments().getString(SHARE_CONTENT));
        shareParams.setShareType(13);
        //设置分享事件回调
        instagramPlatform.setPlatformActionListener(new SharePlatformActionListener());
        //执行分享
        instagramPlatform.share(shareParams);
    }

    /**
     * WhatsApp receives only the content, with no share type set here.
     */
    private void shareWhatsapp() {
        Platform platform = ShareSDK.getPlatform(WhatsApp.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(requireArguments().getString(SHARE_CONTENT));
        //设置分享事件回调
        platform.setPlatformActionListener(new SharePlatformActionListener());
        //执行分享
        platform.share(shareParams);
    }

    /**
     * Telegram receives both content and title through ShareSDK.
     */
    private void shareTel() {
        Platform platform = ShareSDK.getPlatform(Telegram.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(requireArguments().getString(SHARE_CONTENT));
        shareParams.setTitle(requireArguments().getString(SHARE_TITLE));
        //设置分享事件回调
        platform.setPlatformActionListener(new SharePlatformActionListener());
        //执行分享
        platform.share(shareParams);
    }

    /**
     * Twitter does not go through ShareSDK. ShareUtils gets the title, the content and the package
     * name of the Twitter app.
     */
    private void shareTwitter() {
        ShareUtils.share(getActivity(), requireArguments().getString(SHARE_TITLE), requireArguments().getString(SHARE_CONTENT), null, "com.twitter.android");
    }

    /**
     * Same call as shareTwitter but with null in place of a package name, so no single app is
     * named.
     */
    private void shareMore() {
        ShareUtils.share(getActivity(), requireArguments().getString(SHARE_TITLE), requireArguments().getString(SHARE_CONTENT), null, null);
    }

}
