// Stand-in for Fragmentation (fragmentationx) me.yokeyword.fragmentation.SupportFragment. The app
// uses it as a plain androidx Fragment (base type of its pager fragments).
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    public SupportFragment() {
    }
}
