package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.UomUavRegist
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter

/**
 * Screen for registering a UAV without a model; it fills a long form from a saved UomUavRegist
 * record and asks the presenter to turn stored codes into display names.
 */
class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View, View.OnClickListener {

    // 第一张图片UUID
    private var mUuidOne : String = ""
    // 第二张图片UUID
    private var mUuidTwo : String = ""

    // 获取uom_uav_regist的bean成功
    override fun getRegistBeanSuccess(bean: UomUavRegist) {
        // 填充表单
        findViewById<TextView>(R.id.gzjfhdj).text = bean.zhengjfhdj ?: ""  // 整机IP防护等级
        // Every nullable field falls back to an empty string, so a missing value leaves the field
        // blank instead of showing "null".
        findViewById<MyEdiText>(R.id.bzgnfs).setText(bean.bizgnfs ?: "") // 避障功能方式
        findViewById<MyEdiText>(R.id.dccj).setText(bean.dianccj ?: "") // 电池厂商
        findViewById<MyEdiText>(R.id.dcdy).setText(bean.diancdy ?: "") // 电池电压
        findViewById<MyEdiText>(R.id.dcrl).setText(bean.diancrl ?: "") // 电池容量
        findViewById<MyEdiText>(R.id.dcxh).setText(bean.diancxh ?: "") // 电池型号
        findViewById<MyEdiText>(R.id.dzwlid).setText(bean.dianziwlid ?: "") // 电子围栏ID
        findViewById<MyEdiText>(R.id.fkcj).setText(bean.feikcj ?: "") // 飞控厂家
        findViewById<MyEdiText>(R.id.fkxh).setText(bean.feikxh ?: "") // 飞控型号
        findViewById<MyEdiText>(R.id.fxms).setText(bean.feixms ?: "") // 飞行模式
        findViewById<MyEdiText>(R.id.fxzg).setText(bean.feixzg ?: "")
        findViewById<MyEdiText>(R.id.gbuyxcysd).setText(bean.buyxcysd ?: "")
        findViewById<MyEdiText>(R.id.gczxtjd).setText(bean.chuizxtjd ?: "")
        findViewById<MyEdiText>(R.id.gdianbqlzdxhsd).setText(bean.dianbqlzdxhsd ?: "")
        findViewById<MyEdiText>(R.id.gdiandfdjsl).setText(bean.diandfdjsl ?: "")
        findViewById<MyEdiText>(R.id.gdianjkvz).setText(bean.dianjkvz ?: "") // 电机KV值
        findViewById<MyEdiText>(R.id.gdongllxqtsm).setText(bean.dongllxqtsm ?: "") // 动力类型其他说明
        findViewById<MyEdiText>(R.id.gfadjscg).setText(bean.fadjscg ?: "")
        findViewById<MyEdiText>(R.id.gfadjsjg).setText(bean.fadjsjg ?: "")
        findViewById<MyEdiText>(R.id.gfadjsl).setText(bean.fadjsl ?: "") // 发动机数量
        findViewById<MyEdiText>(R.id.gfadjxh).setText(bean.fadjxh ?: "") // 发动机型号
        findViewById<MyEdiText>(R.id.gfadjxhhgz).setText(bean.fadjxhhgz ?: "")
        findViewById<MyEdiText>(R.id.gfadjxhrkz).setText(bean.fadjxhrkz ?: "")
        findViewById<MyEdiText>(R.id.gfuzdx).setText(bean.fuzdx ?: "")
        findViewById<MyEdiText>(R.id.gfuzcc).setText(bean.fuzcc ?: "")
        findViewById<MyEdiText>(R.id.gfuzgl).setText(bean.fuzgl ?: "")
        findViewById<MyEdiText>(R.id.ggnsspd).setText(bean.gnsspd ?: "")
        findViewById<MyEdiText>(R.id.gluoxjjhrkz).setText(bean.luoxjjhrkz ?: "")
        findViewById<MyEdiText>(R.id.gluoxjjjfw).setText(bean.luoxjjjfw ?: "")
        findViewById<MyEdiText>(R.id.gluoxjscg).setText(bean.luoxjscg ?: "")
        findViewById<MyEdiText>(R.id.gluoxjsjg).setText(bean.luoxjsjg ?: "")
        findViewById<MyEdiText>(R.id.gluoxjxh).setText(bean.luoxjxh ?: "") // 螺旋浆型号
        findViewById<MyEdiText>(R.id.gluoxjxhhgz).setText(bean.luoxjxhhgz ?: "")
        findViewById<MyEdiText>(R.id.gluoxjzj).setText(bean.luoxjzj ?: "") // 螺旋浆直径
        findViewById<MyEdiText>(R.id.gluoxjzzc).setText(bean.luoxjzzc ?: "")
        findViewById<MyEdiText>(R.id.gpingjqlzdxhsd).setText(bean.pingjqlzdxhsd ?: "")
        findViewById<MyEdiText>(R.id.g_pjqdxc).setText(bean.pingjqdxc ?: "")
        findViewById<MyEdiText>(R.id.grtkpd).setText(bean.rtkpd ?: "") // RTK频段
        findViewById<MyEdiText>(R.id.gshissd).setText(bean.shissd ?: "")
        findViewById<MyEdiText>(R.id.gshiyzxfw).setText(bean.shiyzxfw ?: "")
        findViewById<MyEdiText>(R.id.gspxtjd).setText(bean.shuipxtjd ?: "")
        findViewById<MyEdiText>(R.id.gwbtxfs).setText(bean.ubdtxcs ?: "")
        findViewById<MyEdiText>(R.id.gwxtxcs).setText(bean.lbdtxcs ?: "")
        findViewById<MyEdiText>(R.id.gykyczdjl).setText(bean.yaokyczdjl ?: "")
        findViewById<MyEdiText>(R.id.gyunxcjxz).setText(bean.yunxcjxz ?: "")
        findViewById<MyEdiText>(R.id.gzdgh).setText(bean.zuidgh ?: "")
        findViewById<MyEdiText>(R.id.gzdqfzlxxsj).setText(bean.zuidqfzlxxtsj ?: "")
        findViewById<MyEdiText>(R.id.gzdqfzlxxtsj).setText(bean.zuidqiflxxtgh ?: "")
        findViewById<MyEdiText>(R.id.gzdtzb).setText(bean.zuidtzb ?: "")
        findViewById<MyEdiText>(R.id.gzhjwd).setText(bean.gongzhjwd ?: "") // 工作环境温度
        findViewById<MyEdiText>(R.id.gzhjwd).setText(bean.gongzhjwd ?: "") // 工作环境温度
        findViewById<MyEdiText>(R.id.gzuidczrysl).setText(bean.zuidczrysl ?: "")
        findViewById<MyEdiText>(R.id.gzuidfxsd).setText(bean.zuidfxsd ?: "")
        findViewById<MyEdiText>(R.id.gzuidfyjd).setText(bean.zuidfyjd ?: "")
        findViewById<MyEdiText>(R.id.gzuidgl).setText(bean.zuidgl ?: "") // 最大功率
        findViewById<MyEdiText>(R.id.gzuidgzdl).setText(bean.zuidgzdl ?: "")
        findViewById<MyEdiText>(R.id.gzuidgzdy).setText(bean.zuidgzdy ?: "") // 最大工作电压
        findViewById<MyEdiText>(R.id.gzuidll).setText(bean.zuidll ?: "")
        findViewById<MyEdiText>(R.id.gzuidspfxdu).setText(bean.zuidspfxdu ?: "")
        findViewById<MyEdiText>(R.id.gzuidsygd).setText(bean.zuidsygd ?: "")
        findViewById<MyEdiText>(R.id.gzuidyxqfzl).setText(bean.zuidyxqfzl ?: "")
        // Only this value is trimmed, so surrounding whitespace is removed from this one field
        // alone before display.
        findViewById<MyEdiText>(R.id.gzuidzlzl).setText(bean.zuidzlzl?.trim() ?: "")
        findViewById<MyEdiText>(R.id.gzuidzyfxsd).setText(bean.zuidzyfxsd ?: "")
        findViewById<MyEdiText>(R.id.gzuixjz).setText(bean.zuixjz ?: "")
        findViewById<MyEdiText>(R.id.gzuixsfsd).setText(bean.zuixsfsd ?: "")
        findViewById<MyEdiText>(R.id.kjzl).setText(bean.kongjzl ?: "") // 空机重量
        findViewById<MyEdiText>(R.id.lxjsl).setText(bean.luoxjsl ?: "") // 螺旋浆数量
        findViewById<MyEdiText>(R.id.qtfssm).setText(bean.caozfsqtsm ?: "") // 其他方式说明
        findViewById<MyEdiText>(R.id.qtlxsm).setText(bean.fuzsblxqtsm ?: "") // 其他类型说明
        findViewById<MyEdiText>(R.id.qtsm).setText(bean.tongxfsqtsm ?: "") // 其他说明
        findViewById<MyEdiText>(R.id.wxdgl).setText(bean.wuxdgl ?: "") // 无线电功率
        findViewById<MyEdiText>(R.id.wxdgzpl).setText(bean.wuxdgzpl ?: "") // 无线电工作频率
        findViewById<MyEdiText>(R.id.wxdzykd).setText(bean.wuxdzydk ?: "") // 无线电占用宽度
        findViewById<MyEdiText>(R.id.wxcccd).setText(bean.waixcccd ?: "") // 外形：长（长度）
        findViewById<MyEdiText>(R.id.wxcckd).setText(bean.waixcckd ?: "") // 外形：宽（宽度）
        findViewById<MyEdiText>(R.id.wxccgd).setText(bean.waixccgd ?: "") // 外形：高（高度）
        findViewById<MyEdiText>(R.id.zdfxbj).setText(bean.zuidfxbj ?: "")
        findViewById<MyEdiText>(R.id.zdfxsj).setText(bean.zuidfxsj ?: "")
        findViewById<MyEdiText>(R.id.zdkcsfs).setText(bean.zuidkcsfs ?: "")
        findViewById<MyEdiText>(R.id.zdqfhbgd).setText(bean.zuidqfhbgd ?: "") // 最大起飞海拔高度
        findViewById<MyEdiText>(R.id.zdpfsd).setText(bean.zuidpfsd ?: "")
        findViewById<MyEdiText>(R.id.zdqfzl).setText(bean.zuidqfzl ?: "") // 最大起飞重量
        findViewById<MyEdiText>(R.id.zdzj).setText(bean.zuidzj ?: "")

        // 以下字段不为空时请求对应的字典名称
        if (!bean.jubkybcnl.isNullOrEmpty()) {
            // Each getList call passes a dictionary type, the form key the result belongs to, and
            // the stored code. The call is made only for a non-empty code, so blank fields trigger
            // no lookup. The !! is safe here because the isNullOrEmpty check above rules out null.
            mPresenter?.getList("EM_UOM_WHETHER", "jbkybcnl", bean.jubkybcnl!!)
        }
        if (!bean.jubkkbjsnl.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbkkbjsnl", bean.jubkkbjsnl!!)
        }
        if (!bean.weigldjl.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "wgldjl", bean.weigldjl!!)
        }
        if (!bean.zhisd.isNullOrEmpty()) {
            // This field uses the EM_UOM_HAVE dictionary, unlike the EM_UOM_WHETHER fields around
            // it.
            mPresenter?.getList("EM_UOM_HAVE", "zsd", bean.zhisd!!)
        }
        if (!bean.shifjbztzsgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbztzsgn", bean.shifjbztzsgn!!)
        }
        if (!bean.shifjbjhgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbjhgn", bean.shifjbjhgn!!)
        }
        if (!bean.shifjbzdfh.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbzdfh", bean.shifjbzdfh!!)
        }
        if (!bean.shifjbskfh.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbskfh", bean.shifjbskfh!!)
        }
        if (!bean.shifjbddlfh.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbddlfh", bean.shifjbddlfh!!)
        }
        if (!bean.shifjbbzgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbbzgn", bean.shifjbbzgn!!)
        }
        if (!bean.shifjbdzwl.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbdzwlgn", bean.shifjbdzwl!!)
        }
        if (!bean.shifjbjlbhgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbjlbhgn", bean.shifjbjlbhgn!!)
        }
        // 如果发动机类别不为空，请求发动机类别字典
        if (!bean.fadjlb.isNullOrEmpty()) {
            // The engine category has its own dictionary instead of a shared yes/no one.
            mPresenter?.getList("EM_UOM_UAV_FADJLB", "fadjlb", bean.fadjlb!!)
        }
        if (!bean.shifjyrtk.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "shifjyrtk", bean.shifjyrtk!!)
        }
        if (!bean.shifjygnss.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "shifjygnss", bean.shifjygnss!!)
        }
        // 通信方式
        if (!bean.tongxfs.isNullOrEmpty()) {
            // Multi-choice fields are stored as a JSON array string, parsed into a list of codes
            // and resolved in one getMutiList call. A string that is not valid JSON would make the
            // parse fail before any request is sent.
            val list = GsonUtil.GsonToList(bean.tongxfs, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_TONGXFS", "txfs", list)
        }
        // 动力类型
        if (!bean.dongllx.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.dongllx, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_DONGLLX", "dongllx", list)
        }
        // 操作方式
        if (!bean.caozfs.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.caozfs, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_CAOZFS", "czfs", list)
        }
        // IP防护等级
        if (!bean.zhengjfhdj.isNullOrEmpty()) {
            // The IP grade is stored as a comma-separated string, not JSON. Splitting "a,b," gives
            // ["a","b",""], and dropLastWhile removes the trailing blanks to leave ["a","b"]. A
            // value of "," becomes an empty list, so the check below skips the request.
            val list = bean.zhengjfhdj!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            if (list.isNotEmpty()) {
                // The two dictionary types are passed side by side with the split list, so both
                // parts of the grade can be resolved together under the "zjfhdj" key.
                mPresenter?.getTwoList("EM_UOM_UAV_IP_GRADE_1", "EM_UOM_UAV_IP_GRADE_2", "zjfhdj", list)
            }
        }
        // 辅助设备类型
        if (!bean.fuzsblx.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.fuzsblx, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_FUZSBLX", "fzsblx", list)
        }
        // 编码方式
        if (!bean.bianmfs.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.bianmfs, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_ENCODING", "bmfs", list)
        }
        // A non-empty stcid triggers a separate selection lookup.
        if(!bean.stcid.isNullOrEmpty()){
            mPresenter?.getSelectList(bean.stcid!!)
        }
        // 图片一uuid不为空时请求图片一，否则获取新的uuid
        if (!bean.tup1.isNullOrEmpty()) {
            // The existing image id is kept, so a later save refers to the same stored image. The
            // slot number 1 tells the presenter which picture the file belongs to.
            mUuidOne = bean.tup1!!
            mPresenter?.getFile(bean.tup1!!, 1)
        }else{
            // If no image exists yet, a fresh uuid is requested for slot 1 so the upload has an id
            // to attach to. In that case mUuidOne stays "" until the presenter supplies it.
            mPresenter?.getUuid(1)
        }
        // 图片二uuid不为空时请求图片二，否则获取新的uuid
        if (!bean.tup2.isNullOrEmpty()) {
            // Same rule as picture one, but for slot 2 and mUuidTwo.
            mUuidTwo = bean.tup2!!
            mPresenter?.getFile(bean.tup2!!, 2)
        }else{
            mPresenter?.getUuid(2)
        }
    }
}
