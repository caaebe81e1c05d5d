/*
 * Creates activity-retained components under the AppComponent it is given; each build() call
 * returns a new ActivityRetainedCImpl that shares that same AppComponent.
 */
package app.injection;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component under AppComponent.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public ActivityRetainedCBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedCImpl build() {
        return new ActivityRetainedCImpl(component);
    }
}
