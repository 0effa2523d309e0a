// Stand-in for the app-generated androidx.databinding.DataBinderMapperImpl, which DataBindingUtil
// instantiates in its static initialiser. It maps the app's three data-binding layouts to their
// checked-in *BindingImpl classes; the root view of each layout must carry the tag
// "layout/<layout name>_0".
package androidx.databinding;

import android.view.View;

import com.dortevel.uavproject.R;
import com.dortevel.uavproject.databinding.ActivityContractMessageCommomItemViewBindingImpl;
import com.dortevel.uavproject.databinding.ActivityLogoutregisterBindingImpl;
import com.dortevel.uavproject.databinding.LevelOfDetailItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_LOGOUTREGISTER = "layout/activity_logoutregister_0";
    private static final String TAG_LEVEL_OF_DETAIL_ITEM = "layout/level_of_detail_item_0";
    private static final String TAG_CONTRACT_MESSAGE_ITEM = "layout/activity_contract_message_commom_item_view_0";

    /** Names of the BR ids the binding classes use (0 = _all, 1 = clickview, 2 = data). */
    private static final String[] BR_NAMES = {"_all", "clickview", "data"};

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_logoutregister && layoutId != R.layout.level_of_detail_item
                && layoutId != R.layout.activity_contract_message_commom_item_view) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_logoutregister) {
            if (TAG_LOGOUTREGISTER.equals(tag)) {
                return new ActivityLogoutregisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_logoutregister is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.level_of_detail_item) {
            if (TAG_LEVEL_OF_DETAIL_ITEM.equals(tag)) {
                return new LevelOfDetailItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for level_of_detail_item is invalid. Received: " + tag);
        }
        if (TAG_CONTRACT_MESSAGE_ITEM.equals(tag)) {
            return new ActivityContractMessageCommomItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
                "The tag for activity_contract_message_commom_item_view is invalid. Received: " + tag);
    }

    /** None of the three layouts has a <merge> root, so there is no multi-root binding. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case TAG_LOGOUTREGISTER:
                return R.layout.activity_logoutregister;
            case TAG_LEVEL_OF_DETAIL_ITEM:
                return R.layout.level_of_detail_item;
            case TAG_CONTRACT_MESSAGE_ITEM:
                return R.layout.activity_contract_message_commom_item_view;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns an empty list, so no other mapper is consulted, whereas the generated mapper
        // usually lists the base adapters' mapper here.
        return new ArrayList<>();
    }
}
