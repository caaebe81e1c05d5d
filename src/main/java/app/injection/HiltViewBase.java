package app.injection;

/**
 * Empty. It only joins the interfaces a view-level component must implement.
 */
public abstract class HiltViewBase implements r7.c_2.b_2,
        u7.a_2 {
}
