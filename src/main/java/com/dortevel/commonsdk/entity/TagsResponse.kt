/*
 * Pairs a name with a url as a mutable, serializable value.
 */
package com.dortevel.commonsdk.entity

import java.io.Serializable

data class TagsResponse(
    var name: String,
    var url: String,
) : Serializable
