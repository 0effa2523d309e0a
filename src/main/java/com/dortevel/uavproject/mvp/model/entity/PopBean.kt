package com.dortevel.uavproject.mvp.model.entity

/**
 * One choice of PersonalPopupWindow. isSelect marks the choice equal to the current value; the
 * popup sets it each time it is shown.
 */
class PopBean(var name: String?) {
    /**
     * Every PersonalPopupWindow.show overwrites this, so a value set beforehand does not survive.
     */
    var isSelect: Boolean = false
}
