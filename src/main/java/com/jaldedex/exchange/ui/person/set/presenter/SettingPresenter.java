/*
 * Handles the settings, feedback and push switch screens. Request methods build parameter maps or
 * pass their values on to SettingModel. The model's results come back through the set methods and
 * go to the matching view methods. The helper methods work on a list of SettingBean:
 * initEmailNotificationAdapter shows that list, updateList copies server switch states into it,
 * and getSwitchNameByCode looks up entries by code.
 */
package com.jaldedex.exchange.ui.person.set.presenter;

import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.adapter.my.set.EmailNotificationAdapter;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.databinding.ActivityPushSettingBinding;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.SettingModel;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

public class SettingPresenter extends BaseOPresenter<SettingBean, SettingContract.SettingInterface.SettingView<SettingBean>> implements SettingContract.SettingInterface.SettingPresenter, SettingContract.SettingInterface.SettingListener<SettingBean> {
    /**
     * Created with this presenter as listener, so replies come back through setLoginOut,
     * setSwitchList and the other set methods.
     */
    private SettingContract.SettingInterface.SettingModel model = new SettingModel(this);

    public SettingPresenter(final SettingContract.SettingInterface.SettingView baseView) {
        super(baseView);
    }

    @Override
    public void setLoginOut() {
        view.getLoginOut();
    }

    @Override
    public void setEmailMT5Pass() {
        view.getEmailMT5Pass();
    }

    @Override
    public void setPhoneMT5Pass() {
        view.getPhoneMT5Pass();
    }

    @Override
    public void updateUserInfo() {
        view.updateUserInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        view.getUserInfo(userInfo);
    }

    @Override
    public void showPushSwitchStatus() {
        view.showPushSwitchStatus();
    }

    @Override
    public void setSwitchList(List<CommonSwitchBean> beans) {
        view.getSwitchList(beans);
    }

    @Override
    public void requestEmailMT5Pass(String accountId) {
        model.requestEmailMT5Pass(accountId);
    }

    @Override
    public void requestPhoneMT5Pass(String accountId) {
        model.requestPhoneMT5Pass(accountId);
    }

    @Override
    public void requestUpdateUserInfo(String type, String content) {
        // Every type other than "name" maps to profilePhoto, so "photo" and "avatar" both send
        // profilePhoto. A null type throws NullPointerException.
        String paramKey = type.equals("name") ? "nickname" : "profilePhoto";
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put(paramKey, content);
        model.requestUpdateUserInfo(map);
    }

    @Override
    public void requestServiceList() {
        model.requestServiceList();
    }

    @Override
    public void requestUserInfo() {
        model.requestUserInfo();
    }

    /**
     * 意见反馈
     *
     * @param content 描述
     * @param contact 联系方式
     * @param files   图片集合
     */
    @Override
    public void sendFeedback(String content, String contact, String files) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("content", content);
        map.put("contact", contact);
        map.put("img", files);
        model.sendFeedback(map);
    }

    /**
     * 发送服务器信息到服务器
     */
    @Override
    public void requestSendMT5URL() {
        model.requestSendMT5URL();
    }

    @Override
    public void requestSwitchList(String switchName) {
        model.requestSwitchList(switchName);
    }

    @Override
    public void requestSetAutoFollow(boolean isOn) {
        // With no type given, the switch type is AUTO_FOLLOW_ORDER_PUSH_MESSAGE.
        requestSetAutoFollow(isOn, "AUTO_FOLLOW_ORDER_PUSH_MESSAGE");
    }

    public void requestSetAutoFollow(boolean isOn, String paramType) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // A true isOn is sent as "ENABLE" and false as "DISABLE".
        map.put("status", isOn ? "ENABLE" : "DISABLE");
        map.put("type", paramType);
        model.requestSetAutoFollow(map);
    }

    public void requestGetSwitchResult(String[] switchNames) {
        model.requestGetSwitchResult(switchNames);
    }

    /**
     * 设置 推送适配器
     *
     * @param binding      布局
     * @param mList        依据
     * @param changeSwitch 回调事件
     */
    public void initPushAdapter(ActivityPushSettingBinding binding, List<SettingBean> mList, SettingAutoFollowInterface changeSwitch) {
        initEmailNotificationAdapter(binding.recyclerView, mList, changeSwitch);
    }

    /**
     * 设置 邮件通知适配器
     *
     * @param recyclerView 展示控件
     * @param mList        数据依据
     * @param changeSwitch 回调事件
     */
    public void initEmailNotificationAdapter(RecyclerView recyclerView, List<SettingBean> mList, SettingAutoFollowInterface changeSwitch) {
        // The adapter receives mList itself, so later changes made by updateList change the
        // adapter's data. This method does not refresh the adapter.
        EmailNotificationAdapter adapter = new EmailNotificationAdapter(mList, changeSwitch);
        recyclerView.setAdapter(adapter);
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
    }

    /**
     * 数据转换，获取服务起返回的开关列表中的参数与本地的参数整理
     *
     * @param responseList 服务器返回的值
     * @param adapterList  适配器依据
     */
    public void updateList(List<CommonSwitchBean> responseList, List<SettingBean> adapterList) {
        // For each server entry, only the first local entry whose switch type name equals the
        // server type is updated; the break stops the inner search. A status of "ENABLE" checks
        // the switch, and any other value, including null, unchecks it. Local entries with no
        // matching server entry keep their current state. The cost is the product of the two list
        // sizes.
        for (CommonSwitchBean bean : responseList) {
            for (SettingBean mBean : adapterList) {
                if (mBean.getSwitchTypeName().equals(bean.getType())) {
                    mBean.setSwitchChecked("ENABLE".equals(bean.getStatus()));
                    break;
                }
            }
        }
    }

    /**
     * 通过编码获取开关类型名称
     *
     * @param list 列表
     * @param code 开关编码
     */
    public String getSwitchNameByCode(List<SettingBean> list, int code) {
        // The first entry with a matching code wins. When no entry matches, the method returns an
        // empty string instead of null.
        for (SettingBean bean : list) {
            if (bean.getCode() == code) {
                return bean.getSwitchTypeName();
            }
        }
        return "";
    }

}
