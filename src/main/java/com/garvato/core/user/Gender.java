package com.garvato.core.user;

/** A user's gender as the profile server codes it: 0 female, 1 male, anything else unknown. */
public enum Gender {
    Female, Male, Unknown
}
