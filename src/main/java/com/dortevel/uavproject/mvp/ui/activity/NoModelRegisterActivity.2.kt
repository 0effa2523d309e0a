package com.dortevel.uavproject.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter
import kotlinx.android.synthetic.main.activity_no_model_register.*

class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View,
    View.OnClickListener {

    private var mDroneData: MyDroneBean.RowsBean? = null
    //通讯方式
    private var mTxfsStr:String? = null
    //编码方式
    private var mBmfsStr:String? = null

    /* 无人机类别 (微型,轻型,小型,中型,大型) */
    private var mCplb: String? = ""

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "信息更新"
        if (intent.hasExtra("data")) {
            // The extra may be absent or of another type. The nullable cast lets a null extra
            // through, and the let block below then skips all field filling.
            mDroneData = intent.getSerializableExtra("data") as MyDroneBean.RowsBean?
            if (mPresenter != null) {
                // A missing bean or id is sent as an empty string rather than skipped.
                mPresenter.getData(mDroneData?.id ?: "")
            }
            mDroneData?.let {
                djbs.setText(it.uasCode)
                // The stored category is seeded from the bean. The text watchers are attached only
                // after these setText calls, so filling the fields does not trigger getLeibie or
                // overwrite this value.
                mCplb = it.chanplb
                if (mPresenter != null) {
                    mPresenter.getCplb("EM_UOM_UAV_CHANPLB", it.chanplb)
                }
                if (mPresenter != null) {
                    mPresenter.getCplx("EM_UOM_UAV_CHANPLX", it.chanplx)
                }
                kjzl.setText(it.kongjzl)
                zdqfzl.setText(it.zuidqfzl)
                wgldjl.setText(it.weigldjl)
                fxzg.setText(it.feixzg)
                zdpfsd.setText(it.zuidpfsd)
                zdfxbj.setText(it.zuidfxbj)
                zdzj.setText(it.zuidzj)
                wxcccd.setText(it.waixcccd)
                wxcckd.setText(it.waixcckd)
                wxccgd.setText(it.waixccgd)
                mTxfsStr = it.tongxfs
                // getTxfs is requested only when a communication mode exists, while mTxfsStr keeps
                // the raw value either way.
                if(it.tongxfs != null){
                    if (mPresenter != null) {
                        mPresenter.getTxfs(it.tongxfs)
                    }
                }
                mBmfsStr = it.bianmfs
                bmfs_update.text = it.bianmfs
                zdzj.setText(it.zuidzj)
                wxcccd.setText(it.waixcccd)
                wxcckd.setText(it.waixcckd)
                wxccgd.setText(it.waixccgd)
                wxdgzpl.setText(it.wuxdgzpl)
                wxdgl.setText(it.wuxdgl)
                wxdzykd.setText(it.wuxdzydk)
                fkcj.setText(it.feikcj)
                fxms.setText(it.feixms)
                lxjsl.setText(it.luoxjsl)
                zdfxsj.setText(it.zuidfxsj)
                g_pjqdxc.setText(it.pingjqdxc)
                gzdtzb.setText(it.zuidtzb)
                gzjfhdj.setText(it.zhengjfhdj)
                gwxtxcs.setText(it.lbdtxcs)
                gwbtxfs.setText(it.ubdtxcs)
                gykyczdjl.setText(it.yaokyczdjl)
                gspxtjd.setText(it.shuipxtjd)
                gczxtjd.setText(it.chuizxtjd)
                gzdqfzlxxsj.setText(it.zuidqfzlxxtsj)
                gzdqfzlxxtsj.setText(it.zuidqiflxxtgh)
                gzdgh.setText(it.zuidgh)
                gdongllx.setText(it.dongllx)
                gdongllxqtsm.setText(it.dongllxqtsm)
                gfadjsl.setText(it.fadjsl)
                gfadjxh.setText(it.fadjxh)
                gfadjlb.setText(it.fadjlb)
                gfadjsjg.setText(it.fadjsjg)
                gfadjscg.setText(it.fadjscg)
                gfadjxhhgz.setText(it.fadjxhhgz)
                gfadjxhrkz.setText(it.fadjxhrkz)
                gdiandfdjsl.setText(it.diandfdjsl)
                gluoxjxh.setText(it.luoxjxh)
                gluoxjzzc.setText(it.luoxjzzc)
                gluoxjsjg.setText(it.luoxjsjg)
                gluoxjscg.setText(it.luoxjscg)
                gluoxjzj.setText(it.luoxjzj)
                gluoxjjjfw.setText(it.luoxjjjfw)
                gluoxjxhhgz.setText(it.luoxjxhhgz)
                gluoxjjhrkz.setText(it.luoxjjhrkz)
                gdianjkvz.setText(it.dianjkvz)
                gzuidll.setText(it.zuidll)
                gzuidgl.setText(it.zuidgl)
                gzuidgzdl.setText(it.zuidgzdl)
                gzuidgzdy.setText(it.zuidgzdy)
                gshifjyrtk.text = it.shifjyrtk
                // disposePinDuan runs right after gshifjyrtk gets its value and before grtkpd is
                // filled, so it sees the loaded flag. Line 110 follows the same order for GNSS.
                disposePinDuan(1)
                grtkpd.setText(it.rtkpd)
                gshifjygnss.text = it.shifjygnss
                disposePinDuan(2)
                ggnsspd.setText(it.gnsspd)
                gzuixjz.setText(it.zuixjz)
                gfuzgl.setText(it.fuzgl)
                gfuzdx.setText(it.fuzdx)
                gfuzcc.setText(it.fuzcc)
                gbuyxcysd.setText(it.buyxcysd)
                gzuidspfxdu.setText(it.zuidspfxdu)
                gshissd.setText(it.shissd)
                gpingjqlzdxhsd.setText(it.pingjqlzdxhsd)
                gdianbqlzdxhsd.setText(it.dianbqlzdxhsd)
                gshiyzxfw.setText(it.shiyzxfw)
                gzuidfyjd.setText(it.zuidfyjd)
                gzuidzyfxsd.setText(it.zuidzyfxsd)
                gzuidfxsd.setText(it.zuidfxsd)
                gzuidyxqfzl.setText(it.zuidyxqfzl)
                gzuidsygd.setText(it.zuidsygd)
                gzuidczrysl.setText(it.zuidczrysl)
                gyunxcjxz.setText(it.yunxcjxz)
            }
        }

        // Click handlers are set up whether or not data was passed, so an empty form still works.
        initOnClick()

        zdqfzl.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        kjzl.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        fxzg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        zdpfsd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Editing wgldjl also triggers a recompute, although getLeibie reads fxzg for the
        // distance-like limit.
        wgldjl.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * 根据重量和载重获取产品类别
     */
    public fun getLeibie() {
        val zg_zdqfzl = if(!TextUtils.isEmpty(zdqfzl.text) ){
            zdqfzl.text.toString().trim().toDouble()
        }else{
            0.0
        }
        // This value is read from fxzg, not wgldjl, and is the one compared against 50 in the
        // micro check.
        val zg_wgldjl = if(!TextUtils.isEmpty(fxzg.text) ){
            fxzg.text.toString().trim().toDouble()
        }else{
            0.0
        }
        val zg_fdhjl = if(!TextUtils.isEmpty(zdpfsd.text) ){
            zdpfsd.text.toString().trim().toDouble()
        }else{
            0.0
        }
        val zg_kjzl = if(!TextUtils.isEmpty(kjzl.text) ){
            kjzl.text.toString().trim().toDouble()
        }else{
            0.0
        }
        val rtkView = gshifjyrtk

        // Branch order sets the category. The first match wins, so each later tier only sees
        // values that failed the earlier, stricter limits. The micro tier also needs zdqfzl to be
        // exactly 0.0, so any nonzero value there skips it even when the weight is tiny. For
        // example, kjzl 3, zdqfzl 5 and zdpfsd 80 fail micro on kjzl, then match light, giving
        // mCplb "1".
        if (zg_kjzl < 0.25 && zg_wgldjl <= 50 && zg_fdhjl <= 40 && zg_zdqfzl == 0.0) {
            mCplb = "0"
            cplb.setText("微型")
        } else if (zg_kjzl <= 4 && zg_zdqfzl <= 7 && zg_fdhjl <= 100) {
            cplb.setText("轻型")
            mCplb = "1"
        } else if (zg_kjzl <= 15 && zg_zdqfzl <= 25) {
            cplb.setText("小型")
            mCplb = "2"
        } else if (zg_zdqfzl <= 150) {
            cplb.setText("中型")
            mCplb = "3"
        } else if (zg_zdqfzl > 150) {
            cplb.setText("大型")
            mCplb = "4"
        } else {
            cplb.setText("未定义")
        }
        // A null mCplb falls back to "0", the micro code.
        setVisiable(mCplb ?: "0")
    }

    // "0" maps to 是, any other non-null value to 否, and null to an empty string.
    private fun getText(text: String?): String {
        return if(text!=null) {
            if (text == "0") "是" else "否"
        }else{
            ""
        }
    }
}
