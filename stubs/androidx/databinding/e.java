package androidx.databinding;

/**
 * Obfuscated name of androidx.databinding.InverseBindingListener as the decompiled bindings use it:
 * the bindings implement a(), which is onChange().
 */
public interface e extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
