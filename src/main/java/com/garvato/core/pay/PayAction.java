/*
 * Pairs a final enabled flag and label with a mutable PayConfig listener; setListener returns the
 * same instance so it can be chained onto the constructor.
 */
package com.garvato.core.pay;

import app.pay.PayConfig;

public class PayAction {

  public final boolean enabled;

  public final String label;

  private PayConfig listener;

  public PayAction(boolean enabled, String label) {
    this.enabled = enabled;
    this.label = label;
  }

  public PayConfig getListener() {
    return listener;
  }

  public PayAction setListener(PayConfig listener) {
    this.listener = listener;
    return this;
  }
}
