/*
 * Shows an under-review notice as a full-width panel at the bottom of the window that slides up on
 * open and back down on close; the OK button only closes it.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.open.contract.BaseAccountActivity;
import com.landavo.base.app.BaseActivity;

/**
 * @Décription 正在审核信息
 */
public class AccountUnderReviewActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window is widened to full width, sized to its content's height and pinned to the
        // bottom; the changed attributes take effect only once they are passed back through
        // setAttributes.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(p);     //设置生效

        //显示底部动画
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_from_silent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_under_review_info;
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this slide-down replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_from_silent, R.anim.slide_out_to_bottom);
    }
}
