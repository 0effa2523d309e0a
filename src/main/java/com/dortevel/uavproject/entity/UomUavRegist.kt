/*
 * Holds one unmanned-aircraft registration record as a flat, immutable value: product and model
 * identity, manufacturer, owner and contact details, size, battery, radio, engine and propeller
 * data, and capability flags. It also carries audit columns (createTime, createUser, updateTime,
 * updateUser, deleted, ver) and paging inputs (limit, offset, pagination), so the same type can
 * describe a stored row and a query. Every property is nullable with no default, and the class
 * declares no logic of its own.
 */
package com.dortevel.uavproject.entity

/**
 * Every constructor argument must be passed explicitly, even when null, because no parameter has a
 * default; named arguments keep the many adjacent String? parameters from being swapped silently,
 * since the compiler cannot tell them apart. Weights, dimensions, voltages and the fields
 * commented as yes/no questions are stored as text, so callers must parse them and cope with null
 * or non-numeric strings. As a data class, equals and hashCode compare every property, audit and
 * paging fields included, so two records with the same id are unequal when ver or updateTime
 * differ; use copy to change one field.
 */
data class UomUavRegist(
    val bianmfs: String?,//编码方式
    val caozfs: String?,//操作方式
    val caozfsqtsm: String?,//操作方式其他说明
    val chanplb: String?, //产品类别
    val chanplx: String?, //产品类型
    val chanpmc: String?, //产品名称
    val chanpsbm: String?,//产品识别码
    val chanpxh: String?, //产品型号
    val chanpxhid: String?, //产品型号ID
    val chanpxlh: String?, //产品序列号
    val createTime: String?,
    val createUser: String?,
    val deleted: String?,
    val dianccj: String?,//电池厂家
    val diancxh: String?,//电池型号
    val dianzyx: String?,//电子邮箱
    val erwm: String?, //二维码
    val feikxh: String?,//飞控型号
    val feixms: String?,//飞行模式
    val feixzg: String?,
    val fuzsblx: String?,//辅助识别类型
    val fuzsblxqtsm: String?,//辅助识别类型其他说明
    val id: String?,
    val jubkkbjsnl: String?,
    val jubkybcnl: String?,
    val kongjzl: String?, //空机重量
    val limit: Int?,
    val offset: Int?,
    val pagination: Boolean?,
    val region: String?,
    val shengccsid: String?, //生产厂商id
    val shengccsmc: String?, //生产厂商名称
    val shifgz: String?,//是否购置
    val shifjbztzsgn: String?,
    val shiyyt: String?, //使用用途
    val shoujhm: String?,//手机号码
    val suoyqrlx: String?,//所有权人类型
    val tenantName: String?,
    val tongxfs: String?,//通信方式
    val tongxfsqtsm: String?,//通信方式其他说明
    val tup1: String?, //飞机图片1
    val tup2: String?, //飞机图片2
    val uasCode: String?,
    val unitcode: String?,
    val updateTime: String?,
    val updateUser: String?,
    val ver: String?,
    val waixcc: String?,//外形尺寸
    val waixcccd: String?,//外形尺寸  长度
    val waixcckd: String?,//外形尺寸  宽度
    val waixccgd: String?,//外形尺寸 高度
    val weigldjl: String?,
    val wurjzl: String?, //无人机质量
    val wuxdgl: String?, //无线电功率
    val wuxdgzpl: String?, //无线电工作频率
    val xingm: String?,
    val zhengjhm: String?, //证件号码
    val zhengjlx: String?,//证件类型
    val zhuangt: String?,
    val zhucdz: String?,//注册地址
    val zuidfxbj: String?,
    val zuidfxsj: String?,
    val zuidpfsd: String?,
    val zuidqfzl: String?,
    val zuidzj: String?,
    val wuxdzydk: String?,
    val feikcj: String?,//飞控厂家
    val luoxjsl: String?,//螺旋桨数量
    val diancrl: String?,//电池容量
    val diancdy: String?,//电池电压
    val shiyzxfw: String?,
    val zuidzlzl: String?,
    val bizgnfs: String?,//避障功能方式
    val dianziwlid: String?,//电子围栏ID
    val gongzhjwd: String?,//工作环境温度范围
    val zuidqfhbgd: String?,//最大起飞海拔高度
    val zuidkcsfs: String?,//最大抗侧风速度
    val zhisd: String?,
    val shifjbjhgn: String?,
    val shifjbzdfh: String?,//是否具备自动返航功能
    val shifjbskfh: String?,//是否具备失控返航
    val shifjbddlfh: String?,//是否具备低电量返航
    val shifjbbzgn: String?,//是否具备避撞功能
    val shifjbdzwl: String?,//是否具备电子围栏
    val shifjbjlbhgn: String?,
    val fadjlb: String?,//发动机类别
    val shifjyrtk: String?,//是否具备rtk
    val shifjygnss: String?,//是否具备gnss
    val dongllx: String?,//动力类型
    val zhengjfhdj: String?,
    val stcid: String?,
    val pingjqdxc: String?,
    val zuidtzb: String?,//最大调整比
    val lbdtxcs: String?,
    val ubdtxcs: String?,
    val dongllxqtsm: String?,//动力其他
    val fadjsl: String?,//发动机数量
    val fadjxhrkz: String?,
    val fadjsjg: String?,
    val buyxcysd: String?,
    val chuizxtjd: String?,//垂直系统精度
    val dianbqlzdxhsd: String?,
    val diandfdjsl: String?,//电动发电机数量
    val dianjkvz: String?,//电机kv值
    val fadjscg: String?,//发动机生产国
    val fadjxh: String?,//发动机型号
    val fadjxhhgz: String?,
    val fuzdx: String?,
    val fuzcc: String?,
    val fuzgl: String?,
    val gnsspd: String?,//GNSS 频点
    val luoxjjhrkz: String?,
    val luoxjjjfw: String?,
    val luoxjscg: String?,//螺旋桨生产国
    val luoxjzzc: String?,
    val luoxjxh: String?,//螺旋桨型号
    val luoxjsjg: String?,
    val luoxjxhhgz: String?,
    val luoxjzj: String?,//螺旋桨直径
    val pingjqlzdxhsd: String?,
    val rtkpd: String?,
    val shissd: String?,
    val shuipxtjd: String?,
    val yaokyczdjl: String?,
    val zuidgh: String?,
    val zuidqfzlxxtsj: String?,
    val zuidqiflxxtgh: String?,
    val zuidfxsd: String?,
    val zuidfyjd: String?,
    val zuidgl: String?,
    val zuidgzdl: String?,
    val zuidgzdy: String?,
    val zuidll: String?,
    val zuidspfxdu: String?,
    val zuidsygd: String?,
    val zuidyxqfzl: String?,
    val zuidzyfxsd: String?,
    val zuixjz: String?,
    val zuixsfsd: String?,
    val yunxcjxz: String?,
    val zuidczrysl: String?
)
