package app.misc.marker;

/**
 * 空的标记
 */
public class EmptyMarker  {

}
