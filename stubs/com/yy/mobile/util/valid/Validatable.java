// Stand-in for the maker's util library (outside code): a bean that can tell whether its fields
// make a usable value.
package com.yy.mobile.util.valid;

public interface Validatable {
    boolean validate();
}
