package com.garvato.core.auth;

/**
 * The account that logged in last, as AuthCore saves and answers it.
 */
public class LastLoginAccountInfo extends AccountInfo {
}
