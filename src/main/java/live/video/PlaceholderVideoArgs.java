/*
 * Has no fields and an empty constructor, so an instance carries no data beyond its type.
 */
package live.video;

public class PlaceholderVideoArgs {
    public PlaceholderVideoArgs() {
    }
}
