// Stand-in for the maker's yyprotocol SDK (outside code): the older name of ProtoWriter, whose
// push(...) returns the Pack for chaining.
package com.yy.mobile.yyprotocol.core;

public class Pack extends ProtoWriter {
    public Pack push(Uint16 value) {
        pushUint16(value);
        return this;
    }

    @Override
    public Pack push(Uint32 value) {
        super.push(value);
        return this;
    }

    public Pack push(String value) {
        pushString(value);
        return this;
    }
}
