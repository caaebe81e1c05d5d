package app.injection;

/**
 * Empty. It only joins the interfaces a service-level component must implement.
 */
public abstract class HiltEcleanService implements o7.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, u7.a_2 {
}
