/*
 * Lists the user's chat categories, which can be reordered by dragging a handle, with a footer
 * button that opens group creation. Tapping a row or the all-chats entry opens the edit screen by
 * route, with the category id and name (an empty id for all chats). Delete requests come in as
 * DeleteGroupEvent, are confirmed in a dialog and sent to the presenter, and the result drops that
 * category from mList. When a drag ends, the new id order goes to the presenter, and the row's
 * background is animated at drag start and end.
 */
package com.jaldedex.exchange.ui.person.message.view.im.group;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.im.GroupListBean;
import com.jaldedex.exchange.databinding.ActivityGroupListBinding;
import com.jaldedex.exchange.event.im.DeleteGroupEvent;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 组群列表和创建 (聊天列表管理页面)
 */
public class GroupListActivity extends BaseVMRVActivity<GroupListBean, GroupPresenter, BaseViewModel, ActivityGroupListBinding> implements OnItemDragListener, GroupContract.GroupInterface.GroupView<GroupListBean> {

    /**
     * Adapter position where the current drag began.
     */
    private int oldPos;

    @Override
    protected void initViews () {
        super.initViews ();
        setTitleName (R.string.Message_Manage_Group);
        isUseEventBus (true);
        binding.llAllChats.setOnClickListener (v -> {
            // The empty id opens the editor in all-chats mode.
            ARouter.getInstance ().build ("/app/im/groupEdit").withString ("chatCategoryId", "")
                    .withString ("name", getString (R.string.Messages_All_Chats)).navigation ();
        });
    }

    @Override
    protected int getLayoutResId () {
        return R.layout.activity_group_list;
    }

    @Override
    protected int statusBarColor () {
        return R.color.color_F1;
    }

    @Override
    protected GroupPresenter createPresenter () {
        return new GroupPresenter (GroupListActivity.this);
    }

    @Override
    protected BaseQuickAdapter initAdapter (List<GroupListBean> list) {
        try {
            GroupListAdapter mAdapter = new GroupListAdapter (list);
            mAdapter.getDraggableModule ().setOnItemDragListener (this);
            // 开启拖拽
            mAdapter.getDraggableModule ().getItemTouchHelperCallback ().setSwipeMoveFlags (ItemTouchHelper.START | ItemTouchHelper.END);
            mAdapter.getDraggableModule ().setDragEnabled (true);
            // Dragging starts only from the row's handle view, since long-press dragging is off.
            mAdapter.getDraggableModule ().setToggleViewId (R.id.iv_item_drag);
            mAdapter.getDraggableModule ().setDragOnLongPressEnabled (false);
            return mAdapter;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance ().recordException (e);
            e.printStackTrace ();
            return new GroupListAdapter (list);
        }
    }

    @Override
    protected void initHeaderAndFooter (BaseQuickAdapter adapter) {
        try {
            // This view is added as the list footer.
            View headerView = getLayoutInflater ().inflate (R.layout.layout_group_list_foot, null);
            //设置ItemView的LayoutParams为match_parent
            headerView.setLayoutParams (new ViewGroup.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adapter.addFooterView (headerView);
            headerView.findViewById (R.id.ll_group_add).setOnClickListener (new View.OnClickListener () {
                int imUserIdTo  = 200;
                int userIdTo = 1300;

                @Override
                public void onClick (View v) {
                    imUserIdTo++;
                    userIdTo++;
                    ARouter.getInstance ().build ("/app/im/groupcreate").navigation ();
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance ().recordException (e);
            e.printStackTrace ();
        }

    }

    @Override
    public void onItemClick (BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick (adapter, view, position);
        // The tapped row's id and name are passed under the keys GroupEditActivity reads.
        ARouter.getInstance ().build ("/app/im/groupEdit").withString ("chatCategoryId", mList.get (position).getChatCategoryId ())
                .withString ("name", mList.get (position).getName ()).navigation ();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGroupEvent (DeleteGroupEvent event) {
        // Events without an item are ignored.
        if (event.getItemBean () == null) {
            return;
        }
        DialogUtils.getInstance ().showTextDialog (new DialogRequestBean.Builder ()
                .setConfirm (getString (R.string.Btn_Delete))
                .setContent (getString (R.string.Chat_Delete_Group_Confirm) + " " + getString (R.string.Chat_Delete_Clear_Tip))
                .setTitle (getString (R.string.Setting_Logout_Alert_Title))
                .build (), getSupportFragmentManager (), new TextDialog.DialogOnClickListener () {
            @Override
            public void onConfirmClick () {
                // Deletes the category whose item the event carried; the reply reaches
                // getChatCategoryDeleteResult.
                mPresenter.chatCategoryDelete (event.getItemBean ().getChatCategoryId ());
            }
        });
    }

    @Override
    public void getChatCategoryDeleteResult (String result) {
        // The returned string is used as the id of the category to drop from mList, and the whole
        // list is then redrawn.
        mPresenter.removeGroupListById (mList, result);
        mAdapter.notifyDataSetChanged ();
    }

    @Override
    protected void loadData (int page) {
        mPresenter.chatCategoryList (AccountManager.getInstance ().getUser ().getImUserId ());
    }

    @Override
    public boolean isRefreshRepeat () {
        return true;
    }

    @Override
    public void onLoad (boolean hasMore, List<GroupListBean> mNewList) {
        // A null result becomes an empty list before the base handling.
        super.onLoad (hasMore, mNewList == null ? new ArrayList<GroupListBean> () : mNewList);
        // The footer is added only when the adapter doesn't hold exactly one, so repeated loads
        // don't stack copies.
        if (mAdapter.getFooterLayoutCount () != 1) {
            initHeaderAndFooter (mAdapter);
        }
    }

    @Override
    protected BaseViewModel createViewModel () {
        return null;
    }

    /**
     * 分组列表拖动
     */
    @Override
    public void onItemDragStart (RecyclerView.ViewHolder viewHolder, int pos) {
        oldPos = pos;
        // -1 as an ARGB int is opaque white, so the row fades from white to color_f2 while
        // dragged.
        openStartOrEndAnimation ((BaseViewHolder) viewHolder, -1, ContextCompat.getColor (this, R.color.color_f2));
    }

    @Override
    public void onItemDragMoving (RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd (RecyclerView.ViewHolder viewHolder, int pos) {
        try {
            // Reverses the start animation, back to white.
            openStartOrEndAnimation ((BaseViewHolder) viewHolder, ContextCompat.getColor (this, R.color.color_f2), -1);
            // 拖动用户分组，提交后台
            mPresenter.chatCategoryUpdateSort (mPresenter.formatCategoryIds (mList));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance ().recordException (e);
            e.printStackTrace ();
        }
    }

    @Override
    public Object getOInstance () {
        return GroupListActivity.this;
    }

    public void openStartOrEndAnimation (BaseViewHolder viewHolder, int colorFrom, int colorTo) {
        // ValueAnimator.ofArgb needs API 21, so older devices skip the colour change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator animator = ValueAnimator.ofArgb (colorFrom, colorTo);
            animator.addUpdateListener (new ValueAnimator.AnimatorUpdateListener () {
                @Override
                public void onAnimationUpdate (ValueAnimator animation) {
                    viewHolder.itemView.setBackgroundColor ((int) animation.getAnimatedValue ());
                }
            });
            animator.setDuration (300);
            animator.start ();
        }
    }
}
