package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.t_2;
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
    public final t_2<String> firstField = new t_2<>();

    public final t_2<String> secondField = new t_2<>();

    public final t_2<String> thirdField = new t_2<>();

    public final t_2<String> fourthField = new t_2<>();

    public final t_2<String> fifthField = new t_2<>();

    public final t_2<String> sixthField = new t_2<>();

    public final t_2<String> seventhField = new t_2<>();

    public final t_2<String> eighthField = new t_2<>();

    public final t_2<Integer> firstMode = new t_2<>(0);

    public final t_2<Integer> secondMode = new t_2<>(0);

    // the area spinner's position (0 is its placeholder)
    public final t_2<Integer> agencySelection = new t_2<>();

    public final t_2<School> selectedSchool = new t_2<>();

    public final t_2<List<School>> schools = new t_2<>();

    public final t_2<String> message = new t_2<>();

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
