/*
 * Injection entry point; InjectionCallback casts the activity's generated component to it to
 * inject MainActivity.
 */
package app.main;

import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;

public interface ActivityInjector {

    void inject(MainActivity activity);

}
