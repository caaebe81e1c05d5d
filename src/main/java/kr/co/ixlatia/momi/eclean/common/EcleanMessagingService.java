/*
 * Routes each incoming push by its sender: a sender starting with /topics/rule_ only queues a
 * worker, and every other push is bound to FCMDto as a notice, its title saved to preferences and
 * posted as a notification. A token change also queues the worker, so all server work runs through
 * WorkManager.
 */
package kr.co.ixlatia.momi.eclean.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import app.util.AppPreferences;
import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.dto.FCMDto;

/**
 * Handles pushes on the school's topics (EcleanApplication.subscribeTopics): a rule push has
 * EcleanWorker store the new rule, a notice push is shown as a notification and its title kept
 * for the dashboard's notice banner (MainViewModel.detailBlockRequest). A new token has
 * EcleanWorker register it with the server.
 */
public class EcleanMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        // A null sender falls through to the notice path.
        if (from != null && from.startsWith("/topics/rule_")) {
            enqueue(new Data.Builder().putBoolean("rule", true).build());
            return;
        }
        Gson gson = new Gson();
        // The data map is converted to a JSON tree and bound to FCMDto, so its keys must match
        // FCMDto's JSON names.
        FCMDto notice = gson.fromJson(gson.toJsonTree(message.getData()), FCMDto.class);
        AppPreferences.getPreferences(this).edit().putString("notice_title", notice.getTitle()).apply();
        // Channels exist only from Android 8; re-creating the same id on each push keeps the
        // existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("eclean_notice", "\uacf5\uc9c0\uc0ac\ud56d", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "eclean_notice")
                .setSmallIcon(R.mipmap.ico_notification)
                .setContentTitle(notice.getTitle())
                .setContentText(notice.getBody())
                .setAutoCancel(true);
        // The fixed id 1 makes each notice replace the previous notification.
        NotificationManagerCompat.from(this).notify(1, builder.build());
    }

    @Override
    public void onNewToken(String token) {
        // Empty input makes EcleanWorker take its token branch, since "rule" then reads as false.
        enqueue(Data.EMPTY);
    }

    private void enqueue(Data input) {
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(EcleanWorker.class).setInputData(input).build());
    }
}
