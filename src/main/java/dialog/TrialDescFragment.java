/*
 * Shows a full-screen trial request dialog whose form is bound to a fragment-scoped
 * TrialViewModel, while an activity-scoped LicenseViewModel supplies the license id. onCreateView
 * inflates the layout, and onViewCreated then wires the buttons, the two spinners, auto-advance
 * between the phone fields and three LiveData observers. submitTrial sends the school name from
 * etSchool8 and the license id to a school search on the io scheduler, with handlers built on the
 * trial view model. When schools holds a non-empty list, a single-choice picker opens. Each
 * message value hides the progress dialog and, if non-empty, shows a toast.
 */
package dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.api.ApiRepository;
import app.binding.TrialFormBinding;
import consumer.ErrorConsumer;
import consumer.ResponseConsumer;
import handler.SearchErrorHandler;
import handler.SearchSuccessHandler;
import listener.ButtonClickListener;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.dto.School;
import kr.co.ixlatia.momi.eclean.viewmodel.LicenseViewModel;
import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

public final class TrialDescFragment extends BaseDialogFragment {
    public static final int FIRST_INDEX = 0;
    public OnTrialSubmitListener dataHolder;
    /**
     * Resolved on first access through getTrialViewModel; scoped to the owner produced via
     * FragmentSupplier, not to the activity.
     */
    public final Lazy trialViewModel;
    /**
     * Assigned only in onCreateView; read everywhere else through getBinding.
     */
    public TrialFormBinding binding;
    /**
     * Backed by the activity's ViewModelStore, so the license id set elsewhere in the activity is
     * visible here.
     */
    public final Lazy licenseViewModel;

    /**
     * Does nothing when etSchool8 is empty. Otherwise it needs a license id, shows the progress
     * dialog and subscribes to a school search whose outcome goes to handlers tied to the trial
     * view model.
     */
    public final void submitTrial() {
        CharSequence text = getBinding().etSchool8.getText();
        if (text == null || text.length() <= 0) {
            return;
        }
        Long licenseId = ((LicenseViewModel) this.licenseViewModel.getValue()).licenseId.getValue();
        // With no license id yet, the request is skipped silently and the progress dialog is not
        // shown, so nothing signals the user.
        if (licenseId != null) {
            Dialog dialog = this.progressDialog;
            // Shown only when it is not already showing, so a repeated submit does not call show
            // again.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            TrialViewModel trialViewModel = getTrialViewModel();
            long longValue = licenseId;
            String name = text.toString();
            Intrinsics.checkNotNullParameter(name, "name");
            CompositeDisposable disposables = trialViewModel.disposables;
            ApiRepository repository = trialViewModel.repository;
            repository.getClass();
            // request runs on the io scheduler, result is delivered on the main thread
            Single subscribed = repository.getApi().searchSchools(longValue, name).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Single observed = subscribed.observeOn(mainScheduler);
            SearchSuccessHandler successHandler = new SearchSuccessHandler(trialViewModel);
            ResponseConsumer onSuccess = new ResponseConsumer(successHandler, 17);
            SearchErrorHandler errorHandler = new SearchErrorHandler(trialViewModel);
            ErrorConsumer onError = new ErrorConsumer(errorHandler, 17);
            // ConsumerSingleObserver passes the single success value to onSuccess and any error to
            // onError, and it is itself a Disposable.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            observed.subscribe(observer);
            // Adding the observer to the view model's CompositeDisposable means that disposing
            // that container cancels a request still in flight.
            DisposableKt.plusAssign(disposables, observer);
        }
    }

    /**
     * Throws if called before onCreateView has inflated the layout, so listeners and observers must
     * only be attached from onViewCreated onward.
     */
    public final TrialFormBinding getBinding() {
        TrialFormBinding trialFormBinding = this.binding;
        if (trialFormBinding != null) {
            return trialFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call creates or fetches the TrialViewModel through the suppliers given in the
     * constructor; later calls return the cached instance.
     */
    public final TrialViewModel getTrialViewModel() {
        return (TrialViewModel)this.trialViewModel.getValue();
    }

    public TrialDescFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // One ownerLazy is shared by the store, extras and factory suppliers below, so all three
        // resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));

        this.trialViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrialViewModel.class), new StoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier(this, ownerLazy));
        // Arguments go store, extras, factory: ActivityFactorySupplier supplies the activity's
        // CreationExtras and ActivityDefaultFactorySupplier its factory.
        this.licenseViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LicenseViewModel.class), new ActivityStoreSupplier(this), new ActivityFactorySupplier(this), new ActivityDefaultFactorySupplier(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_trial_desc, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        // The cast holds only if dialog_trial_desc produces a TrialFormBinding; getBinding works
        // from this point on.
        this.binding = (TrialFormBinding)inflated;
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onResume() {
        Dialog dialog;
        Window window;
        // Window settings are reapplied on every resume; if getDialog or its window is null, that
        // step is skipped.
        super.onResume();
        dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT on both axes stretches the dialog window over the whole screen
                // instead of the default dialog size.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window3 = dialog1.getWindow();
            if (window3 != null) {
                // A transparent window background leaves only the layout's own background visible,
                // without the default dialog frame.
                window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With the view lifecycle owner set, LiveData expressions in the layout update while the
        // view is alive and stop with it.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getTrialViewModel());
        getBinding().tabSchool.setOnClickListener(new TrialButtonClickListener(this, 0));
        getBinding().tabEtc.setOnClickListener(new PolicyButtonClickListener(this, 0));
        getBinding().ibClose.setOnClickListener(new ButtonClickListener(5, this));

        getBinding().btnBugwan.setOnClickListener(new SchoolButtonClickListener(this, 0));
        TextView textView = getBinding().etSchool5;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.etPhone1");
        // Auto-advances phone entry: once etSchool5 holds 3 or more characters, focus moves to
        // etSchool6.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Integer valueOf =  editable != null ? Integer.valueOf(editable.length()) : null;
                // A null Editable would throw at this check instead of being treated as zero
                // length.
                Intrinsics.checkNotNull(valueOf);
                // Uses >= rather than == so a pasted longer value also advances; every further
                // edit at this length requests focus again.
                if (valueOf.intValue() >= 3) {
                    getBinding().etSchool6.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence ,int i ,int e, int p){
            }

            @Override
            public void onTextChanged (CharSequence sequence ,int i, int e, int p) {
            }
        });
        TextView textView2 = getBinding().etSchool6;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.etPhone2");
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Integer valueOf = editable != null ? Integer.valueOf(editable.length()) : null;
                Intrinsics.checkNotNull(valueOf);
                // Same auto-advance for the second part, at 4 characters, into etSchool7.
                if (valueOf.intValue() >= 4) {
                    getBinding().etSchool7.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int e, int p) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int e, int p) {
            }
        });
        getBinding().btnDonggwan.setOnClickListener(new TrialButtonClickListener(this, 1));
        getBinding().btnPolicy.setOnClickListener(new PolicyButtonClickListener(this, 1));
        // etSchool8 is the field submitTrial reads, so its editor action is tied to submitting.
        getBinding().etSchool8.setOnEditorActionListener(new SubmitOnEnterListener(this));
        getBinding().btnSelect.setOnClickListener(new SchoolButtonClickListener(this, 1));
        // A view keeps only one click listener, so these calls replace the listeners set on
        // tabSchool and tabEtc earlier in this method.
        getBinding().tabSchool.setOnClickListener(new TrialButtonClickListener(this, 2));
        getBinding().tabEtc.setOnClickListener(new PolicyButtonClickListener(this, 2));


        AppCompatSpinner firstSpinner = getBinding().spSchool;
        String[] list = firstSpinner.getContext().getResources().getStringArray(R.array.spinner_area);

        Intrinsics.checkNotNullExpressionValue(list, "context.resources.getStr…ray(R.array.spinner_area)");
        // Spinner positions match indexes into the spinner_area array, because the adapter is
        // built from it unchanged.
        firstSpinner.setAdapter(new ArrayAdapter(firstSpinner.getContext(), android.R.layout.simple_spinner_dropdown_item, list));

        firstSpinner.setOnItemSelectedListener(new  AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView ,View view, int i, long j){
                // Stores the raw position, not the area text: picking the third entry stores 2.
                getTrialViewModel().agencySelection.setValue(Integer.valueOf(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView){
            }
        });

        AppCompatSpinner emailTypeSpinner = getBinding().spEmailType;
        String[] list2 = emailTypeSpinner.getContext().getResources().getStringArray(R.array.spinner_domain);
        Intrinsics.checkNotNullExpressionValue(list2, "context.resources.getStr…y(R.array.spinner_domain)");
        emailTypeSpinner.setAdapter(new ArrayAdapter(emailTypeSpinner.getContext(), android.R.layout.simple_spinner_dropdown_item, list2));
        // The listener gets the same array as the adapter, so a selected position indexes it
        // directly.
        emailTypeSpinner.setOnItemSelectedListener(new SpinnerDomainListener(list2, this));

        // hides the loading dialog and shows any non-empty message
        final class ErrorToastObserver extends Lambda implements Function1 {
            ErrorToastObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String message = (String) obj;
                TrialDescFragment.this.hideProgress();
                // A null message throws here, so only non-null strings may be posted; an empty
                // string only hides the progress dialog.
                Intrinsics.checkNotNullExpressionValue(message, "it");
                if (message.length() > 0) {
                    Toast.makeText(TrialDescFragment.this.requireContext(), message, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
        ErrorToastObserver errorObserv = new ErrorToastObserver();
        LiveData callback = getTrialViewModel().message;
        // Observed with the fragment as owner, not the view lifecycle owner, so the observer is
        // tied to the fragment's lifecycle rather than to its view.
        callback.observe(this, new LambdaObserver(errorObserv));

        final class SelectionStateObserver extends Lambda implements Function1 {
            SelectionStateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Integer selected = (Integer) obj;
                // 0 marks tabSchool and 1 marks tabEtc. Null or any other value leaves
                // both unselected.
                TrialDescFragment.this.getBinding().tabSchool.setSelected(selected != null && selected.intValue() == 0);
                TrialDescFragment.this.getBinding().tabEtc.setSelected(selected != null && selected.intValue() == 1);
                return Unit.INSTANCE;
            }
        }
        SelectionStateObserver selectionObserv = new SelectionStateObserver();
        // firstMode drives the selected state of both tabs through the observer above.
        LiveData selectionState = getTrialViewModel().firstMode;
        selectionState.observe(this, new LambdaObserver(selectionObserv));

        // lets the user pick one school from the search result
        final class SchoolListObserver extends Lambda implements Function1 {
            SchoolListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List schools = (List) obj;
                // A null list, set by SchoolPickListener after a pick, is ignored. An empty list
                // shows no_result, and any other list becomes picker rows.
                if (schools != null) {
                    if (schools.isEmpty()) {
                        Toast.makeText(TrialDescFragment.this.requireContext(), R.string.no_result, Toast.LENGTH_LONG).show();
                    } else {
                        // collectionSizeOrDefault presizes the names list to the list's size, or
                        // to 10 if it is not a Collection.
                        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schools, 10));
                        Iterator iterator = schools.iterator();
                        while (iterator.hasNext()) {
                            names.add(((School) iterator.next()).getName());
                        }
                        // Names keep the list order, so row index i in the picker matches School i
                        // in the list given to SchoolPickListener.
                        String[] items = (String[]) names.toArray(new String[0]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(TrialDescFragment.this.requireContext());
                        builder.setTitle(R.string.choose_school);
                        CharSequence[] sequences = (CharSequence[]) items;
                        SchoolPickListener pickListener = new SchoolPickListener(TrialDescFragment.this, schools);
                        // A checked index of -1 preselects no row, so a tap on any row, including
                        // row 0, reaches SchoolPickListener.
                        builder.setSingleChoiceItems(sequences, -1, pickListener);
                        builder.create().show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        SchoolListObserver listObserv = new SchoolListObserver();
        LiveData schoolList = this.getTrialViewModel().schools;
        // The picker opens each time the observer receives a non-empty list, so every search
        // result opens its own picker.
        schoolList.observe(this, new LambdaObserver(listObserv));
    }
}
