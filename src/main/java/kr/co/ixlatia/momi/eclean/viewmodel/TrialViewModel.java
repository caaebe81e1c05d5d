package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.api.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;

import kr.co.ixlatia.momi.eclean.dto.School;

/**
 * The trial form's view model. dialog_trial_desc binds eight texts both ways: agency name, email
 * id, email domain, name, the three phone parts and the school name (firstField..eighthField), and
 * two modes: firstMode is the agency type (0 a school picked from a search, 1 a typed agency in an
 * area), secondMode the page (0 the introduction, 1 the form).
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

    public final MutableLiveData<Integer> firstMode = new MutableLiveData<>(0);

    public final MutableLiveData<Integer> secondMode = new MutableLiveData<>(0);

    // the area spinner's position (0 is its placeholder)
    public final MutableLiveData<Integer> agencySelection = new MutableLiveData<>();

    public final MutableLiveData<School> selectedSchool = new MutableLiveData<>();

    public final MutableLiveData<List<School>> schools = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final ApiRepository repository;

    public TrialViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
