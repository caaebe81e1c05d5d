/*
 * Builds the one-to-one inquiry dialog: it inflates a data-bound layout, wires text fields and
 * spinners into QuestionViewModel, and shows toasts from that ViewModel's errorMessage and
 * resultCode. The constructor only declares two lazy ViewModels, questionViewModel scoped to this
 * fragment through the supplier chain and licenseViewModel scoped to the host activity.
 * onCreateView must run before anything calls getBinding, onViewCreated does all the wiring, and
 * onResume stretches the dialog window.
 */
package dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.viewmodel.LicenseViewModel;
import kr.co.ixlatia.momi.eclean.viewmodel.QuestionViewModel;

import app.binding.QuestionBinding;
import listener.ButtonClickListener;

/**
 * 1:1문의 다이얼로그
 */
public final class QuestionDialogFragment extends BaseDialogFragment {

    /**
     * data binding variable
     * 1:1문의 다이얼로그 관련 동적 초기화 변수
     */
    public QuestionBinding binding;

    /**
     * 1:1문의 다이얼로그 UI관리 ViewModel
     */
    public final Lazy questionViewModel;

    /**
     * Activity와 공유하는 ViewModel
     */
    public final Lazy licenseViewModel;

    public QuestionDialogFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Wrapping the owner in a Lazy lets the Store, Extras and Factory suppliers share one
        // resolution of it, which here is the fragment itself.
        Lazy owner = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
        // Nothing is created yet; the ViewModel is built on the first getValue, and that read must
        // come after the fragment is attached.
        questionViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuestionViewModel.class), new StoreSupplier(owner), new ExtrasSupplier(owner), new FactorySupplier(this, owner));
        // Its suppliers call requireActivity, so the first read also needs an attached fragment;
        // later reads return the same activity-held instance.
        licenseViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LicenseViewModel.class), new FragmentViewModelStoreSupplier(this), new FragmentExtrasSupplier(this), new FragmentFactorySupplier(this));
    }

    /**
     * Dialog 초기화 작업
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        ViewDataBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.dialog_question, container, false);
        // Setting the field here is what makes getBinding usable in every later callback.
        this.binding = (QuestionBinding) binding1;

        View view = getBinding().getRoot();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();

        // getDialog is null when the fragment is not shown as a dialog, and the window may also be
        // null; both cases skip the change.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT in both directions makes the dialog window fill the screen instead
                // of wrapping its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding expressions that read LiveData need a lifecycle owner to update, and the view
        // lifecycle stops them when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // This read creates questionViewModel in the fragment's store unless an earlier read
        // already did.
        getBinding().setViewModel(getQuestionViewModel());

        /**
         * 다이얼로그 닫기 버튼 클릭리스너 지정
         */
        getBinding().ibClose.setOnClickListener(new ButtonClickListener(4, this));
        TextView etPhone1 = getBinding().etSubject;

        /**
         * 전화번호 입력 칸이 지정한 글자수 이상 채워지면 다음 전화번호 칸으로 포커스를 이동한다.
         */
        etPhone1.addTextChangedListener(new TextWatcher() {
            // Runs after every change, deletions included, so while etSubject holds 3 or more
            // characters any edit, such as deleting from 5 to 4, moves focus to etTitle again.
            @Override
            public void afterTextChanged(Editable s) {
                Integer length;
                if (s != null) {
                    length = s.length();
                } else {
                    length = null;
                }
                // A null s would leave length null, and checkNotNull would then throw.
                Intrinsics.checkNotNull(length);
                // Three or more characters in the first part move focus to etTitle. A paste
                // longer than three also jumps.
                if (length.intValue() >= 3) {
                    QuestionDialogFragment.this.getBinding().etTitle.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        TextView etPhone2 = getBinding().etTitle;
        etPhone2.addTextChangedListener(new TextWatcher() {
            // Same rule with a threshold of 4: typing "abcd" moves focus on the fourth character,
            // and any later edit that leaves 4 or more characters moves it again.
            @Override
            public void afterTextChanged(Editable s) {
                Integer length;
                if (s != null) {
                    length = s.length();
                } else {
                    length = null;
                }
                Intrinsics.checkNotNull(length);
                // Four or more characters in the second part move focus to etType. etType has no
                // watcher, so focus stays there.
                if (length.intValue() >= 4) {
                    QuestionDialogFragment.this.getBinding().etType.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        AppCompatSpinner spUser = getBinding().spUser;
        String[] userItems = spUser.getContext().getResources().getStringArray(R.array.spinner_user);
        // The dropdown layout is passed as the item layout, and ArrayAdapter reuses it for the
        // open list because no separate dropdown resource is set.
        spUser.setAdapter(new ArrayAdapter(spUser.getContext(), android.R.layout.simple_spinner_dropdown_item, userItems));
        spUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The raw spinner position is stored, so index 0 is the first entry of
                // spinner_user, and reordering that array changes what each stored index means.
                QuestionDialogFragment.this.getQuestionViewModel().categoryIndex.setValue(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        AppCompatSpinner spType = getBinding().spType;
        String[] typeItems = spType.getContext().getResources().getStringArray(R.array.spinner_question_type);
        spType.setAdapter(new ArrayAdapter(spType.getContext(), android.R.layout.simple_spinner_dropdown_item, typeItems));
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // typeIndex likewise holds the position in spinner_question_type unchanged.
                QuestionDialogFragment.this.getQuestionViewModel().typeIndex.setValue(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        AppCompatSpinner spEmailType = getBinding().spEmailType;
        String[] domainItems = spEmailType.getContext().getResources().getStringArray(R.array.spinner_domain);
        spEmailType.setAdapter(new ArrayAdapter(spEmailType.getContext(), android.R.layout.simple_spinner_dropdown_item, domainItems));
        // Passing the same domainItems array keeps the listener's indexes in step with the entries
        // shown.
        spEmailType.setOnItemSelectedListener(new DomainSelectListener(domainItems, this));
        getBinding().btnAsk.setOnClickListener(new DialogClickListener(2, this));
        LiveData errorMessage = getQuestionViewModel().errorMessage;
        /**
         * 에러 메세지가 있으면 표출하고 진행 표시를 닫는다
         */
        final class ErrorObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object message) {
                String eMessage = (String)message;
                int eCondition = eMessage == null || eMessage.length() == 0 ? 1 : 0;
                if (eCondition == 0) {
                    Toast.makeText(QuestionDialogFragment.this.getContext(), eMessage, Toast.LENGTH_SHORT).show();
                }
                QuestionDialogFragment.this.hideProgress();
                return Unit.INSTANCE;
            }
            ErrorObserver() {
                super(1);
            }
        }

        final Function1 eHandler = new ErrorObserver();
        // CallbackObserver turns the Function1 into an Observer; observing with this ties delivery
        // to the fragment's lifecycle, not the view's.
        errorMessage.observe(this, new CallbackObserver(eHandler));
        LiveData resultCode = getQuestionViewModel().resultCode;
        /**
         * 질문 전송 성공 여부 확인하여 결과 표출
         */
        final class ResultObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object message) {
                // Progress is hidden first. Only code 1 counts as success, showing
                // question_is_sent and dismissing the dialog; any other value shows text such as
                // "error code = 3" or "error code = null" and keeps the dialog open.
                Integer code = (Integer) message;
                QuestionDialogFragment.this.hideProgress();
                if (code == null || code.intValue() != 1) {
                    Toast.makeText(QuestionDialogFragment.this.getContext(), "error code = " + code, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(QuestionDialogFragment.this.getContext(), R.string.question_is_sent, Toast.LENGTH_SHORT).show();
                    QuestionDialogFragment.this.dismiss();
                }
                return Unit.INSTANCE;
            }
            ResultObserver() {
                super(1);
            }
        }

        final Function1 resultHandler = (new ResultObserver());
        resultCode.observe(this, new CallbackObserver(resultHandler));
        ((LicenseViewModel) this.licenseViewModel.getValue()).loadLicense();
    }

    /**
     * Returns the binding set in onCreateView; before that, it throws Kotlin's
     * UninitializedPropertyAccessException naming binding.
     */
    public final QuestionBinding getBinding() {
        QuestionBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call builds the fragment-scoped ViewModel, and later calls return the same
     * instance.
     */
    public final QuestionViewModel getQuestionViewModel() {
        return (QuestionViewModel) this.questionViewModel.getValue();
    }

    public static final int DEFAULT_POSITION = 0;
}
