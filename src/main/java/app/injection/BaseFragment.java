package app.injection;

import androidx.fragment.app.Fragment;

/**
 * The fragment base under the Hilt-generated fragment bases (app.main.HiltBaseFragment).
 */
public abstract class BaseFragment extends Fragment {
}
