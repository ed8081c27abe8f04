/*
 * Plain mutable holder with two long balances, a map from an integer type to PayMoneyInfo lists,
 * and three separate PayMoneyInfo record lists; it has no logic.
 */
package com.garvato.core.pay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BalanceInfo {

  public long balance;

  public long moneyBalance;

  public HashMap<Integer, List<PayMoneyInfo>> productsByType = new HashMap<>();

  public List<PayMoneyInfo> payRecords = new ArrayList<>();

  public List<PayMoneyInfo> pendingRecords = new ArrayList<>();

  public List<PayMoneyInfo> finishedRecords = new ArrayList<>();
}
