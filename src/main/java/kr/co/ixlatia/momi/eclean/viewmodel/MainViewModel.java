package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The dashboard's view model, shared by MainActivity and MainFragment. So far only the values that
 * fragment_main binds; the rest (repository, rule info, state) comes with the screen's logic.
 */
public class MainViewModel extends ViewModel {
    public final MutableLiveData<String> licenseStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLicenseVisible = new MutableLiveData<>();

    public final MutableLiveData<String> detailBlockRequest = new MutableLiveData<>();
}
