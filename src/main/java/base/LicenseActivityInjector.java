package base;

import kr.co.ixlatia.momi.eclean.presentation.license.LicenseActivity;

/**
 * BaseActivity casts its component to this type to inject LicenseActivity.
 */
public interface LicenseActivityInjector {

    void inject(LicenseActivity activity);

}
