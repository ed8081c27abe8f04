/*
 * Has no fields and an empty constructor, so an instance carries no data beyond its type.
 */
package app.render;

public class MetaDataUpdateEvent {
    public MetaDataUpdateEvent() {
    }
}
