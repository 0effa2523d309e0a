package com.dortevel.uavproject.mvp.model.entity

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
class CommomProblenBean(
        var title: String = "",
        var pos: Int = 0,
        var text: String = "",
        var time: String = ""
)
