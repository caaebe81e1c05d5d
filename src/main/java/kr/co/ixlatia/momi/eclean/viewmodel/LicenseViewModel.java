package kr.co.ixlatia.momi.eclean.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.api.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.model.AppLicense;

/**
 * The licence: the one stored in the "eclean" preferences (user_key, expiration_date as yyyyMMdd,
 * school_id) and its registration with the server. licenseId is this device's id at the server,
 * which the trial and inquiry forms send along.
 */
public class LicenseViewModel extends ViewModel {
    public final EcleanApplication app;
    public final ApiRepository repository;
    public final MutableLiveData<Long> licenseId = new MutableLiveData<>();
    public final MutableLiveData<String> successEvent = new MutableLiveData<>();
    public final MutableLiveData<String> changedLicense = new MutableLiveData<>();
    public final MutableLiveData<Integer> resultCode = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LicenseViewModel(EcleanApplication app, ApiRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    /**
     * A stored key whose expiry date is today or later lets the app go on (successEvent).
     * Otherwise the licence screen stays and the device id is loaded for its forms.
     */
    public final void checkLicense() {
        SharedPreferences preferences = app.getSharedPreferences("eclean", Context.MODE_PRIVATE);
        String key = preferences.getString("user_key", null);
        String expiration = preferences.getString("expiration_date", null);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (key != null && expiration != null && expiration.compareTo(today) >= 0) {
            successEvent.setValue(key);
        } else {
            loadLicense();
        }
    }

    /**
     * licenseId := the device id; a device the server doesn't know yet is registered first.
     */
    public final void loadLicense() {
        Long deviceId = app.getCachedId();
        if (deviceId != null) {
            licenseId.setValue(deviceId);
            return;
        }
        disposables.add(repository.getApi().registerApp(app.serialNumber, "1.0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dto -> {
            long id = dto.getData().getDeviceId();
            app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putLong("device_id", id).commit();
            licenseId.setValue(id);
        }, error -> message.setValue(error.getMessage())));
    }

    /**
     * Registers the licence (the trial's is "demo", with the applicant's details) for this device.
     * The server's code goes to resultCode; on 1 the licence is stored and successEvent and
     * changedLicense fire.
     */
    public final void registerLicense(Context context, String license, Long id, String name, String mail, String phone, String extra) {
        disposables.add(repository.getApi().registerLicense(app.serialNumber, license, id, name, mail, phone, extra).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            resultCode.setValue(response.getResultCode());
            if (response.getResultCode() == 1) {
                AppLicense data = response.getData();
                context.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("user_key", license)
                        .putString("expiration_date", data.getExpiredYMD()).putInt("school_id", data.getSchoolId()).commit();
                app.cachedSchoolId = -999;
                successEvent.setValue(license);
                changedLicense.setValue(license);
            }
        }, error -> message.setValue(error.getMessage())));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
