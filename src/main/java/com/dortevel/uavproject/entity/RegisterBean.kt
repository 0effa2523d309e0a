/*
 * Groups four registration strings in one mutable object.
 */
package com.dortevel.uavproject.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class RegisterBean(
    var userName:String,
    var passWord:String,
    var conPassWord:String,
    var userType:String
):Parcelable
