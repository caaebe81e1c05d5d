/*
 * Declares no members itself. It joins the Hilt entry points for the fragment context fix and the
 * retained and service component builders with AppInjector, and AppComponent supplies every
 * implementation.
 */
package app.injection;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseAppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
         HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent, AppInjector {
}
