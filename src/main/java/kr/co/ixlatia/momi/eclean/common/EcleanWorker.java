/*
 * WorkManager calls doWork on a background thread, which is why the blocking network read and
 * runBlocking are allowed there. Two nested stateless callbacks serve token registration: one
 * ignores the reply, one prints the error's stack trace.
 */
package kr.co.ixlatia.momi.eclean.common;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiRepository;
import app.cleaner.cache.DaoHolder;
import app.injection.FcmRegisterListener;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

import kr.co.ixlatia.momi.eclean.dto.RuleInfoDto;

/**
 * The push worker, enqueued by EcleanMessagingService. With input "rule" (a rule push) it fetches
 * the school's rule and stores it through RuleSyncCoroutine, which clears the verdict cache;
 * otherwise it registers the push token with the server (FcmRegisterListener).
 */
public class EcleanWorker extends Worker {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ApiRepository apiRepository;
    public final DaoHolder repository;

    /**
     * The repositories arrive through the constructor, so the worker needs a factory that supplies
     * them; the default factory passes only context and params.
     */
    public EcleanWorker(Context context, WorkerParameters params, ApiRepository apiRepository, DaoHolder repository) {
        super(context, params);
        this.apiRepository = apiRepository;
        this.repository = repository;
    }

    @Override
    public Result doWork() {
        EcleanApplication app = apiRepository.app;
        if (getInputData().getBoolean("rule", false)) {
            // blockingGet waits on this thread and rethrows a request error out of doWork.
            RuleInfoDto ruleDto = apiRepository.getApi().fetchRuleInfo(app.serialNumber, "1.0").blockingGet();
            try {
                // runBlocking holds the thread until the rule is stored, so success is reported
                // only after the sync ends; an interrupt while waiting ends the run as a failure.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new RuleSyncCoroutine(ruleDto, this).sync(cont));
            } catch (InterruptedException e) {
                return Result.failure();
            }
            return Result.success();
        }
        // The token arrives asynchronously and success is returned at once, so a later
        // registration error cannot fail this work.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmRegisterListener(app.getCachedId(), app.getSchoolId(), this));
        return Result.success();
    }

    // onSuccess of registerFcm: the reply is not used.
    public static final class RegisterFcmSuccess extends Lambda<Unit> implements Function1<Object, Unit> {
        public static final RegisterFcmSuccess INSTANCE = new RegisterFcmSuccess();

        public RegisterFcmSuccess() {
            super(1);
        }

        @Override
        public Unit invoke(Object response) {
            return Unit.INSTANCE;
        }
    }

    // onError of registerFcm.
    public static final class RegisterFcmError extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final RegisterFcmError INSTANCE = new RegisterFcmError();

        public RegisterFcmError() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable error) {
            // The error is only printed; it is not rethrown or retried.
            error.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
