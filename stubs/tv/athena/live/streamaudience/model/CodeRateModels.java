// Stand-in for the live SDK (outside code): CodeRateModels.
package tv.athena.live.streamaudience.model;

public class CodeRateModels {
}
