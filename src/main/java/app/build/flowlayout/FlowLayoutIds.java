/*
 * Non-instantiable holder for a fixed table of three int ids in a nested class's public array.
 */
package app.build.flowlayout;

public final class FlowLayoutIds {
  private FlowLayoutIds() {}

  public static final class FlowLayoutResourceIds {
    public static final int ids[] = new int[] {
      0x40030050,
      0x40030089,
      0x4003008a
    };
  }
}
