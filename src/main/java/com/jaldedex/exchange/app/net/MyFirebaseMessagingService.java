/*
 * Handles Firebase Cloud Messaging callbacks and turns them into system notifications that open
 * MainActivity with the push link in the "url" extra. onMessageReceived enqueues a WorkManager job
 * for data payloads. For notification payloads, it first lets deposit-arrived links open an in-app
 * dialog and drops chat links addressed to another IM user, then notifies. While the service
 * exists it also listens on EventBus and raises a local notification for an incoming IM message
 * when the app is in the background. Both paths share the notification and request-code counters
 * and record each shown notification id in the "push_message_key" preference set; new tokens go to
 * the server through AppNetUtils.
 */
package com.jaldedex.exchange.app.net;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.DepositArrivedBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.im.IMMessageNewEvent;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.utils.MyWorker;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "消息";
    /**
     * Incremented after each use in sendNotification, so ids run 1000000, 1000001 and so on for
     * the life of this service instance, and start over when it is recreated.
     */
    private int notificationId = 1000000;
    /**
     * Pre-incremented for each PendingIntent (the first uses 10001) so notifications get distinct
     * request codes; with a shared code Android would match and reuse the earlier PendingIntent
     * for the same intent.
     */
    private int requestCode = 10000;
    /**
     * The same id creates the channel and builds each notification, so the two uses must stay
     * equal.
     */
    private String mHighChannelId = "重要渠道id";
    private String mHighChannelName = "重要通知"; // 这是该渠道对应的名称。


    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lasts until onDestroy and is what lets onIMMessageNewEvent run while the
        // service is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
                    NLog.e( "消息From: " + remoteMessage.getFrom());

                    // Check if message contains a data payload.
                    if (remoteMessage.getData().size() > 0) {
                        NLog.e( "消息Message data payload: " + remoteMessage.getData());
                        scheduleJob();
                    }

                    // Check if message contains a notification payload.
                    if (remoteMessage.getNotification() != null) {
                        NLog.e( "消息Message Notification Body: " + remoteMessage.getNotification().getBody());
                        sendNotification(remoteMessage);
                    }
        } catch (Exception e) {
            // Any failure while handling a push is logged to Crashlytics with its stack trace and
            // swallowed, so one bad message does not end the callback with an exception.
            FirebaseCrashlytics.getInstance().log("通知栏报错"+ Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * Called when the FCM registration token is updated or first generated.
     */
    @Override
    public void onNewToken(String token) {
        NLog.e( "消息Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Schedule async work using WorkManager.
     */
    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    private void handleNow() {
        NLog.e( "消息Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
        AppNetUtils.getInstance().requestFCMToken(token);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        // Deposit-arrived pushes are consumed here and produce no system notification.
        if(depositArrived(remoteMessage)){
            return;
        }

        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // For chat detail links, the jsonParam query value is parsed as a ChatListBean, and the
        // push is dropped when its recipient IM id differs from the logged-in user's; with no
        // jsonParam the notification still goes out.
        if(remoteMessage.getData().get("link") != null && remoteMessage.getData().get("link").contains("/app/im/chat/detail")){
            Uri uri = Uri.parse(remoteMessage.getData().get("link"));
           String json=  uri.getQueryParameter("jsonParam");
           if(!StringUtils.isEmpty(json)){
              ChatListBean chatListBean = GsonUtils.fromJson(json,ChatListBean.class);
              if(!chatListBean.getImUserIdTo().equals(AccountManager.getInstance().getUser().getImUserId())){
                  return;
              }
           }

        }

        // The link may be null; the overload below turns it into an empty url extra.
        sendNotification(remoteMessage.getData().get("link"),notification.getTitle(),notification.getBody());


    }


    /**
     * Synchronized because both the FCM callback and the main-thread EventBus handler call it, and
     * it updates the counters and the preference set.
     */
    public synchronized void sendNotification(String link,String title,CharSequence mContentText) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("url", TextUtils.isEmpty(link) ? "" : link);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there; older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, ++requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getActivity(this, ++requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        getString(R.string.APP_Name);
        NotificationManager mManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {  // 8.0的手机毫无疑问，必须创建通知渠道才能发通知。

            NotificationChannel channel = new NotificationChannel(mHighChannelId, mHighChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            mManager.createNotificationChannel(channel);
        }


        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);




        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, mHighChannelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(mContentText)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setCategory(android.app.Notification.CATEGORY_MESSAGE)
                .setVisibility(android.app.Notification.VISIBILITY_PRIVATE)
                .setContentIntent(pendingIntent);




        int notificationId = this.notificationId++;

        // The set from SharedPreferences is copied before adding, since Android does not allow
        // changing the instance it returns; ids are stored as strings, for example "1000000".
        Set<String> notificationIds = new HashSet<>(SPUtils.getInstance().getStringSet("push_message_key",new HashSet<>()));
        notificationIds.add(notificationId+"");
        SPUtils.getInstance().put("push_message_key",notificationIds);

        mManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Returns true for any link containing /deposit/arrived, even when showing the dialog throws
     * and is only logged. The query values cashBonus, cashback, leverage and vipDays fill a dialog
     * on the top activity, which is cast to BaseActivity, and the account list is then requested
     * again.
     */
    private boolean depositArrived(RemoteMessage remoteMessage){
        if(remoteMessage.getData().get("link") != null && remoteMessage.getData().get("link").contains("/deposit/arrived")){
            try {
                Uri uri = Uri.parse(remoteMessage.getData().get("link"));
                DialogUtils.getInstance().showDepositArrivedDialog(new DepositArrivedBean(
                                uri.getQueryParameter("cashBonus"),
                                uri.getQueryParameter("cashback"),
                                uri.getQueryParameter("leverage"),
                                uri.getQueryParameter("vipDays")),
                        ((BaseActivity)ActivityUtils.getTopActivity()).getSupportFragmentManager());

                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());
            } catch (Exception e) {
                NLog.e(e);
            }
            return true;
        }
        return false;
    }

    /**
     * Last IM message handled; only the immediately previous one is compared, so a duplicate
     * arriving after a different message is processed again.
     */
    private ChatIMMsgInfo lastInfo;

    /**
     * 同一条 im 新消息（chatId 与 sendTime 相同）只处理一次
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMMessageNewEvent(IMMessageNewEvent event) {
        ChatIMMsgInfo info =  event.getInfo() ;
        if(lastInfo!=null && lastInfo.chatId==info.chatId && lastInfo.sendTime==info.sendTime ){
            return;
        }
        lastInfo = event.getInfo();

        // Notifies only when logged in, the event is not yet handled, the message was not sent by
        // this user, the app is in the background, and the sender is not the current IM user.
        if(AccountManager.getInstance().isLogin()
                && !event.isHandle
                &&  !info.isSend()
                && !AppUtils.isAppForeground()
                && !AccountManager.getInstance().getUser().getImUserId().equals(info.imUserIdFrom)
        ){
            //拼接聊天详情链接后发送通知
            List<Pair<String, Object>> params = new ArrayList<>();
            params.add(new Pair("chatId",info.chatId));
            params.add(new Pair("sendTime",info.sendTime));
            params.add(new Pair("name",info.imUserFromNickname));
            params.add(new Pair("imUserIdTo",info.imUserIdTo));
            params.add(new Pair("userIdTo",info.userIdTo));
            params.add(new Pair("groupId",info.groupId));
            // Each of the six values is Uri-encoded after String.valueOf, so null becomes "null";
            // for chatId 7 and name "A B" the link reads
            // /app/im/chat/detail?chatId=7&sendTime=...&name=A%20B&...
            StringBuilder link = new StringBuilder("/app/im/chat/detail");
            link.append("?");
            for (int i=0;i<params.size();i++){
                Pair<String, Object>mm=params.get(i);
                link.append(mm.first).append("=").append(Uri.encode(String.valueOf(mm.second))).append("&");
            }
             // Drops the trailing '&' left by the loop.
             String l=link.substring(0,link.length()-1);
            // Calls the link overload directly, so the recipient check of the RemoteMessage path
            // does not apply here.
            sendNotification(l, info.imUserFromNickname, info.getShowContent());
        }

    }
}
