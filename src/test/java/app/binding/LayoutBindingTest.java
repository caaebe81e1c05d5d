/*
 * Inflates every layout through DataBindingUtil in a themed context and checks which generated
 * binding class each one yields, and checks the drawable names behind three fixed resource ids.
 * Two tests then bind real view models: one checks that the dashboard's text and visibilities
 * follow MainViewModel, and one checks that typing into the trial form reaches TrialViewModel
 * through two-way binding.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.ApiRepository;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.viewmodel.MainViewModel;
import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application is used here, so the app's own Application class does not start unless a
 * test overrides this.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {
    /**
     * Layouts are inflated in the app theme rather than the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * The return type is inferred from the caller's variable, so a layout whose binding is of
     * another type fails with a ClassCastException at the call site; null parent and false mean
     * nothing is attached.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        // This array and the one below pair up by position, not by name: dialog_confirm goes with
        // MessageDialogBindingImpl and fragment_main with LicenseScreenBinding, so a new layout
        // needs its binding at the same index.
        int[] layouts = {R.layout.activity_license, R.layout.activity_main, R.layout.activity_prohibit, R.layout.activity_splash,
                R.layout.activity_webview, R.layout.dialog_confirm, R.layout.dialog_license, R.layout.dialog_policy,
                R.layout.dialog_purchase, R.layout.dialog_question, R.layout.dialog_trial_desc,
                R.layout.fragment_current_messaging, R.layout.fragment_main, R.layout.item_allowed_app};
        Class<?>[] bindings = {ActivityLicenseBinding.class, ActivityMainBinding.class, ActivityProhibitBinding.class,
                ActivitySplashBinding.class, ActivityWebviewBinding.class, MessageDialogBindingImpl.class,
                LicenseDialogBindingImpl.class, ConfirmDialogBindingImpl.class, MainMenuBindingImpl.class,
                QuestionBindingImpl.class, TrialFormBindingImpl.class, StateMessageBindingImpl.class,
                LicenseScreenBinding.class, ItemAllowedAppBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            // This compares the exact runtime class, so a subclass of the expected binding would
            // not pass.
            assertEquals(bindings[i], inflate(layouts[i]).getClass());
        }
        // The status page sets its images by these literal ids.
        assertEquals("ic_state_protected", context.getResources().getResourceEntryName(0x7f0800ba));
        assertEquals("ic_state_checking", context.getResources().getResourceEntryName(0x7f0800bb));
        assertEquals("ic_state_paused", context.getResources().getResourceEntryName(0x7f0800bc));
        // Besides having the right name, the last id must also load as a drawable.
        assertNotNull(context.getDrawable(0x7f0800bc));
    }

    /**
     * Overrides the class-level plain Application, because ApiRepository is built from an
     * EcleanApplication.
     */
    @Test
    @Config(application = EcleanApplication.class)
    public void dashboardShowsTheLicenceStatusOfItsViewModel() {
        LicenseScreenBinding binding = inflate(R.layout.fragment_main);
        MainViewModel viewModel = new MainViewModel(new ApiRepository((EcleanApplication) RuntimeEnvironment.getApplication()), null);
        viewModel.licenseStatus.setValue("정식 라이선스");
        viewModel.isLicenseVisible.setValue(true);
        // An empty detail request is what the assertion on noticeLayout below expects to be GONE.
        viewModel.detailBlockRequest.setValue("");
        binding.setViewModel(viewModel);
        // Applies the bound values now; without it the views would still show their layout
        // defaults when checked.
        binding.executePendingBindings();
        assertEquals("정식 라이선스", binding.licenseStatusText.getText().toString());
        assertEquals(View.VISIBLE, binding.expirationLayout.getVisibility());
        assertEquals(View.GONE, binding.noticeLayout.getVisibility());
    }

    @Test
    public void trialFormWritesTypedTextIntoItsViewModel() {
        TrialFormBinding binding = inflate(R.layout.dialog_trial_desc);
        TrialViewModel viewModel = new TrialViewModel(null);
        // Second mode 1 is expected to hide the school layout and show the donggwan button.
        viewModel.secondMode.setValue(1);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.layoutSchool.getVisibility());
        assertEquals(View.VISIBLE, binding.btnDonggwan.getVisibility());
        // The model is read straight after setText, so the view-to-model direction of two-way
        // binding must apply synchronously.
        binding.etSchool8.setText("한빛초등학교");
        assertEquals("한빛초등학교", viewModel.eighthField.getValue());
    }
}
