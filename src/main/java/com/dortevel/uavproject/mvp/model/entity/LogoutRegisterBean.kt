package com.dortevel.uavproject.mvp.model.entity

/**
 * Plain class rather than a data class, so equality is by identity.
 */
class LogoutRegisterBean(
        var title: String = "",
        var pos: Int = 0,
        var text: String = ""
)
