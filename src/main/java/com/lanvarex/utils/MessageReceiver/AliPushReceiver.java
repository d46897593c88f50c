/*
 * Handles callbacks from the Alibaba push SDK. On API 26 and up, onNotification posts its own
 * high-importance notification, and a tap on it broadcasts back to this receiver with the title,
 * the summary and the extra map as JSON. Opening or clicking a notification brings the app's task
 * to the front when the app is not in the foreground, then reads the JSON extras. A HyperLink
 * behavior opens the parameter as a URL in WebViewActivity, and a Module behavior of "subscribe"
 * posts a SubscribePushEvent on EventBus. The remaining callbacks only log.
 */
package com.lanvarex.utils.MessageReceiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.changxin.lanvarex.R;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.SubscribePushEvent;
import com.lanvarex.http.entity.pushEntity.ExtraMapInfo;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.mvp.activity.WebViewActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收云推送通知
 */

public class AliPushReceiver extends MessageReceiver {

    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        //创建Notification
        if(Build.VERSION.SDK_INT >= 26){
            // Only API 26 and up reach this, and below that this method posts nothing. Creating a
            // channel whose id already exists leaves its settings as they are.
            NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            String id = "channel_id_1";
            String name = "channel_name_1";
            //创建一个NotificationChannel
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
            // The tap intent targets this receiver with the opened-notification action and carries
            // the extras the open handlers read.
            Intent mIntent = new Intent(context,AliPushReceiver.class);
            mIntent.setAction("com.alibaba.push2.action.NOTIFICATION_OPENED");
            mIntent.putExtra("notificationOpenType",1);
            mIntent.putExtra("title",title);
            mIntent.putExtra("summary",summary);
            Gson gson = new Gson();
            // The map is sent as a JSON string so the open handlers can parse it back into
            // ExtraMapInfo with Gson.
            mIntent.putExtra("extraMap",gson.toJson(extraMap));

            // Because request code 0 is fixed, FLAG_UPDATE_CURRENT lets each new notification
            // overwrite the extras of the previous pending intent, and FLAG_ONE_SHOT lets it fire
            // only once.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, mIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            // The builder's channel id must match the channel created above, or the notification
            // has no channel.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"channel_id_1");
            builder.setSmallIcon(R.drawable.icons)
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            Notification mNotification = builder.build();
            //通过通知管理器来发起通知
            int id1 = 1001;
            // With the fixed id, a newer push replaces the one already in the tray instead of
            // adding another.
            mNotificationManager.notify(id1, mNotification);
        }
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Custom messages are logged and nothing else is done with them.
        Log.e("MyMessageReceiver", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e("MyMessageReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        // When the app is in the background, its task is raised using the task id held on
        // MainActivity.
        if (!isAppOnForeground()) {
            //app切换到前台
            ActivityManager am = (ActivityManager) LanvaRexApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
            am.moveTaskToFront(MainActivity.getTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
        }
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, and the check below catches that along
        // with a missing behavior.
        ExtraMapInfo extraEntity = gson.fromJson(extraMap, ExtraMapInfo.class);
        if (extraEntity == null || extraEntity.getBehavior() == null) {
            return;
        }
        // Behavior names must match exactly, while the Module parameter is lowercased before
        // matching.
        if(extraEntity.getBehavior().equals("HyperLink")){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", extraEntity.getParameter());
            // NEW_TASK is needed because the receiver's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if(extraEntity.getBehavior().equals("Module")){
            // Only "subscribe" is acted on, in any letter case; other modules are ignored.
            switch (extraEntity.getParameter().toLowerCase()){
                case "subscribe":
                    EventBus.getDefault().post(new SubscribePushEvent("subscribe"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // This gets the same handling as onNotificationOpened, for a click that carries no action
        // of its own.
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        if (!isAppOnForeground()) {
            //app切换到前台
            ActivityManager am = (ActivityManager) LanvaRexApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
            am.moveTaskToFront(MainActivity.getTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
        }
        Gson gson = new Gson();
        ExtraMapInfo extraEntity = gson.fromJson(extraMap, ExtraMapInfo.class);
        if (extraEntity == null || extraEntity.getBehavior() == null) {
            return;
        }
        if(extraEntity.getBehavior().equals("HyperLink")){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", extraEntity.getParameter());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if(extraEntity.getBehavior().equals("Module")){
            switch (extraEntity.getParameter().toLowerCase()){
                case "subscribe":
                    EventBus.getDefault().post(new SubscribePushEvent("subscribe"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // In-app notifications are only logged and nothing is shown.
        Log.e("MyMessageReceiver", "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Log.e("MyMessageReceiver", "onNotificationRemoved");
    }

    /**
     * 判断app是否在前台
     */
    public boolean isAppOnForeground() {
        // The result is true only when a running process named after the package has
        // IMPORTANCE_FOREGROUND; a null process list counts as background.
        ActivityManager activityManager = (ActivityManager)LanvaRexApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = LanvaRexApplication.context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
