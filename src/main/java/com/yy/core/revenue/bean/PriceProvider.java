/*
 * Abstract base that lets callers read any item's price as a String.
 */
package com.yy.core.revenue.bean;

public abstract class PriceProvider {
    public abstract String getPrice();
}
