/*
 * Shows whether a gesture is set and lets the user change that, using the gesture string stored in
 * UserPreHelper as the source of truth. initData reads that string to preset the switch, then
 * wires three rows. The main row either clears the stored gesture or opens CreateGestureActivity,
 * the change row opens CreateGestureActivity, and the forget row opens ForgetGestureActivity. The
 * switch stays disabled, so only code changes it; a CreateGestureSuccess event turns it on after a
 * gesture is created.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerGestureComponent
import com.dortevel.uavproject.di.module.GestureModule
import com.dortevel.uavproject.event.CreateGestureSuccess
import com.dortevel.uavproject.mvp.contract.GestureContract
import com.dortevel.uavproject.mvp.presenter.GesturePresenter
import kotlinx.android.synthetic.main.activity_gesture.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手势管理
 */
class GestureActivity : BaseActivity<GesturePresenter?>(), GestureContract.View {
    companion object {
        fun start(mContext: Context?) {
            // The elvis returns early when no context is given, so no Intent is built and nothing
            // starts.
            val intent = Intent(mContext ?: return, GestureActivity::class.java)
            mContext?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gesture
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGestureComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .gestureModule(GestureModule(this))
            .build()
            .inject(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "手势管理"
        val gesture = UserPreHelper.getGesture()
        // Both null and an empty string count as no gesture, so the switch starts off in either
        // case.
        sb_gesture.isChecked = (gesture !=null && gesture !="")
        sb_gesture.isEnabled = false
        ll_gesture.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The switch state decides the action: when it is on, a tap turns the gesture off;
                // when it is off, the user must create one first.
                if (sb_gesture.isChecked){
                    // The switch is enabled only around the state change and then disabled again,
                    // so it does not react to direct taps.
                    sb_gesture.isEnabled = true
                    sb_gesture.isChecked = false
                    sb_gesture.isEnabled = false
                    UserPreHelper.setGesture(null)
                }else{
                    CreateGestureActivity.start(this@GestureActivity)
                }
            }

        })
        ll_change_gesture.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                CreateGestureActivity.start(this@GestureActivity)
            }

        })
        ll_forget_gesture.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ForgetGestureActivity.start(this@GestureActivity)
            }

        })

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: CreateGestureSuccess) {
        sb_gesture.isEnabled = true
        sb_gesture.isChecked = true
        sb_gesture.isEnabled = false
    }



}
