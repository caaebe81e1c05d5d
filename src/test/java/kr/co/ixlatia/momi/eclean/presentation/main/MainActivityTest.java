/*
 * Tests the main screen with Robolectric against a local EcleanServer on a loopback port, which
 * serves a per-test copy of the data files under stubs/server. setUp rewrites school 1001's rule
 * in that copy and points the app's "eclean" preferences at the server, with a far-off expiry and
 * school 1001. tearDown stops the server and clears the interceptor's static instance. Each test
 * stores a licence key and calls launch, which lets LicenseActivity start MainActivity, then
 * reaches the dashboard fragment through dashboard. Asynchronous results such as server replies,
 * adapter updates and toasts are polled with await, which drains the main looper between tries.
 */
package kr.co.ixlatia.momi.eclean.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.binding.LicenseScreenBinding;
import app.binding.QuestionBinding;
import app.injection.AppComponent;
import app.label.BlockRecords;
import app.main.CurrentMessagingFragment;

import dialog.LicenseDialog;
import dialog.PurchaseDialog;
import dialog.QuestionDialogFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.common.EcleanMessagingService;
import kr.co.ixlatia.momi.eclean.model.AppInstall;
import kr.co.ixlatia.momi.eclean.presentation.license.LicenseActivity;
import kr.co.ixlatia.momi.eclean.presentation.web.WebViewActivity;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;
import kr.co.ixlatia.momi.eclean.viewmodel.LicenseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.EcleanServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fresh temporary folder per test holds the server's data, so the edits in setUp never touch
     * the files under stubs/server.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Started in setUp on a free port and stopped in tearDown; the inquiry test reads its
     * inquiries list after the form is sent.
     */
    private EcleanServer server;
    private EcleanApplication app;

    @Before
    public void setUp() throws Exception {
        // School 1001's rule gets Monday's class times out of order and ten allowed apps.
        Path data = tmp.newFolder("server").toPath();
        Path source = new File("stubs/server").toPath();
        // Files.walk yields the root and every directory and file below it, and each path is
        // mapped to the same relative place under data. Parents are created and only regular files
        // are copied. For the root the relative path is empty, so the created parent is data's own
        // parent, which already exists. The try closes the walk's stream.
        try (var files = Files.walk(source)) {
            // The cast turns the stream's iterator method into an Iterable so a for-each loop can
            // use it.
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.createDirectories(data.resolve(source.relativize(f)).getParent());
                if (!Files.isDirectory(f)) Files.copy(f, data.resolve(source.relativize(f)));
            }
        }
        // Ten allowed entries in all: App0 of type 1 ("app") and, from the loop with i from 1 to
        // 9, App1 to App9 of type 2 ("web"). The dashboard test expects 8 of them first and all 10
        // after the more button.
        StringBuilder apps = new StringBuilder("{\"type\": \"1\", \"type_name\": \"app\", \"name\": \"App0\", \"description\": \"a\"}");
        for (int i = 1; i < 10; i++) apps.append(", {\"type\": \"2\", \"type_name\": \"web\", \"name\": \"App").append(i).append("\", \"description\": \"a\"}");
        Path rules = data.resolve("rules.json");
        JsonObject all = JsonParser.parseString(Files.readString(rules)).getAsJsonObject();
        JsonObject school = all.getAsJsonObject("1001");
        // Both entries are on day 2 with the 10:00 slot first, so the expected text "09:00 ~
        // 09:50\n10:00 ~ 10:50" only matches if the app orders them by start time.
        school.add("class_times", JsonParser.parseString("[{\"day\": 2, \"start\": \"1000\", \"end\": \"1050\"}, {\"day\": 2, \"start\": \"0900\", \"end\": \"0950\"}]"));
        school.add("allow_infos", JsonParser.parseString("[" + apps + "]"));
        // The server reads rules.json afresh on each /api/rule request, so this rewritten file is
        // what it serves.
        Files.writeString(rules, all.toString());
        server = new EcleanServer(data.toFile());
        app = (EcleanApplication) RuntimeEnvironment.getApplication();
        // start(0) binds a free loopback port and returns it, which becomes server_url. The
        // dashboard test expects the expiry 29991231 to appear as "2999.12.31", and school_id 1001
        // selects the rule edited above. commit writes synchronously, so the activity sees the
        // values.
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("server_url", "http://127.0.0.1:" + server.start(0) + "/")
                .putString("expiration_date", "29991231").putInt("school_id", 1001).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        // The dashboard test sets this static instance; clearing it keeps later tests from seeing
        // that service.
        UrlInterceptorService.instance = null;
    }

    // Started from the launcher, behind the stored licence.
    private MainActivity launch(String key) {
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("user_key", key).commit();
        // The key is committed before LicenseActivity is built so that it finds a stored licence,
        // and the package manager's launch intent makes the start look like one from the launcher.
        // The intent that LicenseActivity then starts is used to build MainActivity, so
        // MainActivity receives whatever LicenseActivity passed on.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LicenseActivity licence = Robolectric.buildActivity(LicenseActivity.class, launcher).setup().get();
        Intent intent = shadowOf(licence).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainFragment dashboard(MainActivity activity) {
        // The dashboard is whatever fragment sits in R.id.fragmentContainer, cast to MainFragment;
        // the tests expect it to be there right after setup.
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Polls done up to 250 times, sleeping 20 ms and draining the main looper between tries, so
     * background work posted back to the main thread gets about 5 seconds. The condition is
     * checked before each sleep, so a condition that is already true returns at once. The final
     * assertTrue fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheLicenceTheRuleAndTheBlockCount() throws Exception {
        // A device already registered with the licence's serial: its school's rule is fetched and stored.
        app.serialNumber = "SERIAL-0001";
        // The device is registered through the app's own API client. /api/rule picks the rule by
        // the school of the device last registered with the serial and falls back to "default" for
        // an unknown serial, so this registration ties the serial to a school. The returned id is
        // stored as device_id.
        AppInstall device = ((AppComponent) app.generatedComponent()).apiRepositoryProvider.get().getApi().registerApp(app.serialNumber, "1.0").blockingGet().getData();
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putLong("device_id", device.getDeviceId()).commit();
        // The checkbox check near the end acts on UrlInterceptorService.instance, so one is set
        // before the activity starts.
        UrlInterceptorService.instance = new UrlInterceptorService();
        MainActivity activity = launch("LIC-1001-0001");
        MainFragment fragment = dashboard(activity);
        assertEquals("LIC-1001-0001", fragment.binding.licenseText.getText().toString());
        assertEquals("2999.12.31", fragment.binding.expirationText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.expirationLayout.getVisibility());
        assertEquals(app.getString(R.string.serial_number, app.serialNumber), fragment.binding.deviceUuidText.getText().toString());

        // The rule: Monday's class times in order, and the allowed apps 8 at a time.
        await(() -> fragment.binding.classTimesDescText.getText().toString().endsWith("09:00 ~ 09:50\n10:00 ~ 10:50"));
        assertEquals(View.VISIBLE, fragment.binding.bottom1RightGroup.getVisibility());
        // With ten allowed entries in the rule the adapter first holds 8; the more button then
        // brings in the other 2 and hides itself.
        assertEquals(8, fragment.allowedAppAdapter.getItemCount());
        assertEquals(80, fragment.getViewModel().ruleInfo.getValue().getValue().getBlockScore());
        fragment.binding.moreButton.performClick();
        await(() -> fragment.allowedAppAdapter.getItemCount() == 10);
        assertEquals(View.GONE, fragment.binding.moreButton.getVisibility());
        assertEquals(0, fragment.binding.pager.getCurrentItem());
        // The adapter builds the status page for the shown position.
        CurrentMessagingFragment page = (CurrentMessagingFragment) fragment.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(app.getString(R.string.main_current_message_1), page.binding.tvMessage.getText().toString());

        // This month's count, refreshed by the broadcast.
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putInt(BlockRecords.getBlockCountKey(), 3).commit();
        // The count is committed under BlockRecords' key before the broadcast, so the receiver
        // reads 3. setPackage keeps the broadcast within this app, and idling the looper runs the
        // receiver before the text is checked.
        app.sendBroadcast(new Intent("kr.co.ixlatia.momi.eclean.UPDATE_BLOCK_COUNT").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", fragment.binding.blockCountText.getText().toString());

        // The checkbox switches the interceptor's filtering.
        fragment.binding.noticeCheckBox.setChecked(false);
        // Unchecking is expected to turn the interceptor's enabled flag off at once, with no
        // looper idle in between.
        assertEquals(false, UrlInterceptorService.instance.enabled);
    }

    @Test
    public void aNoticePushShowsTheBannerThatOpensTheSchoolsNoticePage() {
        // The push is delivered by calling onMessageReceived directly on a service built by
        // Robolectric, before MainActivity exists. Its topic notice_1001 matches school 1001 from
        // setUp, so the banner is expected as soon as the dashboard is created.
        Robolectric.setupService(EcleanMessagingService.class).onMessageReceived(
                new RemoteMessage("/topics/notice_1001", Map.of("title", "Exam week", "body", "Phones off from Monday")));
        MainActivity activity = launch("LIC-1001-0001");
        MainFragment fragment = dashboard(activity);
        assertEquals(View.VISIBLE, fragment.binding.noticeLayout.getVisibility());
        assertEquals("Exam week", fragment.binding.detailText.getText().toString());
        fragment.binding.noticeLayout.performClick();
        // Tapping the banner is expected to start WebViewActivity with a url extra ending in the
        // school's id parameter.
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertTrue(notice.getStringExtra("url").endsWith("school_id=1001"));
    }

    @Test
    public void aLicenceChangeIsRefusedAndAnInquiryIsConfirmed() throws Exception {
        MainActivity activity = launch("LIC-1001-0001");
        dashboard(activity).binding.changeLicenseButton.performClick();
        // The click shows the dialog through a fragment transaction, and idling lets that
        // transaction run so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        LicenseDialog licence = (LicenseDialog) activity.getSupportFragmentManager().findFragmentByTag("license_dialog");
        licence.getBinding().etLicense.setText("LIC-9999-0000");
        // The server's /api/license/register refuses every key: 11 for "demo", 8 for a key listed
        // in licenses.txt and 7 for any other. The toast is awaited, and the stored user_key must
        // still be the original one.
        licence.getBinding().btnAuth.performClick();
        await(() -> app.getString(R.string.invalid_license).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("LIC-1001-0001", app.getSharedPreferences("eclean", Context.MODE_PRIVATE).getString("user_key", null));

        // The purchase menu's customer centre: an inquiry without an e-mail is refused, a full one sent.
        licence.getBinding().btnBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PurchaseDialog) activity.getSupportFragmentManager().findFragmentByTag("purchase_dialog")).getBinding().btnCustomerCenter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuestionDialogFragment question = (QuestionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("question_dialog");
        QuestionBinding form = question.getBinding();
        // The server rejects an inquiry with code 10 when any of license_id, name, category,
        // email, phone, type or content is missing or empty. The test therefore waits until the
        // view model has loaded the licence id before filling the form.
        await(() -> ((LicenseViewModel) question.licenseViewModel.getValue()).licenseId.getValue() != null);
        form.etPhone.setText("Kim");
        // With only etPhone filled, the form is expected to stop and show insert_email at once, so
        // the toast is checked right after the click.
        form.btnAsk.performClick();
        assertEquals(app.getString(R.string.insert_email), ShadowToast.getTextOfLatestToast());
        // As the final assertions read back, the text in etPhone is sent as the name, and
        // etContent together with entry 3 of the e-mail type spinner makes up the address.
        form.etContent.setText("kim");
        form.spEmailType.setSelection(3);
        form.etSubject.setText("010");
        form.etTitle.setText("1234");
        form.etType.setText("5678");
        form.etAnswer.setText("How do I allow an app?");
        form.spUser.setSelection(1);
        form.spType.setSelection(1);
        // Idling lets pending main-looper work, such as the spinners' selection callbacks, run
        // before the second click reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        form.btnAsk.performClick();
        await(() -> app.getString(R.string.question_is_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The server appends the decoded form of every accepted inquiry to inquiries, so entry 0
        // is this one.
        assertEquals("kim@gmail.com", server.inquiries.get(0).get("email"));
        assertEquals("Kim", server.inquiries.get(0).get("name"));
    }

    @Test
    public void asksForTheAccessibilityService() {
        MainActivity activity = launch("LIC-1001-0001");
        // Right after launch, the accessibility prompt is expected to be the latest dialog; its
        // positive button should start the system accessibility settings for a result.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void finishingTheTrialClearsTheSessionAndGoesBackToTheLicenceScreen() {
        // The key "demo" puts the dashboard in trial mode, which the status text and the
        // finish-trial button reflect.
        MainActivity activity = launch("demo");
        MainFragment fragment = dashboard(activity);
        assertEquals(app.getString(R.string.license_status_demo), ((LicenseScreenBinding) fragment.binding).licenseStatusText.getText().toString());
        fragment.binding.finishTrialButton.performClick();
        // The finish button sits in the latest dialog. After the click, user_key must be removed
        // and LicenseActivity started again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFinish).performClick();
        assertNull(app.getSharedPreferences("eclean", Context.MODE_PRIVATE).getString("user_key", null));
        assertEquals(LicenseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
