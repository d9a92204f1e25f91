/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching intent, starting at
 * a chosen index. start packs the list and index into the intent, initData reads them back,
 * installs the pager adapter and jumps to the index, and a page listener keeps the "current/total"
 * label in step with swiping. Each page is inflated on demand, loaded by Glide into a pinch-zoom
 * view with a spinner until the load ends, and removed from the pager when destroyed.
 */
package com.jaldedex.exchange.ui.person.set.view.img;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.widgets.PinchImageView;

import java.util.ArrayList;
import java.util.List;

public class PictureViewerActivity extends BaseActivity {
    /**
     * Extra keys shared by start, which writes them, and initData, which reads them; changing only
     * one side loses the data.
     */
    private static final String KEY_IMAGE_LIST = "key_image_list";
    private static final String KEY_DEFAULT_INDEX = "key_default_index";
    private ViewPager viewPager;
    private TextView pageTv;
    private List<String> mImageList;

    /**
     * defaultIndex is zero-based and is not checked against the list size here.
     */
    public static void start(Context context, ArrayList<String> urlList, int defaultIndex) {
        Intent intent = new Intent(context, PictureViewerActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGE_LIST, urlList);
        intent.putExtra(KEY_DEFAULT_INDEX, defaultIndex);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_picture_viewer;
    }

    @Override
    protected void initViews() {
        viewPager = findViewById(R.id.view_pager);
        pageTv = findViewById(R.id.page_tv);
        // Handles swipes once the adapter is set; the label for the starting page is written
        // directly in initData instead of relying on this listener.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPageIndex(position);
            }
        });
    }

    @Override
    protected void initData() {
        mImageList = getIntent().getStringArrayListExtra(KEY_IMAGE_LIST);
        // With no list or an empty list the pager gets no adapter and the label keeps whatever the
        // layout gives it.
        if (mImageList == null || mImageList.isEmpty()) {
            return;
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        int defaultIndex = getIntent().getIntExtra(KEY_DEFAULT_INDEX, 0);
        viewPager.setCurrentItem(defaultIndex);
        setPageIndex(defaultIndex);
    }

    /**
     * Converts the zero-based index to a one-based label, e.g. index 2 in a 5-image list shows
     * "3/5"; it reads the count from the adapter, so it is only reached once one is set.
     */
    private void setPageIndex(int index){
        pageTv.setText((index + 1) + "/" + viewPager.getAdapter().getCount());
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison
            // matches key to view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getLayoutInflater().inflate(R.layout.item_picture_viewer, null);
            PinchImageView piv = (PinchImageView) view.findViewById(R.id.pinch_image_view);
            final ContentLoadingProgressBar loadingPb = (ContentLoadingProgressBar) view.findViewById(R.id.loading_progress_bar);
            // The spinner is shown before the request starts and hidden by whichever listener
            // callback ends it.
            loadingPb.show();
            Glide.with(piv.getContext())
                    .load(mImageList.get(position))
                    .fitCenter()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadingPb.hide();
                            // Returning false lets Glide still apply its normal failure handling
                            // to the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadingPb.hide();
                            // Returning false lets Glide set the drawable into the pinch view as
                            // usual.
                            return false;
                        }
                    })
                    .into(piv);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the view that instantiateItem returned as this page's key.
            container.removeView(view);
        }
    }

}
