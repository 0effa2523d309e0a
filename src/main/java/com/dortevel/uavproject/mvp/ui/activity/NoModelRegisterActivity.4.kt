package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter

class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View,
    View.OnClickListener {
    private var mUuidOne = ""
    private var mUuidTwo = ""

    // Shows or hides the form rows depending on the selected product category
    fun setVisiable(cplbValue: String) {
        // Category "4" shows the widest set of rows, including the engine, propeller,
        // airspeed-limit and weight-limit rows. It hides the four rows that only categories "2"
        // and the fallback show.
        if (cplbValue == "4") {
            findViewById<LinearLayout>(R.id.gll_pjqdxc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_ykyczdjl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dongllx).visibility = View.VISIBLE
            // These four rows are the inverse group: "4" and "3" hide or leave them alone, while
            // "2" and the fallback show them.
            findViewById<LinearLayout>(R.id.gll_wxdgzpl).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjbjhgn).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dongllxqtsm).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjsl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjxh).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_fadjlb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjsjg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjscg).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_fadjxhhgz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjxhrkz).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_diandfdjsl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjxh).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjzzc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjsjg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjscg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjzj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjjjfw).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjxhhgz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjjhrkz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuixjz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_kongsuxianzhi).visibility = View.VISIBLE//空速限制

            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.VISIBLE //副载舱
            // Only this branch sets iv_gdongllx, and it only ever makes it visible. Other
            // categories leave the icon as it was.
            findViewById<ImageView>(R.id.iv_gdongllx).visibility = View.VISIBLE


        } else if (cplbValue == "3") {
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.VISIBLE
            // Unlike in "4", only gll_wxdzykd of the inverse group is hidden here.
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.VISIBLE
            // This row stays hidden for "3" even though "4" shows it.
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.VISIBLE //副载舱
        } else if (cplbValue == "2") {
            findViewById<LinearLayout>(R.id.gll_pjqdxc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_ykyczdjl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dongllx).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxdgzpl).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjbjhgn).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dongllxqtsm).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjlb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_diandfdjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzzc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjjfw).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuixjz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.GONE
            // Unlike the fallback, this keeps gll_fuzdx shown.
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_kongsuxianzhi).visibility = View.GONE //空速限制
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.GONE
            // The gll_fuzcc row stays open for "2", but its icon iv_gfuzcc is hidden. No branch
            // sets that icon back to visible, so it stays hidden for the rest of this screen's
            // life.
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.VISIBLE //副载荷舱放开
            findViewById<ImageView>(R.id.iv_gfuzcc).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.gll_pjqdxc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_ykyczdjl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dongllx).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxdgzpl).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjbjhgn).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dongllxqtsm).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjlb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_diandfdjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzzc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjjfw).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuixjz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_kongsuxianzhi).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.GONE//副载舱
        }
    }

    /**
     * Puts the text supplied by the presenter into the cplx field, replacing whatever the field
     * held.
     */
    override fun onCpLx(title: String) {
        findViewById<MyEdiText>(R.id.cplx).setText(title)
    }

    /**
     * Stores the uuid for one of two image slots, chosen by imageCode. Codes other than 1 and 2
     * are ignored. A later call for the same code overwrites the earlier uuid. Neither field is
     * cleared anywhere in this class, so both start as empty strings until a call fills them.
     */
    override fun onUuid(imageCode: Int, uuid: String) {
        if (1 == imageCode) {
            mUuidOne = uuid
        }
        if (2 == imageCode) {
            mUuidTwo = uuid
        }
    }

    /**
     * The screen is closed first and the toast is shown afterwards. The toast is raised through
     * ToastUtil rather than through this activity's views, which no longer matter once the screen
     * is finishing.
     */
    override fun onAddSuccess() {
        killMyself()
        ToastUtil.showShortToast("成功")
    }

    /**
     * Puts the supplied title into the txfs TextView, replacing its current text.
     */
    override fun onCertificateType(title: String) {
        findViewById<TextView>(R.id.txfs).setText(title)
    }
}
