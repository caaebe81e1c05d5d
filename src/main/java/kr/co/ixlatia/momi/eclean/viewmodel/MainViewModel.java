package kr.co.ixlatia.momi.eclean.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.api.ApiRepository;
import app.cleaner.cache.RuleInfoDaoBase;
import handlers.ErrorLogAction;
import handlers.RuleResponseAction;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;

/**
 * The dashboard's view model, shared by MainActivity and MainFragment: the licence card, the
 * status page (state: 0 filtering, 1 paused, 2 checking the rules) and the stored rule.
 */
public class MainViewModel extends ViewModel {
    public final MutableLiveData<String> licenseStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLicenseVisible = new MutableLiveData<>();

    public final MutableLiveData<String> detailBlockRequest = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isDemo = new MutableLiveData<>(false);
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<Integer> state = new MutableLiveData<>(2);
    public final ApiRepository repository;
    public final RuleInfoDaoBase ruleDao;
    // The one stored rule (rule_info); the service, the rule pushes and this screen write it.
    public final Lazy<LiveData<RuleInfoVO>> ruleInfo;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MainViewModel(ApiRepository repository, RuleInfoDaoBase ruleDao) {
        this.repository = repository;
        this.ruleDao = ruleDao;
        this.ruleInfo = LazyKt.lazy(() -> this.ruleDao.observeRules());
        // The licence card: a trial ("demo") or a licence, and the expiry when one is stored.
        SharedPreferences preferences = repository.app.getSharedPreferences("eclean", Context.MODE_PRIVATE);
        boolean demo = "demo".equals(preferences.getString("user_key", null));
        licenseStatus.setValue(repository.app.getString(demo ? R.string.license_status_demo : R.string.license_status_licensed));
        isLicenseVisible.setValue(preferences.getString("expiration_date", null) != null);
        // The title of the last notice push (EcleanMessagingService) shows the notice banner.
        detailBlockRequest.setValue(preferences.getString("notice_title", null));
    }

    /**
     * A registered device shows the rule stored for it, which the service and the rule pushes keep
     * current: ruleInfo observes that row. Only when none is stored yet is the school's rule
     * requested by the serial, as for an unregistered device, and stored.
     */
    public final void loadRuleInfo(Long deviceId, Integer schoolId) {
        LiveData<RuleInfoVO> stored = ruleInfo.getValue();
        stored.observeForever(new Observer<RuleInfoVO>() {
            @Override
            public void onChanged(RuleInfoVO rule) {
                stored.removeObserver(this);
                if (rule == null) {
                    disposables.add(repository.getApi().fetchRuleInfo(repository.app.serialNumber, "1.0")
                            .subscribeOn(Schedulers.io())
                            .subscribe(new RuleResponseAction(MainViewModel.this)::invoke, ErrorLogAction.INSTANCE::invoke));
                }
            }
        });
    }

    /**
     * Stores a rule the server sent (stamped with the time it arrived) in place of the old one.
     */
    public final void saveRuleInfo(RuleInfoVO rule) {
        rule.setUpdatedAt(Calendar.getInstance().getTime());
        List<RuleInfoVO> list = Collections.singletonList(rule);
        disposables.add(Completable.fromAction(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ruleDao.insert(list, continuation)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, ErrorLogAction.INSTANCE::invoke));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
