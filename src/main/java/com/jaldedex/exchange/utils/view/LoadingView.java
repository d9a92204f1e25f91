/*
 * Overlay that switches between a loading animation and lazily inflated empty, network error and
 * not-logged-in panels, carrying out the ILoadingView calls. Each state call makes the overlay
 * visible, shows or hides the spinner and hides other panels that already exist. A panel's
 * ViewStub is inflated on first use and the resulting layout is kept and toggled afterward. The
 * retry listener is attached to the empty and error panels only when they are first inflated, so
 * it must be set before the first noData or netErr call.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaldedex.exchange.R;
import com.landavo.base.views.ILoadingView;

/**
 * 加载状态视图
 */
public class LoadingView extends RelativeLayout implements ILoadingView {

    private ImageView loadingIv;
    private LinearLayout loadingLayout;
    private ViewStub netErrStub;
    private LinearLayout netErrLayout;
    private TextView netErrTv;
    private ViewStub noDataStub;
    private LinearLayout noDataLayout;
    private TextView noDataTv;
    private ViewStub noLoginStub;
    private LinearLayout notLoginLayout;
    /**
     * Taken from the spinner's background, so the layout must give spinnerImageView an
     * AnimationDrawable background or the cast in init fails.
     */
    private AnimationDrawable loadingAnim;

    private ImageView noDataIv;
    private int imageWidth = SizeUtils.dp2px(100f);
    private int imageHeight = SizeUtils.dp2px(130f);

    private FrameLayout fmLoading;
    /**
     * Holds a colour resource id, not a colour value; it is resolved with ContextCompat.getColor
     * when loading or netErr runs.
     */
    private int fmLoadingBgColor = R.color.white;

    private View.OnClickListener mRetryListener;
    /**
     * Null until the empty panel is first inflated.
     */
    private Button noDataRefreshBtn;

    /**
     * Returns null before the first noData call.
     */
    public Button getNoDataRefreshBtn() {
        return noDataRefreshBtn;
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, this);

        fmLoading = (FrameLayout) findViewById(R.id.fm_loading);
        loadingLayout = (LinearLayout) findViewById(R.id.loading);
        loadingIv = (ImageView) findViewById(R.id.spinnerImageView);
        netErrStub = (ViewStub) findViewById(R.id.net_err_view_stub);
        noDataStub = (ViewStub) findViewById(R.id.no_data_view_stub);
        noLoginStub = (ViewStub) findViewById(R.id.no_login_view_stub);

        loadingAnim = (AnimationDrawable) loadingIv.getBackground();
    }

    @Override
    public void loading() {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));

        loadingLayout.setVisibility(VISIBLE);
        loadingIv.setVisibility(VISIBLE);
        loadingAnim.start();

        // Panels that were never inflated are still null and need no hiding.
        if (notLoginLayout != null) {
            notLoginLayout.setVisibility(GONE);
        }

        if (noDataLayout != null) {
            noDataLayout.setVisibility(GONE);
        }

        if (netErrLayout != null) {
            netErrLayout.setVisibility(GONE);
        }
    }

    @Override
    public void hide() {
        setVisibility(GONE);
        // Panels keep their own visibility, so the next state call decides what shows.
        loadingAnim.stop();
    }

    @Override
    public void noData(int resId) {
        noData(getResources().getString(resId), 0);
    }

    @Override
    public void noData(String defaultTip, int resId) {
        setVisibility(VISIBLE);
        // The empty state uses a transparent backdrop rather than fmLoadingBgColor.
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        loadingLayout.setVisibility(GONE);
        loadingIv.setVisibility(GONE);
        loadingAnim.stop();

        if (netErrLayout != null) {
            netErrLayout.setVisibility(GONE);
        }

        if (notLoginLayout != null) {
            notLoginLayout.setVisibility(GONE);
        }

        if (noDataLayout != null) {
            noDataLayout.setVisibility(VISIBLE);
        } else {
            // A ViewStub can be inflated only once, so the inflated layout is cached in
            // noDataLayout and later calls just show it.
            noDataLayout = (LinearLayout) noDataStub.inflate();
            noDataTv = ((TextView) noDataLayout.findViewById(R.id.no_data_tv));
            noDataIv = (ImageView) noDataLayout.findViewById(R.id.no_data_iv);
            noDataRefreshBtn = (Button) noDataLayout.findViewById(R.id.no_data_refresh_btn);

            // Default empty image sized 100 by 130 dp, loaded only at first inflation.
            GlideUtils.getInstance().imageLoadData(R.drawable.ic_no_data_bg_new, noDataIv, imageWidth, imageHeight);

            if (mRetryListener != null) {
                noDataLayout.setOnClickListener(mRetryListener);
                noDataRefreshBtn.setOnClickListener(mRetryListener);
            }
        }

        // The tip is set on every call, so repeated calls with different text replace it.
        if (noDataTv != null) {
            noDataTv.setText(defaultTip);
        }

        // A resId of 0 keeps the image currently shown.
        if (resId != 0 && noDataIv != null) {
            GlideUtils.getInstance().imageLoadData(resId, this.noDataIv, resId);
        }
    }

    @Override
    public void netErr() {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));

        loadingLayout.setVisibility(GONE);
        loadingIv.setVisibility(GONE);
        loadingAnim.stop();
        if (noDataLayout != null) {
            noDataLayout.setVisibility(GONE);
        }

        if (notLoginLayout != null) {
            notLoginLayout.setVisibility(GONE);
        }

        if (netErrLayout != null) {
            netErrLayout.setVisibility(VISIBLE);
        } else {
            netErrLayout = (LinearLayout) netErrStub.inflate();
            netErrTv = (TextView) netErrLayout.findViewById(R.id.net_err_tv);
            if (mRetryListener != null) {
                netErrLayout.setOnClickListener(mRetryListener);
            }
        }
    }

    @Override
    public void noLogin(int code) {
        // Code 100 shows the empty panel with the standard empty tip instead of the login panel.
        if (code == 100) {
            noData(R.string.Load_Tip_Empty);
        } else {
            setVisibility(VISIBLE);
            loadingLayout.setVisibility(GONE);
            loadingIv.setVisibility(GONE);
            loadingAnim.stop();
            // Inflated on first use and reused on later calls.
            notLoginLayout = notLoginLayout != null ? notLoginLayout : (LinearLayout) noLoginStub.inflate();
            notLoginLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean isLoading() {
        // True only while both the overlay and the spinner layout are visible, a state that only
        // loading sets.
        return getVisibility() == VISIBLE && loadingLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
    }

    @Override
    public void setLoadingBgColor(int bgColor) {
        // Zero selects the white resource; any other value is used as a colour resource id on the
        // next loading or netErr call.
        fmLoadingBgColor = bgColor == 0 ? R.color.white : bgColor;
    }
}
