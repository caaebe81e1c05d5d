/*
 * Injection entry point; HiltBaseFragment casts its generated component to it to inject
 * MainFragment.
 */
package app.main;

import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;

public interface FragmentInjector {

    void inject(MainFragment fragment);

}
