/*
 * Immutable outcome for one IPayCore.PayType, carrying a code and a message; isSuccess is true
 * only when the code is exactly 0.
 */
package com.garvato.core.pay;

public class PayResult {

  public final IPayCore.PayType type;

  public final int code;

  public final String message;

  public PayResult(IPayCore.PayType type, int code, String message) {
    this.type = type;
    this.code = code;
    this.message = message;
  }

  public boolean isSuccess() {
    return code == 0;
  }
}
