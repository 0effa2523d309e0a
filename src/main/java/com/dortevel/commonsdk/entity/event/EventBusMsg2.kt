/*
 * Event payload carrying two string messages plus a tag, all three required at construction.
 */
package com.dortevel.commonsdk.entity.event

class EventBusMsg2 {

    var message: String
    var message2: String
    /**
     * 标记
     */
    var tag: String

    constructor(message: String, message2: String, tag: String) {
        this.message = message
        this.message2 = message2
        this.tag = tag
    }

}
