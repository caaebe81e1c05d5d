package kr.co.ixlatia.momi.eclean.common;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiRepository;
import app.cleaner.cache.DaoHolder;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The push worker (FCM token registration, rule sync). So far only what FcmRegisterListener and
 * RuleSyncCoroutine use; its jobs belong to the push port.
 */
public class EcleanWorker extends Worker {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ApiRepository apiRepository;
    public final DaoHolder repository;

    public EcleanWorker(Context context, WorkerParameters params, ApiRepository apiRepository, DaoHolder repository) {
        super(context, params);
        this.apiRepository = apiRepository;
        this.repository = repository;
    }

    @Override
    public Result doWork() {
        return Result.success();
    }

    // onSuccess of registerFcm: the reply is not used.
    public static final class b extends Lambda<Unit> implements Function1<Object, Unit> {
        public static final b p = new b();

        public b() {
            super(1);
        }

        @Override
        public Unit invoke(Object response) {
            return Unit.INSTANCE;
        }
    }

    // onError of registerFcm.
    public static final class c extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final c p = new c();

        public c() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable error) {
            error.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
