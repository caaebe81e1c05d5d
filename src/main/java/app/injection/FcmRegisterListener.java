package app.injection;

import androidx.work.ListenableWorker;

import app.api.ApiRepository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kr.co.ixlatia.momi.eclean.common.EcleanWorker;

/**
 * Registers the token only when the task succeeded and token, deviceId and schoolId are all
 * non-null. Otherwise nothing is sent.
 */
public final class FcmRegisterListener implements  OnCompleteListener {
    public final Long deviceId;

    public final Integer schoolId;

    public final EcleanWorker worker;

    public FcmRegisterListener( Long deviceId, Integer schoolId, EcleanWorker worker) {
        this.deviceId = deviceId;
        this.schoolId = schoolId;
        this.worker = worker;
    }

    // Sends the FCM token to the server once the token task succeeded.
    @Override
    public final void onComplete( Task task) {
        if (task.isSuccessful()) {
            // task.getResult() must hold a String here, or the cast throws ClassCastException.
            String token = (String) task.getResult();
            if (token != null && deviceId != null && schoolId != null) {
                CompositeDisposable disposables = worker.disposables;
                ApiRepository apiRepository = worker.apiRepository;
                // Unboxing is reached only after the null check above, so it cannot throw
                // NullPointerException.
                long longValue = deviceId;
                Single single = apiRepository.getApi().registerFcm(longValue, schoolId, token);
                // Both handlers use kind 1, which in these consumers behaves exactly like every
                // other kind.
                ServiceStateConsumer onSuccess = new ServiceStateConsumer(EcleanWorker.RegisterFcmSuccess.INSTANCE, 1);
                ServiceStateActionConsumer onError = new ServiceStateActionConsumer(EcleanWorker.RegisterFcmError.INSTANCE, 1);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                single.subscribe(observer);
                disposables.add(observer);
                ListenableWorker.Result.success();
            }
        }
    }
}
