/*
 * Onboarding guide screen: a ViewPager shows three pages from SPWelcomeAdapter over a list of
 * three empty TableBean items. A point indicator and a next-page button follow the selected page.
 * The main and skip buttons leave for MainActivity, passing on the launch extras when they hold a
 * "link". When listeners are set up, the presenter is asked for the Google Play channel. Back must
 * be pressed twice within two seconds to leave.
 */
package com.jaldedex.exchange.ui.app.view.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPWelcomeAdapter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.app.contract.MainContract;
import com.jaldedex.exchange.ui.app.presenter.MainPresenter;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.utils.view.BezierLinearPointsView;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends MyBaseActivity<MainBean, MainPresenter> implements MainContract.MainInterface.MainView<MainBean> {

    /**
     * Window for the second back press, in milliseconds.
     */
    private static final long BACK_INTERVAL = 2 * 1000;
    @BindView(R.id.vp_welcome)
    ViewPager vpWelcome;
    @BindView(R.id.bl_view)
    BezierLinearPointsView blView;
    @BindView(R.id.btn_img_main)
    TextView btnImgMain;
    /**
     * Index of the selected page, updated in onPageSelected and starting at 0.
     */
    int indexPosition;
    List<TableBean> list;
    private long mBackPressTime;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, null);

    }

    @Override
    protected void setListener() {
        mPresenter.getGooglePlayChannel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initWelcome();
    }

    @OnClick({R.id.btn_img_main, R.id.btn_main, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_main:
            case R.id.btn_skip:
                // StartActivity puts a non-empty intent data string under "link"; in that case all
                // extras are handed to MainActivity unchanged.
                if(getIntent().getExtras()!=null && !StringUtils.isEmpty(getIntent().getExtras().getString("link"))){
                    ActivityUtils.startActivity(getIntent().getExtras(), MainActivity.class, 0, 0);
                }else{
                    ActivityUtils.startActivity(MainActivity.class, 0, 0);
                }
                finish();
                return;
        }
        // Reached only for btn_img_main: moves one page forward, stopping at the last index, which
        // is 2 for three pages.
        if (indexPosition < list.size() - 1) {
            vpWelcome.setCurrentItem(indexPosition + 1);
        }
    }

    public void initWelcome() {
        list = new ArrayList<>();

        list.add(new TableBean());
        list.add(new TableBean());
        list.add(new TableBean());

        SPWelcomeAdapter noteAdapter = new SPWelcomeAdapter(context, list, getSupportFragmentManager());
        // A limit of size − 1, here 2, keeps all three pages alive so swiping back does not
        // rebuild them.
        vpWelcome.setOffscreenPageLimit(list.size() - 1);
        vpWelcome.setAdapter(noteAdapter);
        vpWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                indexPosition = i;
                // The next button hides on the last page, so it cannot ask for a page past the
                // end.
                btnImgMain.setVisibility(i == list.size() - 1 ? View.GONE : View.VISIBLE);
                blView.selectIndex(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Example: presses at 10000 ms and then 11500 ms give intervals above and below 2000,
        // which shows the hint and then leaves; the time is updated on every press, so each slow
        // press restarts the window.
        long interval = System.currentTimeMillis() - mBackPressTime;
        mBackPressTime = System.currentTimeMillis();
        if (interval > BACK_INTERVAL) {
            ToastUtils.showLong(R.string.exit_tips);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }
}
