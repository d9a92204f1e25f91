/*
 * Lists chat groups and supports drag through BaseDraggableModule. Tapping a row's more icon opens
 * a popup with edit and delete actions. Delete posts a DeleteGroupEvent, and edit routes to the
 * group edit screen with the group's id and name.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.GroupListBean;
import com.jaldedex.exchange.event.im.DeleteGroupEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> implements DraggableModule {

    /**
     * Holds the most recently opened popup; every tap on a more icon replaces it with a new
     * window.
     */
    private PopupWindow popupWindow;

    public GroupListAdapter(List<GroupListBean> list) {
        super(R.layout.item_group_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupListBean item) {
        holder.setText(R.id.tv_group_name, item.getName());
        // The listener is set again on each bind so it captures this row's holder and item.
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPopupWindow(holder.getView(R.id.iv_more), item);
            }
        });
    }


    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // BaseQuickAdapter calls this to build the drag module because the class implements
        // DraggableModule.
        return new BaseDraggableModule(baseQuickAdapter);
    }

    private void initPopupWindow(View view, GroupListBean itemBean) {
        // Inflated with no parent, so the popup_gorup_more root's layout parameters are not
        // applied; the window sizes itself with WRAP_CONTENT below.
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_gorup_more, null);
        popupWindow = new PopupWindow(getContext());

        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent non-null background, together with focusable and outside-touchable, lets a
        // tap outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A group without a chatCategoryId loses the delete action and its divider, leaving only
        // edit.
        if (StringUtils.isEmpty(itemBean.getChatCategoryId())) {
            popupWindow.getContentView().findViewById(R.id.tv_delete_group).setVisibility(View.GONE);
            popupWindow.getContentView().findViewById(R.id.view_line).setVisibility(View.GONE);
        }

        popupWindow.getContentView().findViewById(R.id.tv_delete_group).setOnClickListener(item0 -> {
            // The event carries the whole bean. The popup closes after posting.
            EventBus.getDefault().post(new DeleteGroupEvent(itemBean));
            popupWindow.dismiss();
        });
        popupWindow.getContentView().findViewById(R.id.tv_edit_group).setOnClickListener(item0 -> {
            // Routes with chatCategoryId and name as string extras, which may be empty for a group
            // without an id.
            ARouter.getInstance()
                    .build("/app/im/groupEdit")
                    .withString("chatCategoryId", itemBean.getChatCategoryId())
                    .withString("name", itemBean.getName())
                    .navigation();
            popupWindow.dismiss();
        });
        // Anchored just below the more icon that was tapped.
        popupWindow.showAsDropDown(view);
    }


}
