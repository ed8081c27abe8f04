package com.garvato.core;

/**
 * An error reported by a core: the domain it came from, its code, a description and the
 * throwable behind it, if any.
 */
public class CoreError {
    public enum Domain {
        Auth, Db
    }

    public Domain domain;
    public final int code;
    public final String description;
    public final Throwable throwable;

    public CoreError(Domain domain, int code) {
        this(domain, code, null, null);
    }

    public CoreError(Domain domain, int code, String description) {
        this(domain, code, description, null);
    }

    public CoreError(Domain domain, int code, String description, Throwable throwable) {
        this.domain = domain;
        this.code = code;
        this.description = description;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "CoreError{domain=" + domain + ", code=" + code + ", description=" + description + "}";
    }
}
