/*
 * Non-instantiable holder for a fixed table of 28 int ids, exposed as a public static array inside
 * a nested class.
 */
package app.build.channelapi;

public final class ChannelApiIds {
  /**
   * The private constructor keeps the outer class from being instantiated; the class only serves
   * as a namespace for the nested class.
   */
  private ChannelApiIds() {}

  public static final class ChannelResourceIds {
    public static final int ids[] = new int[] {
      0x40030057,
      0x40030058,
      0x40030059,
      0x4003005a,
      0x4003005b,
      0x4003005c,
      0x4003005d,
      0x4003005e,
      0x4003005f,
      0x40030060,
      0x40030061,
      0x40030062,
      0x40030063,
      0x40030064,
      0x40030065,
      0x40030066,
      0x40030067,
      0x40030068,
      0x40030069,
      0x4003006a,
      0x4003006b,
      0x4003006c,
      0x4003006d,
      0x4003006e,
      0x4003006f,
      0x40030070,
      0x40030071,
      0x40030072
    };
  }
}
