/*
 * Base fragment for MVP screens, mirroring BaseActivity but spread over the fragment lifecycle:
 * injection and EventBus registration live from onCreate to onDestroy, while the view, loading
 * dialog and LoadSir service live from onCreateView to onDestroyView. mContext tracks attachment
 * and backs getBContext. Because the view can be destroyed and rebuilt while the fragment
 * survives, loadSirInit must be called again for each new view, and subscribers may receive events
 * while no view exists.
 */
package com.dortevel.commonsdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortevel.commonsdk.R;
import com.dortevel.commonsdk.view.LoadingDialog;
import com.dortevel.commonsdk.weight.EmptyCallback;
import com.dortevel.commonsdk.weight.ErrorCallback;
import com.dortevel.commonsdk.weight.LoadingCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * ================================================
 * Fragment 基类（MVP）
 * <p>
 * onCreate：setupFragmentComponent(AppComponent) 完成注入，子类有 @Subscribe 方法时注册 EventBus；
 * onCreateView：initView()；onActivityCreated：initData()。
 * 加载对话框与 LoadSir 状态页的用法同 {@link BaseActivity}。
 * ================================================
 */
public abstract class BaseFragment<P extends IPresenter> extends SupportFragment implements IView, FragmentLifecycleable {

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    protected Context mContext;

    /**
     * Set by the injection in setupFragmentComponent during onCreate and cleared in onDestroy.
     */
    @Inject
    public P mPresenter;

    /**
     * Built on the host activity on first show; dropped in onDestroyView, so a rebuilt view gets a
     * new dialog.
     */
    private LoadingDialog mLoadingDialog;
    private LoadService mLoadService;
    private boolean mEventBusRegistered;
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * 依赖注入（Dagger 组件 inject(this)）
     */
    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * 供外部传入数据，默认不处理
     */
    public void setData(Object data) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException when there is no host, which cannot happen
        // here because onCreate follows onAttach.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireActivity()));
        // The superclass walk also stops at BaseFragment, so only the subclass's own methods
        // count.
        if (BaseActivity.hasSubscriberMethods(getClass())) {
            EventBus.getDefault().register(this);
            mEventBusRegistered = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view becomes the fragment's root; returning null gives a fragment without
        // UI.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the host activity's onCreate and after onCreateView, once for each created
        // view.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The LoadSir layout belonged to the destroyed view, so the service is dropped and must be
        // set up again through loadSirInit.
        diassBaseLoadDailog();
        mLoadingDialog = null;
        mLoadService = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Registration survives onDestroyView, so subscriber methods can run while the view is
        // gone.
        if (mEventBusRegistered) {
            EventBus.getDefault().unregister(this);
            mEventBusRegistered = false;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * 生命周期事件（由框架的生命周期回调推送），供 RxLifecycleUtils 绑定请求的生命周期
     */
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public Context getBContext() {
        // Null before onAttach and after onDetach.
        return mContext;
    }

    // ------------------------------------------------------------------ 加载对话框

    /**
     * 在宿主 Activity 上显示加载对话框（已显示时不重复显示）
     */
    public void showBaseLoadDialog() {
        // getActivity is null once the fragment is detached, and a dialog cannot be shown on a
        // finishing or destroyed activity, so all three cases return.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void diassBaseLoadDailog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
    }

    // ------------------------------------------------------------------ LoadSir 状态页

    public void loadSirInit(Object target, Callback.OnReloadListener listener) {
        // As in BaseActivity, a later call replaces the stored service.
        mLoadService = LoadSir.getDefault().register(target, listener);
    }

    public void loadSirSuccess() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    public void loadSirEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    public void loadSirLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    public void loadSirFailed(String msg) {
        if (mLoadService == null) {
            return;
        }
        // The error page is shown first so error_text exists in the load layout; a null msg keeps
        // its default text.
        mLoadService.showCallback(ErrorCallback.class);
        View layout = mLoadService.getLoadLayout();
        TextView errorText = layout == null ? null : layout.findViewById(R.id.error_text);
        if (errorText != null && msg != null) {
            errorText.setText(msg);
        }
    }
}
