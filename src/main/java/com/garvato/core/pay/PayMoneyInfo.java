/*
 * Mutable record of one money entry: type and sub-type, amount, start and end time strings, status
 * and a free-form extra string.
 */
package com.garvato.core.pay;

public class PayMoneyInfo {

  public int moneyType;

  public long amount;

  public String startTime;

  public String endTime;

  public int status;

  public int subMoneyType;

  public String extra;

  /**
   * Prints every field except extra, and puts the two time strings in single quotes.
   */
  @Override
  public String toString() {
    return "PayMoneyInfo{"
        + "moneyType="
        + moneyType
        + ", amount="
        + amount
        + ", startTime='"
        + startTime
        + '\''
        + ", endTime='"
        + endTime
        + '\''
        + ", status="
        + status
        + ", subMoneyType="
        + subMoneyType
        + '}';
  }
}
