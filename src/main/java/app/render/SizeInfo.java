/*
 * Immutable width and height pair; negative or zero sizes are not rejected.
 */
package app.render;

public class SizeInfo {

    public final int width;
    public final int height;

    public SizeInfo(int width,
                    int height){
        this.width = width;
        this.height = height;
    }

}
