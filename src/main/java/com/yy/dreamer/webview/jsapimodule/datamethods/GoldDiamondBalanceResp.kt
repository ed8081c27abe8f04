package com.yy.dreamer.webview.jsapimodule.datamethods

/** The user's gold diamond balance, as the server answered it. */
class GoldDiamondBalanceResp(val balance: Double)
