package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.t_2;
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
    public final t_2<String> title = new t_2<>();

    public final t_2<String> answer = new t_2<>();

    public final t_2<String> email = new t_2<>();

    public final t_2<String> content = new t_2<>();

    public final t_2<String> subject = new t_2<>();

    public final t_2<String> type = new t_2<>();

    public final t_2<String> phone = new t_2<>();

    public final t_2<Integer> categoryIndex = new t_2<>();

    public final t_2<Integer> typeIndex = new t_2<>();

    public final t_2<String> errorMessage = new t_2<>();

    public final t_2<Integer> resultCode = new t_2<>();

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
