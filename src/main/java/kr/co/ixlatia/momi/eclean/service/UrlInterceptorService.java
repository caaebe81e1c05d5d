/*
 * Watches accessibility events to find the app in front and the address shown in a browser, and
 * blocks either when the verdict says so. onAccessibilityEvent notes a change of foreground
 * package and runs checkPackage, then searches the event's node tree (or the active window's) with
 * findUrl and runs checkUrl for each new address. Both checks look the key up in api_cache first
 * and ask the server only when that lookup ends in error and a device id is cached. checkUrl also
 * counts the address's MD5 in the video-hash table. Verdicts land in blockedUrls and
 * blockedPackages, and a block raises the monthly count and opens ProhibitActivity.
 */
package kr.co.ixlatia.momi.eclean.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Patterns;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.lifecycle.LiveData;

import app.api.ApiRepository;
import app.cleaner.cache.ConsumerAdapter;
import app.cleaner.cache.DaoHolder;
import app.injection.ServiceStateConsumer;
import app.label.BlockRecords;
import app.main.RuleInfoObserver;
import app.monitor.HiltAccessibilityServiceBase;
import app.monitor.PackageBlockCheck;
import app.monitor.PackageErrorHandler;
import app.monitor.UrlBlockCheck;
import app.monitor.UrlErrorHandler;
import app.monitor.VideoHashExistsAction;
import app.util.AppPreferences;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.presentation.prohibit.ProhibitActivity;

/**
 * The accessibility service that blocks sites and apps. It reads the browser's address and the
 * app in front, takes the verdict from api_cache or asks the server (UrlBlockCheck,
 * PackageBlockCheck), blocks addresses whose video hash is listed, and on a block counts it and
 * shows ProhibitActivity.
 */
public class UrlInterceptorService extends HiltAccessibilityServiceBase implements RuleHolder {
    // URL bars of common browsers, by view id; other EditTexts count when they hold an address.
    private static final Set<String> URL_BAR_IDS = new HashSet<>(Arrays.asList(
            "com.android.chrome:id/url_bar", "com.sec.android.app.sbrowser:id/location_bar_edit_text",
            "com.naver.whale:id/url_bar", "com.microsoft.emmx:id/url_bar",
            "org.mozilla.firefox:id/mozac_browser_toolbar_url_view", "com.opera.browser:id/url_field"));
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this service, so an
     * older instance's teardown cannot wipe a newer one.
     */
    public static UrlInterceptorService instance;
    // The dashboard checkbox (ServiceToggleListener) turns blocking off and on.
    public volatile boolean enabled = true;
    // Set by EcleanApplication.resetSession: the licence is gone.
    public volatile boolean stopRequested;
    /**
     * Holds every Rx subscription the checks start and is disposed once in onDestroy; RxJava
     * disposes anything added after that at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    // Set by the service component (ServiceCImpl).
    public DaoHolder dbRepository;
    public ApiRepository repository;
    // Verdicts taken in this run: true = blocked.
    public final Map<String, Boolean> blockedUrls = new HashMap<>();
    /**
     * Keyed by package name; this class writes it only on the cache path of checkPackage.
     */
    public final Map<String, Boolean> blockedPackages = new HashMap<>();
    // The rule in force, as the last EcleanService.RuleInfoJob left it.
    public volatile RuleInfoVO ruleInfo;
    /**
     * The last package and address seen. A check runs only when the value differs, so a page that
     * stays open is checked once however many events it sends.
     */
    private String currentPackage;
    private String currentUrl;
    /**
     * Observed with observeForever, which has no lifecycle to end it, so onDestroy must remove
     * ruleObserver.
     */
    private LiveData<RuleInfoVO> rules;
    private RuleInfoObserver ruleObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // dbRepository must already be set when this runs, after the base onCreate above, or this
        // line throws NullPointerException.
        rules = dbRepository.ruleInfoDao.observeRules();
        ruleObserver = new RuleInfoObserver(1, this);
        rules.observeForever(ruleObserver);
    }

    @Override
    public void onDestroy() {
        // Removed before the disposables go, so no rule update reaches a service that is being
        // torn down.
        rules.removeObserver(ruleObserver);
        disposables.dispose();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // While paused or after a session reset, events are dropped before any state changes, so
        // currentPackage and currentUrl stay as they were.
        if (!enabled || stopRequested) {
            return;
        }
        // A new app in front: check it, and read its address afresh.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && event.getPackageName() != null
                && !event.getPackageName().toString().equals(currentPackage)) {
            currentPackage = event.getPackageName().toString();
            // Cleared so that the same address is checked again after switching back to a browser.
            currentUrl = null;
            // The app's own windows, such as the ProhibitActivity it opens, are never checked, so
            // showing the block screen cannot block itself.
            if (!currentPackage.equals(getPackageName())) {
                checkPackage(currentPackage);
            }
        }
        AccessibilityNodeInfo node = event.getSource();
        // Events with no source fall back to the whole active window; if that is null as well,
        // findUrl returns null and nothing is checked.
        String url = findUrl(node != null ? node : getRootInActiveWindow());
        // For example, Chrome showing example.com sends many events, but only the first one
        // carrying that text reaches checkUrl.
        if (url != null && !url.equals(currentUrl)) {
            currentUrl = url;
            checkUrl(url);
        }
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Depth-first, parent before children, returning the first match. A TextView showing an
     * address is skipped unless its id is a known URL bar, and an EditText holding "foo bar" is
     * skipped.
     */
    private static String findUrl(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        CharSequence text = node.getText();
        CharSequence className = node.getClassName();
        // matches() needs the whole text to be an address, so a bar showing a search phrase does
        // not count.
        if (text != null && Patterns.WEB_URL.matcher(text).matches() && (URL_BAR_IDS.contains(node.getViewIdResourceName())
                || (className != null && className.toString().endsWith("EditText")))) {
            return text.toString();
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            String url = findUrl(node.getChild(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    // Cached verdict, else the server's; and the video-hash list.
    private void checkUrl(String url) {
        // A cached row decides the verdict. The server is asked only from the error branch, when
        // the cache lookup fails.
        disposables.add(dbRepository.apiCacheDao.findByInfo(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cache -> {
            // Stored for both outcomes: a block value of 1 means blocked, and any other value
            // counts as allowed.
            blockedUrls.put(url, cache.getBlock() == 1);
            if (cache.getBlock() == 1) {
                notifyBlocked(this);
                showBlockScreen(url);
            }
        }, error -> {
            // Without a cached device id no server check is made. Because currentUrl is already
            // set, the address stays unchecked until it changes.
            Long deviceId = getEcleanApplication().getCachedId();
            if (deviceId != null) {
                disposables.add(repository.getApi().checkBlockUrl(deviceId, getEcleanApplication().getSchoolId(), url)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ServiceStateConsumer(new UrlBlockCheck(this, url), 0), new ServiceStateConsumer(UrlErrorHandler.INSTANCE, 1)));
            }
        }));
        // The hash lookup runs alongside the verdict lookup and does not depend on its result.
        String hash = md5(url);
        disposables.add(dbRepository.videoHashDao.countHashesByHash(hash).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerAdapter(new VideoHashExistsAction(hash, url), 0)));
    }

    private void checkPackage(String packageName) {
        disposables.add(dbRepository.apiCacheDao.findByInfo(packageName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cache -> {
            blockedPackages.put(packageName, cache.getBlock() == 1);
            if (cache.getBlock() == 1) {
                notifyBlocked(this);
                // The block screen names the app by its label when one is found, and by its
                // package name otherwise.
                CharSequence label = BlockRecords.getAppLabel(getApplicationContext(), packageName);
                showBlockScreen(label != null ? label.toString() : packageName);
            }
        }, error -> {
            Long deviceId = getEcleanApplication().getCachedId();
            if (deviceId != null) {
                disposables.add(repository.getApi().checkBlockPackage(deviceId, getEcleanApplication().getSchoolId(), packageName)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ServiceStateConsumer(new PackageBlockCheck(this, packageName), 2), new ServiceStateConsumer(PackageErrorHandler.INSTANCE, 3)));
            }
        }));
    }

    /**
     * Gives lowercase hex padded to 32 digits. BigInteger(1, …) reads the digest as positive, and
     * %032x puts back the leading zeros it drops, so a digest starting with 0x0a still gives 32
     * characters.
     */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    public final EcleanApplication getEcleanApplication() {
        return (EcleanApplication) getApplication();
    }

    // Adds one to this month's block count and tells the dashboard.
    public static final void notifyBlocked(UrlInterceptorService service) {
        Context context = service.getApplicationContext();
        SharedPreferences preferences = AppPreferences.getPreferences(context);
        String key = BlockRecords.getBlockCountKey();
        // commit writes synchronously, so the new count is stored before the broadcast makes the
        // dashboard read it.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).commit();
        Intent intent = new Intent("kr.co.ixlatia.momi.eclean.UPDATE_BLOCK_COUNT");
        // setPackage limits the broadcast to this app's own receivers.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public final void showBlockScreen(String blocked) {
        Intent intent = new Intent(this, ProhibitActivity.class);
        intent.putExtra(ProhibitActivity.EXTRA_BLOCKED, blocked);
        // NEW_TASK is required because a service has no task of its own to start an activity in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Blocks the calling thread for the whole time; SystemClock.sleep ignores interrupts.
     */
    public final void delay(long millis) {
        SystemClock.sleep(millis);
    }

    // A listed video hash: block the address it was found at.
    public final void blockUrl(String url) {
        // Records the verdict before counting and showing the screen, without consulting
        // api_cache.
        blockedUrls.put(url, Boolean.TRUE);
        notifyBlocked(this);
        showBlockScreen(url);
    }

    @Override
    public final void setRuleInfo(RuleInfoVO ruleInfo) {
        // Volatile, so the event thread sees the new rule whatever thread delivers it.
        this.ruleInfo = ruleInfo;
    }
}
