// Stand-in for the obfuscated protobuf runtime the message classes were built against:
// a message merged from protobuf bytes by protostuff's ProtobufIOUtil.
package com.c.a;

import io.protostuff.ProtobufIOUtil;

public final class r {
    private r() {
    }

    public static void a(byte[] data, Object message, v schema) {
        ProtobufIOUtil.mergeFrom(data, message, schema);
    }
}
