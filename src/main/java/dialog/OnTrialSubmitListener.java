/*
 * Receives the checked trial form: agency id and name, email, phone and name.
 */
package dialog;

public interface OnTrialSubmitListener {
    void onSubmit(long agencyId, String agencyName, String email, String phone, String name);
}
