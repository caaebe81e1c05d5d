/*
 * Shows the main screen: license and expiration info, the device serial, a pager, the allowed-app
 * list, this month's block count and, at the bottom, class-time and night-limit groups built from
 * rule info. onCreateView inflates the data binding that every later method reads, so it must run
 * before onStart, onViewCreated, updateBlockCount and updateBottomViews. onViewCreated wires
 * listeners and LiveData observers to the view lifecycle, registers blockCountReceiver, and starts
 * loading rule info either from a cached id or through a network request. The receiver re-runs
 * updateBlockCount on each matching broadcast and is unregistered in onDestroyView, so each view
 * gets one registration.
 */
package kr.co.ixlatia.momi.eclean.presentation.main;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.injection.ServiceStateActionConsumer;
import app.injection.ServiceStateConsumer;
import app.binding.LicenseScreenBindingBase;
import kotlin.text.CharsKt;
import handlers.ErrorLogAction;
import handlers.RuleResponseAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import listeners.ButtonClickListener;
import app.main.AllowedAppAdapter;
import app.main.AppLinearLayoutManager;
import app.main.ClassTimesComparator;
import app.main.HiltBaseFragment;
import app.main.LoadMoreAction;
import app.main.MainFragmentClickListener;
import app.main.MainPagerAdapter;
import app.main.RuleInfoObserver;
import app.main.ServiceToggleListener;
import app.main.ShowToastAction;
import app.main.SpacingItemDecoration;
import mainscreen.StateChangeAction;
import app.label.BlockRecords;
import app.util.AppPreferences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableTakeUntil;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.model.ClassTimes;
import kr.co.ixlatia.momi.eclean.model.RuleInfoManager;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;
import kr.co.ixlatia.momi.eclean.viewmodel.MainViewModel;

/**
 * 메인 프래그먼트 클래스입니다.
 */
public final class MainFragment extends HiltBaseFragment {

    /**
     * Application object that supplies the serial number and cached ids; read it through getApp,
     * which throws if it was never assigned.
     */
    public EcleanApplication app;
    /**
     * Null until onCreateView runs; every view update in this class goes through it.
     */
    public LicenseScreenBindingBase binding;
    /**
     * A new adapter is created for each view in onViewCreated.
     */
    public AllowedAppAdapter allowedAppAdapter;

    // ViewModel 가져오기
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelExtrasProvider(this),
            new ViewModelFactoryProvider(this));

    /**
     * 뷰 생성 시 초기화 작업을 수행합니다.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // Uses the view lifecycle rather than the fragment's, so layout LiveData bindings stop
        // when the view is destroyed even though the fragment may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The first getViewModel call creates the activity-scoped view model.
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        UrlInterceptorService service = UrlInterceptorService.instance;
        // The checkbox mirrors the service's enabled flag; when instance is null it shows
        // unchecked.
        binding.noticeCheckBox.setChecked((service == null) ? false : service.enabled);
    }

    /**
     * Shown in place of missing, zero or negative stored counts.
     */
    public static final int defaultCount = 0;

    /**
     * The more button passes its first click in each such window.
     */
    public static final long MORE_CLICK_THROTTLE_MS = 500L;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The version argument is a fixed "1.0" passed into the main_01 format string.
        binding.versionNameText.setText(requireContext().getResources().getString(R.string.main_01, "1.0"));

        String userkey = AppPreferences.getPrefString(requireContext(), "user_key");

        // A null key leaves both the demo flag and the license text untouched.
        if (userkey != null) {
            if (Intrinsics.areEqual(userkey, "demo")) {
                // For the "demo" key only isDemo is set, and always to true here; the license text
                // is left empty. Any other key is shown as the license text.
                getViewModel().isDemo.setValue(Intrinsics.areEqual(userkey, "demo"));
            } else {
                binding.licenseText.setText(userkey);
            }
        }

        String expirationDate = AppPreferences.getPrefString(requireContext(), "expiration_date");
        if (expirationDate != null) {
            try {
                // The stored value must be yyyyMMdd; it is reformatted with the pattern from the
                // expiration string resource. A parse failure is printed and leaves the text as it
                // was.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                Date parsed = dateFormat.parse(expirationDate);
                binding.expirationText.setText(new SimpleDateFormat(getString(R.string.expiration)).format(parsed));

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // The child fragment manager and this fragment's lifecycle host the pager pages, so the
        // pages belong to this fragment, not the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager,"childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(fragmentManager, lifecycle);
        binding.pager.setAdapter(mainPagerAdapter);
        // Swiping is turned off; pages change only from code.
        binding.pager.setUserInputEnabled(false);

        allowedAppAdapter = new AllowedAppAdapter();
        binding.allowedAppList.setAdapter(allowedAppAdapter);

        Context context = requireContext();
        binding.allowedAppList.setLayoutManager(new AppLinearLayoutManager(context));
        binding.allowedAppList.addItemDecoration(new SpacingItemDecoration());

        TextView moreButton = binding.moreButton;
        Intrinsics.checkNotNullExpressionValue(moreButton, "binding.btnMore");
        LoadMoreAction loadMoreAction = new LoadMoreAction(this);
        // Click pipeline: keep the first click in each MORE_CLICK_THROTTLE_MS window, timed on the
        // computation scheduler, stop at detach, then deliver on the main thread. Example: clicks
        // at 0, 200 and 600 ms let through the ones at 0 and 600.
        Observable clickSource = RxView.clicks(moreButton);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler throttleScheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(throttleScheduler, "scheduler is null");
        Observable throttledClicks = new ObservableThrottleFirstTimed<>(clickSource, MORE_CLICK_THROTTLE_MS, unit, throttleScheduler);
        Observable viewEvents = RxView.detaches(moreButton);
        Observable viewEventSource = Observable.wrap(viewEvents);
        // Ending the stream when the button detaches ends the subscription along with the view, so
        // clicks never reach a fragment whose view is gone.
        Observable clickEvents = new ObservableTakeUntil<>(throttledClicks, viewEventSource);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The throttle timer runs off the main thread, so events are switched back before the
        // consumer touches the UI.
        Observable observedClicks = new ObservableObserveOn<>(clickEvents, mainScheduler, false, bufferSize);
        ServiceStateActionConsumer clickConsumer = new ServiceStateActionConsumer(loadMoreAction, 4);
        observedClicks.subscribe(new LambdaObserver<>(clickConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        // The serial number comes from the application and is shown through the serial_number
        // format string.
        String serial = getApp().serialNumber;
        binding.deviceUuidText.setText(requireContext().getResources().getString(R.string.serial_number, serial));

        CompoundButton checkBox = binding.noticeCheckBox;
        // This listener is set before onStart runs, so the setChecked call in onStart also reaches
        // it whenever it changes the state.
        checkBox.setOnCheckedChangeListener(new ServiceToggleListener());

        binding.finishTrialButton.setOnClickListener(new ButtonClickListener(6, this));

        binding.changeLicenseButton.setOnClickListener(new MainFragmentClickListener(this, 1));

        LiveData liveData = getViewModel().toastMessage;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ShowToastAction showToastAction = new ShowToastAction(this);
        // Observers are bound to the view lifecycle owner, so they are removed with the view and a
        // recreated view does not collect duplicates.
        liveData.observe(lifecycleOwner, new LiveDataObserver(showToastAction));

        liveData = getViewModel().state;
        lifecycleOwner = getViewLifecycleOwner();
        StateChangeAction stateChangeAction = new StateChangeAction(this);
        liveData.observe(lifecycleOwner, new LiveDataObserver(stateChangeAction));

        // Fills the count once now; later refreshes come through blockCountReceiver.
        updateBlockCount();

        // getValue yields the LiveData that is observed here.
        liveData = getViewModel().ruleInfo.getValue();
        lifecycleOwner = getViewLifecycleOwner();
        liveData.observe(lifecycleOwner, new RuleInfoObserver(0, this));

        // This action string must match the one onReceive compares against, or updates are
        // ignored.
        // The broadcast comes from this app only, so the receiver is not exported.
        IntentFilter filter = new IntentFilter("kr.co.ixlatia.momi.eclean.UPDATE_BLOCK_COUNT");
        // Registered on each view creation and undone in onDestroyView; the two calls must stay
        // paired.
        ContextCompat.registerReceiver(requireContext(), blockCountReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // With a cached id, rule info is loaded from the cached and school ids; otherwise it is
        // requested from the API by serial number.
        if (getApp().getCachedId() != null) {
            getViewModel().loadRuleInfo(getApp().getCachedId(), getApp().getSchoolId());
        } else {
            MainViewModel viewModel = getViewModel();
            CompositeDisposable disposables = viewModel.disposables;
            // The request runs on the io scheduler and its result is observed on the main thread.
            // Success goes to RuleResponseAction with the view model, and errors go to
            // ErrorLogAction.
            Single request = viewModel.repository.getApi().fetchRuleInfo(viewModel.repository.app.serialNumber, "1.0")
                    .subscribeOn(Schedulers.io());
            Scheduler callbackScheduler = AndroidSchedulers.mainThread();
            Single response = new SingleObserveOn<>(request, callbackScheduler);
            RuleResponseAction responseAction = new RuleResponseAction(viewModel);
            ServiceStateConsumer successConsumer = new ServiceStateConsumer(responseAction, 9);
            ServiceStateActionConsumer errorConsumer = new ServiceStateActionConsumer(ErrorLogAction.INSTANCE, 15);
            ConsumerSingleObserver responseObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
            response.subscribe(responseObserver);
            // Added to the view model's CompositeDisposable, so disposing that container cancels
            // an in-flight request; the fragment keeps no handle of its own.
            disposables.add(responseObserver);
        }

        binding.noticeLayout.setOnClickListener(new MainFragmentClickListener(this, 0));
    }

    /**
     * 차단 횟수를 적용해주는 리시버입니다.
     */
    public final BroadcastReceiver blockCountReceiver = new BroadcastReceiver() {
        // A null intent gives a null action, which fails the comparison, so nothing is updated.
        public void onReceive(Context context, Intent intent) {
            String str;
            if (intent == null) {
                str = null;
            } else {
                str = intent.getAction();
            }
            if (Intrinsics.areEqual(str, "kr.co.ixlatia.momi.eclean.UPDATE_BLOCK_COUNT")) {
                MainFragment.this.updateBlockCount();
            }
        }
    };

    /**
     * [blockCountReceiver]에서 사용될 차단 횟수를 적용해주는 함수입니다.
     */
    public final void updateBlockCount() {
        // The label shows the current year and month as four digits, a dot and two digits.
        binding.blockDateText.setText(new SimpleDateFormat("yyyy'.'MM").format(new Date()));

        BlockRecords.INSTANCE.getClass();

        String key = BlockRecords.getBlockCountKey();
        Context context = requireContext();
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("eclean", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026n\", Context.MODE_PRIVATE)");
        // The count lives in the "eclean" preferences under the key from BlockRecords. A missing
        // entry reads as -1, so missing, zero and negative values all show defaultCount.
        int blockCount = sharedPreferences.getInt(key, -1);
        if (blockCount < 1) {
            blockCount = defaultCount;
        }

        binding.blockCountText.setText(String.valueOf(blockCount));
    }

    /**
     * [blockCountReceiver]를 해제하는 함수입니다.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated.
        requireContext().unregisterReceiver(blockCountReceiver);
    }

    /**
     * app의 getter함수입니다.
     *
     * @return [app]을 반환합니다.
     */
    public final EcleanApplication getApp() {
        // Reads the field once and throws UninitializedPropertyAccessException if it is null; the
        // throw null after it is never reached.
        EcleanApplication app = this.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        return app;
    }

    /**
     * 규칙 정보에 따라 하단 View를 업데이트하는 함수입니다.
     *
     * @param ruleInfo ruleInfo
     */
    public static final void updateBottomViews(MainFragment fragment, RuleInfoManager ruleInfo) {

        // The left group is shown only when rule info has class times; its text is built day by
        // day from the map.
        if (ruleInfo.hasClassTimes()) {
            fragment.binding.bottom1LeftGroup.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            Map<Integer, List<ClassTimes>> timesMap = ruleInfo.getClassTimes();
            // Keeps, in the map's iteration order, only the entries whose first ClassTimes day is
            // 1 to 7. Each list must be non-empty, because first throws on an empty list.
            LinkedHashMap filteredTimesMap = new LinkedHashMap();
            Iterator iterator = timesMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry element = (Map.Entry)iterator.next();
                int day = ((ClassTimes)CollectionsKt.first((List)element.getValue())).getDay();
                boolean condition = 1 <= day && day < 8;
                if (condition) {
                    filteredTimesMap.put(element.getKey(), element.getValue());
                }
            }

            for (Object entryObject : filteredTimesMap.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                // The label uses the map key as the day, not the ClassTimes day that the filter
                // checked.
                int day = ((Number) entry.getKey()).intValue();
                List timesTest = (List) entry.getValue();
                String dayString = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Days run from 1 = Sunday to 7 = Saturday, while DayOfWeek has Monday = 1, so
                    // 1 maps to 7 and every other day shifts down by one. For example, 2 gives
                    // Monday and 7 gives Saturday.
                    DayOfWeek sDay = DayOfWeek.of((day == 1) ? 7 : day - 1);
                    Locale defaultLocale = Locale.getDefault();
                    dayString = sDay.getDisplayName(TextStyle.SHORT, defaultLocale);
                } else {
                    // Before API 26 java.time is unavailable, so fixed Korean day letters are used
                    // instead; a key outside 1 to 7 leaves the label empty.
                    switch (day) {
                        case 1:
                            dayString = "일";
                            break;
                        case 2:
                            dayString = "월";
                            break;
                        case 3:
                            dayString = "화";
                            break;
                        case 4:
                            dayString = "수";
                            break;
                        case 5:
                            dayString = "목";
                            break;
                        case 6:
                            dayString = "금";
                            break;
                        case 7:
                            dayString = "토";
                            break;
                    }
                }

                stringBuilder.append(dayString + "\n");

                ClassTimesComparator comparator = new ClassTimesComparator();
                Intrinsics.checkNotNullParameter(timesTest, "<this>");

                List sortedList;
                // Sorts a copy with ClassTimesComparator and leaves the map's list in its stored
                // order; zero or one item is simply copied.
                if (timesTest.size() <= 1) {
                    sortedList = CollectionsKt.toList(timesTest);
                } else {
                    Object[] array = timesTest.toArray(new Object[0]);
                    Intrinsics.checkNotNullParameter(array, "<this>");
                    if (array.length > 1) {
                        Arrays.sort(array, comparator);
                    }
                    sortedList = ArraysKt.asList(array);
                }

                Iterator iterator1 = sortedList.iterator();

                for (int index = 0; iterator1.hasNext(); ++index) {
                    Object element = iterator1.next();

                    // The index goes negative only after int overflow of the counter, which is
                    // then reported as an exception.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    ClassTimes times = (ClassTimes) element;
                    // Start and end are read as HHmm strings of at least four characters. For
                    // example, "0900" and "0950" give "09:00 ~ 09:50"; a shorter string makes
                    // substring throw.
                    String startHour = times.getStart().substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(startHour, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String startMinute = times.getStart().substring(2, 4);
                    Intrinsics.checkNotNullExpressionValue(startMinute, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String endHour = times.getEnd().substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(endHour, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String endMinute = times.getEnd().substring(2, 4);
                    Intrinsics.checkNotNullExpressionValue(endMinute, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    stringBuilder.append(startHour + ":" + startMinute + " ~ " + endHour + ":" + endMinute);
                    stringBuilder.append("\n");

                    // An extra newline after a day's last slot leaves a blank line between days.
                    // sortedList has the same size as timesTest, so the last index matches.
                    // Example: day 2 with one slot appends the Monday label, a newline, "09:00 ~
                    // 09:50", a newline and then this one.
                    if (index == CollectionsKt.getLastIndex(timesTest)) {
                        stringBuilder.append("\n");
                    }
                }
            }

            String description = stringBuilder.toString();

            Intrinsics.checkNotNullExpressionValue(description, "StringBuilder().apply(builderAction).toString()");
            TextView classTimesDescText = fragment.binding.classTimesDescText;
            // 문자열 끝의 공백 문자만 제거합니다.
            CharSequence trimmed = "";
            // Scans backward for the last non-whitespace character, which drops the newlines
            // appended after the final day; empty or all-whitespace text leaves trimmed as "".
            for (int index = description.length() - 1; index >= 0; index--) {
                if (!CharsKt.isWhitespace(description.charAt(index))) {
                    trimmed = description.subSequence(0, index + 1);
                    break;
                }
            }
            classTimesDescText.setText(trimmed.toString());
        } else {
            fragment.binding.bottom1LeftGroup.setVisibility(View.GONE);
        }

        // The right group depends only on the night limit. The outer layout is hidden only when neither
        // group has content.
        fragment.binding.bottom1RightGroup.setVisibility((ruleInfo.hasNightLimit()) ? View.VISIBLE : View.GONE);
        if (ruleInfo.hasClassTimes() || ruleInfo.hasNightLimit()) {
            fragment.binding.bottom1Layout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.bottom1Layout.setVisibility(View.GONE);
        }
    }

    /**
     * viewModel를 가져오는 함수입니다.
     */
    public final MainViewModel getViewModel() {
        // The first call builds the view model through viewModelLazy; later calls return the same
        // instance.
        return (MainViewModel) viewModelLazy.getValue();
    }
}
