/*
 * Event payload pairing any message object with a string tag that marks it.
 */
package com.dortevel.commonsdk.entity.event

class EventBusMsg {

    var message: Any
    /**
     * 标记
     */
    var tag: String

    constructor(message: Any, tag: String) {
        this.message = message
        this.tag = tag
    }
}
