/*
 * Full-screen license dialog that inflates its layout through data binding, wires its buttons to
 * click listeners and reads a LicenseViewModel scoped to the dialog itself. On view creation it
 * asks the view model to load the license, then observes three LiveData streams. A changed license
 * starts MainActivity and finishes the current activity stack, a result code is turned into a
 * localized message, and that message is shown as a toast. The nested Function0 classes build the
 * lazy view model: they resolve the fragment as store owner once and share it for the store, the
 * creation extras and the factory. ObserverWrapper adapts each Kotlin function to a LiveData
 * Observer.
 */
package dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.LazyKt;

import app.binding.LicenseDialogBinding;
import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;
import kr.co.ixlatia.momi.eclean.viewmodel.LicenseViewModel;
import listener.ActionClickListener;
import listener.ViewClickListener;
import ui.ButtonClickListener;

public final class LicenseDialog extends BaseLicenseDialog {
    public static final int INDEX = 0;
    /**
     * Assigned in onCreateView; read through getBinding, which throws until then.
     */
    public LicenseDialogBinding binding;
    /**
     * Nothing is created until getViewModel first reads this lazy.
     */
    public final Lazy viewModelLazy;
    /**
     * Must be set before changedLicense emits, or that observer throws
     * UninitializedPropertyAccessException.
     */
    public EcleanApplication app;

    public LicenseDialog() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // The owner lazy is resolved once and shared by the store, extras and factory providers,
        // so all three see the same owner, this fragment.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(ownerProducer));
        // The view model is kept in this fragment's own ViewModelStore, so it belongs to the
        // dialog rather than to the hosting activity.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LicenseViewModel.class), new StoreProvider(ownerLazy), new FactoryProvider(ownerLazy), new DefaultFactoryProvider(this, ownerLazy));
    }

    public final LicenseViewModel getViewModel() {
        return (LicenseViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the dialog framework attaches the returned root view
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_license, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        this.binding = (LicenseDialogBinding) inflated;
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView assigns binding.
     */
    public final LicenseDialogBinding getBinding() {
        LicenseDialogBinding licenseDialogBinding = this.binding;
        if (licenseDialogBinding != null) {
            return licenseDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Window sizing is applied in onResume, when the dialog window exists; each step is
        // skipped quietly if the dialog or its window is null. MATCH_PARENT in both directions
        // plus a transparent background removes the default window frame around the inflated
        // layout.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Lets the binding observe LiveData for as long as the view exists.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Close dismisses through DialogClickListener kind 0; the other three buttons pass this
        // dialog to listeners keyed by the numbers given.
        getBinding().ibClose.setOnClickListener(new DialogClickListener(0, this));
        getBinding().btnBuy.setOnClickListener(new ActionClickListener(2, this));
        getBinding().btnCancel.setOnClickListener(new ViewClickListener(3, this));
        getBinding().btnAuth.setOnClickListener(new ButtonClickListener(2, this));
        // Loading starts before the observers are attached. LiveData still delivers the latest
        // value once each observer becomes active.
        getViewModel().loadLicense();
        LiveData changedLicense = getViewModel().changedLicense;
        final class LicenseSavedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                EcleanApplication ecleanApplication = LicenseDialog.this.app;
                if (ecleanApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // licenseStatus is reset to -999 before the activity switch.
                ecleanApplication.licenseStatus = -999;
                // MainActivity is started with changed_license set to true. finishAffinity then
                // finishes this activity and the ones beneath it in the task that share its
                // affinity.
                Intent intent = new Intent(LicenseDialog.this.requireContext(), MainActivity.class);
                Fragment fragment = LicenseDialog.this;
                intent.putExtra("changed_license", true);
                fragment.startActivity(intent);
                LicenseDialog.this.requireActivity().finishAffinity();
                return Unit.INSTANCE;
            }

            public LicenseSavedHandler() {
                super(1);
            }
        }
        // changedLicense and resultCode use the fragment as lifecycle owner, so these observers
        // last until the fragment is destroyed, while message below follows the view's lifecycle.
        changedLicense.observe(this, new ObserverWrapper(new LicenseSavedHandler()));
        LiveData resultCode = getViewModel().resultCode;
        final class StatusHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Integer num = (Integer) obj;
                // The progress indicator is hidden for every code, null included.
                LicenseDialog.this.hideProgress();
                // Codes map to messages: 1 gives registered, 7 invalid_license, 8 already_used and
                // 10 need_more_data. Anything else, null included, gives invalid_license. For
                // example, code 8 puts already_used into message, and the toast observer then
                // shows it.
                if (num != null && num.intValue() == 1) {
                    // setValue is permitted here because LiveData observers are called on the main
                    // thread.
                    LicenseDialog.this.getViewModel().message.setValue(LicenseDialog.this.getString(R.string.registered));
                } else if (num != null && num.intValue() == 7) {
                    LicenseDialog.this.getViewModel().message.setValue(LicenseDialog.this.getString(R.string.invalid_license));
                } else if (num != null && num.intValue() == 8) {
                    LicenseDialog.this.getViewModel().message.setValue(LicenseDialog.this.getString(R.string.already_used));
                } else if (num != null && num.intValue() == 10) {
                    LicenseDialog.this.getViewModel().message.setValue(LicenseDialog.this.getString(R.string.need_more_data));
                } else {
                    LicenseDialog.this.getViewModel().message.setValue(LicenseDialog.this.getString(R.string.invalid_license));
                }
                return Unit.INSTANCE;
            }

            public StatusHandler() {
                super(1);
            }
        }
        resultCode.observe(this, new ObserverWrapper(new StatusHandler()));
        LiveData message = getViewModel().message;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class ToastHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                // Shows each message value as a short toast; requireContext throws if the fragment
                // is detached.
                Toast.makeText(LicenseDialog.this.requireContext(), str, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }

            public ToastHandler() {
                super(1);
            }
        }
        message.observe(lifecycleOwner, new ObserverWrapper(new ToastHandler()));
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer by forwarding each value to the function.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(final Function1 function) {
            this.function = function;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override // kotlin.jvm.internal.FunctionAdapter
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        /**
         * Two wrappers are equal when they wrap equal functions, and hashCode matches this, so
         * LiveData treats a second wrapper around the same function as the same observer.
         */
        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    /**
     * Produces the fragment itself as the owner for the lazy view model.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts the produced owner to ViewModelStoreOwner; an object that is not one fails with
     * ClassCastException.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 producer;

        public StoreOwnerProvider(final OwnerProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    /**
     * Supplies the owner's ViewModelStore, which decides how long the view model lives.
     */
    public static final class StoreProvider extends Lambda implements Function0 {
        public final Lazy saved;

        public StoreProvider(final Lazy saved) {
            super(0);
            this.saved = saved;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.saved.getValue()).getViewModelStore();
        }
    }

    /**
     * Returns the owner's default creation extras, or CreationExtras.Empty when the owner offers
     * no defaults.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        public final Lazy saved;

        public FactoryProvider(final Lazy saved) {
            super(0);
            this.saved = saved;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.saved.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own default factory
     * when the owner provides none.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public DefaultFactoryProvider(final Fragment fragment, final Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
                return factory;
            }
            ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
            return defaultFactory;
        }
    }
}
