/*
 * Holds one styleable attribute id array; the class cannot be instantiated.
 */
package com.yy.mobile.sdkwrapper;

public final class ResourceIds {
  private ResourceIds () {};
  public static final class Styleable {
    public static final int[] ATTRS = {1073938472};
  }
}
