/*
 * Full-height bottom sheet that pages through caller-supplied poster views, lets the user save the
 * current poster, or shares it through one of several platforms. setPicViews must be called before
 * initData runs, because paging, the page counter and getShareBitmap all read views. initViews
 * lists only the platforms whose client ShareSDK reports as valid, plus a MORE entry; tapping one
 * runs its share method and then closes the sheet. Every share path renders the currently selected
 * page through getShareBitmap. The title and content text come from the fragment arguments.
 */
package com.jaldedex.exchange.ui.dialog.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.share.SharePlatformAdapter;
import com.jaldedex.exchange.enums.SharePlatform;
import com.jaldedex.exchange.utils.data.LayoutPicMaker;
import com.jaldedex.exchange.utils.data.ShareUtils;
import com.mob.MobSDK;
import com.mob.tools.utils.BitmapHelper;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SharePicBottomDialog extends BaseDialogFragment {
    /**
     * Argument keys for the share title and body text; requireArguments throws if the dialog was
     * shown without arguments.
     */
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    @BindView(R.id.tv_pic_pos)
    TextView tvPicPos;
    @BindView(R.id.vp_pic)
    ViewPager2 vpPic;

    @BindView(R.id.rv_platform)
    RecyclerView rvPlatform;
    private SharePicPageAdapter sharePicPageAdapter;
    /**
     * Poster views supplied by the caller; the pager shows them in list order.
     */
    private List<View> views;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bottom_share_pic;
    }

    /**
     * True only when ShareSDK returns a platform for the name and isClientValid() holds for it.
     */
    public boolean isValid(String name) {
        Platform platform = ShareSDK.getPlatform(name);
        if (platform != null && platform.isClientValid()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void initViews() {

        // Platforms are added in a fixed order, each only if its client is valid. MORE is always
        // added last, so the list is never empty.
        ArrayList<SharePlatform> list = new ArrayList<>();
        if (isValid(Facebook.NAME)) {
            list.add(SharePlatform.FACEBOOK);
        }
        if (isValid(Twitter.NAME)) {
            list.add(SharePlatform.TWITTER);
        }
        if (isValid(Telegram.NAME)) {
            list.add(SharePlatform.TELEGRAM);
        }
        if (isValid(WhatsApp.NAME)) {
            list.add(SharePlatform.WHATSAPP);
        }

        if (isValid(Instagram.NAME)) {
            list.add(SharePlatform.INS);
        }
        list.add(SharePlatform.MORE);
        SharePlatformAdapter sharePlatformAdapter = new SharePlatformAdapter(list);
        sharePlatformAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same list the adapter was built from, so it maps straight
            // back to a platform.
            SharePlatform sharePlatform = list.get(position);
            switch (sharePlatform) {
                case FACEBOOK:
                    shareFacebook();
                    break;
                case INS:
                    shareIns();
                    break;
                case WHATSAPP:
                    shareWhatsapp();
                    break;
                case TELEGRAM:
                    shareTel();
                    break;
                case TWITTER:
                    shareTwitter();
                    break;
                case MORE:
                    shareMore();
                    break;
            }
            // The sheet closes after every choice, whether or not the share succeeds.
            dismiss();
        });
        rvPlatform.setAdapter(sharePlatformAdapter);
    }

    @Override
    protected void initData() {
        // A ViewPager2's first child is its internal RecyclerView. The 24dp side padding, with
        // clipping to padding turned off, lets neighbouring posters show at the edges.
        RecyclerView recyclerView = (RecyclerView) (vpPic.getChildAt(0));
        recyclerView.setPadding(SizeUtils.dp2px(24), 0, SizeUtils.dp2px(24), 0);
        recyclerView.setClipToPadding(false);
        sharePicPageAdapter = new SharePicPageAdapter(views);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The 12dp margin transformer is added first, then the scaling transformer;
        // CompositePageTransformer applies them in that order.
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(12)));
        compositePageTransformer.addTransformer(new SharePageTransformer());
        vpPic.setPageTransformer(compositePageTransformer);
        vpPic.setAdapter(sharePicPageAdapter);
        // The "n/total" counter is only set for more than one poster. With exactly one poster,
        // tvPicPos keeps whatever text the layout gives it.
        if (views.size() > 1) {
            tvPicPos.setText(StringUtils.getString(R.string.Poster) + " 1/" + views.size());
            vpPic.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Pages are zero-based, so position 2 of 5 reads "3/5".
                    tvPicPos.setText(StringUtils.getString(R.string.Poster) + " " + (position + 1) + "/" + views.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        }
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        // Full app screen height minus the navigation bar height.
        return ScreenUtils.getAppScreenHeight() - BarUtils.getNavBarHeight();
    }

    @OnClick(R.id.btn_share_cancel)
    public void onShareCancel(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_save_pic)
    public void onSavePic(View view) {

        // A mutable copy of the current poster's bitmap is saved, so the bitmap the page displays
        // is not the one handed to ShareUtils.
        ShareUtils.saveImg(getActivity(), getShareBitmap().copy(getShareBitmap().getConfig(), true));
    }

    public void setPicViews(List<View> views) {
        this.views = views;
    }

    private Bitmap getShareBitmap() {
        // Uses the page the pager currently shows.
        View view = views.get(vpPic.getCurrentItem());
        if (view instanceof ImageView) {
            try {
                // A drawable that is not a BitmapDrawable throws ClassCastException here; it is
                // caught, as is a null bitmap, and both fall through to rendering the view.
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (Exception e) {

            }
        }
        // Non-image pages, and image pages whose bitmap could not be read, are rendered through
        // LayoutPicMaker.func1.
        return LayoutPicMaker.getInstance().func1(view);
    }

    private void shareFacebook() {
        try {
            Platform platform = ShareSDK.getPlatform(Facebook.NAME);
            // The bitmap is written to a file first, because ShareSDK receives the image by path.
            String path = BitmapHelper.saveBitmap(MobSDK.getContext(), getShareBitmap());
            Log.d("ShareSDK", "path: " + path);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImagePath(path);
            sp.setHashtag("facebook Share Image");
            sp.setShareType(Platform.SHARE_IMAGE);
            // Every platform share path attaches a new SharePlatformActionListener before calling
            // share.
            platform.setPlatformActionListener(new SharePlatformActionListener());
            platform.share(sp);
        } catch (Throwable throwable) {
            Log.e("ShareSDK", "FacebookShare shareImage catch: " + throwable);
            Toast.makeText(MobSDK.getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareIns() {
        try {
            String path = BitmapHelper.saveBitmap(MobSDK.getContext(), getShareBitmap());
            Platform platform = ShareSDK.getPlatform(Instagram.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImagePath(path);
            // Instagram gets the share title as the post text.
            sp.setText(requireArguments().getString(SHARE_TITLE));
            platform.setPlatformActionListener(new SharePlatformActionListener());
            sp.setShareType(Platform.SHARE_IMAGE);
            platform.share(sp);
        } catch (Throwable throwable) {
            Log.e("ShareSDK", "WhatsappShare shareImage catch: " + throwable);
            Toast.makeText(MobSDK.getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareWhatsapp() {
        try {
            String path = BitmapHelper.saveBitmap(MobSDK.getContext(), getShareBitmap());
            Platform platform = ShareSDK.getPlatform(WhatsApp.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImagePath(path);
            // WhatsApp also receives the title as text and shares as an image type.
            sp.setText(requireArguments().getString(SHARE_TITLE));
            platform.setPlatformActionListener(new SharePlatformActionListener());
            sp.setShareType(Platform.SHARE_IMAGE);
            platform.share(sp);
        } catch (Throwable throwable) {
            Log.e("ShareSDK", "WhatsappShare shareImage catch: " + throwable);
            Toast.makeText(MobSDK.getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareTel() {
        try {
            String path = BitmapHelper.saveBitmap(MobSDK.getContext(), getShareBitmap());
            Platform platform = ShareSDK.getPlatform(Telegram.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // Telegram gets the content as text and the title as title, and no share type is set.
            sp.setText(requireArguments().getString(SHARE_CONTENT));
            sp.setTitle(requireArguments().getString(SHARE_TITLE));
            sp.setImagePath(path);
            platform.setPlatformActionListener(new SharePlatformActionListener());
            platform.share(sp);
        } catch (Throwable throwable) {
            Log.e("ShareSDK", "TelShare shareImage catch: " + throwable);
            Toast.makeText(MobSDK.getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareTwitter() {
        // Shares through ShareUtils rather than ShareSDK, passing the package name
        // "com.twitter.android".
        ShareUtils.share(getActivity(), requireArguments().getString(SHARE_TITLE), requireArguments().getString(SHARE_CONTENT), getShareBitmap(), "com.twitter.android");
    }

    private void shareMore() {
        // The same call as the Twitter one, but with a null package, for a general share.
        ShareUtils.share(getActivity(), requireArguments().getString(SHARE_TITLE), requireArguments().getString(SHARE_CONTENT), getShareBitmap(), null);
    }

    /**
     * Pager adapter whose items are the poster views themselves, each placed inside a FrameLayout
     * from item_share_pic.
     */
    static class SharePicPageAdapter extends BaseQuickAdapter<View, BaseViewHolder> {

        public SharePicPageAdapter(@Nullable List<View> data) {
            super(R.layout.item_share_pic, data);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, View item) {
            ((FrameLayout) helper.getView(R.id.view_pic)).removeAllViews();
            FrameLayout.LayoutParams app = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            app.gravity = Gravity.CENTER;
            item.setLayoutParams(app);
            // An Android view can have only one parent, and addView throws if it already has one.
            // A poster left attached to a recycled holder is therefore detached before being added
            // here.
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            ((FrameLayout) helper.getView(R.id.view_pic)).addView(item);
        }
    }

}
