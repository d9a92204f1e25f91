/*
 * Shows an update prompt filled from a VersionBean, which arrives as a serialized string under the
 * "HANDLE_VERSION_DATA" argument. initViews parses the bean and sets the title, the notes and
 * whether the close icon appears. The enforce flag then decides whether a background tap is wired
 * up and whether dismiss does anything. As a result, a forced update keeps the prompt open while
 * the confirm button opens the store link.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.system.SystemUtil;

/**
 * notes : Dialog提示框 升级版本
 */
public class UpdateAppDialog extends BaseDialogFragment {

    @BindView(R.id.tv_version_title)
    TextView tvVersionTitle;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.tv_version_content)
    TextView tvVersionContent;
    @BindView(R.id.ll_update_btn)
    LinearLayout llUpdateBtn;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private VersionBean versionData;
    /**
     * 1 means the dialog may be dismissed and 0 means a forced update. It starts at 1 and is reset
     * from the enforce flag after parsing.
     */
    private int isFinish = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_update_app;
    }

    @Override
    protected void initViews() {
        // If the argument is missing or fails to parse, the exception is only logged and the views
        // keep whatever text they already had.
        try{
            versionData =  DataUtils.getInstance().getObjectBean(getArguments().getString("HANDLE_VERSION_DATA",""), VersionBean.class);
            tvVersionTitle.setText(getString(R.string.Version_Update_Title)+"\n"+versionData.getCurrentVersion());
            tvVersionContent.setText(versionData.getInfo());
            imgCancel.setVisibility(versionData.isEnforce()?View.GONE:View.VISIBLE);
            isFinish = !versionData.isEnforce() ? 1 : 0;
        }catch (Exception e){
            NLog.e(e);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initDialogBgClick() {
        // The background-tap close is set up only for optional updates.
        if(!versionData.isEnforce()){
            super.initDialogBgClick();
        }
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @OnClick(R.id.img_cancel)
    public void onClicked(View view) {
        App.isVersionUpdate = false;
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClicked(View view) {
        SystemUtil.startAppMarket(getActivity(),versionData.getUrl());
    }

    @Override
    public void dismiss() {
        // Both the cached flag and the bean are checked, and either one marking the update as
        // forced leaves the dialog open.
        if(isFinish == 0){
            return;
        }
        if(versionData.isEnforce()){
            return;
        }
        super.dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
