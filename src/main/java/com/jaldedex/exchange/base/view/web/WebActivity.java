package com.jaldedex.exchange.base.view.web;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.ShareInfoBean;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * In-app browser at /app/browser: shows the "url" extra in a WebViewFragment, titled by the
 * "title" extra or else by the page.
 */
public class WebActivity extends BaseWebActivity implements WebViewFragment.IWebViewListener {

    private static final int MENU_SHARE = 1;
    private ShareInfoBean shareInfoBean;

    @Override
    protected Fragment createFragment() {
        return WebViewFragment.newInstance(getIntent().getStringExtra(LoginType.KEY_WEB_URL));
    }

    @Override
    protected void initViews() {
        super.initViews();
        isUseEventBus(true);
        setTitleName(StringUtils.isEmpty(getIntent().getStringExtra(LoginType.KEY_WEB_TITLE)) ? "" : getIntent().getStringExtra(LoginType.KEY_WEB_TITLE));
    }

    @Override
    public void onReceivedTitle(String title) {
        if (StringUtils.isEmpty(getIntent().getStringExtra(LoginType.KEY_WEB_TITLE))) {
            setTitleName(title);
        }
    }

    /**
     * Called by the page's showShareMenu: puts a share action in the toolbar.
     */
    public void showShareButton(ShareInfoBean infoBean) {
        runOnUiThread(() -> {
            shareInfoBean = infoBean;
            invalidateOptionsMenu();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (shareInfoBean != null) {
            menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.Poster_Share_Link_To).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SHARE && shareInfoBean != null) {
            DialogUtils.getInstance().showShareTextDialog(shareInfoBean.getTitle(), shareInfoBean.getDesc() + "\t" + shareInfoBean.getLink(), getSupportFragmentManager());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // An order's View (codes 101 and 102) shows the Trade tab under this screen: close it.
        if (event.getCode() == 101 || event.getCode() == 102) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves a full-screen video first, then goes back in the page history, then closes.
        EventBus.getDefault().post(new WebChromeEvent("Custom"));
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frag_container_layout);
        if (fragment instanceof WebViewFragment && ((WebViewFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
