package protocol;

import base.EntTypeRange;

/**
 * A service broadcast body: its max/min type pair and its wire form, as EntTypeRange gives them.
 */
public interface IProtocol extends EntTypeRange {
}
