package kr.co.ixlatia.momi.eclean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The inquiry form's view model. So far only the texts that dialog_question binds both ways; the
 * rest (spinner choices, sending, results) comes with the screen's logic.
 */
public class QuestionViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<String> answer = new MutableLiveData<>();

    public final MutableLiveData<String> email = new MutableLiveData<>();

    public final MutableLiveData<String> content = new MutableLiveData<>();

    public final MutableLiveData<String> subject = new MutableLiveData<>();

    public final MutableLiveData<String> type = new MutableLiveData<>();

    public final MutableLiveData<String> phone = new MutableLiveData<>();
}
