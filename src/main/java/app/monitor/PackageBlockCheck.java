/*
 * Handles a block-check response for one app package. It is a one-argument Kotlin function whose
 * invoke receives a BaseResponseDto<BlockInfo>. It caches the answer in the service's database off
 * the calling thread and records the blocked flag in the service's blockedPackages map. When the
 * package is blocked, it notifies and shows the block screen labelled with the app's name. All the
 * state it touches belongs to the UrlInterceptorService passed in, whose dbRepository must be set
 * before invoke runs.
 */
package app.monitor;

import android.content.Context;

import app.cleaner.cache.DaoHolder;
import app.events.PackageBlockEvent;
import app.label.BlockRecords;
import util.StringBuilders;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.dto.BaseResponseDto;
import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import kr.co.ixlatia.momi.eclean.model.BlockInfo;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public final class PackageBlockCheck extends Lambda implements Function1 {
    /**
     * Key used for the cache row, the blockedPackages entry and the label lookup.
     */
    public final String packageName;
    public final UrlInterceptorService service;

    public PackageBlockCheck(UrlInterceptorService urlInterceptorService, String packageName) {
        super(1);
        this.service = urlInterceptorService;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResponseDto<BlockInfo> baseResponseDto = (BaseResponseDto) obj;
        CompositeDisposable disposables = this.service.disposables;
        DaoHolder daoHolder = this.service.dbRepository;
        // dbRepository is a Kotlin late-initialised property. If it is unset, invoke throws
        // UninitializedPropertyAccessException before any caching or map update happens.
        if (daoHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbRepository");
            throw null;
        }
        // Cache the API result for this package in the local database.
        Completable insertTask = daoHolder.apiCacheDao.insert(new ApiCacheVO(this.packageName, 4, baseResponseDto.getData().getBlock(), System.currentTimeMillis())).subscribeOn(Schedulers.io());
        String packageName = this.packageName;
        PackageBlockEvent packageBlockEvent = new PackageBlockEvent(packageName, baseResponseDto);
        Consumer<? super Throwable> observerAction = Functions.ON_ERROR_MISSING;
        // onComplete runs the PackageBlockEvent once the insert finishes. An insert error goes to
        // RxJava's missing-error handler, which reports it through RxJavaPlugins rather than here.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(observerAction, packageBlockEvent);
        insertTask.subscribe(observer);
        // Adding the observer to the service's CompositeDisposable lets disposing that composite
        // cancel an insert still in flight.
        DisposableKt.plusAssign(disposables, observer);
        // This runs as soon as subscribe returns, so the map is updated without waiting for the
        // database write. A repeat check for the same package overwrites the earlier flag.
        this.service.blockedPackages.put(this.packageName, Boolean.valueOf(baseResponseDto.getData().isBlocked()));
        StringBuilder sb;
        String suffix;
        if (baseResponseDto.getData().isBlocked()) {
            UrlInterceptorService.notifyBlocked(this.service);
            BlockRecords checker = BlockRecords.INSTANCE;
            Context applicationContext = this.service.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            String pkg = this.packageName;
            checker.getClass();
            CharSequence label = BlockRecords.getAppLabel(applicationContext, pkg);
            // Fall back to the package name when no label is available.
            if (label == null) {
                label = this.packageName;
            }
            this.service.showBlockScreen(label.toString());
            sb = new StringBuilder();
            sb.append("[checkBlockPackageApi] : ");
            sb.append(this.packageName);
            suffix = " has blocked";
        } else {
            sb = StringBuilders.startWith("[checkBlockPackageApi] : ");
            sb.append(this.packageName);
            suffix = " has not blocked";
        }
        Intrinsics.checkNotNullParameter(sb.append(suffix).toString(), "message");
        return Unit.INSTANCE;
    }
}
