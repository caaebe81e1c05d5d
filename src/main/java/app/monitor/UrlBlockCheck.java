/*
 * Handles a block-check response for one URL, the counterpart of the package check. invoke takes a
 * BaseResponseDto<BlockInfo>, caches it on an IO thread and records the blocked flag in the
 * service's blockedUrls map. When the URL is blocked, it notifies and shows the block screen with
 * the URL as its text. The insert's completion runs a UrlBlockEvent, and the observer joins the
 * service's disposables so it is cancelled with them.
 */
package app.monitor;

import app.cleaner.cache.DaoHolder;
import app.handlers.UrlBlockEvent;
import util.StringBuilders;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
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

public final class UrlBlockCheck extends Lambda implements Function1 {
    public final UrlInterceptorService service;
    public final String url;

    public UrlBlockCheck(UrlInterceptorService urlInterceptorService, String url) {
        super(1);
        this.service = urlInterceptorService;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResponseDto<BlockInfo> baseResponseDto = (BaseResponseDto) obj;
        CompositeDisposable disposables = this.service.disposables;
        DaoHolder daoHolder = this.service.dbRepository;
        // An unset dbRepository falls through to the exception at the end of the method, so
        // nothing is cached or recorded in that case.
        if (daoHolder != null) {
            // Cache the API result for this URL in the local database.
            Completable insertTask = daoHolder.apiCacheDao.insert(new ApiCacheVO(this.url, 0, baseResponseDto.getData().getBlock(), System.currentTimeMillis())).subscribeOn(Schedulers.io());
            CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, new UrlBlockEvent(baseResponseDto));
            insertTask.subscribe(observer);
            DisposableKt.plusAssign(disposables, observer);
            // This is written immediately, not after the insert completes; a later check of the
            // same URL replaces the entry.
            this.service.blockedUrls.put(this.url, Boolean.valueOf(baseResponseDto.getData().isBlocked()));
            StringBuilder sb;
            String suffix;
            if (baseResponseDto.getData().isBlocked()) {
                UrlInterceptorService.notifyBlocked(this.service);
                // notifyBlocked and the 200 ms delay both come before showBlockScreen. The block
                // screen gets the raw URL, not an app label as in the package check.
                this.service.delay(200L);
                this.service.showBlockScreen(this.url);
                sb = new StringBuilder();
                sb.append("[checkBlockUrlApi] : ");
                sb.append(this.url);
                suffix = " has blocked";
            } else {
                sb = StringBuilders.startWith("[checkBlockUrlApi] : ");
                sb.append(this.url);
                suffix = " has not blocked";
            }
            Intrinsics.checkNotNullParameter(sb.append(suffix).toString(), "message");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbRepository");
        throw null;
    }
}
