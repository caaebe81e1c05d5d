package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.t_2;
import androidx.lifecycle.ViewModel;

/**
 * The dashboard's view model, shared by MainActivity and MainFragment. So far only the values that
 * fragment_main binds; the rest (repository, rule info, state) comes with the screen's logic.
 */
public class MainViewModel extends ViewModel {
    public final t_2<String> licenseStatus = new t_2<>();

    public final t_2<Boolean> isLicenseVisible = new t_2<>();

    public final t_2<String> detailBlockRequest = new t_2<>();
}
