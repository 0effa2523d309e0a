/*
 * Holds one page of list records with its paging counters; isLastPage is true only when current
 * equals pages, for example 3 of 3.
 */
package com.dortevel.commonsdk.base

open class BaseListBean<T>(var pIndex: Int = 0, var records: ArrayList<T> = ArrayList(), var pageSize: Int = 0, var rCount: Int = 0, var pCount: Int = 0,var current: Int = 0,var pages: Int = 0){
    fun isLastPage():Boolean{
        return current==pages
    }
}
