// Stand-in for MultiImageSelector 1.2 me.nereo.multi_image_selector.MultiImageSelector. The library's
// own gallery screen is not reproduced: start() opens the system image picker (ACTION_GET_CONTENT,
// several images allowed in multi mode) for the given request code; the result comes back through
// onActivityResult as content URIs (getData() / getClipData()).
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MultiImageSelector {
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private boolean mShowCamera = true;
    private int mMaxCount = 9;
    private int mMode = MODE_MULTI;
    private ArrayList<String> mOriginData;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        mMode = MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mMode = MODE_MULTI;
        return this;
    }

    /** Paths chosen earlier (kept for the request; the system picker cannot preselect them). */
    public MultiImageSelector origin(ArrayList<String> images) {
        mOriginData = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(), requestCode);
    }

    @SuppressWarnings("deprecation")
    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(), requestCode);
    }

    private Intent createIntent() {
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.setType("image/*");
        content.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker enforces no count limit; count only turns multi-select off at 1 or
        // less. The camera flag is ignored.
        content.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMode == MODE_MULTI && mMaxCount > 1);
        return Intent.createChooser(content, null);
    }
}
