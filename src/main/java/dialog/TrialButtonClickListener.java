/*
 * Handles the buttons of the direct trial form. Id 1 checks the form held in TrialViewModel in a
 * fixed order and, when every check passes, hands the agency, email, phone and name to the
 * fragment's dataHolder; the first failing check shows one toast and stops. Id 0 and any other id
 * set firstMode to 0, the mode in which the agency comes from selectedSchool rather than from
 * typed text.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.dto.School;
import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

/**
 * 직영 체험 참가 정보 전송 클릭 리스너
 */
public final class TrialButtonClickListener implements View.OnClickListener {
    /**
     * The checks read LiveData values only at click time, so they see whatever was last written
     * into TrialViewModel.
     */
    @Override
    public void onClick(View view) {
        int listenerId = this.listenerId;
        Integer first = 0;
        switch (listenerId) {
            case 0:
                {
                    TrialDescFragment fragment = this.fragment;
                    // Resetting firstMode to 0 switches agency resolution in the submit path to
                    // selectedSchool.
                    fragment.getTrialViewModel().firstMode.setValue(first);
                    return;
                }
            case 1:
                {
                    TrialDescFragment fragment = this.fragment;
                    Context context;
                    int messageId;
                    // Agreement is checked first, so an unchecked box shows need_agreement even
                    // when every other field is empty.
                    if (!fragment.getBinding().checkAgree.isChecked()) {
                        context = fragment.requireContext();
                        messageId = R.string.need_agreement;
                    } else {
                        // firstMode picks the agency source: 0 uses selectedSchool, and any other
                        // value, null included, uses the typed firstField.
                        Integer agencyType = fragment.getTrialViewModel().firstMode.getValue();
                        String agency;
                        long agencyId;
                        if (agencyType == null || agencyType.intValue() != 0) {
                            // Null or empty typed text is missing, while whitespace such as " "
                            // counts as filled.
                            CharSequence typedAgency = fragment.getTrialViewModel().firstField.getValue();
                            if (typedAgency == null || typedAgency.length() == 0) {
                                // agencyId -1 is the missing-agency marker checked after these
                                // branches, so this empty agency is never submitted.
                                agency = "";
                                agencyId = -1L;
                            } else {
                                // A typed name counts only while agencySelection is not 0, and a
                                // null selection passes; for example firstMode 1, firstField "abc"
                                // and agencySelection 2 give agency "abc" with agencyId 0.
                                Integer selection = fragment.getTrialViewModel().agencySelection.getValue();
                                if (selection != null && selection.intValue() == 0) {
                                    agency = "";
                                    agencyId = -1L;
                                } else {
                                    Object value = fragment.getTrialViewModel().firstField.getValue();
                                    Intrinsics.checkNotNull(value);
                                    agency = (String) value;
                                    // Typed agencies are always submitted with id 0.
                                    agencyId = 0L;
                                }
                            }
                        } else if (fragment.getTrialViewModel().selectedSchool.getValue() == null) {
                            agency = "";
                            agencyId = -1L;
                        } else {
                            // selectedSchool is read twice, once for the id and once for the name,
                            // and each read is null-checked.
                            Object school = fragment.getTrialViewModel().selectedSchool.getValue();
                            Intrinsics.checkNotNull(school);
                            agencyId = ((School) school).getId();
                            Object school1 = fragment.getTrialViewModel().selectedSchool.getValue();
                            Intrinsics.checkNotNull(school1);
                            agency = ((School) school1).getName();
                        }
                        if (agencyId == -1L) {
                            context = fragment.requireContext();
                            messageId = R.string.no_agency;
                        } else {
                            // After the agency, fields are checked in the order email id, email
                            // domain, three phone parts, then name; the first null or empty one
                            // picks the toast.
                            CharSequence emailId = fragment.getTrialViewModel().secondField.getValue();
                            if (emailId != null && emailId.length() != 0) {
                                CharSequence emailDomain = fragment.getTrialViewModel().thirdField.getValue();
                                if (emailDomain != null && emailDomain.length() != 0) {
                                    // All three phone parts share insert_phone, so the toast does
                                    // not say which part is empty.
                                    CharSequence phone1 = fragment.getTrialViewModel().fifthField.getValue();
                                    if (phone1 != null && phone1.length() != 0) {
                                        CharSequence phone2 = fragment.getTrialViewModel().sixthField.getValue();
                                        if (phone2 != null && phone2.length() != 0) {
                                            CharSequence phone3 = fragment.getTrialViewModel().seventhField.getValue();
                                            if (phone3 != null && phone3.length() != 0) {
                                                // Name is checked last although it is the fifth
                                                // onSubmit argument, so an empty name with valid
                                                // phone parts gives insert_name.
                                                CharSequence name = fragment.getTrialViewModel().fourthField.getValue();
                                                if (name != null && name.length() != 0) {
                                                    // If dataHolder is null, the form passes every check
                                                    // but nothing is sent and no toast appears.
                                                    OnTrialSubmitListener submitTrialListener = fragment.dataHolder;
                                                    if (submitTrialListener != null) {
                                                        TrialViewModel viewModel = fragment.getTrialViewModel();
                                                        // Email is secondField, "@" and thirdField joined as
                                                        // typed, with no further format check.
                                                        String email = (String) viewModel.secondField.getValue() + "@" + (String) viewModel.thirdField.getValue();
                                                        TrialViewModel viewModel1 = fragment.getTrialViewModel();
                                                        // Phone parts are joined with no separator: "12",
                                                        // "345" and "6789" become "123456789".
                                                        String phone = (String) viewModel1.fifthField.getValue() + (String) viewModel1.sixthField.getValue()
                                                                + (String) viewModel1.seventhField.getValue();
                                                        Object nameValue = fragment.getTrialViewModel().fourthField.getValue();
                                                        Intrinsics.checkNotNull(nameValue);
                                                        submitTrialListener.onSubmit(agencyId, agency, email, phone, (String) nameValue);
                                                    }
                                                    // Returning here skips the shared toast below, which
                                                    // is reached only after a failed check.
                                                    return;
                                                }
                                                context = fragment.requireContext();
                                                messageId = R.string.insert_name;
                                            } else {
                                                context = fragment.requireContext();
                                                messageId = R.string.insert_phone;
                                            }
                                        } else {
                                            context = fragment.requireContext();
                                            messageId = R.string.insert_phone;
                                        }
                                    } else {
                                        context = fragment.requireContext();
                                        messageId = R.string.insert_phone;
                                    }
                                } else {
                                    context = fragment.requireContext();
                                    messageId = R.string.insert_email;
                                }
                            } else {
                                context = fragment.requireContext();
                                messageId = R.string.insert_email;
                            }
                        }
                    }
                    // Each failing branch sets context and messageId, so one toast call serves
                    // them all.
                    Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                {
                    TrialDescFragment fragment = this.fragment;
                    fragment.getTrialViewModel().firstMode.setValue(first);
                    return;
                }
        }
    }

    public TrialButtonClickListener(TrialDescFragment fragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }

    public final TrialDescFragment fragment;

    public final int listenerId;
}
