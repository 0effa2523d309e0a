/*
 * Base activity for MVP screens: the subclass injects mPresenter through its Dagger component, and
 * this class then drives the subclass's layout and data setup. EventBus registration is tied to a
 * flag, so onDestroy undoes exactly what onCreate did, and the presenter gets its own onDestroy
 * call before being dropped. The IView calls map onto two local helpers: a lazily created loading
 * dialog, and a LoadSir service that works only after loadSirInit. BaseFragment also uses
 * hasSubscriberMethods.
 */
package com.dortevel.commonsdk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortevel.commonsdk.R;
import com.dortevel.commonsdk.util.ToastUtil;
import com.dortevel.commonsdk.view.LoadingDialog;
import com.dortevel.commonsdk.weight.EmptyCallback;
import com.dortevel.commonsdk.weight.ErrorCallback;
import com.dortevel.commonsdk.weight.LoadingCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * ================================================
 * Activity 基类（MVP）
 * <p>
 * onCreate 中依次：setupActivityComponent(AppComponent) 完成注入 → 子类有 @Subscribe 方法时注册 EventBus →
 * setContentView(initView())（返回 0 时由子类自己设置）→ initData()。
 * 另提供加载对话框（showBaseLoadDialog / diassBaseLoadDailog）与 LoadSir 状态页（loadSirInit / loadSirSuccess /
 * loadSirEmpty / loadSirFailed / loadSirLoading）。
 * ================================================
 */
public abstract class BaseActivity<P extends IPresenter> extends SupportActivity implements IView, ActivityLifecycleable {

    /**
     * Simple name of the runtime subclass, e.g. a subclass MainActivity gets "MainActivity", not
     * "BaseActivity".
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Filled by the injection in setupActivityComponent, so it is null before onCreate and again
     * after onDestroy.
     */
    @Inject
    public P mPresenter;

    /** 状态栏是否用深色字体（子类在 initData 中设置）；本类不设置状态栏，只保存该值 */
    public boolean isOpenBarDarkFont = true;

    /**
     * Created on the first showBaseLoadDialog, reused afterwards and dropped in onDestroy.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Null until loadSirInit; while null, every loadSir state call does nothing.
     */
    private LoadService mLoadService;
    /**
     * Set only when register ran, so onDestroy unregisters only an instance that EventBus actually
     * holds.
     */
    private boolean mEventBusRegistered;
    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so a request bound midway
     * still learns the current lifecycle state.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * 依赖注入（Dagger 组件 inject(this)）
     */
    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * @return 布局 id；返回 0 表示子类自己 setContentView
     */
    public abstract int initView(Bundle savedInstanceState);

    /**
     * Last step of onCreate, after injection and setContentView, so the presenter and the layout's
     * views are available here.
     */
    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so mPresenter is set before initView and initData run.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        if (hasSubscriberMethods(getClass())) {
            EventBus.getDefault().register(this);
            mEventBusRegistered = true;
        }
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so its window is not left attached to the
        // destroyed activity.
        diassBaseLoadDailog();
        mLoadingDialog = null;
        if (mEventBusRegistered) {
            EventBus.getDefault().unregister(this);
            mEventBusRegistered = false;
        }
        // The presenter gets its own onDestroy call before the reference is cleared.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        mLoadService = null;
        super.onDestroy();
    }

    public String getTAG() {
        return TAG;
    }

    /**
     * 生命周期事件（由框架的生命周期回调推送），供 RxLifecycleUtils 绑定请求的生命周期
     */
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public Context getBContext() {
        // Always the activity itself, unlike BaseFragment, whose context can be null.
        return this;
    }

    // ------------------------------------------------------------------ IView 默认实现

    @Override
    public void showLoading() {
        showBaseLoadDialog();
    }

    @Override
    public void hideLoading() {
        diassBaseLoadDailog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    // ------------------------------------------------------------------ 加载对话框

    /**
     * 显示加载对话框（已显示时不重复显示）
     */
    public void showBaseLoadDialog() {
        // Showing a dialog on a finishing or destroyed activity fails with a window token error,
        // so such calls are ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // Repeated showLoading calls therefore keep a single visible dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void diassBaseLoadDailog() {
        // cancel runs only on a showing dialog; the instance stays for the next show.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
    }

    // ------------------------------------------------------------------ LoadSir 状态页

    /**
     * 用 LoadSir 包裹 target（通常是 SmartRefreshLayout），点击错误/空页面时回调 listener
     */
    public void loadSirInit(Object target, Callback.OnReloadListener listener) {
        // A second call overwrites the stored service, so later state calls act only on the newest
        // target.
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

    /**
     * 显示错误页，msg 显示在错误页的文字上
     */
    public void loadSirFailed(String msg) {
        if (mLoadService == null) {
            return;
        }
        // The error callback is shown first so that its layout, including error_text, is inside
        // the load layout before the lookup.
        mLoadService.showCallback(ErrorCallback.class);
        View layout = mLoadService.getLoadLayout();
        TextView errorText = layout == null ? null : layout.findViewById(R.id.error_text);
        // A null msg, or a layout without error_text, leaves the error page's default text.
        if (errorText != null && msg != null) {
            errorText.setText(msg);
        }
    }

    /**
     * 类（含父类，到 BaseActivity 为止）中是否有 @Subscribe 方法；没有时不注册 EventBus（否则 EventBus 抛异常）
     */
    static boolean hasSubscriberMethods(Class<?> cls) {
        // Walks from cls up through its superclasses and stops before BaseActivity or
        // BaseFragment, or once the walk passes Object; e.g. for MainActivity extends
        // BaseActivity, only MainActivity's own declared methods are checked, private ones
        // included.
        for (Class<?> c = cls; c != null && c != BaseActivity.class && c != BaseFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
