/*
 * Presenter for sorting chats into categories, creating group chats, deleting chats, sending
 * messages and searching for users to add to a group. Each request method packs its arguments into
 * a string map or bean and hands it to GroupRealModel. That model is built with this presenter as
 * its listener. Results come back through the set...Result callbacks, and each one forwards its
 * value unchanged to the matching view method. Several requests read the current user's IM id from
 * AccountManager, so a logged-in user must exist. The other public helpers turn lists of ChatBean
 * and GroupListBean into id strings, member lists, photos and filtered lists for the view.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.ArrayMap;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupResultBean;
import com.jaldedex.exchange.bean.my.message.im.GroupListBean;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.GroupRealModel;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupPresenter extends BaseOPresenter<MainBean, GroupContract.GroupInterface.GroupView<MainBean>>
        implements GroupContract.GroupInterface.GroupPresenter, GroupContract.GroupInterface.GroupListener<MainBean> {
    /**
     * Created in the constructor with this presenter as its listener, so replies arrive at the
     * set...Result methods below.
     */
    GroupRealModel model;

    public GroupPresenter(GroupContract.GroupInterface.GroupView view) {
        super(view);
        model = new GroupRealModel(this);
    }

    @Override
    public void chatGroupCreate(String chatGroupName, List<ChatBean> memberList, String profilePhoto, boolean autoProfilePhoto) {
        // Members are converted by formatUserList, and the current user's IM id from
        // AccountManager goes in alongside the name and photo settings.
        CreateGroupBean createGroupBean = new CreateGroupBean(formatUserList(memberList), chatGroupName, AccountManager.getInstance().getUser().getImUserId(), profilePhoto, autoProfilePhoto);
        model.chatGroupCreate(createGroupBean);
    }

    @Override
    public void chatCategoryAdd(String name, String imUserId,String chatIds) {
        ArrayMap<String,String> parma = new ArrayMap<>();
        parma.put("imUserId",imUserId);
        parma.put("name",name);
        // An empty chatIds string leaves the key out of the request entirely.
        if(!StringUtils.isEmpty(chatIds)){
            parma.put("chatIds",chatIds);
        }
        model.chatCategoryAdd(parma);
    }

    @Override
    public void chatCategoryDelete(String chatGroupId) {
        ArrayMap<String,String> parma = new ArrayMap<>();
        // The key sent is chatCategoryId, even though the parameter is named chatGroupId.
        parma.put("chatCategoryId",chatGroupId);
        parma.put("imUserId", AccountManager.getInstance().getUser().getImUserId());
        model.chatCategoryDelete(parma);
    }

    @Override
    public void chatCategoryList(String imId) {
        model.chatCategoryList(imId);
    }

    @Override
    public void chatCategoryUpdate(String chatGroupId, String chatGroupName) {
        ArrayMap<String,String> parma = new ArrayMap<>();
        parma.put("chatCategoryId",chatGroupId);
        parma.put("name",chatGroupName);
        model.chatCategoryUpdate(parma);
    }

    @Override
    public void chatCategoryUpdateSort(String sort) {
        model.chatCategoryUpdateSort(sort);
    }

    @Override
    public void chatList(String categoryId, String imId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // With an empty categoryId the key is omitted, so the request carries only imUserId.
        if(!StringUtils.isEmpty(categoryId)){
            map.put("chatCategoryId",categoryId);
        }
        map.put("imUserId",imId);
        model.chatList(map);
    }

    @Override
    public void chatCategoryAddChat(String categoryId, String selectedId) {
        ArrayMap<String,String> map = new ArrayMap<>();
        // Both values are sent exactly as given, so callers pass already joined strings;
        // formatChatIds produces the comma-separated form for chat ids.
        map.put("chatCategoryIds", categoryId);
        map.put("chatIds",selectedId);
        map.put("imUserId", AccountManager.getInstance().getUser().getImUserId());
        model.chatCategoryAddChat(map);
    }

    @Override
    public void chatCategoryUpdateChat(String categoryId, String chatIds) {
        ArrayMap<String,String> map = new ArrayMap<>();
        map.put("chatCategoryId", categoryId);
        map.put("chatIds",chatIds);
        map.put("imUserId", AccountManager.getInstance().getUser().getImUserId());
        model.chatCategoryUpdateChat(map);
    }

    @Override
    public void chatCategoryRemoveChat(String categoryId, String chatIds) {
        ArrayMap<String,String> map = new ArrayMap<>();
        map.put("chatCategoryId", categoryId);
        map.put("chatIds",chatIds);
        map.put("imUserId", AccountManager.getInstance().getUser().getImUserId());
        model.chatCategoryRemoveChat(map);
    }

    @Override
    public void chatDelete(String chatId) {
        ArrayMap<String,String> map = new ArrayMap<>();
        // A single id is sent under the plural chatIds key.
        map.put("chatIds",chatId);
        map.put("imUserId", AccountManager.getInstance().getUser().getImUserId());
        model.chatDelete(map);
    }

    @Override
    public void chatSendMsg(String chatId, String chatType, String content, String imUserIdFrom, String imUserIdTo, String userIdTo) {
        ArrayMap<String,String> map=new ArrayMap<>();
        map.put("chatId", chatId);
        map.put("chatType", chatType);
        map.put("content", content);
        map.put("imUserIdFrom", imUserIdFrom);
        map.put("imUserIdTo", imUserIdTo);
        map.put("userIdTo", userIdTo);
        model.chatSendMsg(map);
    }

    @Override
    public void groupChatSearchUser(String imUserId, String keywords, int pageNo) {
        // Delegates with an empty group, which leaves groupId out of the search.
        groupChatSearchUser(imUserId,keywords,pageNo,"");
        }
    public void groupChatSearchUser(String imUserId, String keywords, int pageNo,String chatGroup) {
        ArrayMap<String,String> map = new ArrayMap<>();
        map.put("imUserId", imUserId);
        map.put("keywords", keywords);
        // pageNo is sent as text, so 3 becomes "3", and the page size is fixed at 20.
        map.put("pageNo", pageNo+"");
        map.put("pageSize", "20");
        if(!StringUtils.isEmpty(chatGroup)){
            map.put("groupId", chatGroup);
        }
        model.groupChatSearchUser(map);
    }

    /**
     * Model callbacks: each one passes its result straight to the view and keeps no state here.
     */
    @Override
    public void setCreateGroupResult(String bean) {
        view.getCreateGroupResult(bean);
    }

    @Override
    public void setChatCategoryUpdateSortResult(String bean) {
        view.getChatCategoryUpdateSortResult(bean);
    }

    @Override
    public void setChatCategoryAddChatResult(String bean) {
        view.getChatCategoryAddChatResult(bean);
    }

    @Override
    public void setChatCategoryUpdateChatResult(String bean) {
        view.getChatCategoryUpdateChatResult(bean);
    }

    @Override
    public void setChatCategoryUpdateResult(String bean) {
        view.getChatCategoryUpdateResult(bean);
    }

    @Override
    public void setChatCategoryRemoveChatResult(String bean) {
        view.getChatCategoryRemoveChatResult(bean);
    }

    @Override
    public void setChatDeleteResult(String bean) {
        view.getChatDeleteResult(bean);
    }

    @Override
    public void setChatCategoryDeleteResult(String bean) {
        view.getChatCategoryDeleteResult(bean);
    }

    @Override
    public void setChatSendMsgResult(String bean) {
        view.getChatSendMsgResult(bean);
    }

    @Override
    public void setChatGroupCreateResult(CreateGroupResultBean bean) {
        view.getChatGroupCreateResult(bean);
    }

    /**
     * Builds one member entry per selected chat, in list order. Each entry prefers the partner ids
     * (imUserIdTo, userIdTo) and falls back to imUserId and userId when those are empty. An empty
     * input gives an empty list.
     */
    public List<CreateGroupBean.GroupUserListBean> formatUserList(List<ChatBean> selectUser) {
        List<CreateGroupBean.GroupUserListBean> groupList =new ArrayList<>();
        for (int i = 0; i < selectUser.size(); i++) {
            groupList.add(new CreateGroupBean.GroupUserListBean(StringUtils.isEmpty(selectUser.get(i).getImUserIdTo())?selectUser.get(i).getImUserId():selectUser.get(i).getImUserIdTo(),
                    StringUtils.isEmpty(selectUser.get(i).getUserIdTo())?selectUser.get(i).getUserId():selectUser.get(i).getUserIdTo()));
        }
        return groupList;
    }
    /**
     * Joins category ids with commas but skips index 0. For example, ids A, B, C give "B,C", and a
     * list of zero or one items gives "".
     */
    public String formatCategoryIds(List<GroupListBean> mList) {
        String ids = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i != 0) {
                ids += mList.get(i).getChatCategoryId() + ",";
            }
        }
        // Strips the single trailing comma the loop leaves after the last id.
        if(ids.endsWith(",")){
            ids=ids.substring(0,ids.length()-1);
        }
        return ids;
    }

    /**
     * Joins every chat id with commas in list order. For example, ids 5 and 9 give "5,9", and an
     * empty list gives "".
     */
    public String formatChatIds(List<ChatBean> selectChat) {
        String ids = "";
        for (int i = 0; i < selectChat.size(); i++) {
            ids += selectChat.get(i).getChatId() + ",";
        }
        if(ids.endsWith(",")){
            ids=ids.substring(0,ids.length()-1);
        }
        return ids;
    }

    /**
     * Removes only the first category whose id equals id, then stops. Returning right after remove
     * also avoids reading from the shifted indices. Each entry's id must be non-null, since equals
     * is called on it.
     */
    public void removeGroupListById(List<GroupListBean> groupList, String id){
        for (int i=0; i<groupList.size();i++){
            if(groupList.get(i).getChatCategoryId().equals(id)){
                groupList.remove(i);
                return;
            }
        }
    }

    public void removeGroupChat(List<ChatBean> chatList){
        // Iterator removal avoids the ConcurrentModificationException that list.remove inside a
        // for-each loop would throw. Entries of type GROUP are dropped from the caller's own list.
        Iterator<ChatBean> iter = chatList.listIterator();
        while (iter.hasNext()){
            ChatBean item =iter.next();
            if("GROUP".equals(item.getType())){
                iter.remove();
            }
        }
    }

    /**
     * An empty url falls back to the bundled personal icon decoded from resources; otherwise Glide
     * produces a circular bitmap. Both branches need getContext() to return a context.
     */
    public Bitmap getPhotoBitmap(String photoUrl){
        if(StringUtils.isEmpty(photoUrl)){
            return BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_personal);
        }else{
            return GlideUtils.getInstance().url2CircleBitmap(getContext(),photoUrl);
        }
    }

    /**
     * Returns the first non-empty profile photo in list order, or "" when none has one.
     */
    public String getPhotoUrl(List<ChatBean> confirmList){
        for(int i=0; i<confirmList.size(); i++){
            if(!StringUtils.isEmpty(confirmList.get(i).getProfilePhoto())) return confirmList.get(i).getProfilePhoto();
        }
        return "";
    }
    /**
     * Despite the variable names, user ids are compared here, not IM ids: userId is taken when
     * set, and userIdTo otherwise. bean1's resolved id must not be null, or equals throws.
     */
    public boolean sameUser(ChatBean bean1,ChatBean bean2){
        String imUser1,imUser2;
        if(StringUtils.isEmpty(bean1.getUserId())){
            imUser1=bean1.getUserIdTo();
        }else{
            imUser1=bean1.getUserId();
        }
        if(StringUtils.isEmpty(bean2.getUserId())){
            imUser2=bean2.getUserIdTo();
        }else{
            imUser2=bean2.getUserId();
        }
        return imUser1.equals(imUser2);
    }
}
