package com.dortevel.uavproject.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    private static final String CHANNEL_ID = "default_channel";
    private static final String CHANNEL_NAME = "Default Channel";
    private static final String CHANNEL_DESCRIPTION = "Channel for general notifications";

    public static void sendOpenFolderNotification(Context context,String title,String fileName) {

        // 获取 NotificationManager 实例
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 如果是 Android 8.0 (API 级别 26) 及以上，需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from API 26; the same channel ID is registered on every call.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            notificationManager.createNotificationChannel(channel);
        }
        // 打开的文件
        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/" + fileName;
        // 要打开的文件路径
        Uri fileUri = Uri.parse("file://" + downloadsPath);
        // The same path is shown as the notification text, given to the intent and used for the
        // type lookup.
        String mimeType = getMimeType(downloadsPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, mimeType);
        // Tapping the notification starts a viewer for this Uri and type; because the notification
        // ID below is always 1, each call replaces the previous notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_notification_overlay) // 设置通知小图标
                .setContentTitle(title) // 设置通知标题
                .setContentText(downloadsPath) // 设置通知内容
                .setPriority(NotificationCompat.PRIORITY_DEFAULT) // 设置通知优先级
                .setAutoCancel(true) // 点击后自动关闭通知
                .setContentIntent(pendingIntent);
        // 通知 ID
        int notificationId = 1;

        // 发送通知
        notificationManager.notify(notificationId, builder.build());
    }

    //获取文件类型
    private static String getMimeType(String filePath) {
        // Takes everything after the last dot, which is lowercased below, so "report.PDF" gives
        // "pdf". With no dot, lastIndexOf returns -1 and the whole path is used, which normally
        // finds no type.
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1);
        // 使用 MimeTypeMap 获取 MIME 类型
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase());

        // 如果无法确定文件类型，返回默认的 MIME 类型
        if (mimeType == null) {
            // Unknown or missing extensions fall back to the wildcard type, letting the system
            // offer any viewer.
            mimeType = "*/*"; // 通用类型
        }

        return mimeType;
    }
}
