/*
 * Shows a bottom-anchored, full-width list of areas and lets the user pick one. initData reads a
 * JSON list and a preselected code from the fragment arguments, marks the matching entry through
 * MyUtils, and fills the RecyclerView. A tap marks the new selection, posts an
 * OpenAccountAreaEvent on the default EventBus with the chosen entry, and closes the dialog.
 * Callers must put both argument keys in the Bundle before the dialog is shown.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.language.LanguageBean;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.OpenAccountAreaListAdapter;
import com.jaldedex.exchange.event.OpenAccountAreaEvent;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenAccountAreaDialog extends BaseDialogFragment{

    OpenAccountAreaListAdapter adapter;

    @BindView(R.id.rc_open_account_area)
    RecyclerView rcOpenAccountArea;

    /**
     * Argument key for the area list, stored as a JSON array string that is parsed into
     * LanguageBean items.
     */
    public static String OPEN_ACCOUNT_AREA_LIST_TYPE="open_account_area_list_type";
    /**
     * Argument key for the code to mark as selected. An empty or missing value falls back to the
     * user's current region code.
     */
    public static String DEFAULT_SELECTED_CODE="default_selected_code";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_area_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // Any failure is printed and swallowed, including a null getArguments() or bad JSON, so
        // the dialog then opens with an empty list instead of crashing.
        try{
            UIUtils.setRecyclerDes(getContext(),rcOpenAccountArea,true);
            List<LanguageBean> languageBeanList= JSONObject.parseArray(getArguments().getString(OPEN_ACCOUNT_AREA_LIST_TYPE),LanguageBean.class);
            String selectedCode=getArguments().getString(DEFAULT_SELECTED_CODE);
            // Only an empty or null code triggers the fallback, so a code that matches no entry is
            // passed on as given.
            if(StringUtils.isEmpty(selectedCode)) selectedCode=MyUtils.getInstance().getRegion().getCode();
            // 初始化选中
            List<LanguageBean> areaList=MyUtils.getInstance().initAreaListStatus(languageBeanList,selectedCode);
            adapter=new OpenAccountAreaListAdapter(areaList);
            rcOpenAccountArea.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The selection is updated on areaList before the event is posted, so the
                    // posted entry already carries the new selected state. The dialog is dismissed
                    // right after.
                    MyUtils.getInstance().setSelectStatus(areaList, position);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new OpenAccountAreaEvent(areaList.get(position)));
                    dismiss();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @OnClick(R.id.btn_cancel)
    public void onOpenClicked(View v) {
        dismiss();
    }



    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
