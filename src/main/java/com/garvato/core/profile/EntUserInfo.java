package com.garvato.core.profile;

/**
 * Profile of an entertainment user, carried by EntUserInfoHolder.
 */
public class EntUserInfo {
}
