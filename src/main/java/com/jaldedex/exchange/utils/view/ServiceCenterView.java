/*
 * Text view used as a service entry: if the inflated attributes leave it without text it shows the
 * service title string, and each click navigates through ARouter to the service list route.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RoutePaths;

/**
 * “联系客服”入口：点击打开客服列表
 */
public class ServiceCenterView extends AppCompatTextView {

    public ServiceCenterView(Context context) {
        this(context, null);
    }

    public ServiceCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ServiceCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only an empty label gets the default, so text set in the layout or style is kept.
        if (getText().length() == 0) setText(R.string.Setting_Service_Title);
        setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.SERVICE_LIST).navigation());
    }
}
