package com.dortevel.uavproject.mvp.ui.activity

/**
 * Choice callback of ImageDialog and DocumentDialog; position 0 = 查看, 1 = 重新上传.
 */
interface OnItemClickListener {
    /**
     * Positions other than 0 and 1 have no meaning defined by this contract.
     */
    fun onItemClick(position: Int)
}
