package com.torbevan.fusepro.otherIns.viewMode

import com.google.gson.reflect.TypeToken

//Gson 解析用的列表类型
class OtherFormValuesType4:TypeToken<ArrayList<Map<String,Any>>>()
