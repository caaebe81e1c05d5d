package t8;

/**
 * Thin name for javax.inject.Provider, the type of the component's provider fields.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
