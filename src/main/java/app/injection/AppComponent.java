/*
 * Builds the application-wide object graph. The constructor wraps six SwitchingProviders in
 * DoubleCheck, so each binding is created on its first get and that same instance is returned
 * afterwards. inject wires the worker factory from these bindings and from a freshly built
 * DaoHolder. provideDaoHolder draws every DAO from the one cached database. The component also
 * creates builders for the activity-retained and service components and passes itself to each.
 */
package app.injection;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import app.api.ApiRepository;
import app.cleaner.cache.ApiCacheDao;
import app.cleaner.cache.DaoHolder;
import app.cleaner.cache.LocalVideoHashDao;
import app.cleaner.cache.RuleInfoDaoBase;
import app.cleaner.cache.VideoHashDao;
import app.cleaner.cache.VersionedWhitelistDao;
import app.cleaner.cache.VideoHashManager;
import app.cleaner.cache.WhitelistDao;
import app.cleaner.cache.WordFilterDao;
import app.data.DataAdapter;
import app.data.FilterWord;
import app.data.SettingsRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.database.AppDatabase;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppComponent extends BaseAppComponent {
	/**
	 * Always this instance. It is passed to every provider and builder so they reach the same
	 * cached bindings.
	 */
	public final AppComponent component;

	public Provider<ApiRepository> apiRepositoryProvider;

	public Provider<AppDatabase> databaseProvider;

	public Provider<FilterWord> filterWordProvider;

	public Provider<VideoHashManager> videoHashManagerProvider;

	public Provider<SettingsRepository> settingsRepositoryProvider;

	public Provider<DataAdapter> adapterProvider;

	public final ApplicationContextModule applicationContextModule;

	public AppComponent(ApplicationContextModule holder) {
		component = this;
		applicationContextModule = holder;
		// Each id must match a case in SwitchingProvider.get. An unmatched id reaches the default
		// branch and throws AssertionError on the first get.
		apiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 0));
		databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
		filterWordProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
		videoHashManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
		settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 4));
		adapterProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 5));
	}

	/**
	 * The first call builds a chain of bindings. filterWordProvider builds the database and
	 * ApiRepository, and videoHashManagerProvider reuses FilterWord. Later calls get the cached
	 * instances.
	 */
	@Override
	public final void inject(EcleanApplication app) {
		// The DaoHolder argument comes from provideDaoHolder on each call, not from a provider
		// field.
		app.workerFactory = new AppWorkerFactory(getApplication(), apiRepositoryProvider.get(), provideDaoHolder(), filterWordProvider.get(), videoHashManagerProvider.get());
	}

	@Override
	public final ActivityRetainedCBuilder retainedComponentBuilder() {
		return new ActivityRetainedCBuilder(component);
	}

	@Override
	public final Set<Boolean> getDisableFragmentGetContextFix() {
		// An empty set means this graph contributes no value for the fragment getContext flag.
		return Collections.emptySet();
	}

	@Override
	public final ServiceComponentBuilder serviceComponentBuilder() {
		return new ServiceComponentBuilder(component);
	}

	public final EcleanApplication getApplication() {
		// This cast throws ClassCastException if the application held by the module is not an
		// EcleanApplication.
		return (EcleanApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
	}

	// Collects every DAO of the database into one holder.
	public final DaoHolder provideDaoHolder() {
		// A new DaoHolder is built on every call. FilterWord, VideoHashManager,
		// SettingsRepository and inject each receive their own holder.
		AppDatabase database = databaseProvider.get();
		// Each databaseProvider.get returns the same DoubleCheck-cached AppDatabase, so all seven
		// DAOs come from one database. checkNotNullFromProvides throws if a DAO accessor returns
		// null.
		ApiCacheDao apiCacheDao = database.apiCacheDao();
		Preconditions.checkNotNullFromProvides(apiCacheDao);
		AppDatabase database1 = databaseProvider.get();
		VersionedWhitelistDao versionedWhitelistDao = database1.versionedWhitelistDao();
		Preconditions.checkNotNullFromProvides(versionedWhitelistDao);
		AppDatabase database2 = databaseProvider.get();
		RuleInfoDaoBase ruleInfoDao = database2.ruleInfoDao();
		Preconditions.checkNotNullFromProvides(ruleInfoDao);
		AppDatabase database3 = databaseProvider.get();
		WhitelistDao whitelistDao = database3.whitelistDao();
		Preconditions.checkNotNullFromProvides(whitelistDao);
		AppDatabase database4 = databaseProvider.get();
		WordFilterDao wordFilterDao = database4.wordFilterDao();
		Preconditions.checkNotNullFromProvides(wordFilterDao);
		AppDatabase database5 = databaseProvider.get();
		LocalVideoHashDao localVideoHashDao = database5.localVideoHashDao();
		Preconditions.checkNotNullFromProvides(localVideoHashDao);
		AppDatabase database6 = databaseProvider.get();
		VideoHashDao videoHashDao = database6.videoHashDao();
		Preconditions.checkNotNullFromProvides(videoHashDao);
		// The arguments must stay in the order the DaoHolder constructor declares.
		return new DaoHolder(apiCacheDao, versionedWhitelistDao, ruleInfoDao, whitelistDao, wordFilterDao, localVideoHashDao, videoHashDao);
	}

	// Creates the binding selected by providerId.
	public static final class SwitchingProvider<T> implements Provider<T> {
		public final AppComponent component;

		/**
		 * Selects the switch case in get. Valid ids are 0 to 5.
		 */
		public final int providerId;

		public SwitchingProvider(AppComponent c, int id) {
			component = c;
			providerId = id;
		}

		@SuppressWarnings("unchecked")
		@Override
		public final T get()  {
			switch (providerId) {
				case 0: return (T) new ApiRepository(component.getApplication());
				case 1: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
					Preconditions.checkNotNullFromProvides(context);
					// The file name fixes where the database lives. Changing it opens a new, empty
					// database.
					RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "mom_i_eclean.db");
					// If the schema version changes with no migration, Room drops and recreates
					// the tables, so stored rows are lost instead of the open failing.
					builder.fallbackToDestructiveMigration();
					return (T) builder.build();
				}
				case 2: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
					Preconditions.checkNotNullFromProvides(context);
					// Building FilterWord also builds the database through provideDaoHolder and
					// ApiRepository through provider 0.
					return (T) new FilterWord(context, component.provideDaoHolder(), component.apiRepositoryProvider.get());
				}
				case 3:
					// The context is checked for null but not passed on. VideoHashManager gets
					// only the holder and the two providers.
					Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
					// Building id 3 goes through providers 0 and 2 as well, so FilterWord exists
					// before VideoHashManager.
					return (T) new VideoHashManager(component.provideDaoHolder(), component.apiRepositoryProvider.get(), component.filterWordProvider.get());
				case 4: return (T) new SettingsRepository(component.provideDaoHolder());
				// Takes no arguments, yet DoubleCheck still keeps a single instance.
				case 5: return (T) new DataAdapter();
				default: throw new AssertionError(providerId);
			}
		}
	}
}
