package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The inquiry form's view model. dialog_question binds seven texts both ways, named after their
 * views: phone holds the name, content the email id, email the email domain, subject, title and
 * type the three phone parts, answer the question itself. categoryIndex (user kind) and typeIndex
 * (question kind) are the spinners' positions, 0 being their placeholders.
 */
public class QuestionViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<String> answer = new MutableLiveData<>();

    public final MutableLiveData<String> email = new MutableLiveData<>();

    public final MutableLiveData<String> content = new MutableLiveData<>();

    public final MutableLiveData<String> subject = new MutableLiveData<>();

    public final MutableLiveData<String> type = new MutableLiveData<>();

    public final MutableLiveData<String> phone = new MutableLiveData<>();

    public final MutableLiveData<Integer> categoryIndex = new MutableLiveData<>();

    public final MutableLiveData<Integer> typeIndex = new MutableLiveData<>();

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<Integer> resultCode = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final ApiRepository repository;

    public QuestionViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
