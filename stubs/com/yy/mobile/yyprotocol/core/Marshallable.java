// Stand-in for the maker's yyprotocol SDK (outside code): a value that marshals its fields.
package com.yy.mobile.yyprotocol.core;

public interface Marshallable {
    void marshall(ProtoWriter writer);

    void unmarshall(ProtoReader reader);
}
