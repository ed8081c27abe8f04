package com.garvato.core.pay;

/**
 * A QQ wallet payment order as the recharge server hands it out, for the QQ wallet pay channel.
 */
public class QqWalletPayBean {
}
