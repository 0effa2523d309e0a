/*
 * Lets the user set a gesture unlock pattern, checked after each finished drawing by a
 * PatternHelper. onComplete runs isPatternOk and then updateMsg. It then decides what to do by
 * comparing the shown message with fixed strings. On the success text it posts
 * CreateGestureSuccess on EventBus and closes. On the "draw again" text it clears the pattern so
 * the user can draw once more.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.ihsg.patternlocker.DefaultLockerNormalCellView
import com.github.ihsg.patternlocker.IHitCellView
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerCreateGestureComponent
import com.dortevel.uavproject.di.module.CreateGestureModule
import com.dortevel.uavproject.event.CreateGestureSuccess
import com.dortevel.uavproject.mvp.contract.CreateGestureContract
import com.dortevel.uavproject.mvp.presenter.CreateGesturePresenter
import com.dortevel.uavproject.util.PatternHelper
import com.dortevel.uavproject.util.RippleLockerHitCellView
import kotlinx.android.synthetic.main.activity_creategesture.*
import org.greenrobot.eventbus.EventBus

class CreateGestureActivity : BaseActivity<CreateGesturePresenter>(), CreateGestureContract.View {


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreateGestureComponent
                .builder()
                .appComponent(appComponent)
                .createGestureModule(CreateGestureModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creategesture
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.setText("设置手势密码")

        // The cast fails with a ClassCastException if the view's normal cell is not a
        // DefaultLockerNormalCellView.
        val styleDecorator = (patternLockerView.normalCellView as DefaultLockerNormalCellView).styleDecorator

        // The ripple hit cell takes the hit and error colors from the default style, so it matches
        // the rest of the locker view.
        val cellView: IHitCellView = RippleLockerHitCellView()
                .setHitColor(styleDecorator.hitColor)
                .setErrorColor(styleDecorator.errorColor);

        patternLockerView.setHitCellView(cellView)

        patternLockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                // validateForSetting must run before updateMsg, because updateMsg reads the
                // message and isOk state that this call sets.
                val isError =!isPatternOk(hitIndexList)
                view.updateStatus(isError);

                patternIndicatorView.updateState(hitIndexList, isError)

                updateMsg()
                // The branch is chosen from the displayed text, so these literals must match
                // PatternHelper's messages exactly. Otherwise neither success nor retry happens.
                if (textMsg.text.equals("手势解锁图案设置成功！")){
                    EventBus.getDefault().post(CreateGestureSuccess())
                    finishIfNeeded()
                }else{
                    // Any other message, such as an error, leaves the drawn pattern on screen in
                    // its error state.
                    if (textMsg.text.equals("请再次绘制解锁图案")){
                        view.clearHitState()
                    }
                }
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {

            }

            override fun onStart(view: PatternLockerView) {

            }

            override fun onClear(view: PatternLockerView) {

            }

        })

        textMsg.setText("请设置解锁图案")
        // The helper is created after the listener is attached. That works because onComplete only
        // fires on user input, which comes after initData.
        patternHelper = PatternHelper()

    }


    /**
     * Stays null until initData runs, and every use dereferences it with !!.
     */
    private var patternHelper: PatternHelper? = null

    /**
     * 密码是否合规
     */
    private fun isPatternOk(hitIndexList: List<Int>): Boolean {
        patternHelper!!.validateForSetting(hitIndexList)
        return patternHelper!!.isOk()
    }

    private fun updateMsg() {
        textMsg.setText(patternHelper!!.getMessage())
        // If the pattern passed the check, the text is shown in the blue color resource, otherwise
        // in red. A valid first drawing that asks for a repeat is therefore shown in blue.
        textMsg.setTextColor(if (patternHelper!!.isOk()) ContextCompat.getColor(this,R.color.public_color_5D97F4) else ContextCompat.getColor(this,R.color.red))
    }


    private fun finishIfNeeded() {
        // finish only schedules the activity to close, so the helper call after it still runs.
        killMyself()
        patternHelper!!.isFinish()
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

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        fun start(mContext: Context?) {
            // If the context is null, the method returns without starting anything.
            val intent = Intent(mContext ?: return, CreateGestureActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
