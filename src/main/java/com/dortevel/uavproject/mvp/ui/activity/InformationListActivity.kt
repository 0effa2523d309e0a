/*
 * Shows a paged, searchable list of records for one of the integer modes 0 to 10 passed in the
 * launching intent. The mode decides the search panel's labels and filters, the lookup data
 * fetched up front, and how each returned row is relabelled. Every list request needs an image
 * captcha: imageCode either pops the verify dialog (type 0) or shows the image inline in the
 * search panel (type 1), and the typed code plus uuid go with each getList call. Results return
 * through getListSuccess, which rewrites rows before loadData pages them into the adapter at an
 * offset that grows by 10.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jess.arms.di.component.AppComponent
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.ImageVerifyDialog
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerInformationListComponent
import com.dortevel.uavproject.di.module.InformationListModule
import com.dortevel.uavproject.mvp.contract.InformationListContract
import com.dortevel.uavproject.mvp.presenter.InformationListPresenter
import com.dortevel.uavproject.util.ImageUtils
import kotlinx.android.synthetic.main.activity_information_list.*
import java.text.SimpleDateFormat
import java.util.Date

class InformationListActivity :
    BaseActivity<InformationListPresenter>(), InformationListContract.View {

    /**
     * 验证码弹框
     */
    var imageVerifyDialog: ImageVerifyDialog? = null

    /**
     * Set together with isRefreshList by the pull-to-refresh and load-more listeners, so the
     * captcha dialog's confirm handler knows which request to resume. Neither flag is cleared
     * afterwards, so a later confirm repeats whichever action set them last.
     */
    var isLoadList = false
    var isRefreshList = false
    /**
     * Row offset sent to getList rather than a page number: refresh resets it to 0 and loadData
     * adds 10 after each batch while more rows remain. It also tells loadData and
     * requestListFailed whether the first batch is being handled.
     */
    private var currentPage = 0
    /**
     * Filled from the "mode" intent extra in initData and used throughout to branch on the kind of
     * record; -1 means no extra was given, and then no mode branch matches.
     */
    private var mode = -1
    /**
     * Created on first access with the current mode, so it must not be touched before initData
     * reads the extra; the first access is the rc.adapter assignment, which runs after mode is
     * set.
     */
    private val mAdapter: InformationListAdapter by lazy {
        InformationListAdapter(mode)
    }

    /**
     * Builds the Dagger component with a module wired to this view and injects this activity,
     * which is how mPresenter gets its instance.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInformationListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .informationListModule(InformationListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_information_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The right title button toggles the search panel; opening it asks for a type 1 captcha so
        // a fresh image appears inside the panel next to its code field.
        tv_right.visibility = View.VISIBLE
        tv_right.setOnClickListener {
            if (information_layout_search.visibility == View.GONE) {
                information_layout_search.visibility = View.VISIBLE
                mPresenter?.getImageCode(1)
            } else if (information_layout_search.visibility == View.VISIBLE) {
                information_layout_search.visibility = View.GONE
            }
        }
        // Mode has to be read before initSearch and before the lazy adapter is first used, because
        // both depend on it.
        mode = intent.getIntExtra("mode", -1)
        initSearch()
        tvTitles.text = intent.getStringExtra("title")
        showLoading()
        rc.layoutManager = LinearLayoutManager(this)
        rc.adapter = mAdapter
        rc.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL)) //添加分割线
        // Wires the load-state layer around the refresh container; its reload action re-runs
        // refresh with the current filters.
        initStatus()
        // Pull-to-refresh and load-more do not query directly: each first fetches a type 0
        // captcha, and the dialog's confirm handler then calls refresh or loadMore according to
        // these flags.
        refresh.setOnRefreshListener {
            isRefreshList = true
            isLoadList = false
            mPresenter?.getImageCode(0)
        }
        refresh.setOnLoadmoreListener {
            isRefreshList = false
            isLoadList = true
            mPresenter?.getImageCode(0)
        }
        // Starts loading the mode-specific lookup lists held by the presenter, later used to turn
        // codes into titles in getListSuccess or to fill the select pickers. These requests are
        // not awaited, so rows that arrive first keep their raw codes.
        if (mode == 1) {
            mPresenter?.getTools()
            mPresenter?.getCertificate(1, "EM_UOM_UAV_CHANPLX")
            mPresenter?.getCertificate(2, "EM_UOM_UAV_DONGLLX")
        }
        if (mode == 2) {
            // Mode 2 overrides the hints that initSearch just set, because initSearch runs earlier
            // in this method.
            et_search_filter2.hint = "请输入（完全匹配）"
            et_search_filter1.hint = "请输入（完全匹配）"
            mPresenter?.getCertificate(3, "EM_UOM_UAV_ZHUANGT")
            mPresenter?.getCertificate(4, "EM_UOM_SUOYQRLX")
        }
        if (mode == 4) {
            mPresenter?.getCertificate(5, "EM_UOM_UAV_CHANPLB")
        }
        if (mode == 9) {
            mPresenter?.getSelectData()
        }
        if (mode == 10) {
            mPresenter?.getCertificate(6, "EM_UOM_YYSD_YXCJ")
            mPresenter?.getCertificate(7, "EM_UOM_YYSD_YXZL")
        }
        // The dialog must exist before the first type 0 captcha arrives; imageCode reaches it
        // through a safe call, so an image that arrives earlier is not shown. A null context
        // throws here.
        imageVerifyDialog =
            ImageVerifyDialog(getBContext() ?: throw NullPointerException(), object :
                    ImageVerifyDialog.OnImageVerifyDialogListener {
                // Dismisses the dialog and keeps the typed code. With neither flag set, as on the
                // first load, the code and uuid go to the presenter's setUrl together with the
                // mode instead of to refresh or loadMore.
                override fun sure(value: String) {
                    imageVerifyDialog?.dismiss()
                    this@InformationListActivity.mIcode = value
                    if (this@InformationListActivity.isRefreshList) {
                        this@InformationListActivity.refresh()
                    } else if (this@InformationListActivity.isLoadList) {
                        this@InformationListActivity.loadMore()
                    } else {
                        mPresenter?.setUrl(
                            mode,
                            this@InformationListActivity.mIcode,
                            this@InformationListActivity.mImgUuid
                        )
                    }
                }
            })
        // First captcha request, so the initial list load starts from the dialog rather than
        // directly.
        mPresenter?.getImageCode(0)
        // Copies the text inputs into the filter fields for the current mode only; fields of other
        // modes keep their values. Dates and picker choices are not read here because their
        // dialogs write the fields directly.
        information_tv_search.setOnClickListener {
            if (mode == 0) {
                unitName = et_search_filter1.text.toString()
                unitUsccode = et_search_filter2.text.toString()
            } else if (mode == 1) {
                chanpmc = et_search_filter1.text.toString()
                chanpxh = et_search_filter2.text.toString()
                shengccsmc = et_search_filter3.text.toString()
            } else if (mode == 2) {
                // In mode 2 the fields are swapped compared with the order of the inputs: the
                // first input holds uasCode and the second the serial number.
                chanpxlh = et_search_filter2.text.toString()
                uasCode = et_search_filter1.text.toString()
            } else if (mode == 3) {
                shenqr = et_search_filter1.text.toString()
                bianh = et_search_filter2.text.toString()
                shimdjhm = et_search_filter3.text.toString()
            } else if (mode == 4 || mode == 5 || mode == 6) {
                chizrname = et_search_filter1.text.toString()
                zhengjh = et_search_filter2.text.toString()
            } else if (mode == 7) {
                ksdmc = et_search_filter1.text.toString()
            } else if (mode == 8) {
                weirdbbh = et_search_filter2.text.toString()
                xingm = et_search_filter1.text.toString()
            } else if (mode == 9) {//单位信息查询
                danwmc = et_search_filter1.text.toString()
                usc = et_search_filter2.text.toString()
            } else if (mode == 10) {
                zhengjbh = et_search_filter1.text.toString()
                jigmc = et_search_filter2.text.toString()
            }
            // The search panel has its own captcha input, so a search sends the inline code (with
            // the uuid of the last fetched image) and skips the dialog.
            mIcode = et_search_filter_edit.text.toString().trim()
            refresh()
            information_layout_search.visibility = View.GONE
        }
        // Clears all text inputs and filter fields whatever the mode, then reloads the list. The
        // captcha code and uuid are kept, so the reload reuses the last ones entered.
        information_tv_cancel.setOnClickListener {
            et_search_filter1.setText(null)
            et_search_filter2.setText(null)
            et_search_filter3.setText(null)
            unitName = ""
            unitUsccode = ""
            chanpmc = ""
            chanpxh = ""
            shengccsmc = ""
            chanpxlh = ""
            uasCode = ""
            bianh = ""
            endDate = ""
            shenqr = ""
            shimdjhm = ""
            startDate = ""
            chizrname = ""
            zhengjh = ""
            ksdmc = ""
            weirdbbh = ""
            xingm = ""
            kaosfwtgf = ""
            danwmc = ""
            usc = ""
            jigmc = ""
            yunxcj = ""
            yunxzl = ""
            zhengjbh = ""
            // Puts the date and picker labels back to their placeholders for the modes that show
            // them, matching what initSearch set.
            if (mode == 3 || mode == 4 || mode == 5 || mode == 6) {
                tv_search_filter4.text = "颁证开始时间"
                tv_search_filter5.text = "颁证结束时间"
                tv_search_filter_date.text = "请选择开始时间"
                tv_search_filter_date2.text = "请选择结束时间"
            }
            if (mode == 9) {
                tv_search_filter_select1.text = "请选择"
            }
            if (mode == 10) {
                tv_search_filter_select1.text = "请选择"
                tv_search_filter_select2.text = "请选择"
            }
            refresh()
        }
        tv_search_filter_date.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            showDateDialog(1)
        }
        tv_search_filter_date2.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            showDateDialog(2)
        }
        // The first picker row serves two modes: mode 9 lists exam service providers, mode 10
        // lists operating scenarios.
        tv_search_filter_select1.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if (mode == 9) {
                showSelectListDialog(1)
            } else if (mode == 10) {
                showSelectListDialog(2)
            }
        }
        // The second picker row is made visible by initSearch only for mode 10 and always opens
        // the operating-type list.
        tv_search_filter_select2.setOnClickListener {
            showSelectListDialog(3)
        }
    }

    /**
     * Opens a single-column picker for one presenter lookup list (mod 1 providers, 2 scenarios, 3
     * operating types). A null or empty list shows a toast and returns, so the non-null assertions
     * further down can only meet a filled list.
     */
    private fun showSelectListDialog(mod: Int) {
        if (mod == 1) {
            if (mPresenter?.tikongfangList == null) {
                ToastUtil.showShortToast("暂时无法获取考试服务提供方数据")
                return
            }
            if (mPresenter?.tikongfangList != null) {
                if (mPresenter?.tikongfangList?.size == 0) {
                    ToastUtil.showShortToast("暂时无法获取考试服务提供方数据")
                    return
                }
            }
        } else if (mod == 2) {
            if (mPresenter?.yunyingcjlist == null) {
                ToastUtil.showShortToast("暂时无法获取运行场景数据")
                return
            }
            if (mPresenter?.yunyingcjlist != null) {
                if (mPresenter?.yunyingcjlist?.size == 0) {
                    ToastUtil.showShortToast("暂时无法获取运行场景数据")
                    return
                }
            }
        } else if (mod == 3) {
            if (mPresenter?.yunyingzllist == null) {
                ToastUtil.showShortToast("暂时无法获取运行种类数据")
                return
            }
            if (mPresenter?.yunyingzllist != null) {
                if (mPresenter?.yunyingzllist?.size == 0) {
                    ToastUtil.showShortToast("暂时无法获取运行种类数据")
                    return
                }
            }
        }
        // The labels are built in the same order as the source list, so the index chosen in the
        // picker also indexes the presenter list when the code is looked up.
        var options: ArrayList<String> = ArrayList()
        if (mod == 1) {
            for (it in mPresenter?.tikongfangList ?: throw NullPointerException()) {
                options.add(it.localizedName)
            }
        } else if (mod == 2) {
            for (it in mPresenter?.yunyingcjlist ?: throw NullPointerException()) {
                options.add(it.title)
            }
        } else if (mod == 3) {
            for (it in mPresenter?.yunyingzllist ?: throw NullPointerException()) {
                options.add(it.title)
            }
        }
        // On selection the label goes to the matching row and the code goes to the filter field:
        // objectcode for providers, `val` for scenarios and types. Example: picking index 2 in mod
        // 3 sets yunxzl to yunyingzllist[2].`val`.
        val pvCustomOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                if (mod == 1) {
                    tv_search_filter_select1.text = options[options1]
                    kaosfwtgf =
                        (mPresenter?.tikongfangList
                            ?: throw NullPointerException())[options1].objectcode
                } else if (mod == 2) {
                    tv_search_filter_select1.text = options[options1]
                    yunxcj = (mPresenter?.yunyingcjlist
                        ?: throw NullPointerException())[options1].`val`
                } else if (mod == 3) {
                    tv_search_filter_select2.text = options[options1]
                    yunxzl = (mPresenter?.yunyingzllist
                        ?: throw NullPointerException())[options1].`val`
                }
            })
            .build<String>()
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show()
    }

    /**
     *
     *时间选择框
     */
    private fun showDateDialog(mode: Int) {
        // Here the parameter mode shadows the activity's mode field: 1 fills the start date and 2
        // the end date. The picked date is stored as text in yyyy-MM-dd form, such as 2020-03-05.
        TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                val time = SimpleDateFormat("yyyy-MM-dd").format(date)
                if (mode == 1) {
                    tv_search_filter_date.text = time
                    startDate = time
                } else if (mode == 2) {
                    tv_search_filter_date2.text = time
                    endDate = time
                }
            }
        })
            .build()
            .show()
    }

    /**
     * Search filter values, grouped by the modes whose search reads them. All start empty, go to
     * getList in every request regardless of mode, and are reset to empty by the cancel button.
     */
    var unitName: String = ""
    var unitUsccode: String = ""

    var chanpmc: String = ""
    var chanpxh: String = ""
    var shengccsmc: String = ""

    var chanpxlh: String = ""
    var uasCode: String = ""

    /**
     * Mode 3 and modes 4 to 6 share startDate and endDate, which are set only by the date picker.
     */
    var bianh: String = ""
    var endDate: String = ""
    var shenqr: String = ""
    var shimdjhm: String = ""
    var startDate: String = ""

    var chizrname: String = ""
    var zhengjh: String = ""

    //考试点查询
    var ksdmc: String = ""

    //委任代表查询
    var weirdbbh: String = ""
    var xingm: String = ""

    //单位信息查询
    var danwmc: String = ""
    var usc: String = ""

    /**
     * Holds the objectcode of the exam service provider picked in mode 9, not its display name.
     */
    var kaosfwtgf: String = ""

    var jigmc: String = ""
    var zhengjbh: String = ""

    /**
     * Hold the `val` codes picked in mode 10 for operating scenario and operating type.
     */
    var yunxcj: String = ""
    var yunxzl: String = ""

    /**
     * Captcha text and the uuid of the image it answers; imageCode replaces the uuid each time a
     * new image arrives, and both are sent with every list request.
     */
    var mIcode: String = ""
    var mImgUuid: String = ""

    /**
     * Sets the search panel's labels, hints and extra rows for each mode. Rows not named for a
     * mode keep the layout's visibility, apart from mode 7, which hides the second input row.
     */
    private fun initSearch() {
        if (mode == 1) {
            ll_search_filter3.visibility = View.VISIBLE
            tv_search_filter1.text = "产品名称"
            tv_search_filter2.text = "产品型号"
            tv_search_filter3.text = "生产厂商名称"
        } else if (mode == 2) {
            tv_search_filter1.text = "实名登记标志"
            tv_search_filter2.text = "序列号/出厂序号"
            et_search_filter1.hint = "请输入实名等级标志（完全匹配）"
            et_search_filter2.hint = "请输入产品序列号/出厂序号(SN)（开头匹配）"
        } else if (mode == 3) {
            ll_search_filter3.visibility = View.VISIBLE
            tv_search_filter1.text = "持证人"
            tv_search_filter2.text = "证件号"
            tv_search_filter3.text = "实名登记号"
            ll_search_filter4.visibility = View.VISIBLE
            ll_search_filter5.visibility = View.VISIBLE
            tv_search_filter4.text = "颁证开始时间"
            tv_search_filter5.text = "颁证结束时间"
            tv_search_filter_date.text = "请选择开始时间"
            tv_search_filter_date2.text = "请选择结束时间"
        } else if (mode == 4 || mode == 5 || mode == 6) {
            tv_search_filter1.text = "持证人"
            tv_search_filter2.text = "证件号"
            ll_search_filter4.visibility = View.VISIBLE
            ll_search_filter5.visibility = View.VISIBLE
            tv_search_filter4.text = "颁证开始时间"
            tv_search_filter5.text = "颁证结束时间"
            tv_search_filter_date.text = "请选择开始时间"
            tv_search_filter_date2.text = "请选择结束时间"
        } else if (mode == 7) {//考试点查询
            tv_search_filter1.text = "考试点名称"
            ll_search_filter2.visibility = View.GONE
        } else if (mode == 8) {//委任代表查询
            tv_search_filter1.text = "姓名"
            tv_search_filter2.text = "委任代表编号"
        } else if (mode == 9) {//单位信息查询
            tv_search_filter1.text = "单位名称"
            tv_search_filter2.text = "统一社会信用代码"
            ll_search_filter6.visibility = View.VISIBLE
            tv_search_filter6.text = "考试服务提供方"
        } else if (mode == 10) {
            tv_search_filter1.text = "证书编号"
            tv_search_filter2.text = "运营人名称"
            ll_search_filter6.visibility = View.VISIBLE
            ll_search_filter7.visibility = View.VISIBLE
            tv_search_filter6.text = "运行场景"
            tv_search_filter7.text = "运行种类"
        }
    }

    /**
     * Registers refresh as the reload action, so the load-state layer's retry runs a first-page
     * query with the current filters.
     */
    private fun initStatus() {
        loadSirInit(refresh, Callback.OnReloadListener {
            refresh()
        })
    }

    /**
     * Starts from offset 0 with isRefresh true, so loadData replaces the adapter contents. The
     * argument order must match the presenter's getList signature exactly, since all filters are
     * plain strings.
     */
    private fun refresh() {
        currentPage = 0
        mPresenter?.getList(
            currentPage.toInt(),
            true,
            mode,
            unitName,
            unitUsccode,
            chanpmc,
            chanpxh,
            shengccsmc,
            chanpxlh,
            uasCode,
            bianh,
            endDate,
            shenqr,
            shimdjhm,
            startDate,
            chizrname,
            zhengjh,
            ksdmc,
            weirdbbh,
            xingm,
            usc,
            kaosfwtgf,
            danwmc,
            jigmc,
            yunxcj,
            yunxzl,
            zhengjbh,
            mIcode,
            mImgUuid
        )
    }

    /**
     * Uses the offset already advanced by the previous successful batch and passes isRefresh
     * false, so loadData appends the rows.
     */
    private fun loadMore() {
        mPresenter?.getList(
            currentPage.toInt(),
            false,
            mode,
            unitName,
            unitUsccode,
            chanpmc,
            chanpxh,
            shengccsmc,
            chanpxlh,
            uasCode,
            bianh,
            endDate,
            shenqr,
            shimdjhm,
            startDate,
            chizrname,
            zhengjh,
            ksdmc,
            weirdbbh,
            xingm,
            usc,
            kaosfwtgf,
            danwmc,
            jigmc,
            yunxcj,
            yunxzl,
            zhengjbh,
            mIcode,
            mImgUuid
        )
    }

    /**
     * 获取列表成功
     */
    override fun getListSuccess(map: Map<String, Any>, isRefresh: Boolean) {
        // Rows are cast without a check to mutable maps, because each branch rewrites entries in
        // place before handing the same list to loadData.
        var data = map["rows"] as MutableList<MutableMap<String, Any>>
        if (mode == 1) {
            // Mode 1: chanpyt holds a JSON array of ids. Each id that matches an addresslist entry
            // adds that entry's text plus a comma, so ["a","b"] matching texts A and B becomes
            // "A,B,". The three code fields are then swapped for their lookup titles.
            data.forEach {
                val chanpyt =
                    GsonUtil.GsonToList(it["chanpyt"].toString(), String::class.java)
                val builder = StringBuffer()
                chanpyt.forEach {
                    mPresenter?.addresslist?.forEach { bean2 ->
                        if (bean2.id == it) {
                            builder.append(bean2.text)
                            builder.append(",")
                        }
                    }
                }
                // Ids without a match are dropped silently; if addresslist is not loaded yet the
                // field becomes an empty string.
                it["chanpyt"] = builder.toString()

                mPresenter?.leibielist?.forEach { leibei ->
                    if (leibei.`val` == it["chanplb"].toString()) {
                        it["chanplb"] = leibei.title
                    }
                }
                mPresenter?.leixinglist?.forEach { leibei ->
                    if (leibei.`val` == it["chanplx"].toString()) {
                        it["chanplx"] = leibei.title
                    }
                }
                mPresenter?.donglilist?.forEach { leibei ->
                    if (leibei.`val` == it["dongllx"].toString()) {
                        it["dongllx"] = leibei.title
                    }
                }
                // Each branch stores display labels as title1…titleN entries in every row, next to
                // the data fields.
                it["title1"] = "生产厂商名称"
                it["title2"] = "产品名称"
                it["title3"] = "产品型号"
                it["title4"] = "登记状态"
                it["title5"] = "产品类别"
                it["title6"] = "产品类型"
                it["title7"] = "飞控厂家"
                it["title8"] = "动力类型"
                it["title9"] = "使用用途"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 0) {
            data.forEach {
                val builder = StringBuffer()
                // Mode 0 turns the address code into text by prefix matching: the first 2
                // characters pick the province, 4 the city and 6 the district, joined with "-".
                // For example "123456" with matching ids gives "Province-City-District".
                val registeredAddress = it["registeredAddress"] as String?
                if (registeredAddress != null) {
                    mPresenter?.addresslist?.forEach { bean2 ->//省级
                        if (bean2.id.startsWith(registeredAddress.substring(0, 2))) {
                            builder.append(bean2.text)
                            bean2.children.forEach {//市级
                                if (it.id.startsWith(registeredAddress.substring(0, 4))) {
                                    builder.append("-")
                                    builder.append(it.text)
                                    it.children.forEach {//区级
                                        if (it.id.startsWith(registeredAddress.substring(0, 6))) {
                                            builder.append("-")
                                            builder.append(it.text)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    it["title1"] = "生产厂商名称"
                    it["title2"] = "统一社会信用代码"
                    it["title3"] = "地址"
                    it["addressStr"] = builder.toString()
                } else {
                    it["title1"] = "生产厂商名称"
                    it["title2"] = "统一社会信用代码"
                    it["title3"] = "地址"
                    it["addressStr"] = "-"
                }
            }
            loadData(map, data, isRefresh)
        } else if (mode == 2) {
            data.forEach {
                // Mode 2 replaces the status and owner-type codes with titles; a code with no
                // matching entry stays as it was.
                mPresenter?.dengjiztlist?.forEach { leibei ->
                    if (leibei.`val` == it["zhuangt"].toString()) {
                        it["zhuangt"] = leibei.title
                    }
                }
                mPresenter?.suoyourenlxlist?.forEach { leibei ->
                    if (leibei.`val` == it["suoyqrlx"].toString()) {
                        it["suoyqrlx"] = leibei.title
                    }
                }
                it["title1"] = "实名登记标志"
                it["title2"] = "产品序列号/出厂序号(SN)"
                it["title3"] = "登记状态"
                it["title4"] = "登记时间"
                it["title5"] = "登记类型"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 3) {
            data.forEach {
                it["title1"] = "持证人"
                it["title2"] = "证件号"
                it["title3"] = "实名登记号"
                it["title4"] = "颁证时间"
                it["title5"] = "失效时间"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 4) {
            data.forEach {
                // Mode 4 translates only the product category; the other fields are shown as
                // returned.
                mPresenter?.chanpinlblist?.forEach { leibei ->
                    if (leibei.`val` == it["chanplb"].toString()) {
                        it["chanplb"] = leibei.title
                    }
                }
                it["title1"] = "持证人"
                it["title2"] = "证件号"
                it["title3"] = "产品类别"
                it["title4"] = "型号"
                it["title5"] = "型别"
                it["title6"] = "颁证时间"
                it["title7"] = "修订时间"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 5) {
            data.forEach {
                it["title1"] = "持证人"
                it["title2"] = "证件号"
                it["title3"] = "型别"
                it["title4"] = "对应设计批准编号"
                it["title5"] = "颁证时间"
                it["title6"] = "修订时间"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 6) {
            data.forEach {
                it["title1"] = "持证人"
                it["title2"] = "证件号"
                it["title3"] = "更改描述"
                it["title4"] = "颁证时间"
                it["title5"] = "修订时间"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 7) {//考试点查询
            data.forEach {
                it["title1"] = "考试点名称"
                it["title2"] = "通信地址"
                it["title3"] = "理论考试日期"
                it["title4"] = "实践考试日期"
                it["title5"] = "理论考试地址"
                it["title6"] = "实践考试地址"
                it["title7"] = "负责人"
                it["title8"] = "负责人电话"
                it["title9"] = "联系人"
                it["title10"] = "联系人电话"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 8) {//委任代表查询
            data.forEach {
                it["title1"] = "委任代表编号"
                it["title2"] = "姓名"
                it["title3"] = "委任代表分类"
                it["title4"] = "过期日期"
                it["title5"] = "联系电话"
                it["title6"] = "执照种类"
                it["title7"] = "教员等级"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 9) {//单位信息查询
            data.forEach {
                it["title1"] = "单位名称"
                it["title2"] = "主营基地"
                it["title3"] = "办公室地址"
                it["title4"] = "统一社会信用代码"
                it["title5"] = "法人名称"
                it["title6"] = "考试服务提供方"
                it["title7"] = "训练负责人姓名"
                it["title8"] = "训练负责人联系电话"
            }
            loadData(map, data, isRefresh)
        } else if (mode == 10) {
            data.forEach {
                it["title1"] = "证书编号"
                it["title2"] = "运营人名称"
                it["title3"] = "运营人地址"
                it["title4"] = "主运行基地"
                it["title5"] = "所在区域"
                it["title6"] = "运行种类"
                it["title7"] = "运行场景"
                it["title8"] = "是否标准场景"
                it["title9"] = "是否从事经营活动"
                it["title10"] = "运行风险"
                it["title11"] = "签发日期"
            }
            loadData(map, data, isRefresh)
        }
    }

    /**
     * Decodes the image string into a bitmap and keeps its uuid for the next request. Type 0 shows
     * the dialog and type 1 shows the inline search-panel image, so the uuid always belongs to
     * whichever image was fetched last.
     */
    override fun imageCode(img: String, uuid: String, type: Int) {
        val bitmap = ImageUtils.stringtoBitmap(img)
        mImgUuid = uuid
        if (type == 0) {
            imageVerifyDialog?.showDialog(bitmap)
        } else {
            image.setImageBitmap(bitmap)
        }
    }

    override fun verifyImgCode() {

    }

    /**
     * An empty first batch shows the empty state and stops. Otherwise rows replace or extend the
     * adapter, and paging continues until the adapter size equals total. Example with total 25:
     * sizes 10 and 20 advance the offset to 10 and 20, and size 25 turns load-more off with the
     * offset left at 20.
     */
    fun loadData(
        map: Map<String, Any>,
        rows: MutableList<MutableMap<String, Any>>,
        isRefresh: Boolean
    ) {
        LogUtil.e("信息查询", "111111111111111:" + isRefresh)
        hideLoading()
        if (rows.isEmpty() && currentPage == 0) {
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
        }
        if (isRefresh) {
            refresh?.finishRefresh()
            mAdapter.setNewInstance(rows as MutableList<Map<String, Any?>>)
        } else {
            mAdapter.addData(rows)
        }
        refresh?.finishLoadmore()
        // Total and size are compared as text, so load-more stops only when their string forms are
        // identical.
        if (map["total"].toString() == mAdapter.data.size.toString()) {
            refresh?.setEnableLoadmore(false)
        } else {
            currentPage += 10
            refresh?.setEnableLoadmore(true)
        }
    }

    /**
     * A failure on the first batch replaces the list with the error state; a later failure only
     * shows a message and keeps the loaded rows. The offset is unchanged, so the next load-more
     * retries the same batch.
     */
    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        refresh?.finishRefresh()
        refresh?.finishLoadmore()
        if (currentPage == 0) {
            loadSirFailed(errorMsg)
        } else {
            showMessage(errorMsg)
        }
    }

    companion object {
        /**
         * Does nothing when the context is null; the mode and title extras are the ones initData
         * reads back.
         */
        fun start(mContext: Context?, mode: Int, title: String) {
            val intent = Intent(mContext ?: return, InformationListActivity::class.java)
                .putExtra("mode", mode)
                .putExtra("title", title)
            mContext?.startActivity(intent)
        }
    }

}
