// Stand-in for MVPArms 2.5 com.jess.arms.mvp.IModel.
package com.jess.arms.mvp;

public interface IModel {
    /** Called by BasePresenter.onDestroy() to release what the model holds. */
    void onDestroy();
}
