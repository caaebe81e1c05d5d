package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The trial form's view model. So far only the values that dialog_trial_desc binds: eight texts
 * (two-way) and two modes; the rest (agency, school search, submit) comes with the screen's logic.
 */
public class TrialViewModel extends ViewModel {
    public final MutableLiveData<String> firstField = new MutableLiveData<>();

    public final MutableLiveData<String> secondField = new MutableLiveData<>();

    public final MutableLiveData<String> thirdField = new MutableLiveData<>();

    public final MutableLiveData<String> fourthField = new MutableLiveData<>();

    public final MutableLiveData<String> fifthField = new MutableLiveData<>();

    public final MutableLiveData<String> sixthField = new MutableLiveData<>();

    public final MutableLiveData<String> seventhField = new MutableLiveData<>();

    public final MutableLiveData<String> eighthField = new MutableLiveData<>();

    public final MutableLiveData<Integer> firstMode = new MutableLiveData<>();

    public final MutableLiveData<Integer> secondMode = new MutableLiveData<>();
}
