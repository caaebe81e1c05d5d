/*
 * Success callback for a file check request. It casts the response data to CheckFile and hands its
 * file list to the service's networkFileUpdater.
 */
package app.monitor;

import app.cleaner.cache.VideoHashManager;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.dto.BaseResponseDto;
import kr.co.ixlatia.momi.eclean.model.CheckFile;
import kr.co.ixlatia.momi.eclean.service.EcleanService;

public final class NetworkFileUpdateHandler extends Lambda implements Function1 {
    public final EcleanService service;

    public NetworkFileUpdateHandler(EcleanService service) {
        super(1);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResponseDto response = (BaseResponseDto)obj;
        VideoHashManager updater = this.service.networkFileUpdater;
        // The updater is a late-initialized property, and reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (updater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkFileUpdater");
            throw null;
        }
        Collection files = ((CheckFile)response.getData()).getFileList();
        Intrinsics.checkNotNullParameter(files, "files");
        // An empty list queues nothing and skips processNext; otherwise all files are appended to
        // the updater's queue before processing starts.
        if (!files.isEmpty()) {
            updater.queue.addAll(files);
            updater.processNext(false);
        }

        return Unit.INSTANCE;
    }
}
