/*
 * Drives LicenseActivity against a local server after writing "server_url" to preferences. Each
 * test launches it through the manifest's launch intent. It checks that an empty key is refused at
 * once and an unknown key after the server replies, that a stored unexpired licence forwards to
 * MainActivity, and that the trial form opens its dialogs, searches schools and gets a refusal
 * from the server.
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.function.BooleanSupplier;

import dialog.PolicyDialog;
import dialog.TrialDescFragment;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.EcleanServer;

@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {
    private final EcleanServer server = new EcleanServer();
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("server_url", "http://127.0.0.1:" + server.start(0) + "/").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Asserts that the manifest launcher is LicenseActivity before building it, so a launcher
     * change fails here first.
     */
    private LicenseActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LicenseActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
    }

    /**
     * Up to 250 rounds of a 20 ms sleep and a main-looper idle, about 5 s, then the condition must
     * hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anEmptyKeyIsAskedForAndAnUnknownKeyIsRefused() throws Exception {
        LicenseActivity activity = launch();
        // With an empty input the toast comes at once, without a server call.
        activity.binding.primaryButton.performClick();
        assertEquals(app.getString(R.string.plz_insert_license), ShadowToast.getTextOfLatestToast());

        // A key the server does not know: the refusal arrives asynchronously, and no user_key may
        // be stored.
        activity.binding.licenseInput.setText("LIC-0000-0000");
        activity.binding.primaryButton.performClick();
        await(() -> app.getString(R.string.invalid_license).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(app.getSharedPreferences("eclean", Context.MODE_PRIVATE).getString("user_key", null));
    }

    @Test
    public void aStoredUnexpiredLicenceGoesOnToTheDashboard() {
        // A stored key with an expiration date the check treats as unexpired makes the activity
        // start MainActivity and finish during setup.
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("user_key", "LIC-1001-0001").putString("expiration_date", "29991231").commit();
        LicenseActivity activity = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTrialFormFindsSchoolsShowsThePolicyAndIsRefused() throws Exception {
        LicenseActivity activity = launch();
        // Waits for the server's first reply to set licenseId before the form is opened.
        await(() -> activity.getViewModel().licenseId.getValue() != null);
        // Opens the trial form as fragment "trial_dialog"; the idle lets the fragment transaction
        // run.
        activity.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrialDescFragment form = (TrialDescFragment) activity.getSupportFragmentManager().findFragmentByTag("trial_dialog");
        // Submitting without ticking the agreement must give the need_agreement toast.
        form.getBinding().btnBugwan.performClick();
        form.getBinding().btnDonggwan.performClick();
        assertEquals(app.getString(R.string.need_agreement), ShadowToast.getTextOfLatestToast());
        // The policy opens as "policy_popup", and confirming must remove it.
        form.getBinding().btnPolicy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PolicyDialog policy = (PolicyDialog) activity.getSupportFragmentManager().findFragmentByTag("policy_popup");
        policy.binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("policy_popup"));

        // Searching "Hanbit" must list two schools; picking index 1 fills the name and selects id
        // 1002.
        form.getBinding().etSchool8.setText("Hanbit");
        form.getBinding().btnSelect.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView schools = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, schools.getAdapter().getCount());
        shadowOf(schools).performItemClick(1);
        assertEquals("Hanbit Middle School", form.getBinding().etSchool8.getText().toString());
        assertEquals(1002L, form.getTrialViewModel().selectedSchool.getValue().getId());

        // With every field filled and the agreement ticked, the server is expected to refuse the
        // trial as already used.
        form.getBinding().etSchool4.setText("Kim");
        form.getBinding().etSchool2.setText("kim");
        form.getBinding().etSchool3.setText("mail.example");
        form.getBinding().etSchool5.setText("010");
        form.getBinding().etSchool6.setText("1234");
        form.getBinding().etSchool7.setText("5678");
        form.getBinding().checkAgree.setChecked(true);
        form.getBinding().btnDonggwan.performClick();
        await(() -> app.getString(R.string.already_use_trial).equals(ShadowToast.getTextOfLatestToast()));
    }
}
