// Stand-in for the obfuscated protobuf runtime the message classes were built against:
// Externalizable support, a length-delimited message read and written by protostuff's GraphIOUtil.
package com.c.a;

import io.protostuff.GraphIOUtil;
import io.protostuff.LinkedBuffer;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class h {
    private h() {
    }

    public static void a(ObjectInput in, Object message, v schema) throws IOException {
        GraphIOUtil.mergeDelimitedFrom(in, message, schema);
    }

    public static void a(ObjectOutput out, Object message, v schema) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, message, schema);
    }
}
