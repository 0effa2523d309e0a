package com.dortevel.uavproject.mvp.model.entity

/**
 * A title, position and text holder; the defaults give a no-argument constructor.
 */
class GuidanceBean(
        var title: String = "",
        var pos: Int = 0,
        var text: String = ""
)
