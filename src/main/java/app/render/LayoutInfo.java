/*
 * Mutable layout sample holding a position, a timestamp and a rotation.
 */
package app.render;

public class LayoutInfo {

    /**
     * The zero initializers never last, because the only constructor assigns all four fields.
     */
    public int left = 0;
    public int top  = 0;
    public long timestamp = 0;
    public int rotation =0 ;

    public LayoutInfo(int left,
                      int top,
                      long timestamp,
                      int rotation){
        this.left = left;
        this .top = top;
        this.timestamp = timestamp;
        this.rotation = rotation;
    }
}
