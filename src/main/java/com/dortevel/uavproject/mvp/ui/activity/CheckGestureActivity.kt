/*
 * Shows a gesture-pattern check screen: each completed drawing is validated by PatternHelper, and
 * the result sets the locker's error state, the indicator and a status message. When the locker
 * clears, that message decides the next step. On the success text it shows loading and asks the
 * presenter for a token. The token callbacks either open MainActivity or clear user data and open
 * LoginActivity. On the zero-attempts text it goes straight to login. patternHelper is created in
 * initData, and every check reads it. The back key needs a double press to exit.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.github.ihsg.patternlocker.DefaultLockerNormalCellView
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerCheckGestureComponent
import com.dortevel.uavproject.di.module.CheckGestureModule
import com.dortevel.uavproject.mvp.contract.CheckGestureContract
import com.dortevel.uavproject.mvp.presenter.CheckGesturePresenter
import com.dortevel.uavproject.util.PatternHelper
import com.dortevel.uavproject.util.RippleLockerHitCellView

import kotlinx.android.synthetic.main.activity_checkgesture.*

class CheckGestureActivity : BaseActivity<CheckGesturePresenter>() ,CheckGestureContract.View {

    private var patternHelper :PatternHelper?=null

    // Time of the last back press that showed the exit hint, in milliseconds; 0 means there has
    // been none yet, so the first press always shows the hint.
    private var mkeyTime :Long = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckGestureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .checkGestureModule(CheckGestureModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_checkgesture
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Copies the default normal cell's hit and error colors so the ripple hit cell matches the
        // configured style.
        val cellView = patternLockerView!!.normalCellView as DefaultLockerNormalCellView


        patternLockerView.setHitCellView(
                RippleLockerHitCellView()
                        .setHitColor(cellView.styleDecorator.hitColor)
                        .setErrorColor(cellView.styleDecorator.errorColor))

        patternLockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onStart(view: PatternLockerView) {
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                // Validation must run before updateMsg, because updateMsg reads the message and ok
                // state that validateForChecking leaves in patternHelper.
                val isError = !isPatternOk(hitIndexList)
                view.updateStatus(isError)
                patternIndicatorView.updateState(hitIndexList, isError)
                updateMsg()
            }

            // Branches on the exact text that updateMsg wrote in onComplete. Any other message
            // leaves the screen open for another attempt.
            override fun onClear(view: PatternLockerView) {
                if (textMsg.text.toString()=="解锁成功！"){
                    showLoading()
                    mPresenter?.getToken()
                }else if(textMsg.text.toString()=="密码错误，还剩0次机会"){
                    gotoLogin()
                }
            }
        })

        patternHelper = PatternHelper()

    }

    // Clears stored user data before opening login, then closes this screen and dismisses any
    // loading dialog shown by onClear.
    private fun gotoLogin() {
        UserPreHelper.clearUserData()
        launchActivity(Intent(this,LoginActivity::class.java))
        killMyself()
        hideLoading()
    }

    override fun onKeyDown( keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=5000 after a hint at t=3500 is 1500 ms later, under 2000, so
            // the app exits. A press at t=6000 would instead reset the timestamp and show the hint
            // again.
            if (System.currentTimeMillis() - mkeyTime > 2000) {
                mkeyTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show()
            } else {
                AppManager.getAppManager().appExit()
            }
            // Returning true consumes the back key, so the default handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 绘制结束时，调用patternHelper.validateForChecking校验图案
     *
     * @param hitIndexList PatternLockerView.onComplete传来的
     * @return true if 符合要求
     */
    private fun isPatternOk(hitIndexList: List<Int>): Boolean {

        // validateForChecking records its verdict inside the helper, and isOk reads it back.
        patternHelper?.validateForChecking(hitIndexList)

        return patternHelper?.isOk()!!
    }

    private fun updateMsg() {
        // The helper's message is shown in blue for an accepted pattern and in red otherwise.
        textMsg!!.text = patternHelper?.message
        textMsg!!.setTextColor(if (patternHelper?.isOk()!!)
            ContextCompat.getColor(this, R.color.public_color_5D97F4) else ContextCompat.getColor(this, R.color.red))
    }

    private fun finishIfNeeded() {
        if (patternHelper?.isFinish()!!) {
            startActivity(Intent(this, MainActivity::class.java))
            killMyself()
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    // The token was obtained, so this opens the main screen, closes this one and dismisses the
    // dialog shown in onClear.
    override fun onTokenSuccess() {
        startActivity(Intent(this, MainActivity::class.java))
        killMyself()
        hideLoading()
    }

    // On token failure it clears user data, opens login and also closes any MainActivity through
    // AppManager.
    override fun onTokenError() {
        UserPreHelper.clearUserData()
        launchActivity(Intent(this,LoginActivity::class.java))
        AppManager.getAppManager().killActivity(MainActivity::class.java)
        hideLoading()
    }


    override fun showLoading() {
        showBaseLoadDialog()
    }

    override fun hideLoading() {
        diassBaseLoadDailog()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * With a null context nothing is launched.
         */
        fun start(mContext:Context?){
            val intent=  Intent(mContext, CheckGestureActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
