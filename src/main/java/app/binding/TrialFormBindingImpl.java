/*
 * Keeps the trial form's views in step with a TrialViewModel in both directions. Edits to the
 * eight school text fields flow back into the view model's matching live data through inverse
 * listeners. Changes in that live data, in the two mode values, or in the view model itself set
 * bits in a dirty mask. requestRebind schedules executeBindings, which snapshots and clears the
 * mask, re-registers observers and updates only the views whose bits are set. The two mode values
 * decide which groups of views are shown.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.ixlatia.momi.eclean.BR;
import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

public final class TrialFormBindingImpl extends TrialFormBinding  {

    /**
     * Maps layout ids to slots 17 to 31 of the bindings array. Slots 0 to 16 hold the root and the
     * views this binding updates, and the private constructor clears the tag of each of them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 17);
        sViewsWithIds.put(R.id.tabSchool, 18);
        sViewsWithIds.put(R.id.tabEtc, 19);
        sViewsWithIds.put(R.id.tvName, 20);
        sViewsWithIds.put(R.id.tvEmail, 21);
        sViewsWithIds.put(R.id.tvPhone, 22);
        sViewsWithIds.put(R.id.tvAt, 23);
        sViewsWithIds.put(R.id.tvAtDot, 24);
        sViewsWithIds.put(R.id.spEmailType, 25);
        sViewsWithIds.put(R.id.tvDash1, 26);
        sViewsWithIds.put(R.id.tvDash2, 27);
        sViewsWithIds.put(R.id.checkAgree, 28);
        sViewsWithIds.put(R.id.btnPolicy, 29);
        sViewsWithIds.put(R.id.tvDesc, 30);
        sViewsWithIds.put(R.id.tvExample, 31);
    }

    // Inverse listeners: copy the edited text back into the view model
    public androidx.databinding.InverseBindingListener firstFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Each listener reads the current text of its own edit field and writes it to the live
            // data with the same ordinal, on whatever view model is set when the edit happens.
            // Because of that lookup, swapping view models needs no new listener. If the view
            // model or its live data is null, the edit is dropped.
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool1);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelFirstField = viewModel.firstField;
                if (viewModelFirstField != null) {
                    // LiveData.setValue must run on the main thread, where text change callbacks
                    // arrive. The write notifies the registered observer, which marks the field
                    // dirty and rebinds. setText then finds the text unchanged and leaves the
                    // field and its cursor alone, which ends the round trip.
                    viewModelFirstField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener secondFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path as the first listener, for etSchool2 and secondField; this write sets bit
            // 0x8 through onFieldChange slot 3.
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool2);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelSecondField = viewModel.secondField;
                if (viewModelSecondField != null) {
                    viewModelSecondField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener thirdFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool3);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelThirdField = viewModel.thirdField;
                if (viewModelThirdField != null) {
                    viewModelThirdField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener fourthFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool4);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelFourthField = viewModel.fourthField;
                if (viewModelFourthField != null) {
                    viewModelFourthField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener fifthFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool5);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelFifthField = viewModel.fifthField;
                if (viewModelFifthField != null) {
                    viewModelFifthField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener sixthFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // sixthField is local slot 0, so an edit here sets bit 0x1 and re-runs only the
            // sixthField block and the etSchool6 setText on the next pass.
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool6);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelSixthField = viewModel.sixthField;
                if (viewModelSixthField != null) {
                    viewModelSixthField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener seventhFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool7);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelSeventhField = viewModel.seventhField;
                if (viewModelSeventhField != null) {
                    viewModelSeventhField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener eighthFieldandroidDataBindingInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // The last listener feeds eighthField, slot 2, bit 0x4. Each listener must stay paired
            // with the setText block that reads the same live data, or edits would land in a
            // different field from the one displayed.
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSchool8);
            TrialViewModel viewModel = TrialFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelEighthField = viewModel.eighthField;
                if (viewModelEighthField != null) {
                    viewModelEighthField.setValue(callbackArg0);
                }
            }
        }
    };

    /* dirty flag mapping
        flag 0 (0x1L): viewModel.sixthField
        flag 1 (0x2L): viewModel.thirdField
        flag 2 (0x4L): viewModel.eighthField
        flag 3 (0x8L): viewModel.secondField
        flag 4 (0x10L): viewModel.firstMode
        flag 5 (0x20L): viewModel.fifthField
        flag 6 (0x40L): viewModel.seventhField
        flag 7 (0x80L): viewModel.secondMode
        flag 8 (0x100L): viewModel.firstField
        flag 9 (0x200L): viewModel.fourthField
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
    */
    public long mDirtyFlags = -1L;

    /**
     * Holds the slot-1 layout, which only this class stores. It is shown only when secondMode is 1
     * and is GONE otherwise.
     */
    public final LinearLayoutCompat mboundView1;

    /**
     * Fills a 32-slot array (indexes 0 to 31) from the root's views and hands it to the private
     * constructor.
     */
    public TrialFormBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 32, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects at that position, so a view that
     * moves to another slot or type fails here with ClassCastException. Slot numbers do not follow
     * field order: etSchool4 comes from slot 4 and etSchool8 from slot 5, while etSchool1 to 3 and
     * 5 to 7 use slots 8 to 13.
     */
    private TrialFormBindingImpl(View root, Object[] bindings) {
        super(root
                , (AppCompatButton) bindings[15]
                , (AppCompatButton) bindings[29]
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[16]
                , (AppCompatCheckBox) bindings[28]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[10]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[11]
                , (AppCompatEditText) bindings[12]
                , (AppCompatEditText) bindings[13]
                , (AppCompatEditText) bindings[5]
                , (AppCompatImageButton) bindings[17]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatSpinner) bindings[25]
                , (AppCompatButton) bindings[19]
                , (AppCompatButton) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags on slots 0 to 16, which covers the root and every view that
        // executeBindings writes.
        this.btnBugwan.setTag(null);
        this.btnSelect.setTag(null);
        this.btnDonggwan.setTag(null);
        this.etSchool1.setTag(null);
        this.etSchool2.setTag(null);
        this.etSchool3.setTag(null);
        this.etSchool4.setTag(null);
        this.etSchool5.setTag(null);
        this.etSchool6.setTag(null);
        this.etSchool7.setTag(null);
        this.etSchool8.setTag(null);
        this.layoutSchool.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.spSchool.setTag(null);
        this.tvModeOneLabel.setTag(null);
        this.tvModeZeroLabel.setTag(null);
        setRootTag(root);
        // The first pass must run every block. 0x800 is part of every mask executeBindings tests,
        // so this single bit loads all ten fields and installs the eight text watchers.
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(TrialViewModel viewModel) {
        // The view model is assigned before the bit is set, so the scheduled pass reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x400 is in every field mask, so the next pass re-reads and re-registers all ten
            // live data fields from the new view model. It is not in the 0x800 test, so the text
            // watchers are not reinstalled. With null, every registration drops to null, each text
            // is set to null, and both modes read as 0.
            mDirtyFlags |= 0x400L;
        }
        synchronized(this) {
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the initial bit alone. That bit still forces every
            // block on the next pass, including watcher installation.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted, and any other id returns false. Passing a
        // value of another type under that id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TrialViewModel) variable);
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask in one locked step. A change reported while this pass runs
        // then sets a fresh bit that the next pass picks up, instead of being lost by a later
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrialViewModel viewModel = this.viewModel;
        String viewModelFirstFieldGet = null;
        String viewModelSecondFieldGet = null;
        String viewModelThirdFieldGet = null;
        String viewModelFourthFieldGet = null;
        String viewModelFifthFieldGet = null;
        String viewModelSixthFieldGet = null;
        String viewModelSeventhFieldGet = null;
        String viewModelEighthFieldGet = null;
        // These defaults equal View.VISIBLE, but they are applied only under the same mask that
        // computes them, so a default never reaches a view.
        int firstModeZeroVisibility = 0;
        int firstModeOneVisibility = 0;
        int secondModeOneVisibility = 0;
        int secondModeZeroVisibility = 0;

        // Skips every read when none of bits 0 to 11 is set.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each field block runs when its own bit, the view model bit or the initial bit is
            // set. For example, 0xc01 is 0x800 | 0x400 | 0x1, so a change in sixthField alone
            // re-reads only that field. Registering under the slot number routes that live data's
            // changes to onFieldChange with the same id, and registering null drops the previous
            // observer.
            if ((dirtyFlags & 0xc01L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelSixthField = null;
                if (viewModel != null) {
                    viewModelSixthField = viewModel.sixthField;
                }
                updateLiveDataRegistration(0, viewModelSixthField);
                if (viewModelSixthField != null) {
                    viewModelSixthFieldGet = viewModelSixthField.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelThirdField = null;
                if (viewModel != null) {
                    viewModelThirdField = viewModel.thirdField;
                }
                updateLiveDataRegistration(1, viewModelThirdField);
                if (viewModelThirdField != null) {
                    viewModelThirdFieldGet = viewModelThirdField.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelEighthField = null;
                if (viewModel != null) {
                    viewModelEighthField = viewModel.eighthField;
                }
                updateLiveDataRegistration(2, viewModelEighthField);
                if (viewModelEighthField != null) {
                    viewModelEighthFieldGet = viewModelEighthField.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelSecondField = null;
                if (viewModel != null) {
                    viewModelSecondField = viewModel.secondField;
                }
                updateLiveDataRegistration(3, viewModelSecondField);
                if (viewModelSecondField != null) {
                    viewModelSecondFieldGet = viewModelSecondField.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelFirstMode = null;
                if (viewModel != null) {
                    viewModelFirstMode = viewModel.firstMode;
                }
                updateLiveDataRegistration(4, viewModelFirstMode);
                Integer viewModelFirstModeGet = null;
                if (viewModelFirstMode != null) {
                    viewModelFirstModeGet = viewModelFirstMode.getValue();
                }
                // A missing view model, live data or value reads as mode 0, so the mode-zero group
                // shows by default.
                int safeUnboxFirstMode = viewModelFirstModeGet == null ? 0 : viewModelFirstModeGet;
                boolean firstModeIsZero = safeUnboxFirstMode == 0;
                boolean firstModeIsOne = safeUnboxFirstMode == 1;
                if ((dirtyFlags & 0xc10L) != 0L) {
                    dirtyFlags |= firstModeIsZero ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc10L) != 0L) {
                    dirtyFlags |= firstModeIsOne ? 0x8000L : 0x4000L;
                }
                // Both tests can be false: with mode 2, firstModeIsZero and firstModeIsOne are
                // both false, so both groups become INVISIBLE and still keep their layout space.
                firstModeZeroVisibility = firstModeIsZero ? View.VISIBLE : View.INVISIBLE;
                firstModeOneVisibility = firstModeIsOne ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelFifthField = null;
                if (viewModel != null) {
                    viewModelFifthField = viewModel.fifthField;
                }
                updateLiveDataRegistration(5, viewModelFifthField);
                if (viewModelFifthField != null) {
                    viewModelFifthFieldGet = viewModelFifthField.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelSeventhField = null;
                if (viewModel != null) {
                    viewModelSeventhField = viewModel.seventhField;
                }
                updateLiveDataRegistration(6, viewModelSeventhField);
                if (viewModelSeventhField != null) {
                    viewModelSeventhFieldGet = viewModelSeventhField.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelSecondMode = null;
                if (viewModel != null) {
                    viewModelSecondMode = viewModel.secondMode;
                }
                updateLiveDataRegistration(7, viewModelSecondMode);
                Integer viewModelSecondModeGet = null;
                if (viewModelSecondMode != null) {
                    viewModelSecondModeGet = viewModelSecondMode.getValue();
                }
                // The same null-to-0 rule applies here, so without a view model the btnBugwan and
                // layoutSchool group is shown.
                int safeUnboxSecondMode = viewModelSecondModeGet == null ? 0 : viewModelSecondModeGet;
                boolean secondModeIsOne = safeUnboxSecondMode == 1;
                boolean secondModeIsZero = safeUnboxSecondMode == 0;
                if ((dirtyFlags & 0xc80L) != 0L) {
                    dirtyFlags |= secondModeIsOne ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc80L) != 0L) {
                    dirtyFlags |= secondModeIsZero ? 0x80000L : 0x40000L;
                }
                // Unlike the first mode, hidden views here are GONE and take no space. Mode 0
                // shows btnBugwan and layoutSchool, mode 1 shows btnDonggwan and mboundView1, and
                // any other value hides both groups.
                secondModeOneVisibility = secondModeIsOne ? View.VISIBLE : View.GONE;
                secondModeZeroVisibility = secondModeIsZero ? View.VISIBLE : View.GONE;
            }
            // The firstField and fourthField masks look different only because their bits are 8
            // and 9: 0xd00 is 0x800 | 0x400 | 0x100, and 0xe00 is 0x800 | 0x400 | 0x200.
            if ((dirtyFlags & 0xd00L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelFirstField = null;
                if (viewModel != null) {
                    viewModelFirstField = viewModel.firstField;
                }
                updateLiveDataRegistration(8, viewModelFirstField);
                if (viewModelFirstField != null) {
                    viewModelFirstFieldGet = viewModelFirstField.getValue();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelFourthField = null;
                if (viewModel != null) {
                    viewModelFourthField = viewModel.fourthField;
                }
                updateLiveDataRegistration(9, viewModelFourthField);
                if (viewModelFourthField != null) {
                    viewModelFourthFieldGet = viewModelFourthField.getValue();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as the value it uses.
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.btnBugwan.setVisibility(secondModeZeroVisibility);
            this.btnDonggwan.setVisibility(secondModeOneVisibility);
            this.layoutSchool.setVisibility(secondModeZeroVisibility);
            this.mboundView1.setVisibility(secondModeOneVisibility);
        }
        // Mode 0 shows btnSelect, etSchool8 and tvModeZeroLabel; mode 1 shows etSchool1, spSchool
        // and tvModeOneLabel.
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.btnSelect.setVisibility(firstModeZeroVisibility);
            this.etSchool1.setVisibility(firstModeOneVisibility);
            this.etSchool8.setVisibility(firstModeZeroVisibility);
            this.spSchool.setVisibility(firstModeOneVisibility);
            this.tvModeOneLabel.setVisibility(firstModeOneVisibility);
            this.tvModeZeroLabel.setVisibility(firstModeZeroVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // A null value reaches setText whenever the view model or firstField is missing.
            TextViewBindingAdapter.setText(this.etSchool1, viewModelFirstFieldGet);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // Watchers are attached only when the initial bit is set, which happens from the
            // constructor or invalidateAll. They look up the view model when they fire, so
            // setViewModel does not need to replace them.
            TextViewBindingAdapter.setTextWatcher(this.etSchool1, null, null, null, firstFieldandroidDataBindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etSchool2, null, null, null, secondFieldandroidDataBindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etSchool3, null, null, null, thirdFieldandroidDataBindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etSchool4, null, null, null, fourthFieldandroidDataBindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etSchool5, null, null, null, fifthFieldandroidDataBindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etSchool6, null, null, null, sixthFieldandroidDataBindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etSchool7, null, null, null, seventhFieldandroidDataBindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etSchool8, null, null, null, eighthFieldandroidDataBindingInverseBindingListener);
        }
        // Each remaining text field is written under its own field mask. Because bits are tested
        // per field, a change in one live data rewrites only its own edit field.
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.etSchool2, viewModelSecondFieldGet);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.etSchool3, viewModelThirdFieldGet);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(this.etSchool4, viewModelFourthFieldGet);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.etSchool5, viewModelFifthFieldGet);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.etSchool6, viewModelSixthFieldGet);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.etSchool7, viewModelSeventhFieldGet);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // etSchool8 receives eighthField text even while first mode is 1 hides it, because
            // this write does not depend on visibility.
            TextViewBindingAdapter.setText(this.etSchool8, viewModelEighthFieldGet);
        }
    }

    // Marks the local field's dirty flag when its live data reports a change
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 9 are the updateLiveDataRegistration slots, and each maps to bit 1 << id;
        // for example, id 9 sets 0x200. Only fieldId 0 marks a bit, and returning true tells the
        // base class to schedule a rebind. Any other fieldId leaves the mask unchanged and returns
        // false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            default:
                // Ids outside 0 to 9 are never registered by this class, so they mark nothing.
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is waiting for executeBindings, including an initial or view
        // model bit that has not yet been applied.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
