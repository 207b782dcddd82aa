// Stand-in for the obfuscated protobuf runtime the message classes were built against:
// a message that hands out its cached schema. The work is done by protostuff (io.protostuff).
package com.c.a;

public interface o {
    v c();
}
