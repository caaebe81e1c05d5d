/*
 * Maps this app's layout resources to their generated ViewDataBinding classes for Android data
 * binding. A layout resource id is first translated through layoutIds into a case number. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and the matching
 * binding is constructed on the view. layoutTags gives the reverse lookup from tag to layout id,
 * brNames turns binding variable ids into names, and unknown ids yield null or 0. The three tables
 * are filled once in the static block and must stay in step with the switch.
 */
package kr.co.ixlatia.momi.eclean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityLicenseBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivityProhibitBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ActivityWebviewBinding;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.ItemAllowedAppBinding;
import app.binding.LicenseDialogBindingImpl;
import app.binding.LicenseScreenBinding;
import app.binding.MainMenuBindingImpl;
import app.binding.MessageDialogBindingImpl;
import app.binding.QuestionBindingImpl;
import app.binding.StateMessageBindingImpl;
import app.binding.TrialFormBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers 1–14 used in getDataBinder(). get() returns
     * 0 for an unknown id, which is why the lookups test for <= 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    public DataBinderMapperImpl() {
    }

    /**
     * Chains the base-adapters mapper from the data binding library so that lookups this class
     * cannot answer can be tried there.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_main maps to 2, so the switch takes case 2. An id not
        // registered in the static block maps to 0, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A known layout whose root view has no tag is treated as an error, since the tag decides
        // which binding is built.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own tag. A tag for another layout, such as
        // "layout/activity_main_0" arriving for activity_license, throws IllegalArgumentException
        // instead of building the wrong binding. To add a layout, add its layoutIds number, its
        // layoutTags entry and a case here together.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_license_0".equals(tag)) {
                    return new ActivityLicenseBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_prohibit_0".equals(tag)) {
                    return new ActivityProhibitBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_prohibit is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_confirm_0".equals(tag)) {
                    return new MessageDialogBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_license_0".equals(tag)) {
                    return new LicenseDialogBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_license is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_policy_0".equals(tag)) {
                    return new ConfirmDialogBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_purchase_0".equals(tag)) {
                    return new MainMenuBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_question_0".equals(tag)) {
                    return new QuestionBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_trial_desc_0".equals(tag)) {
                    return new TrialFormBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_trial_desc is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_current_messaging_0".equals(tag)) {
                    return new StateMessageBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_current_messaging is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new LicenseScreenBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            case 14:
                if ("layout/item_allowed_app_0".equals(tag)) {
                    return new ItemAllowedAppBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_allowed_app is invalid. Received: " + tag);
            // Reached only if layoutIds holds a number with no case, which the static block does
            // not do.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null for an empty array, an unknown
        // layout or a tagged first view, and throws only when a known layout's first view has no
        // tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null or unregistered tag gives 0; for example, "layout/fragment_main_0" gives
        // R.layout.fragment_main.
        Integer id = tag == null ? null : layoutTags.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than the two registered in the static
        // block, BR._all and BR.viewModel.
        return brNames.get(id);
    }

    /** Root tags ("layout/<name>_0") to layout ids, and variable ids to names. */
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(14);
    /**
     * These tables are declared above the static block because Java runs static initialisers in
     * source order, and the block must find them already created.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(2);

    static {
        // Each value must be positive and unique and must equal a case number in getDataBinder().
        layoutIds.put(R.layout.activity_license, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_prohibit, 3);
        layoutIds.put(R.layout.activity_splash, 4);
        layoutIds.put(R.layout.activity_webview, 5);
        layoutIds.put(R.layout.dialog_confirm, 6);
        layoutIds.put(R.layout.dialog_license, 7);
        layoutIds.put(R.layout.dialog_policy, 8);
        layoutIds.put(R.layout.dialog_purchase, 9);
        layoutIds.put(R.layout.dialog_question, 10);
        layoutIds.put(R.layout.dialog_trial_desc, 11);
        layoutIds.put(R.layout.fragment_current_messaging, 12);
        layoutIds.put(R.layout.fragment_main, 13);
        layoutIds.put(R.layout.item_allowed_app, 14);
        // This is the reverse of the cases in getDataBinder: each tag here must be the exact
        // string its case compares against.
        layoutTags.put("layout/activity_license_0", R.layout.activity_license);
        layoutTags.put("layout/activity_main_0", R.layout.activity_main);
        layoutTags.put("layout/activity_prohibit_0", R.layout.activity_prohibit);
        layoutTags.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutTags.put("layout/activity_webview_0", R.layout.activity_webview);
        layoutTags.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
        layoutTags.put("layout/dialog_license_0", R.layout.dialog_license);
        layoutTags.put("layout/dialog_policy_0", R.layout.dialog_policy);
        layoutTags.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
        layoutTags.put("layout/dialog_question_0", R.layout.dialog_question);
        layoutTags.put("layout/dialog_trial_desc_0", R.layout.dialog_trial_desc);
        layoutTags.put("layout/fragment_current_messaging_0", R.layout.fragment_current_messaging);
        layoutTags.put("layout/fragment_main_0", R.layout.fragment_main);
        layoutTags.put("layout/item_allowed_app_0", R.layout.item_allowed_app);
        brNames.put(BR._all, "_all");
        brNames.put(BR.viewModel, "viewModel");
    }
}
