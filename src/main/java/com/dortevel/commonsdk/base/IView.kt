/*
 * Adds a getter for a nullable Context to the com.jess.arms MVP view contract.
 */
package com.dortevel.commonsdk.base

import android.content.Context

interface IView:com.jess.arms.mvp.IView{
    fun getBContext(): Context?
}
