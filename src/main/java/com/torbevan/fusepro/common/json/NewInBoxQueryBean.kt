package com.torbevan.fusepro.common.json

/*消息列表*/
data class NewInBoxQueryBean(
    var rows: ArrayList<NewInBoxQuery>?,
    var total: Int?,
)
