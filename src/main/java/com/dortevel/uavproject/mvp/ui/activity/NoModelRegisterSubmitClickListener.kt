package com.dortevel.uavproject.mvp.ui.activity

import android.app.AlertDialog
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R

// Validates the registration form and asks for confirmation before saving
internal class NoModelRegisterSubmitClickListener(private val activity: NoModelRegisterActivity) : View.OnClickListener {

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time and nothing is saved until every check passes.
     */
    override fun onClick(view: View) {
        // The RTK and GNSS choices are required only when mCplb is "3" or "4". For other mCplb
        // values a null choice is allowed through.
        if (activity.shifjyrtkBean == null && (activity.mCplb == "3" || activity.mCplb == "4")) {
            ToastUtil.showShortToast("是否具有RTK功请选择能")
            return
        }
        if (activity.shifjygnssBean == null && (activity.mCplb == "3" || activity.mCplb == "4")) {
            ToastUtil.showShortToast("请选择是否具有GNSS功能")
            return
        }
        val wxdzykd = activity.findViewById<MyEdiText>(R.id.wxdzykd)
        // The power-type choice is required only when the wxdzykd field is empty and the cplb
        // field reads exactly "大型". Either condition failing skips the check.
        if (TextUtils.isEmpty(wxdzykd.getText())) {
            val cplb = activity.findViewById<MyEdiText>(R.id.cplb)
            if ("${cplb.getText()}" == "大型") {
                if (activity.mDongllxStr == null) {
                    ToastUtil.showShortToast("请选择动力类型")
                    return
                }

            }
        }

        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.jbkybcnl).text)) {
            ToastUtil.showShortToast("请选择具备空域保持能力")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.jbkkbjsnl).text)) {
            ToastUtil.showShortToast("请选择具备可靠被监视能力")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.kjzl).getText())) {
            ToastUtil.showShortToast("请录入空机重量")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.zdqfzl).getText())) {
            ToastUtil.showShortToast("请录入最大起飞重量")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.fxzg).getText())) {
            ToastUtil.showShortToast("请录入最大飞行真高")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.wgldjl).getText())) {
            ToastUtil.showShortToast("请录入微功率短距离")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.zdpfsd).getText())) {
            ToastUtil.showShortToast("请录入最大平飞速度")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.zdfxbj).getText())) {
            ToastUtil.showShortToast("请录入最大飞行半径")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.zdzj).getText())) {
            ToastUtil.showShortToast("请录入最大轴距")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.wxcccd).getText())) {
            ToastUtil.showShortToast("请录入最大外形尺寸长度")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.wxcckd).getText())) {
            ToastUtil.showShortToast("请录入最大外形尺寸宽度")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.wxccgd).getText())) {
            ToastUtil.showShortToast("请录入最大外形尺寸高度")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.txfs).text)) {
            ToastUtil.showShortToast("请选择控制链路方式")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.fkxh).getText())) {
            ToastUtil.showShortToast("请录入飞控型号")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.fkcj).getText())) {
            ToastUtil.showShortToast("请录入飞控厂家")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.zdfxsj).getText())) {
            ToastUtil.showShortToast("请录入最大飞行时间")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.dcxh).getText())) {
            ToastUtil.showShortToast("请录入电池型号")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.dccj).getText())) {
            ToastUtil.showShortToast("请录入电池厂家")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.czfs).text)) {
            ToastUtil.showShortToast("请选择操纵方式")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.jbztzsgn).text)) {
            ToastUtil.showShortToast("请选择具备状态指示功能")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.fzsblx).text)) {
            ToastUtil.showShortToast("请选择负载设备类型")
            return
        }
        val gll = activity.findViewById<LinearLayout>(R.id.gll_fuzdx)
        // The payload-mass field is checked only while its row is visible, so hiding the row also
        // removes the requirement. Even when the row is visible, an empty value passes unless
        // mCplb is "2", "3" or "4".
        if (gll.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.gfuzdx).text) && (activity.mCplb == "2" || activity.mCplb == "3" || activity.mCplb == "4")) {
                ToastUtil.showShortToast("请录入最大负载质量")
                return
            }
        }
        val compat = activity.findViewById<LinearLayoutCompat>(R.id.gll_fuzcc)
        // Same rule as the payload-mass check, but it applies only to mCplb "3" or "4".
        if (compat.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.gfuzcc).getText()) && (activity.mCplb == "3" || activity.mCplb == "4")) {
                ToastUtil.showShortToast("请录入最大负载尺寸")
                return
            }
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.jbzdfh).text)) {
            ToastUtil.showShortToast("请选择具备自动返航")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.jbskfh).text)) {
            ToastUtil.showShortToast("请选择具备失控返航")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.jbbzgn).text)) {
            ToastUtil.showShortToast("请选择具备避障功能")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.jbdzwlgn).text)) {
            ToastUtil.showShortToast("请选择具备电子围栏功能")
            return
        }
        // The band field becomes mandatory only when the yes/no view shows exactly "是". Any other
        // text, including an empty view, lets an empty band pass.
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.grtkpd).text) && "是" == activity.findViewById<TextView>(R.id.gshifjyrtk).text) {
            ToastUtil.showShortToast("请录入RTK频段")
            return
        }
        if (TextUtils.isEmpty(activity.findViewById<MyEdiText>(R.id.ggnsspd).text) && "是" == activity.findViewById<TextView>(R.id.gshifjygnss).text) {
            ToastUtil.showShortToast("请录入GNSS频段")
            return
        }

        // An image counts as supplied when either haveOneImg is set or mOneImage is non-null. Both
        // flags must be false and the field null for this to block.
        if (!activity.haveOneImg && activity.mOneImage == null) {
            ToastUtil.showShortToast("请上传无人机正面图片")
            return
        }
        if (!activity.haveTwoImg && activity.mTwoIMage == null) {
            ToastUtil.showShortToast("请上传无人机产品序列号/出厂序号(SN)/唯一产品识别码图片")
            return
        }
        // The declaration checkbox is tested after all field checks, so a completed form still
        // stops here. This is the only check that uses a long toast.
        val agree = activity.findViewById<CheckBox>(R.id.cb_agree)
        if (!agree.isChecked) {
            ToastUtil.showLongToast("请您先勾选声明")
            return
        }
        // Html.fromHtml renders the warning with a bold, red heading and bold key words inside the
        // dialog message.
        val message = Html.fromHtml("<big><b><font color='red'>重要提示</font></b></big> 依据《无人驾驶航空器飞行管理暂行条例》及《民用无人驾驶航空器运行安全管理规则》相关规定，请务必确保登记的产品型号、技术参数等内容与实物完全一致，<b>禁止</b>任何形式的<b>隐瞒</b>、<b>漏报</b>或<b>虚假</b>填报，否则将依法承担相应法律责任。")
        AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定") { _, _ -> activity.save() }
                .setNegativeButton("取消", null)
                .show()
    }
}
