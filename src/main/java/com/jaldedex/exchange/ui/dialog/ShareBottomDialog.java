/*
 * Bottom sheet of share targets for a picture held by the LayoutPicMaker singleton. Taps are
 * dispatched by view id. Facebook, Twitter and "more" hand the title and content arguments, plus
 * the picture, to ShareUtils, with a package name or null. Telegram and WhatsApp save the picture
 * to a file and send it through ShareSDK, and the save option passes it to ShareUtils.saveImg.
 * Every tap ends with dismiss, and onDismiss then removes the picture from LayoutPicMaker, so each
 * action reads the bitmap before closing. ShareSDK results come back to MyPlatformActionListener,
 * which shows a toast.
 */
package com.jaldedex.exchange.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.ThreadUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.LayoutPicMaker;
import com.jaldedex.exchange.utils.data.ShareUtils;
import com.jaldedex.exchange.utils.data.WebUtils;
import com.mob.MobSDK;
import com.mob.tools.utils.BitmapHelper;
import com.landavo.base.app.BaseDialogFragment;

import java.util.HashMap;

public class ShareBottomDialog extends BaseDialogFragment {
    /**
     * Argument keys read in share() for the title and content that go with the picture.
     */
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    @BindView(R.id.tv_facebook)
    TextView tvFacebook;
    @BindView(R.id.tv_twitter)
    TextView tvTwitter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share_bottom;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_FacebookMessenger, R.id.tv_WhatsApp, R.id.tv_Telegram, R.id.tv_twitter, R.id.tv_more, R.id.tv_save_img, R.id.tv_facebook})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_FacebookMessenger:
                shareFBM();
                break;
            case R.id.tv_Telegram:
                shareTelegram();
                break;
            case R.id.tv_WhatsApp:

                shareWhatsApp();
                break;
            case R.id.tv_facebook:
                // Facebook, Twitter and "more" differ only in the package name passed to share();
                // "more" passes null.
                share("com.facebook.katana");
                break;
            case R.id.tv_more:
                share(null);
                break;
            case R.id.tv_save_img:
                // The bitmap is read here, before the dismiss below whose onDismiss removes it.
                ShareUtils.saveImg(getContext(), LayoutPicMaker.getInstance().getResultBitmap());
                break;
            case R.id.tv_twitter:
                share("com.twitter.android");
                break;
        }


        // Runs for every id, after each action has already taken the bitmap.
        dismiss();
    }

    private void shareTelegram() {
        try {

            Bitmap icon = LayoutPicMaker.getInstance().getResultBitmap();
            // ShareSDK takes an image path, so the bitmap is first written to a file under the
            // MobSDK context.
            String filepath = BitmapHelper.saveBitmap(MobSDK.getContext(), icon);
            Platform plat = ShareSDK.getPlatform(Telegram.NAME);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText("Test Share Image QR。。。。。。。。");
            shareParams.setTitle("Test Share Image");
            shareParams.setImagePath(filepath);
            // Adds the WebUtils link beside the image and text.
            shareParams.setUrl(WebUtils.getInstance().ABOUT_US_URL);
            // A new listener per share reports that share's outcome as a toast.
            plat.setPlatformActionListener(new MyPlatformActionListener());
            plat.share(shareParams);
        } catch (Throwable e) {
            // Any Throwable from saving or sharing is logged and shown as a long toast with its
            // message.
            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareWhatsApp() {
        try {

            Bitmap icon = LayoutPicMaker.getInstance().getResultBitmap();
            String filepath = BitmapHelper.saveBitmap(MobSDK.getContext(), icon);

            Platform plat = ShareSDK.getPlatform(WhatsApp.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImagePath(filepath);
            sp.setText("Test Share Image QR。。。。。。。。");
            plat.setPlatformActionListener(new MyPlatformActionListener());
            // Marks the share as image type, so WhatsApp receives the saved file with the text.
            sp.setShareType(Platform.SHARE_IMAGE);
            plat.share(sp);
        } catch (Throwable e) {
            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareFBM() {
    }


    /**
     * Receives ShareSDK outcomes for the Telegram and WhatsApp shares and turns each into a toast.
     */
    class MyPlatformActionListener implements PlatformActionListener {

        // 成功的回调
        @Override
        public void onComplete(final Platform plat, final int action, final HashMap<String, Object> res) {
            // Toasts go through ThreadUtils.runOnUiThread, so they show on the main thread
            // whichever thread calls back.
            ThreadUtils.runOnUiThread(() -> {
                try {
                    Toast.makeText(MobSDK.getContext(), "Share Complete", Toast.LENGTH_SHORT).show();
                } catch (Throwable e) {
                    Log.e("QQQ", " onComplete " + e);
                }
            });
        }

        @Override
        public void onError(final Platform plat, final int action, final Throwable t) {
            t.printStackTrace();
            // The error text is built before the UI hop, so the lambda captures a final string.
            final String error = t.toString();
            ThreadUtils.runOnUiThread(() -> {
                Toast.makeText(MobSDK.getContext(), "Share Failure" + error, Toast.LENGTH_LONG).show();
            });
        }

        @Override
        public void onCancel(final Platform plat, final int action) {
            ThreadUtils.runOnUiThread(() -> {
                try {
                    Toast.makeText(MobSDK.getContext(), "Cancel Share", Toast.LENGTH_LONG).show();
                } catch (Throwable e) {
                    Log.e("QQQ", " onCancel " + e);
                }
            });
        }
    }

    private void shareFacebook() {
        try {
            Platform platform = ShareSDK.getPlatform(Facebook.NAME);
            if (platform.isClientValid()) {//由于是客户端分享必须要先判断手机是否安装了客户端应用
                Bitmap icon = LayoutPicMaker.getInstance().getResultBitmap();
                String path = BitmapHelper.saveBitmap(MobSDK.getContext(), icon);
                Log.d("ShareSDK", "path: " + path);

                //create ShareParams
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setImagePath(path);
                sp.setHashtag("Test Share Image");
                sp.setShareType(Platform.SHARE_IMAGE);

                //call custom listener
                platform.setPlatformActionListener(new MyPlatformActionListener());

                // 执行分享
                platform.share(sp);
            } else {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setText("Test Share Image QR。。。。。。。。");
                sp.setUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg");
                platform.setPlatformActionListener(new MyPlatformActionListener());
                platform.share(sp);
            }
        } catch (Throwable e) {
            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareTwitter() {
    }

    /**
     * Arguments are read at tap time; a missing title or content key passes null to ShareUtils.
     */
    private void share(String packageName) {
        ShareUtils.share(getActivity(),
                getArguments().getString(SHARE_TITLE),
                getArguments().getString(SHARE_CONTENT),
                LayoutPicMaker.getInstance().getResultBitmap(),
                packageName);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removes the shared picture after the base dismissal work, whichever route closed the
        // dialog.
        LayoutPicMaker.getInstance().removeResultPic();

    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getGravity() {
        // Pins the sheet to the screen bottom at full width, using the style returned by
        // initStyle.
        return Gravity.BOTTOM;
    }


    @Override
    protected int initStyle() {
        return R.style.DialogTheme_TranceBg;
    }

}
