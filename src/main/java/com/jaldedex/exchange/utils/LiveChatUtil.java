/*
 * Opens a LiveChat support chat either as the library's ChatWindowActivity or embedded in a host
 * activity's ChatWindowView. Both paths first resolve a service group id: the cached
 * AccountManager.serviceGroupId, or else one fetched through AppNetUtils.requestServiceList, which
 * is then cached. The embedded path keeps the host activity, the view and the instance in static
 * fields, so callers go getInstance, then initChatView, then startLiveChatView or showChatView.
 * The host must forward back presses and activity results. A lifecycle callback clears the static
 * state when that host is destroyed, and the instance serves as the chat window's event listener.
 */
package com.jaldedex.exchange.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.baselibrary.language.AppLanguageUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.event.NewMessageEvent;
import com.jaldedex.exchange.event.ServiceInfoInterface;
import com.jaldedex.exchange.manager.ExchangeManager;
import com.jaldedex.exchange.net.utils.NetUtils;
import com.jaldedex.exchange.ui.person.set.view.LiveChatActivity;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.livechatinc.inappchat.ChatWindowActivity;
import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;
import com.landavo.base.utils.device.DeviceInfo;

import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LiveChatUtil implements ChatWindowView.ChatWindowEventsListener {

    /**
     * Used as the licence both in the ChatWindowActivity extras and in the embedded window
     * configuration.
     */
    public static final String LICENCE_NUMBER = "YOUR_LIVECHAT_LICENCE_NUMBER";
    /**
     * Static, so the lifecycle callback and every instance see the same host; replaced whenever
     * getInstance gets a different activity.
     */
    private static Activity activity;
    /**
     * Null until initChatView looks it up; showChatView, startEmmbeddedChat, onBackPressed and
     * onError dereference it without a check.
     */
    private static ChatWindowView fullScreenChatWindow;
    private static LiveChatUtil instance;



    /**
     * 开启聊天界面
     */
    public static void startLiveChat(Context context) {
        // An empty or null cached id triggers a network request, and the chat opens only when that
        // request calls back.
        if(StringUtils.isEmpty(AccountManager.serviceGroupId)) {
            AppNetUtils.getInstance().requestServiceList(new ServiceInfoInterface() {
                @Override
                public void getServiceInof(ServiceInfoBean beanntity) {
                    // The returned info string is used as the group id, and the overload below
                    // caches it for later calls.
                    startLiveChat(context,beanntity.getInfo());
                }
            });
        } else {
            startLiveChat(context,AccountManager.serviceGroupId);
        }
    }
    /**
     * 开启聊天界面
     */
    public static void startLiveChat(Context context,String groupId) {
        // Cached first, so later calls skip the service-list request.
        AccountManager.serviceGroupId =groupId;
        UserInfoBean userBean = AccountManager.getInstance().getUser();
        Intent intent = new Intent(context, ChatWindowActivity.class);
        intent.putExtra("KEY_GROUP_ID", groupId);
        intent.putExtra("KEY_LICENCE_NUMBER", LICENCE_NUMBER);
        // The visitor name and email fall back to empty strings, while the custom parameters below
        // pass the raw values, possibly null.
        intent.putExtra("KEY_VISITOR_NAME", userBean.getNickname() == null ? "" : userBean.getNickname());
        intent.putExtra("KEY_VISITOR_EMAIL", userBean.getEmail() == null ? "" : userBean.getEmail());

        /*添加自定义参数*/
        Bundle bundle = new Bundle();
        // These keys match the customVariables in showChatView, so both chat paths send the same
        // visitor data.
        bundle.putString("appType", "DEMOAPP");
        bundle.putString("appVersion", AppUtils.getAppVersionName());
        bundle.putString("deviceId",  DeviceInfo.getUUID());
        bundle.putString("email", userBean.getEmail());
        bundle.putString("locale", AppLanguageUtils.getLanguage(true));
        bundle.putString("manufacturer", DeviceInfo.getBrand());
        bundle.putString("memberId", ExchangeManager.getMemberId());
        bundle.putString("mobile", userBean.getMobile());
        bundle.putString("model", DeviceInfo.getModel());
        bundle.putString("nickname", userBean.getNickname());
        bundle.putString("origin", "ANDROID");
        bundle.putString("os", "ANDROID");
        bundle.putString("osVersion", android.os.Build.VERSION.RELEASE);
        bundle.putString("profilePhoto", userBean.getProfilePhoto());
        bundle.putString("regionCode", userBean.getRegionCode());
        bundle.putString("regionDesc", userBean.getRegionDesc());
        bundle.putString("sysRegion", Locale.getDefault().getCountry());
        bundle.putString("zoneOffset", NetUtils.getTzSecData()+"");
        intent.putExtras(bundle);

        // Starting from a non-Activity context may need FLAG_ACTIVITY_NEW_TASK, which is not set
        // here.
        context.startActivity(intent);
    }

    public static LiveChatUtil getInstance(Activity activity) {
        // Reuses the instance only for the same host activity; another activity gets a new one,
        // which also resets the cached view.
        if (instance == null || !activity.equals(LiveChatUtil.activity)) {
            instance = new LiveChatUtil(activity);
        }
        return instance;
    }

    /**
     * Writes the static fields, so building one directly also changes what getInstance and the
     * callbacks use.
     */
    public LiveChatUtil(Activity activity) {
        this.activity = activity;
        fullScreenChatWindow = null;
        releaseOnDestroy(activity);
    }

    /**
     * Registers per host, so each new instance adds its own callback for its activity.
     */
    private static void releaseOnDestroy(Activity host) {
        ActivityUtils.addActivityLifecycleCallbacks(host, new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // Compares against the current static host, so destroying an older host leaves a
                // newer host's state untouched.
                if (activity == host) {
                    activity = null;
                    fullScreenChatWindow = null;
                    instance = null;
                }
            }
        });
    }

    /**
     * 初始化聊天界面
     * @param chatId 控件ID
     * @return the current instance
     */
    public LiveChatUtil initChatView(int chatId) {
        // Looks the view up only once per instance; the constructor has cleared it, so a new host
        // gets a fresh lookup.
        if(fullScreenChatWindow == null) {
            fullScreenChatWindow = activity.findViewById(chatId);
        }
        // Returns the static instance rather than this, which is the same object only when built
        // through getInstance.
        return instance;
    }

    /**
     * 开启聊天界面
     */
    public void startLiveChatView() {
        // Same group-id resolution as the static startLiveChat, but it shows the embedded view
        // instead of opening an activity.
        if(StringUtils.isEmpty(AccountManager.serviceGroupId)) {
            AppNetUtils.getInstance().requestServiceList(new ServiceInfoInterface() {
                @Override
                public void getServiceInof(ServiceInfoBean beanntity) {
                    showChatView(beanntity.getInfo());
                }
            });
        } else {
            showChatView(AccountManager.serviceGroupId);
        }

    }

    /**
     * Precondition: initChatView must already have found the view, or the next line throws.
     */
    public void showChatView(String groupId) {
        fullScreenChatWindow.setFitsSystemWindows(true);
        AccountManager.serviceGroupId =groupId;
        HashMap<String, String> customVariables = new HashMap<>();
        UserInfoBean userBean = AccountManager.getInstance().getUser();
        customVariables.put("appType", "DEMOAPP");
        customVariables.put("appVersion", AppUtils.getAppVersionName());
        customVariables.put("deviceId",  DeviceInfo.getUUID());
        customVariables.put("email", userBean.getEmail());
        customVariables.put("locale", AppLanguageUtils.getLanguage(true));
        customVariables.put("manufacturer", DeviceInfo.getBrand());
        customVariables.put("memberId", ExchangeManager.getMemberId());
        customVariables.put("mobile", userBean.getMobile());
        customVariables.put("model", DeviceInfo.getModel());
        customVariables.put("nickname", userBean.getNickname());
        customVariables.put("origin", "ANDROID");
        customVariables.put("os", "ANDROID");
        customVariables.put("osVersion", android.os.Build.VERSION.RELEASE);
        customVariables.put("profilePhoto", userBean.getProfilePhoto());
        customVariables.put("regionCode", userBean.getRegionCode());
        customVariables.put("regionDesc", userBean.getRegionDesc());
        customVariables.put("sysRegion", Locale.getDefault().getCountry());
        customVariables.put("zoneOffset", NetUtils.getTzSecData()+"");
        // The nickname and email are defaulted to empty strings for the window's visitor fields.
        ChatWindowConfiguration configuration = new ChatWindowConfiguration(LICENCE_NUMBER,
                groupId,
                userBean.getNickname() == null ? "" : userBean.getNickname(),
                userBean.getEmail() != null ? userBean.getEmail() : "",
                customVariables);
        startEmmbeddedChat(configuration);
    }

    /**
     * Starts embedded window within application layout.
     *
     * @param configuration chat window configuration, applied only if the window is not initialized yet
     */
    public void startEmmbeddedChat(ChatWindowConfiguration configuration) {

        // Configuration, listener and initialization happen only on the first call; later calls
        // ignore the new configuration and group id and just show the existing window.
        if (!fullScreenChatWindow.isInitialized()) {
            fullScreenChatWindow.setUpWindow(configuration);
            fullScreenChatWindow.setUpListener(this);
            fullScreenChatWindow.initialize();
        }
        fullScreenChatWindow.showChatWindow();

    }

    /**
     * Returns whatever the chat window returns; the host decides from that whether to handle the
     * back press itself.
     */
    public boolean onBackPressed() {
        return fullScreenChatWindow.onBackPressed();
    }

    /*CHAT WINDOW EVENTS */

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        // Hiding the chat sends the whole task to the background rather than finishing the host
        // activity.
        if(!visible) {
            activity.moveTaskToBack(true);
        }
    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean windowVisible) {
        // Only unseen messages are announced; listeners of NewMessageEvent handle them.
        if (!windowVisible)
            EventBus.getDefault().post(new NewMessageEvent());
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {
        // The picker result comes back to the host activity, which must pass it to
        // onActivityResult below.
        activity.startActivityForResult(intent, requestCode);
    }

    /*Receives the activity result and passes it to the chat window*/
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive after the host is destroyed, or before initChatView, are dropped.
        if(fullScreenChatWindow!=null) {
            fullScreenChatWindow.onActivityResult_2(requestCode, resultCode, data);
        }
    }
    @Override
    public boolean onError(ChatWindowErrorType errorType, int errorCode, String description) {

        // Returning false leaves the error to the library; every other case is shown as a toast
        // and reported as handled.
        if (errorType == ChatWindowErrorType.WebViewClient && errorCode == -2 && fullScreenChatWindow.isChatLoaded()) {
            // No Internet connection, but chat window is already opened.
            return false;
        }
        ToastUtils.showLong(description);
        return true;
    }

    @Override
    public boolean handleUri(Uri uri) {
        // Always false, leaving every link to the chat window's default handling.
        return false;
    }


    /**
     * Opens LiveChatActivity with no extras; the group id is resolved through the cached static
     * field.
     */
    public static void startLiveChatActivity(Context context) {
        Intent intent = new Intent(context, LiveChatActivity.class);
        context.startActivity(intent);
    }

    public static void startLiveChatActivity(Context context,String groupId) {
        // The id is passed only through the static field, not as an intent extra.
        AccountManager.serviceGroupId =groupId;

        Intent intent = new Intent(context, LiveChatActivity.class);
        context.startActivity(intent);
    }

}
