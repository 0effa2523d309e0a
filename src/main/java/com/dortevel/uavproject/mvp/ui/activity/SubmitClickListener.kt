/*
 * Validates the drone registration form when save is pressed and asks for confirmation before
 * saving. Checks run in a fixed order, and the first one that fails shows a toast and returns, so
 * only one problem is reported per click. The checks read view text and the activity's fields
 * verifySuccess, isSbm, shifjyrtkBean, shifjygnssBean, mDongllxStr, mOneImage and mTwoIMage. A
 * failed unique-code verification opens a JurisdictionDialog, whose JurisdictionListener can
 * switch the form to serial-number entry. When every check passes, an alert with a legal notice is
 * shown, and only its positive button reaches activity.save() through SaveDialogListener.
 */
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
import com.dortevel.uavproject.dialog.JurisdictionDialog

/**
 * 保存
 */
internal class SubmitClickListener(val activity: HomemadeDroneActivity) : View.OnClickListener {
    /**
     * Views are looked up again on each click, so the checks see the form's current text, and
     * reordering the checks changes which message the user sees first.
     */
    override fun onClick(v: View) {
        val zzCpxlh = activity.findViewById<MyEdiText>(R.id.zz_cpxlh)
        // TextUtils.isEmpty treats both null and zero-length text as empty, while text made only
        // of spaces passes.
        if (TextUtils.isEmpty(zzCpxlh.text)) {
            ToastUtil.showShortToast("请输入产品序列号/出厂序号(SN)或唯一识别码")
            return
        }

        // This check applies only in unique-code mode (isSbm). In serial-number mode,
        // verifySuccess is ignored, and after JurisdictionListener.confirm clears isSbm this
        // branch is skipped.
        if ((!activity.verifySuccess) && activity.isSbm) {
            val dialog = JurisdictionDialog(activity, "您填写的“唯一产品识别码”校验失败，请重新填写或选择产品序列号/出厂序号(SN)进行填写", JurisdictionListener(this), "重填", "切换SN")
            dialog.show()
            return
        }

        // The toast is raised only when no RTK selection object is stored and the label reads "是".
        // Any other label text passes, and the GNSS check below follows the same pattern.
        if (activity.shifjyrtkBean == null) {
            val shifjyrtk = activity.findViewById<TextView>(R.id.shifjyrtk)
            if (shifjyrtk.text == "是") {
                ToastUtil.showShortToast("请选择是否具有RTK功能")
                return
            }
        }

        if (activity.shifjygnssBean == null) {
            val shifjygnss = activity.findViewById<TextView>(R.id.shifjygnss)
            if (shifjygnss.text == "是") {
                ToastUtil.showShortToast("请选择是否具有GNSS功能")
                return
            }
        }

        // A power type is required only when wxdzykd is empty, the category label is "大型" and
        // mDongllxStr is null. Filling wxdzykd skips the power-type requirement for every
        // category.
        val wxdzykd = activity.findViewById<MyEdiText>(R.id.wxdzykd)
        if (TextUtils.isEmpty(wxdzykd.text)) {
            val cplb = activity.findViewById<TextView>(R.id.cplb)
            if (cplb.text == "大型") {
                if (activity.mDongllxStr == null) {
                    ToastUtil.showShortToast("请选择动力类型")
                    return
                }
            }
        }

        // From here on, selection labels and typed entries are both checked only for emptiness.
        // Their values are never parsed, so text such as "abc" in a weight field passes.
        val jbkybcnl = activity.findViewById<TextView>(R.id.jbkybcnl)
        if (TextUtils.isEmpty(jbkybcnl.text)) {
            ToastUtil.showShortToast("请选择具备空域保持能力")
            return
        }

        val jbkkbjsnl = activity.findViewById<TextView>(R.id.jbkkbjsnl)
        if (TextUtils.isEmpty(jbkkbjsnl.text)) {
            ToastUtil.showShortToast("请选择具备可靠被监视能力")
            return
        }

        val kjzl = activity.findViewById<MyEdiText>(R.id.kjzl)
        if (TextUtils.isEmpty(kjzl.text)) {
            ToastUtil.showShortToast("请录入空机重量")
            return
        }

        val fxzg = activity.findViewById<MyEdiText>(R.id.fxzg)
        if (TextUtils.isEmpty(fxzg.text)) {
            ToastUtil.showShortToast("请录入最大飞行真高")
            return
        }

        val wgldjl = activity.findViewById<MyEdiText>(R.id.wgldjl)
        if (TextUtils.isEmpty(wgldjl.text)) {
            ToastUtil.showShortToast("请选择微功率短距离")
            return
        }

        val zdpfsd = activity.findViewById<MyEdiText>(R.id.zdpfsd)
        if (TextUtils.isEmpty(zdpfsd.text)) {
            ToastUtil.showShortToast("请录入最大平飞速度")
            return
        }

        val zdfxbj = activity.findViewById<MyEdiText>(R.id.zdfxbj)
        if (TextUtils.isEmpty(zdfxbj.text)) {
            ToastUtil.showShortToast("请录入最大飞行半径")
            return
        }

        val zdzj = activity.findViewById<MyEdiText>(R.id.zdzj)
        if (TextUtils.isEmpty(zdzj.text)) {
            ToastUtil.showShortToast("请录入最大轴距")
            return
        }

        val wxcccd = activity.findViewById<MyEdiText>(R.id.wxcccd)
        if (TextUtils.isEmpty(wxcccd.text)) {
            ToastUtil.showShortToast("请录入最大外形尺寸长度")
            return
        }

        val wxcckd = activity.findViewById<MyEdiText>(R.id.wxcckd)
        if (TextUtils.isEmpty(wxcckd.text)) {
            ToastUtil.showShortToast("请录入最大外形尺寸宽度")
            return
        }

        val wxccgd = activity.findViewById<MyEdiText>(R.id.wxccgd)
        if (TextUtils.isEmpty(wxccgd.text)) {
            ToastUtil.showShortToast("请录入最大外形尺寸高度")
            return
        }

        val txfs = activity.findViewById<TextView>(R.id.txfs)
        if (TextUtils.isEmpty(txfs.text)) {
            ToastUtil.showShortToast("请选择控制链路方式")
            return
        }

        val fkxh = activity.findViewById<MyEdiText>(R.id.fkxh)
        if (TextUtils.isEmpty(fkxh.text)) {
            ToastUtil.showShortToast("请录入飞控型号")
            return
        }

        val fkcj = activity.findViewById<MyEdiText>(R.id.fkcj)
        if (TextUtils.isEmpty(fkcj.text)) {
            ToastUtil.showShortToast("请录入飞控厂家")
            return
        }

        val zdfxsj = activity.findViewById<MyEdiText>(R.id.zdfxsj)
        if (TextUtils.isEmpty(zdfxsj.text)) {
            ToastUtil.showShortToast("请录入最大飞行时间")
            return
        }

        val dcxh = activity.findViewById<MyEdiText>(R.id.dcxh)
        if (TextUtils.isEmpty(dcxh.text)) {
            ToastUtil.showShortToast("请录入电池型号")
            return
        }

        val dccj = activity.findViewById<MyEdiText>(R.id.dccj)
        if (TextUtils.isEmpty(dccj.text)) {
            ToastUtil.showShortToast("请录入电池厂家")
            return
        }

        val czfs = activity.findViewById<TextView>(R.id.czfs)
        if (TextUtils.isEmpty(czfs.text)) {
            ToastUtil.showShortToast("请选择操纵方式")
            return
        }

        val jbztzsgn = activity.findViewById<TextView>(R.id.jbztzsgn)
        if (TextUtils.isEmpty(jbztzsgn.text)) {
            ToastUtil.showShortToast("请选择具备状态指示功能")
            return
        }

        val fzsblx = activity.findViewById<TextView>(R.id.fzsblx)
        if (TextUtils.isEmpty(fzsblx.text)) {
            ToastUtil.showShortToast("请选择负载设备类型")
            return
        }

        // The payload mass is required only when its row is visible, its field is empty and the
        // category is "大型" or "中型". A hidden row, or any other category, lets an empty field pass.
        val ll_fuzdx = activity.findViewById<LinearLayout>(R.id.ll_fuzdx)
        if (ll_fuzdx.visibility == View.VISIBLE) {
            val fuzdx = activity.findViewById<MyEdiText>(R.id.fuzdx)
            if (TextUtils.isEmpty(fuzdx.text)) {
                val cplb = activity.findViewById<TextView>(R.id.cplb)
                if (cplb.text == "大型") {
                    ToastUtil.showShortToast("请录入最大负载质量")
                    return
                }
                val cplb1 = activity.findViewById<TextView>(R.id.cplb)
                if (cplb1.text == "中型") {
                    ToastUtil.showShortToast("请录入最大负载质量")
                    return
                }
            }
        }

        // This check uses the same rule for payload size. The row is looked up as
        // LinearLayoutCompat, so the lookup type must stay in step with the layout's view class.
        val ll_fuzcc = activity.findViewById<LinearLayoutCompat>(R.id.ll_fuzcc)
        if (ll_fuzcc.visibility == View.VISIBLE) {
            val fuzcc = activity.findViewById<MyEdiText>(R.id.fuzcc)
            if (TextUtils.isEmpty(fuzcc.text)) {
                val cplb = activity.findViewById<TextView>(R.id.cplb)
                if (cplb.text == "大型") {
                    ToastUtil.showShortToast("请录入最大负载尺寸")
                    return
                }
                val cplb1 = activity.findViewById<TextView>(R.id.cplb)
                if (cplb1.text == "中型") {
                    ToastUtil.showShortToast("请录入最大负载尺寸")
                    return
                }
            }
        }

        val jbzdfh = activity.findViewById<TextView>(R.id.jbzdfh)
        if (TextUtils.isEmpty(jbzdfh.text)) {
            ToastUtil.showShortToast("请选择具备自动返航")
            return
        }

        val jbskfh = activity.findViewById<TextView>(R.id.jbskfh)
        if (TextUtils.isEmpty(jbskfh.text)) {
            ToastUtil.showShortToast("请选择具备失控返航")
            return
        }

        val jbbzgn = activity.findViewById<TextView>(R.id.jbbzgn)
        if (TextUtils.isEmpty(jbbzgn.text)) {
            ToastUtil.showShortToast("请选择具备避障功能")
            return
        }

        val jbdzwlgn = activity.findViewById<TextView>(R.id.jbdzwlgn)
        if (TextUtils.isEmpty(jbdzwlgn.text)) {
            ToastUtil.showShortToast("请选择具备电子围栏功能")
            return
        }

        // Both images are checked only after all text fields, and a null field means that image
        // has not been chosen yet.
        if (activity.mOneImage == null) {
            ToastUtil.showShortToast("请上传无人机正面图片")
            return
        }

        // The second image must show the serial number or unique code, matching whichever
        // identifier mode the form is in.
        if (activity.mTwoIMage == null) {
            ToastUtil.showShortToast("请上传无人机产品序列号/出厂序号(SN)/唯一产品识别码图片")
            return
        }

        // The declaration checkbox is the last gate, and its reminder uses a long toast instead of
        // the short one used above.
        val cbAgree = activity.findViewById<CheckBox>(R.id.cb_agree)
        if (!cbAgree.isChecked) {
            ToastUtil.showLongToast("请您先勾选声明")
            return
        }

        // The markup gives a large, bold, red heading and bold key words in the dialog message.
        // Plain text would drop that emphasis.
        val spannedMsg =
            Html.fromHtml("<big><b><font color='red'>重要提示</font></b></big> 依据《无人驾驶航空器飞行管理暂行条例》及《民用无人驾驶航空器运行安全管理规则》相关规定，请务必确保登记的产品型号、技术参数等内容与实物完全一致，<b>禁止</b>任何形式的<b>隐瞒</b>、<b>漏报</b>或<b>虚假</b>填报，否则将依法承担相应法律责任。");
        // The negative button has no listener, so it only closes the dialog without saving. Saving
        // happens solely through SaveDialogListener on the positive button.
        AlertDialog.Builder(activity).setTitle("提示")
            .setMessage(spannedMsg)
            .setPositiveButton("确定", SaveDialogListener(this))
            .setNegativeButton("取消", null)
            .show();
    }
}
