/*
 * Holds a contract's service package as nested serializable data classes: a list of user services,
 * each with its own properties and user record, plus an optional timed-out service. Every
 * constructor parameter has a default, so each class can be built with no arguments.
 */
package com.dortevel.commonsdk.entity

import java.io.Serializable

/**
 * Java serialization of this object walks into every nested value, so each nested class also
 * implements Serializable; timeOutService defaults to null and must be checked before use.
 */
data class ServiceProjectsBean(
  var contractId: String="",
  var cost: Double=0.0,
  var idCard: String="",
  var orgId: String="",
  var packgeId: String="",
  var packgeName: String="",
  var userId: String="",
  var userServiceList: List<UserService> = emptyList(),
  var timeOutService: TimeOutService? = null
): Serializable {

  /**
   * The default properties is a new Properties holding a new User, so properties.user is never
   * null unless reassigned.
   */
  data class UserService(
    var allday: Int=0,
    var checkDate: String="",
    var contractId: String="",
    var count: Int=0,
    var id: String="",
    var isOk: String="",
    var name: String="",
    var packgeName: String="",
    var projectIcon: String="",
    var projectId: String="",
    var projectImg: String="",
    var projectNote: String="",
    var properties: Properties = Properties(),
    var report: String="",
    var serviceId: String="",
    var today: Int=0,
    var total: Int=0,
    var userId: String="",
    var isAppointment: String="",
    var canAppoinment: Int=0,
    var serviceDictId: String="",
    var orgId: String=""
  ): Serializable {

    data class Properties(
      var user: User = User()
    ): Serializable {

      /**
       * Age and birthday are stored separately, and nothing here keeps them consistent.
       */
      data class User(
        var age: Int=0,
        var birthday: Long=0,
        var householdAddress: String="",
        var id: String="",
        var idCard: String="",
        var name: String="",
        var nickName: String="",
        var nowAddress: String="",
        var photo: String="",
        var sex: String="",
        var tel: String="",
        var useFlag: String=""
      ): Serializable
    }
  }

  // 超时服务
  data class TimeOutService(
    var id: String="",
    var isAppointment: String="",
    var pageNum: Int=0,
    var pageSize: Int=0,
    var serviceDictId: String="",
    var serviceName: String="",
    var timeOutDay: Int=0,
    var subscribeDate : String="",
    var begin: String="",
    var end: String=""
  ): Serializable
}
