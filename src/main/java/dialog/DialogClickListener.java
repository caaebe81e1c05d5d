/*
 * Routes click events from several screens through one View.OnClickListener. The integer kind,
 * fixed at construction, chooses the action, and the stored target is cast to the screen that kind
 * expects. Kind 0 dismisses a LicenseDialog, and kind 1 opens a question dialog from a
 * PurchaseDialog. Kind 2 validates the question form held in a QuestionViewModel and sends it
 * through the repository API. Any other kind submits the license text typed into a
 * LicenseActivity. The listener keeps no mutable state; everything it reads or changes lives in
 * the target and its view models.
 */
package dialog;

import app.binding.ActivityLicenseBinding;
import app.injection.ServiceErrorActionConsumer;
import app.injection.ServiceStateActionConsumer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.presentation.license.LicenseActivity;
import kr.co.ixlatia.momi.eclean.viewmodel.LicenseViewModel;
import kr.co.ixlatia.momi.eclean.viewmodel.QuestionViewModel;

import question.QuestionErrorHandler;
import question.QuestionResultHandler;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 are handled explicitly, and every other value
     * falls to the LicenseActivity branch.
     */
    public final int kind;
    /**
     * Screen the action works on; its runtime class must match the kind, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context;
        int messageId;
        switch (this.kind) {
            case 0:
                LicenseDialog licenseDialog = (LicenseDialog) this.target;
                int licenseIndex = LicenseDialog.INDEX;
                // checkNotNullParameter throws NullPointerException when target is null, so
                // dismiss is never reached with a null dialog.
                Intrinsics.checkNotNullParameter(licenseDialog, "this$0");
                licenseDialog.dismiss();
                return;
            case 1:
                PurchaseDialog purchaseDialog = (PurchaseDialog) this.target;
                int purchaseIndex = PurchaseDialog.INDEX;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                // The new question dialog is shown on the purchase dialog's parent fragment
                // manager under the tag "question_dialog", so it sits beside the purchase dialog
                // rather than in its child manager.
                new QuestionDialogFragment().show(purchaseDialog.getParentFragmentManager(), "question_dialog");
                return;
            case 2:
                final QuestionDialogFragment questionDialogFragment = (QuestionDialogFragment) this.target;
                int questionIndex = QuestionDialogFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(questionDialogFragment, "this$0");
                final Long licenseId = ((LicenseViewModel) questionDialogFragment.licenseViewModel.getValue()).licenseId.getValue();
                // While the license id has no value, nothing happens at all, not even a toast; the
                // branch just returns at the end.
                if (licenseId != null) {
                    // This first pass checks fields one at a time so the user gets a specific
                    // hint, and a null value counts as empty. Order matters: content and email
                    // give insert_email, then subject, title and type give insert_phone, then
                    // phone gives insert_name. For example, content "a" with an empty email stops
                    // at the email check and shows insert_email.
                    CharSequence emailId = questionDialogFragment.getQuestionViewModel().content.getValue();
                    if (emailId == null) {
                        emailId = "";
                    }
                    if (emailId.length() != 0) {
                        CharSequence emailDomain = questionDialogFragment.getQuestionViewModel().email.getValue();
                        if (emailDomain == null) {
                            emailDomain = "";
                        }
                        if (emailDomain.length() != 0) {
                            CharSequence phoneFirst = questionDialogFragment.getQuestionViewModel().subject.getValue();
                            if (phoneFirst == null) {
                                phoneFirst = "";
                            }
                            if (phoneFirst.length() != 0) {
                                CharSequence phoneMiddle = questionDialogFragment.getQuestionViewModel().title.getValue();
                                if (phoneMiddle == null) {
                                    phoneMiddle = "";
                                }
                                if (phoneMiddle.length() != 0) {
                                    CharSequence phoneLast = questionDialogFragment.getQuestionViewModel().type.getValue();
                                    if (phoneLast == null) {
                                        phoneLast = "";
                                    }
                                    if (phoneLast.length() != 0) {
                                        CharSequence name = questionDialogFragment.getQuestionViewModel().phone.getValue();
                                        if (name == null) {
                                            name = "";
                                        }
                                        if (name.length() == 0) {
                                            context = questionDialogFragment.requireContext();
                                            messageId = R.string.insert_name;
                                        } else {
                                            QuestionViewModel questionViewModel = questionDialogFragment.getQuestionViewModel();
                                            // every text field must be filled and both selections must be non-zero
                                            boolean complete = false;
                                            CharSequence checkedName = questionViewModel.phone.getValue();
                                            // This second pass rechecks the text fields and adds
                                            // the two selections. A null categoryIndex or
                                            // typeIndex already fails the outer condition, and a
                                            // value of 0 fails the inner one. With every text
                                            // filled but categoryIndex 0, complete stays false and
                                            // need_all_data is shown.
                                            if (checkedName != null && checkedName.length() != 0 && questionViewModel.categoryIndex.getValue() != null) {
                                                Integer categoryIndex = questionViewModel.categoryIndex.getValue();
                                                if (categoryIndex == null || categoryIndex.intValue() != 0) {
                                                    CharSequence checkedPhoneFirst = questionViewModel.subject.getValue();
                                                    if (checkedPhoneFirst != null && checkedPhoneFirst.length() != 0) {
                                                        CharSequence checkedPhoneMiddle = questionViewModel.title.getValue();
                                                        if (checkedPhoneMiddle != null && checkedPhoneMiddle.length() != 0) {
                                                            CharSequence checkedPhoneLast = questionViewModel.type.getValue();
                                                            if (checkedPhoneLast != null && checkedPhoneLast.length() != 0) {
                                                                CharSequence checkedEmailId = questionViewModel.content.getValue();
                                                                if (checkedEmailId != null && checkedEmailId.length() != 0) {
                                                                    CharSequence checkedEmailDomain = questionViewModel.email.getValue();
                                                                    if (checkedEmailDomain != null && checkedEmailDomain.length() != 0
                                                                            && questionViewModel.typeIndex.getValue() != null) {
                                                                        Integer typeIndex = questionViewModel.typeIndex.getValue();
                                                                        if (typeIndex == null || typeIndex.intValue() != 0) {
                                                                            // answer is checked only in this pass, so an empty
                                                                            // answer with every other field filled ends at
                                                                            // need_all_data.
                                                                            CharSequence checkedContent = questionViewModel.answer.getValue();
                                                                            if (checkedContent != null && checkedContent.length() != 0) {
                                                                                complete = true;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (complete) {
                                                Dialog dialog = questionDialogFragment.progressDialog;
                                                // show is skipped when the progress dialog is
                                                // missing or already visible.
                                                if (dialog != null && !dialog.isShowing()) {
                                                    dialog.show();
                                                }
                                                final QuestionViewModel questionViewModel2 = questionDialogFragment.getQuestionViewModel();
                                                long longValue = licenseId;
                                                final CompositeDisposable disposables = questionViewModel2.disposables;
                                                final String senderName = (String) questionViewModel2.phone.getValue();
                                                Integer selectedCategory = questionViewModel2.categoryIndex.getValue();
                                                // Email is content and email joined with '@'. Phone
                                                // is subject, title and type concatenated with no
                                                // separator, so "12", "34" and "56" give "123456".
                                                // The casts assume these LiveData hold String
                                                // values.
                                                final String email = ((String) questionViewModel2.content.getValue()) + "@" + ((String) questionViewModel2.email.getValue());
                                                final String phone = ((String) questionViewModel2.subject.getValue()) + ((String) questionViewModel2.title.getValue()) + ((String) questionViewModel2.type.getValue());
                                                final Integer selectedType = questionViewModel2.typeIndex.getValue();
                                                final String content = (String) questionViewModel2.answer.getValue();
                                                // The request runs on the io scheduler and its
                                                // result is delivered on the Android main thread, so
                                                // the result and error handlers can work with
                                                // LiveData and views directly.
                                                Single request = questionViewModel2.repository.getApi().sendQuestion(longValue, senderName, selectedCategory, email, phone, selectedType, content).subscribeOn(Schedulers.io());
                                                Scheduler scheduler = AndroidSchedulers.mainThread();
                                                Single observed = request.observeOn(scheduler);
                                                // Success goes to QuestionResultHandler and errors
                                                // to QuestionErrorHandler, both bound to the same
                                                // view model that holds the form.
                                                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ServiceStateActionConsumer(new QuestionResultHandler(questionViewModel2), 16), new ServiceErrorActionConsumer(new QuestionErrorHandler(questionViewModel2), 16));
                                                observed.subscribe(observer);
                                                // Adding the observer to the view model's
                                                // CompositeDisposable means disposing that container
                                                // cancels the pending request.
                                                DisposableKt.plusAssign(disposables, observer);
                                                return;
                                            }
                                            // getContext is used here, while the other branches
                                            // use requireContext, which throws when the fragment
                                            // is not attached.
                                            context = questionDialogFragment.getContext();
                                            messageId = R.string.need_all_data;
                                        }
                                    } else {
                                        context = questionDialogFragment.requireContext();
                                        messageId = R.string.insert_phone;
                                    }
                                } else {
                                    context = questionDialogFragment.requireContext();
                                    messageId = R.string.insert_phone;
                                }
                            } else {
                                context = questionDialogFragment.requireContext();
                                messageId = R.string.insert_phone;
                            }
                        } else {
                            context = questionDialogFragment.requireContext();
                            messageId = R.string.insert_email;
                        }
                    } else {
                        context = questionDialogFragment.requireContext();
                        messageId = R.string.insert_email;
                    }
                    // Every failed check reaches this single toast, using the context and message
                    // chosen above.
                    Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, so target must be a LicenseActivity.
                LicenseActivity licenseActivity = (LicenseActivity) this.target;
                int activityIndex = LicenseActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(licenseActivity, "this$0");
                ActivityLicenseBinding activityLicenseBinding = licenseActivity.binding;
                if (activityLicenseBinding != null) {
                    // The typed license text is submitted, and the other five arguments are passed
                    // as null.
                    licenseActivity.submitLicense(String.valueOf(activityLicenseBinding.licenseInput.getText()), null, null, null, null, null);
                    return;
                } else {
                    // Reached when the activity's binding was never assigned. The helper always
                    // throws, so the throw null line is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
