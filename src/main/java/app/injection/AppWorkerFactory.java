/*
 * Builds background workers for WorkManager: createWorker compares the requested class name with
 * EcleanWorker's and, on a match, builds the worker with the ApiRepository and DaoHolder given to
 * the constructor. Any other name gets null, which WorkManager takes as the signal to create the
 * worker its default way.
 */
package app.injection;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.api.ApiRepository;
import app.cleaner.cache.DaoHolder;
import app.cleaner.cache.VideoHashManager;
import app.data.FilterWord;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.common.EcleanWorker;

/**
 * WorkManager's worker factory (the application hands it over as its Configuration): builds
 * EcleanWorker with the application's bindings; other names fall back to WorkManager's default.
 */
public final class AppWorkerFactory extends WorkerFactory {
    public final EcleanApplication application;
    public final ApiRepository apiRepository;
    public final DaoHolder repository;
    public final FilterWord filterWord;
    public final VideoHashManager fileManager;

    public AppWorkerFactory(EcleanApplication application, ApiRepository apiRepository, DaoHolder repository, FilterWord filterWord, VideoHashManager fileManager) {
        this.application = application;
        this.apiRepository = apiRepository;
        this.repository = repository;
        this.filterWord = filterWord;
        this.fileManager = fileManager;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
        // The fully qualified class name is compared, the string WorkManager stores with the work
        // request, so a name that doesn't match exactly falls through to null.
        if (EcleanWorker.class.getName().equals(workerClassName)) {
            return new EcleanWorker(context, params, apiRepository, repository);
        }
        return null;
    }
}
