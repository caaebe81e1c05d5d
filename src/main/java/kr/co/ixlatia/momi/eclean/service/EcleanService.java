package kr.co.ixlatia.momi.eclean.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.api.ApiRepository;
import app.cleaner.cache.DaoHolder;
import app.cleaner.cache.VideoHashManager;
import app.data.FilterWord;
import app.monitor.HiltServiceBase;
import app.monitor.RuleInfoObserver;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;

/**
 * The background filter service. It follows the stored rule (RuleInfoObserver): pings the server
 * on the rule's interval (registering the device first), and syncs the filter files and keywords.
 * Started by EcleanApplication when a licence is stored; stopped by resetSession or a ping that
 * finds the licence in use on another device.
 */
public class EcleanService extends HiltServiceBase implements RuleHolder {
    // Message 5: the licence is in use on another device.
    public final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 5) {
            Toast.makeText(getApplicationContext(), R.string.use_license_another_device, Toast.LENGTH_LONG).show();
        }
        return true;
    }));
    public final Lazy<CoroutineDispatcher> dispatcher = LazyKt.lazy(Dispatchers::getIO);
    public final CompositeDisposable pingDisposables = new CompositeDisposable();
    public final CompositeDisposable disposables = new CompositeDisposable();
    // Set by the service component (ServiceCImpl).
    public ApiRepository repository;
    public FilterWord filterManager;
    public VideoHashManager networkFileUpdater;
    public DaoHolder daoHolder;
    // The rule in force, as the last RuleInfoJob left it.
    public volatile RuleInfoVO ruleInfo;
    private PowerManager.WakeLock wakeLock;
    private LiveData<RuleInfoVO> rules;
    private RuleInfoObserver ruleObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        wakeLock().acquire();
        rules = daoHolder.ruleInfoDao.observeRules();
        ruleObserver = new RuleInfoObserver(this);
        rules.observeForever(ruleObserver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public void onDestroy() {
        if (rules != null) {
            rules.removeObserver(ruleObserver);
        }
        pingDisposables.dispose();
        disposables.dispose();
        wakeLock().release();
        super.onDestroy();
    }

    public final EcleanApplication getEcleanApplication() {
        return (EcleanApplication) getApplication();
    }

    public final ApiRepository getRepository() {
        return repository;
    }

    public final FilterWord getFilterManager() {
        return filterManager;
    }

    // Keeps the CPU awake for the ping timer while the service runs.
    public final PowerManager.WakeLock wakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "eclean:service");
            wakeLock.setReferenceCounted(false);
        }
        return wakeLock;
    }

    // The device is registered: subscribe to the school's push topics (once each).
    public final void onDeviceReady() {
        getEcleanApplication().subscribeTopics(false);
    }

    // The server confirmed this device holds the licence.
    public final void onPingConfirmed() {
    }

    @Override
    public final void setRuleInfo(RuleInfoVO ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    /**
     * Puts a rule in force for a service.
     */
    public static final class RuleInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final RuleHolder service;
        public final RuleInfoVO vo;

        public RuleInfoJob(RuleHolder service, RuleInfoVO vo, Continuation<? super RuleInfoJob> completion) {
            super(2, (Continuation) completion);
            this.service = service;
            this.vo = vo;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            this.service.setRuleInfo(this.vo);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new RuleInfoJob(this.service, this.vo, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((RuleInfoJob) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
