// Stand-in for MVPArms 2.5 com.jess.arms.mvp.IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called once when the presenter is created. */
    void onStart();

    /** Called when the view is destroyed; releases the model and the view. */
    void onDestroy();
}
