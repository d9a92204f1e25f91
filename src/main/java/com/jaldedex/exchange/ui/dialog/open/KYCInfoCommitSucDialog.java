/*
 * Shows a success dialog after KYC info is submitted, playing an animated GIF from app resources
 * once in its image view. initViews asks Glide for the resource as a GIF, caches it on disk, skips
 * the memory cache, and sets the loop count to one in the load listener before the image is
 * displayed. The confirm button only dismisses the dialog.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseDialogFragment;

public class KYCInfoCommitSucDialog extends BaseDialogFragment {

    @BindView(R.id.kyc_iv)
    ImageView kycIv;

    public static void start(FragmentManager fragmentManager,String tag) {
        KYCInfoCommitSucDialog dialog = new KYCInfoCommitSucDialog();
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_kyc_info_commit_suc_layout;
    }

    @Override
    protected void initViews() {
        // The RESOURCE strategy keeps the decoded resource on disk, and skipMemoryCache makes each
        // load bypass the in-memory cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true);
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is cancelled
        // when the fragment is destroyed.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.bg_kyc_commit_suc)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The loop count is set before returning false; Glide then puts the
                        // drawable into kycIv, so the animation plays one pass and stops.
                        resource.setLoopCount(1);
                        return false;
                    }
                })
                .apply(options)
                .into(kycIv);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmClicked(View view) {
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
