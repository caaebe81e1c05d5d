/*
 * Holds the named views of the license screen and the view model reference, and leaves the binding
 * logic to a subclass. The subclass finds the views and passes them to the constructor in a fixed
 * order. It also implements setViewModel so that a new model schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.ixlatia.momi.eclean.viewmodel.MainViewModel;

public abstract class LicenseScreenBindingBase extends ViewDataBinding {
  /**
   * Read by the subclass during each pass. Assigning it directly skips the dirty bit and the
   * rebind request that setViewModel adds, so the views would not reload.
   */
  public MainViewModel mViewModel;

  public final Group bottom1LeftGroup;

  public final Group bottom1RightGroup;

  public final AppCompatButton changeLicenseButton;

  public final AppCompatButton finishTrialButton;

  public final TextView moreButton;

  public final CheckBox noticeCheckBox;

  public final ConstraintLayout bottom1Layout;

  public final LinearLayout bottom2Layout;

  public final ConstraintLayout noticeLayout;

  public final ConstraintLayout expirationLayout;

  public final ViewPager2 pager;

  public final RecyclerView allowedAppList;

  public final TextView blockCountText;

  public final TextView blockDateText;

  public final TextView classTimesDescText;

  public final TextView deviceUuidText;

  public final TextView expirationText;

  public final TextView licenseText;

  public final TextView detailText;

  public final TextView versionNameText;

  /**
   * Each parameter is stored into a final field, so every view is fixed for the life of the
   * binding. The subclass passes them by position, so reordering parameters here requires
   * reordering its casts too.
   */
  public LicenseScreenBindingBase(View root, Group bottom1LeftGroup, Group bottom1RightGroup,
      AppCompatButton changeLicenseButton, AppCompatButton finishTrialButton,
      TextView moreButton, CheckBox noticeCheckBox,
      ConstraintLayout bottom1Layout, LinearLayout bottom2Layout,
      ConstraintLayout noticeLayout, ConstraintLayout expirationLayout,
      ViewPager2 pager, RecyclerView allowedAppList,
      TextView blockCountText, TextView blockDateText,
      TextView classTimesDescText, TextView deviceUuidText,
      TextView expirationText, TextView licenseText, TextView detailText,
      TextView versionNameText) {
    // three observed local fields
    super(null, root, 3);
    this.bottom1LeftGroup = bottom1LeftGroup;
    this.bottom1RightGroup = bottom1RightGroup;
    this.changeLicenseButton = changeLicenseButton;
    this.finishTrialButton = finishTrialButton;
    this.moreButton = moreButton;
    this.noticeCheckBox = noticeCheckBox;
    this.bottom1Layout = bottom1Layout;
    this.bottom2Layout = bottom2Layout;
    this.noticeLayout = noticeLayout;
    this.expirationLayout = expirationLayout;
    this.pager = pager;
    this.allowedAppList = allowedAppList;
    this.blockCountText = blockCountText;
    this.blockDateText = blockDateText;
    this.classTimesDescText = classTimesDescText;
    this.deviceUuidText = deviceUuidText;
    this.expirationText = expirationText;
    this.licenseText = licenseText;
    this.detailText = detailText;
    this.versionNameText = versionNameText;
  }

  /**
   * The subclass stores the model and sets its dirty bit, so the next pass reloads every bound
   * value from it.
   */
  public abstract void setViewModel(MainViewModel viewModel);
}
