/*
 * Binds a license screen layout to a view model by reading three observable values from it and
 * pushing them into views: a status string into a text view, a boolean into the visibility of one
 * layout, and a detail string into a second text view and the visibility of its container. Change
 * notifications and setter calls only set bits in a shared dirty mask while holding the object's
 * lock. executeBindings later takes and clears that mask and updates only the views whose bits are
 * set. The constructor finds the views through a slot map, hands them to the base class, marks
 * everything dirty and asks for the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.ixlatia.momi.eclean.BR;
import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.viewmodel.MainViewModel;

public final class LicenseScreenBinding extends LicenseScreenBindingBase {
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slots 5 to 37 hold views
   * found by id; slots 0 to 4 are not in this map and hold the tagged views whose tags the
   * constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clNotice, 5);
    sViewsWithIds.put(R.id.ivSymbol, 6);
    sViewsWithIds.put(R.id.ivDot, 7);
    sViewsWithIds.put(R.id.checkbox, 8);
    sViewsWithIds.put(R.id.ivLogo, 9);
    sViewsWithIds.put(R.id.llVersion, 10);
    sViewsWithIds.put(R.id.tvVersionName, 11);
    sViewsWithIds.put(R.id.tvLicense, 12);
    sViewsWithIds.put(R.id.tvExpiration, 13);
    sViewsWithIds.put(R.id.btnFinishTrial, 14);
    sViewsWithIds.put(R.id.btnChangeLicense, 15);
    sViewsWithIds.put(R.id.pager, 16);
    sViewsWithIds.put(R.id.clBottom1, 17);
    sViewsWithIds.put(R.id.tvSettingTime, 18);
    sViewsWithIds.put(R.id.tvClassTimes, 19);
    sViewsWithIds.put(R.id.divider1, 20);
    sViewsWithIds.put(R.id.tvClassTimesDesc, 21);
    sViewsWithIds.put(R.id.tvNightTime, 22);
    sViewsWithIds.put(R.id.divider2, 23);
    sViewsWithIds.put(R.id.tvNightTimeDesc, 24);
    sViewsWithIds.put(R.id.bottom1Left, 25);
    sViewsWithIds.put(R.id.bottom1Right, 26);
    sViewsWithIds.put(R.id.clBottom2, 27);
    sViewsWithIds.put(R.id.tvAllowedApp, 28);
    sViewsWithIds.put(R.id.rvAllowed, 29);
    sViewsWithIds.put(R.id.btnMore, 30);
    sViewsWithIds.put(R.id.clBottom3, 31);
    sViewsWithIds.put(R.id.tvBlockedHistory, 32);
    sViewsWithIds.put(R.id.tvBlockDate, 33);
    sViewsWithIds.put(R.id.tvBlockCount, 34);
    sViewsWithIds.put(R.id.btnDetail, 35);
    sViewsWithIds.put(R.id.tvDeviceUUID, 36);
    sViewsWithIds.put(R.id.tvCopyright, 37);
  }

  public final TextView licenseStatusText;

  public LicenseScreenBinding(View root) {
    // The slot count of 38 must exceed the largest slot used, which is 37.
    this(root, ViewDataBinding.mapBindings(null, root, 38, null, sViewsWithIds));
  }
  private LicenseScreenBinding(View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order. For example, slot 1 becomes
    // noticeLayout and slot 4 becomes expirationLayout, so moving a view means changing both
    // places.
    super(root, (Group) bindings[25], (Group) bindings[26],
        (AppCompatButton) bindings[15], (AppCompatButton) bindings[14],
        (TextView) bindings[30], (CheckBox) bindings[8],
        (ConstraintLayout) bindings[17], (LinearLayout) bindings[27],
        (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4],
        (ViewPager2) bindings[16], (RecyclerView) bindings[29],
        (TextView) bindings[34], (TextView) bindings[33],
        (TextView) bindings[21], (TextView) bindings[36],
        (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[2],
        (TextView) bindings[11]);
    // The tags used to locate the bound views are cleared once the lookup is done.
    this.noticeLayout.setTag(null);
    this.expirationLayout.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.licenseStatusText = (TextView) bindings[3];
    this.licenseStatusText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Replaces the all-ones start value with the single rebind-everything bit. Every mask in
      // executeBindings includes that bit, so the first pass fills all bound views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    // Assigning 0x10 instead of OR-ing is enough, because that bit alone selects every branch of
    // the next pass.
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is accepted. Any other id returns false so callers can tell the
    // layout does not use it, and a value that is not a MainViewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work is reported while any dirty bit is set, including the 0x10 left by the
      // constructor until the first pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(MainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only bit 0x8 is set here rather than reading the new model. Each of the three masks
      // contains 0x8, so the next pass re-reads and re-registers all three LiveData fields. A null
      // model yields null text and GONE for both layouts.
      mDirtyFlags |= 0x8L;
    }
    synchronized(this) {}
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot passed to updateLiveDataRegistration: 0 for status, 1 for
    // visibility, 2 for detail. An unknown id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLicenseStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsLicenseVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDetailBlockRequest((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole value
  private boolean onChangeViewModelLicenseStatus(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicenseStatus, int fieldId) {
    // Bit 0x1 makes the next pass redo only the status text.
    if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLicenseVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLicenseVisible, int fieldId) {
    // Bit 0x2 makes the next pass recompute only the expiration layout's visibility.
    if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelDetailBlockRequest(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailBlockRequest, int fieldId) {
    // Bit 0x4 makes the next pass update the detail text and the notice layout's visibility.
    if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared in one locked step. A change that arrives while views are
    // being updated sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int viewModelIsLicenseVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLicenseStatusValue = null;
        java.lang.Boolean viewModelIsLicenseVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailBlockRequest = null;
        java.lang.String viewModelDetailBlockRequestValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLicenseVisible = null;
        boolean isLicenseVisible = false;
        boolean viewModelDetailBlockRequestIsNull = false;
        boolean viewModelDetailBlockRequestIsEmpty = false;
        int detailBlockRequestViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicenseStatus = null;
        MainViewModel viewModel = mViewModel;

        // 0x1f covers all five input bits. Masks 0x19, 0x1a and 0x1c each combine one LiveData bit
        // with the model bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelLicenseStatus = viewModel.licenseStatus;
                    }
                    // Registering under slot 0 moves the observer to whatever LiveData the current
                    // model holds, and drops the previous one when the model changes or becomes
                    // null.
                    updateLiveDataRegistration(0, viewModelLicenseStatus);


                    if (viewModelLicenseStatus != null) {
                        viewModelLicenseStatusValue = viewModelLicenseStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelIsLicenseVisible = viewModel.isLicenseVisible;
                    }
                    updateLiveDataRegistration(1, viewModelIsLicenseVisible);


                    if (viewModelIsLicenseVisible != null) {
                        viewModelIsLicenseVisibleGetValue = viewModelIsLicenseVisible.getValue();
                    }


                    // A null Boolean counts as false, so an unset visibility value hides the
                    // expiration layout.
                    isLicenseVisible = viewModelIsLicenseVisibleGetValue != null && viewModelIsLicenseVisibleGetValue;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isLicenseVisible) {
                            // Bits from 0x20 upward live only in this local copy and record which
                            // branch was taken; they are never written back to mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewModelIsLicenseVisibleViewVISIBLEViewGONE = ((isLicenseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelDetailBlockRequest = viewModel.detailBlockRequest;
                    }
                    updateLiveDataRegistration(2, viewModelDetailBlockRequest);


                    if (viewModelDetailBlockRequest != null) {
                        viewModelDetailBlockRequestValue = viewModelDetailBlockRequest.getValue();
                    }


                    // Null and empty detail values are both treated as empty.
                    viewModelDetailBlockRequestIsNull = viewModelDetailBlockRequestValue == null;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelDetailBlockRequestIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // the length is only read when the value was not null
        if ((dirtyFlags & 0x80L) != 0
                && (viewModelDetailBlockRequestValue != null ? viewModelDetailBlockRequestValue.length() : 0) == 0) {
            viewModelDetailBlockRequestIsEmpty = true;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModelDetailBlockRequestIsNull) {
                viewModelDetailBlockRequestIsEmpty = true;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelDetailBlockRequestIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For "" the 0x80 branch finds length 0 and gives GONE. For null, empty is set
            // directly above. For "abc" the layout becomes VISIBLE.
            detailBlockRequestViewGONEViewVISIBLE = ((viewModelDetailBlockRequestIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Text and visibility share one mask, so the text view also receives a null or empty
            // value while its container is hidden.
            this.noticeLayout.setVisibility(detailBlockRequestViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.detailText, viewModelDetailBlockRequestValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.expirationLayout.setVisibility(viewModelIsLicenseVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Status text is written only when bit 0x1, 0x8 or 0x10 was set, so other changes
            // leave it untouched.
            TextViewBindingAdapter.setText(this.licenseStatusText, viewModelLicenseStatusValue);
        }
  }
  /* dirty flags
        0x1L: viewModel.licenseStatus
        0x2L: viewModel.isLicenseVisible
        0x4L: viewModel.detailBlockRequest
        0x8L: viewModel
        0x10L: rebind everything
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
