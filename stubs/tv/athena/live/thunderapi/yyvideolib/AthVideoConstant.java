// Stand-in for the live SDK (outside code): AthVideoConstant.
package tv.athena.live.thunderapi.yyvideolib;

public class AthVideoConstant {
}
