/*
 * Splash screen that shows an animated logo and, when one is stored, an extra splash picture, then
 * after a delay sends the user to either the onboarding guide or the main screen. onCreate reads
 * the "welcome_info" preference and the launch intent's data string, picks one of three routing
 * Runnables, and posts it on the background view. The skip button and the picture's tip area take
 * the same routes early. Each route passes a link from the intent data or a "link" extra to the
 * next activity and then finishes this one. onDestroy removes the three routing Runnables, and
 * views must be bound before the picture is loaded into them.
 */
package com.jaldedex.exchange.ui.app.view.welcome;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.landavo.base.utils.statusbar.StatusBarUtil;

import java.io.File;

import me.jessyan.autosize.internal.CancelAdapt;

public class StartActivity extends AppCompatActivity implements CancelAdapt {
    /**
     * Delay in milliseconds before routing when no splash picture exists.
     */
    private static final int NORMAL_TIME = 1500;
    /**
     * Delay before the picture container becomes visible; with a picture, it appears at 1.5 s and
     * routing follows at SPLASH_MORE_TIME, 5 s.
     */
    private static final int START_SHOW_PIC_TIME = 1500;
    private static final int SPLASH_MORE_TIME = 5000;
    @BindView(R.id.cl_splash_more)
    ConstraintLayout clSplashMore;
    @BindView(R.id.iv_splash_more)
    ImageView ivSplashMore;
    @BindView(R.id.tv_splash_skip)
    TextView tvSplashSkip;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    private Unbinder unbinder;
    private View viewBg;
    private String startStatus;
    /**
     * Route to MainActivity once the guide has been seen and no data string is present; it is held
     * in a field so the same instance can later be removed from the view's queue.
     */
    private Runnable runnable = this::runnableFunc;
    /**
     * Route to the onboarding guide, used whenever "welcome_info" is empty; a non-empty intent
     * data string is passed on as the "link" extra before this activity finishes.
     */
    private Runnable runnable2 = () -> {
        if (StringUtils.isEmpty(getIntent().getDataString())) {
            ActivityUtils.startActivity(WelcomeActivity.class, 0, 0);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("link", getIntent().getDataString());
            ActivityUtils.startActivity(bundle, WelcomeActivity.class, 0, 0);
        }
        finish();
    };
    /**
     * Route used when the guide has been seen and the intent carries a data string.
     */
    private Runnable runnable3 = this::runnableFunc3;
    private File splashPic;

    /**
     * Empty override: calls to recreate() leave this activity as it is instead of rebuilding it.
     */
    @Override
    public void recreate() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NLog.e("创建跳转");
        // Launched again while the task already exists in the background
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {

            // True when the extras hold a non-empty "link"; the value is cast to CharSequence
            // before the emptiness test.
            boolean isPush = getIntent().getExtras() != null && getIntent().getExtras().get("link") != null && !StringUtils.isEmpty((CharSequence) getIntent().getExtras().get("link"));
            // A data string opens MainActivity with it at once; with neither data nor a push link
            // the activity just closes, and with only a push link the normal splash continues
            // below.
            if (!StringUtils.isEmpty(getIntent().getDataString())) {
                runnableFunc3();
            } else if (!isPush) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_start);
        // Binding must happen before the views below are used, including ivSplashMore inside
        // isSplahPicEnable.
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setTransStatusBar(this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(tvSplashSkip);
        viewBg = findViewById(R.id.cl_bg);
        // Non-empty once the guide has been shown, because WelcomeFragment stores "1" under this
        // key.
        startStatus = SPUtils.getInstance().getString("welcome_info", "");

        // The cast expects ivGif to hold an animation drawable; a null drawable simply skips
        // start().
        AnimationDrawable logoAnim = (AnimationDrawable) ivGif.getDrawable();
        if (logoAnim != null) {
            logoAnim.start();
        }
        boolean splashPicEnable = isSplahPicEnable();
        // Example: with a stored picture the route runs after 5000 ms, otherwise after 1500 ms.
        int times = ((splashPicEnable) ? SPLASH_MORE_TIME : NORMAL_TIME);
        if (splashPicEnable) {
            Runnable runSplash = new Runnable() {
                @Override
                public void run() {
                    // Skips showing the container once the activity has begun finishing, for
                    // example after an early skip.
                    if (isFinishing()) return;
                    if (clSplashMore != null)
                        clSplashMore.setVisibility(View.VISIBLE);
                }
            };
            viewBg.postDelayed(runSplash, START_SHOW_PIC_TIME);
        }


        // Routing table: an empty guide flag always goes to runnable2; with the flag set, runnable
        // is used without a data string and runnable3 with one.
        if (StringUtils.isEmpty(getIntent().getDataString())) {
            if (StringUtils.isEmpty(startStatus))
                viewBg.postDelayed(runnable2, times);
            else
                viewBg.postDelayed(runnable, times);
        } else {
            if (StringUtils.isEmpty(startStatus))
                viewBg.postDelayed(runnable2, times);
            else
                viewBg.postDelayed(runnable3, times);
        }
    }

    /**
     * Sets splashPic from the path DataUtils reports. When that file exists, it starts loading it
     * into ivSplashMore with a 500 ms cross-fade, skipping both the memory and disk caches.
     * Returns whether the file exists.
     */
    private boolean isSplahPicEnable() {

        String splashPicPath = DataUtils.getInstance().getSplashPicPath(this);
        splashPic = new File(splashPicPath);

        if (FileUtils.isFileExists(splashPic)) {
            Glide.with(this).load(splashPic)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivSplashMore);
            return true;
        }
        return false;
    }

    /**
     * The skip text routes at once through runnableFunc or runnableFunc3, chosen only by whether a
     * data string exists. The tip area opens MainActivity with the stored "sp_splash_pic_link" and
     * does nothing when that link is empty, so the timer keeps running.
     */
    @OnClick({R.id.ll_splash_tips, R.id.tv_splash_skip})
    public void clickToSkip(View v) {
        switch (v.getId()) {
            case R.id.tv_splash_skip:
                if (StringUtils.isEmpty(getIntent().getDataString()))
                    runnableFunc();
                else
                    runnableFunc3();
                break;
            case R.id.ll_splash_tips:
                String link = SPUtils.getInstance().getString("sp_splash_pic_link");
                if (!StringUtils.isEmpty(link)) {
                    try {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("link", link);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    removeRunnableCallbacks();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes runnable or runnable3, chosen by the same data-string test used when posting;
     * returns early if onCreate ended before viewBg was found.
     */
    private void removeRunnableCallbacks() {
        if (viewBg == null) return;
        if (StringUtils.isEmpty(getIntent().getDataString()))
            viewBg.removeCallbacks(runnable);
        else
            viewBg.removeCallbacks(runnable3);
    }

    /**
     * Opens MainActivity without a transition animation, copying a non-empty "link" extra into
     * "push_link", then finishes.
     */
    private void runnableFunc() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null && getIntent().getExtras().get("link") != null && !StringUtils.isEmpty((CharSequence) getIntent().getExtras().get("link"))) {
            NLog.e("后台推送的link= " + getIntent().getExtras().get("link"));
            intent.putExtra("push_link", (String) getIntent().getExtras().get("link"));
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Opens MainActivity with the intent data string as "link"; with no data string it only
     * finishes. Any exception from startActivity is printed, and finishing still happens.
     */
    private void runnableFunc3() {
        if (!StringUtils.isEmpty(getIntent().getDataString())) {
            try {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("link", getIntent().getDataString());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all three routing Runnables so none starts an activity after destruction; viewBg
        // is null when onCreate returned early.
        if (viewBg != null) {
            viewBg.removeCallbacks(runnable);
            viewBg.removeCallbacks(runnable2);
            viewBg.removeCallbacks(runnable3);
        }
        // unbinder is null if onCreate returned before binding.
        if (unbinder != null)
            unbinder.unbind();
    }
}
