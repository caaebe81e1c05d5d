/*
 * Application class that wires process-wide setup and cached session data. onCreate launches
 * AdidFetchContinuation on an IO coroutine, makes sure a persistent serial number exists and
 * starts the background service when a licence key is stored. Device and school ids are read
 * lazily from preferences and cached in fields with sentinel values. resetSession clears the
 * school session and stops the services, and subscribeTopics registers per-school messaging
 * topics. getWorkManagerConfiguration hands WorkManager the worker factory.
 */
package kr.co.ixlatia.momi.eclean.common;

import androidx.work.Configuration;

import app.injection.AdidFetchContinuation;
import app.injection.AppWorkerFactory;
import app.injection.BaseApplication;
import app.injection.SubscribeNoticeListener;
import app.injection.SubscribeRuleListener;
import util.StringBuilders;
import app.util.AppPreferences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.co.ixlatia.momi.eclean.service.EcleanService;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public final class EcleanApplication extends BaseApplication implements Configuration.Provider {
    public static final int VERSION_CODE = 0;
    /**
     * -1 means not loaded or not stored; getCachedId treats it as absent.
     */
    public long cachedDeviceId;
    /**
     * -999 means unknown. getSchoolId rereads preferences while the field holds that value, and
     * resetSession puts it back.
     */
    public int cachedSchoolId;
    public int retryLimit;
    public String pendingKey = "";
    public AppWorkerFactory workerFactory;
    public String adid = "";
    // This device's id: shown on the licence screen and sent when registering the device.
    public String serialNumber;
    public int blockScore;
    public boolean pending;
    public int licenseStatus;

    public EcleanApplication() {
        this.cachedDeviceId = -1L;
        this.cachedSchoolId = -999;
        this.retryLimit = 10;
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // workerFactory must be assigned before WorkManager asks for its configuration; otherwise
        // this throws UninitializedPropertyAccessException.
        AppWorkerFactory appWorkerFactory = this.workerFactory;
        if (appWorkerFactory != null) {
            builder.setWorkerFactory(appWorkerFactory);
            return builder.build();
        }
        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
        throw null;
    }

    // Not getDeviceId: Context.getDeviceId() (API 34) returns int.
    public final Long getCachedId() {
        // Preferences are read only while the cache is -1. A device with no stored "device_id"
        // rereads them on every call and gets null, while a found id is returned from the field
        // until cachedDeviceId is set back to -1.
        if (this.cachedDeviceId == -1) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            this.cachedDeviceId = AppPreferences.getPreferences(applicationContext).getLong("device_id", -1L);
        }
        if (this.cachedDeviceId == -1) {
            return null;
        }
        return Long.valueOf(this.cachedDeviceId);
    }

    public final Integer getSchoolId() {
        if (this.cachedSchoolId == -999) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("eclean", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026n\", Context.MODE_PRIVATE)");
            this.cachedSchoolId = sharedPreferences.getInt("school_id", -999);
        }
        Intrinsics.checkNotNullParameter(StringBuilders.startWith("----- schoolId = ").append(this.cachedSchoolId).toString(), "message");
        // Example: with no "school_id" stored in the "eclean" file, the field stays -999 and null
        // is returned; a stored 12 is cached and returned as 12.
        if (this.cachedSchoolId == -999) {
            return null;
        }
        return Integer.valueOf(this.cachedSchoolId);
    }

    public final void resetSession() {
        // Resetting the cache first makes the next getSchoolId reread preferences, which no longer
        // hold "school_id" once the removals below have run.
        this.cachedSchoolId = -999;
        AppPreferences.removePref(this, "expiration_date");
        AppPreferences.removePref(this, "user_key");
        AppPreferences.removePref(this, "school_id");
        UrlInterceptorService instance = UrlInterceptorService.instance;
        if (instance != null) {
            // Only the static instance is flagged, and only when one exists; EcleanService is
            // stopped directly below.
            instance.stopRequested = true;
        }
        stopService(new Intent(this, EcleanService.class));
    }

    /**
     * force subscribes to both topics. Otherwise a topic is subscribed only when its "subscribe_…"
     * preference is missing and a school id is known.
     */
    public final void subscribeTopics(boolean force) {
        FirebaseMessaging firebaseMessaging;
        FirebaseMessaging firebaseMessaging2;
        Integer schoolId = getSchoolId();
        String subscribeNotice = AppPreferences.getPrefString(this, "subscribe_notice");
        // With schoolId 12, the topics are "notice_12" and "rule_12". Each completion is handled
        // by its own listener, which receives the topic name.
        if (force || (subscribeNotice == null && schoolId != null)) {
            String noticeTopic = "notice_" + schoolId;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging2 = FirebaseMessaging.getInstance();
            }
            Intrinsics.checkNotNullExpressionValue(firebaseMessaging2, "getInstance()");
            firebaseMessaging2.subscribeToTopic(noticeTopic).addOnCompleteListener(new SubscribeNoticeListener(this, noticeTopic));
        }
        String subscribeRule = AppPreferences.getPrefString(this, "subscribe_rule");
        if (force || (subscribeRule == null && schoolId != null)) {
            String ruleTopic = "rule_" + schoolId;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance();
            }
            Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance()");
            firebaseMessaging.subscribeToTopic(ruleTopic).addOnCompleteListener(new SubscribeRuleListener(this, ruleTopic));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // super.onCreate() runs first, then AdidFetchContinuation is handed to BuildersKt.launch.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdidFetchContinuation(this, null));
        SharedPreferences preferences = AppPreferences.getPreferences(this);
        serialNumber = preferences.getString("serial_number", null);
        // The serial number is generated once from a random UUID and persisted with apply, so
        // later launches reuse the stored value.
        if (serialNumber == null) {
            serialNumber = UUID.randomUUID().toString();
            preferences.edit().putString("serial_number", serialNumber).apply();
        }
        // With a licence stored, the background service (device registration, ping, filter sync) runs.
        if (AppPreferences.getPrefString(this, "user_key") != null) {
            startService(new Intent(this, EcleanService.class));
        }
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }
}
