package com.yy.mobile.statistic

/**
 * 基础埋点数据
 */
abstract class LiveCoreModel {

}
