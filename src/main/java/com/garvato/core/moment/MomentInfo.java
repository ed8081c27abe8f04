package com.garvato.core.moment;

import java.io.Serializable;

/**
 * A moment handed to the login and share routes; it travels as a Serializable extra.
 */
public class MomentInfo implements Serializable {
}
