/*
 * Holds one tracked event: its page and action, the user, the trace and event ids, the referrer
 * event id, and the event and report times.
 */
package com.example.buriedPoint

/**
 * All ten properties are non-null vars, and the data class compares and copies using every one of
 * them.
 */
data class BuriedPointUpBen (

   /**
    * 页面位置相关，在哪个页面触发的事件
    */
   var where: BuriedPointwhere,
   /**
    * 动作相关，触发了页面的哪个事件
    */
   var what: BuriedPointWhat,

   var userId: String,
   var userName: String,
   var traceId: String,
   var time: Long,
   /**
    * 日志的上报时间
    */
   var reportTime: Long,
   var eventId: String,
   var eventName: String,
   var referrerEventId: String,

)
