/*
 * Binds one map per list row into the item_information layout, with mode choosing which record
 * fields are shown. convert always sets the first three titles. The branch for the current mode
 * then fills value1 to value3 from its own keys. For modes 1 to 10 it also makes some of rows ll_4
 * to ll_11 visible and fills them. Labels come from title keys carried inside each map and values
 * from field keys, with most missing values shown as "-". Two date values are cut to ten
 * characters and one value loses its last character before display.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R

/**
 * mode is read on every convert call, so assigning a new value affects only rows bound afterwards.
 * Passing null as the initial data leaves the list empty until items are set.
 */
class InformationListAdapter(var mode:Int): BaseQuickAdapter<Map<String,Any?>,BaseViewHolder>(R.layout.item_information,null) {

    /**
     * Called for each row being bound, and the holder may still hold views filled for an earlier
     * row. This method only ever sets rows ll_4 and up to VISIBLE and never hides them.
     */
    override fun convert(holder: BaseViewHolder,item:Map<String,Any?>)  {
        // Labels are taken from the item map, so each map must carry its own title keys. Because
        // toString on a null gives the text "null", a missing title shows that word instead of a
        // dash.
        holder.setText(R.id.title1,item["title1"].toString())
        holder.setText(R.id.title2,item["title2"].toString())
        holder.setText(R.id.title3,item["title3"].toString())
        // mode selects which keys fill value1 to value3 and how many extra rows are opened. A mode
        // outside 0 to 10 matches no branch, so only the three titles are set and the value views
        // keep whatever text the layout or a recycled holder left.
        when(mode){
            0->{//单位用户
                holder.setText(R.id.value1,item["unitName"]?.toString()?: "-")
                holder.setText(R.id.value2,item["unitUsccode"]?.toString()?: "-")
                // addressStr has no "-" fallback, so a missing address is shown as the text
                // "null".
                holder.setText(R.id.value3,item["addressStr"].toString())
            }
            1->{//产品
                holder.setText(R.id.value1,item["shengccsmc"]?.toString()?: "-")//生产厂商名称
                holder.setText(R.id.value2,item["chanpmc"]?.toString()?: "-")//产品名称
                holder.setText(R.id.value3,item["chanpxh"]?.toString()?: "-")//产品型号
                // Mode 1 opens row 9 before rows 4 to 7 and leaves row 8 untouched. The order of
                // these calls does not matter because each one writes a different view.
                val layout9 = holder.getView<LinearLayout>(R.id.ll_9)
                layout9.visibility = View.VISIBLE
                holder.setText(R.id.title9,item["title9"].toString())
                // 非空时去掉末尾一个字符
                if(item["chanpyt"].toString().isNullOrEmpty()){
                    // toString never returns null, so this branch runs only when the string form
                    // of chanpyt is empty, and it shows that empty text unchanged.
                    holder.setText(R.id.value9,item["chanpyt"].toString())
                }else{
                    // Drops exactly one trailing character: "abc," becomes "abc" and "a" becomes
                    // "".
                    holder.setText(R.id.value9,item["chanpyt"].toString().substring(0,item["chanpyt"].toString().length-1))
                }
                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())//数据来源
                holder.setText(R.id.value4,item["datasource"]?.toString()?: "-")//数据来源
                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//产品大类
                holder.setText(R.id.value5,item["chanplb"]?.toString()?: "-")//产品大类
                val layout6 = holder.getView<LinearLayout>(R.id.ll_6)
                layout6.visibility = View.VISIBLE
                holder.setText(R.id.title6,item["title6"].toString())//产品类型
                holder.setText(R.id.value6,item["chanplx"]?.toString()?: "-")//产品类型
                val layout7 = holder.getView<LinearLayout>(R.id.ll_7)
                layout7.visibility = View.VISIBLE
                holder.setText(R.id.title7,item["title7"].toString())
                holder.setText(R.id.value7, item["feikcj"]?.toString() ?: "-")
            }
            2->{//无人机
                holder.setText(R.id.value1,item["uasCode"]?.toString()?: "-")//无人机编码
                holder.setText(R.id.value2,item["chanpxlh"]?.toString()?: "-")//产品序列号
                holder.setText(R.id.value3,item["zhuangt"]?.toString()?: "-")//状态

                // Mode 2 opens only rows 4 and 5. createTime is shown in full, unlike the dates
                // cut to ten characters in modes 3 and 4.
                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())//创建时间
                holder.setText(R.id.value4,item["createTime"]?.toString()?: "-")//创建时间

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//所有权人类型
                holder.setText(R.id.value5,item["suoyqrlx"]?.toString()?: "-")//所有权人类型
            }
            3->{
                holder.setText(R.id.value1,item["shenqr"]?.toString()?:"-")//申请人
                holder.setText(R.id.value2,item["bianh"]?.toString()?: "-")//编号
                holder.setText(R.id.value3,item["shimdjhm"]?.toString()?: "-")//实名登记号码
                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())//签发日期
                // A null or absent qfrq shows "-". Any other value is cut to at most 10
                // characters.
                val qfrq = if(item["qfrq"] == null){
                    "-"
                }else{
                    // Keeps the first 10 characters, so a 19-character value shows only its first
                    // 10. A value shorter than 10 is shown whole.
                    item["qfrq"].toString().take(10)
                }
                holder.setText(R.id.value4,qfrq)//签发日期

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())
                // shixrq is not shortened the way qfrq is above, so a 19-character value keeps all
                // 19 characters.
                holder.setText(R.id.value5,item["shixrq"]?.toString()?: "-")
            }
            4->{
                // Mode 4 opens rows 4 to 7. Row 6 gets the ten-character cut and row 7 does not.
                holder.setText(R.id.value1,item["chizrname"]?.toString()?: "-")//姓名
                holder.setText(R.id.value2,item["zhengjh"]?.toString()?: "-")//证件号
                holder.setText(R.id.value3,item["chanplb"]?.toString()?: "-")//产品类别
                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())//产品型号
                // Row 4 here shows chanpxh, the key that mode 1 shows in value3.
                holder.setText(R.id.value4,item["chanpxh"]?.toString()?: "-")

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//性别
                holder.setText(R.id.value5,item["xingb"]?.toString()?: "-")//xingb

                val layout6 = holder.getView<LinearLayout>(R.id.ll_6)
                layout6.visibility = View.VISIBLE
                holder.setText(R.id.title6,item["title6"].toString())//办证日期
                // Same rule as qfrq in mode 3: null shows "-", anything else is cut to at most 10
                // characters.
                val banzrq = if(item["banzrq"] == null){
                    "-"
                }else{
                    item["banzrq"].toString().take(10)
                }
                holder.setText(R.id.value6,banzrq)//办证日期
                val layout7 = holder.getView<LinearLayout>(R.id.ll_7)
                layout7.visibility = View.VISIBLE
                holder.setText(R.id.title7,item["title7"].toString())//修订日期
                holder.setText(R.id.value7,item["xiudrq"]?.toString()?: "-")//修订日期
            }
            5->{
                // Mode 5 opens rows 4 to 6. Here banzrq is shown whole, whereas mode 4 cuts the
                // same key to ten characters.
                holder.setText(R.id.value1,item["chizrname"]?.toString()?: "-")//姓名
                holder.setText(R.id.value2,item["zhengjh"]?.toString()?: "-")//证件号
                // xingb sits in value3 in this mode, while mode 4 places it in row 5.
                holder.setText(R.id.value3,item["xingb"]?.toString()?: "-")//性别

                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())
                holder.setText(R.id.value4,item["duiysjpzbh"]?.toString()?: "-")

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//办证日期
                holder.setText(R.id.value5,item["banzrq"]?.toString()?: "-")

                val layout6 = holder.getView<LinearLayout>(R.id.ll_6)
                layout6.visibility = View.VISIBLE
                holder.setText(R.id.title6,item["title6"].toString())//修订日期
                // xiudrq has no "-" fallback in this mode, so a missing value shows "null", while
                // modes 4 and 6 show "-" for the same key.
                holder.setText(R.id.value6,item["xiudrq"].toString())//修订日期
            }
            6->{
                // Mode 6 opens rows 4 and 5 only, and both of its dates are shown whole.
                holder.setText(R.id.value1,item["xinghhgzcyr"]?.toString()?: "-")
                holder.setText(R.id.value2,item["xinghhgzbh"]?.toString()?: "-")
                holder.setText(R.id.value3,item["miaos"]?.toString()?: "-")//描述

                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())
                holder.setText(R.id.value4,item["shoucpzrq"]?.toString()?: "-")

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//修订日期
                holder.setText(R.id.value5,item["xiudrq"]?.toString()?: "-")//修订日期
            }
            7->{
                // Mode 7 opens rows 4 to 10, each filled from its own key with a "-" fallback.
                holder.setText(R.id.value1,item["ksdmc"]?.toString()?: "-")
                holder.setText(R.id.value2,item["tongxdz"]?.toString()?: "-")//通讯地址
                holder.setText(R.id.value3,item["lilrq"]?.toString()?: "-")

                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())
                holder.setText(R.id.value4,item["shijrq"]?.toString()?: "-")

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())
                holder.setText(R.id.value5,item["lilksdz"]?.toString()?: "-")

                val layout6 = holder.getView<LinearLayout>(R.id.ll_6)
                layout6.visibility = View.VISIBLE
                holder.setText(R.id.title6,item["title6"].toString())
                holder.setText(R.id.value6,item["shijksdz"]?.toString()?: "-")

                val layout7 = holder.getView<LinearLayout>(R.id.ll_7)
                layout7.visibility = View.VISIBLE
                holder.setText(R.id.title7,item["title7"].toString())//负责人姓名
                holder.setText(R.id.value7,item["fuzr"]?.toString()?: "-")//负责人姓名

                val layout8 = holder.getView<LinearLayout>(R.id.ll_8)
                layout8.visibility = View.VISIBLE
                holder.setText(R.id.title8,item["title8"].toString())//负责人联系电话
                holder.setText(R.id.value8,item["lianxdh"]?.toString()?: "-")//负责人联系电话

                val layout9 = holder.getView<LinearLayout>(R.id.ll_9)
                layout9.visibility = View.VISIBLE
                holder.setText(R.id.title9,item["title9"].toString())//联系人
                holder.setText(R.id.value9,item["lianxr"]?.toString()?: "-")//联系人

                val layout10 = holder.getView<LinearLayout>(R.id.ll_10)
                layout10.visibility = View.VISIBLE
                holder.setText(R.id.title10,item["title10"].toString())//联系人电话
                // Row 10 reads lianxdh2, a different key from the lianxdh used in row 8, so the
                // two phone rows come from separate fields.
                holder.setText(R.id.value10,item["lianxdh2"]?.toString()?: "-")//联系人电话
            }
            8->{
                // Mode 8 opens rows 4 to 7.
                holder.setText(R.id.value1,item["weirdbbh"]?.toString()?: "-")
                holder.setText(R.id.value2,item["xingm"]?.toString()?: "-")//姓名
                holder.setText(R.id.value3,item["shenqfl"]?.toString()?: "-")//委任代表分类

                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())//过期日期
                holder.setText(R.id.value4,item["guoqrq"]?.toString()?: "-")//过期日期

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//联系电话
                // value5 is always "-" whatever the map holds. Only its label comes from title5.
                holder.setText(R.id.value5,"-")//联系电话: the row holds no phone

                val layout6 = holder.getView<LinearLayout>(R.id.ll_6)
                layout6.visibility = View.VISIBLE
                holder.setText(R.id.title6,item["title6"].toString())
                holder.setText(R.id.value6,item["zhizzl"]?.toString()?: "-")

                val layout7 = holder.getView<LinearLayout>(R.id.ll_7)
                layout7.visibility = View.VISIBLE
                holder.setText(R.id.title7,item["title7"].toString())
                holder.setText(R.id.value7, item["jiaoydj"]?.toString() ?: "-")
            }
            9->{
                // Mode 9 opens rows 4 to 8 and leaves row 9 and above as they are.
                holder.setText(R.id.value1,item["danwmc"]?.toString()?: "-")//单位名称
                holder.setText(R.id.value2,item["zhuyjd"]?.toString()?: "-")
                holder.setText(R.id.value3,item["bangsdz"]?.toString()?: "-")//办公室地址

                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())//usc
                holder.setText(R.id.value4,item["usc"]?.toString()?: "-")//Usc

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//FARMC
                holder.setText(R.id.value5,item["farmc"]?.toString()?: "-")//FARMC

                val layout6 = holder.getView<LinearLayout>(R.id.ll_6)
                layout6.visibility = View.VISIBLE
                holder.setText(R.id.title6,item["title6"].toString())
                holder.setText(R.id.value6,item["kaosfwtgf"]?.toString()?: "-")

                val layout7 = holder.getView<LinearLayout>(R.id.ll_7)
                layout7.visibility = View.VISIBLE
                holder.setText(R.id.title7,item["title7"].toString())
                holder.setText(R.id.value7,item["xunlfzrxm"]?.toString()?: "-")

                val layout8 = holder.getView<LinearLayout>(R.id.ll_8)
                layout8.visibility = View.VISIBLE
                holder.setText(R.id.title8,item["title8"].toString())
                holder.setText(R.id.value8,item["xunlfzrlxdh"]?.toString()?: "-")
            }
            10-> {
                // Mode 10 opens rows 4 to 11 and is the only mode that reaches row 11.
                holder.setText(R.id.value1,item["zhengjbh"]?.toString()?: "-")//证件编号
                holder.setText(R.id.value2,item["jigmc"]?.toString()?: "-")//机构名称
                holder.setText(R.id.value3,item["yunyrdz"]?.toString()?: "-")

                val layout4 = holder.getView<LinearLayout>(R.id.ll_4)
                layout4.visibility = View.VISIBLE
                holder.setText(R.id.title4,item["title4"].toString())
                holder.setText(R.id.value4,item["zhuyxjd"]?.toString()?: "-")

                val layout5 = holder.getView<LinearLayout>(R.id.ll_5)
                layout5.visibility = View.VISIBLE
                holder.setText(R.id.title5,item["title5"].toString())//区域
                holder.setText(R.id.value5,item["quy"]?.toString()?: "-")//区域

                val layout6 = holder.getView<LinearLayout>(R.id.ll_6)
                layout6.visibility = View.VISIBLE
                holder.setText(R.id.title6,item["title6"].toString())
                holder.setText(R.id.value6,item["yunxzl"]?.toString()?: "-")

                val layout7 = holder.getView<LinearLayout>(R.id.ll_7)
                layout7.visibility = View.VISIBLE
                holder.setText(R.id.title7,item["title7"].toString())
                holder.setText(R.id.value7,item["yunxcj"]?.toString()?: "-")

                val layout8 = holder.getView<LinearLayout>(R.id.ll_8)
                layout8.visibility = View.VISIBLE
                holder.setText(R.id.title8,item["title8"].toString())
                holder.setText(R.id.value8,item["shifbzcj"]?.toString()?: "-")

                val layout9 = holder.getView<LinearLayout>(R.id.ll_9)
                layout9.visibility = View.VISIBLE
                holder.setText(R.id.title9,item["title9"].toString())
                holder.setText(R.id.value9,item["shifcsjjhd"]?.toString()?: "-")

                val layout10 = holder.getView<LinearLayout>(R.id.ll_10)
                layout10.visibility = View.VISIBLE
                holder.setText(R.id.title10,item["title10"].toString())
                holder.setText(R.id.value10,item["yunxfx"]?.toString()?: "-")

                val layout11 = holder.getView<LinearLayout>(R.id.ll_11)
                layout11.visibility = View.VISIBLE
                holder.setText(R.id.title11,item["title11"].toString())
                // qianfrq is shown whole, with no ten-character cut.
                holder.setText(R.id.value11,item["qianfrq"]?.toString()?: "-")
            }
        }
    }
}
