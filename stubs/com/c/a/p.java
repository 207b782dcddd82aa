// Stand-in for the obfuscated protobuf runtime the message classes were built against:
// the field writer under its short names, handing each call to a protostuff Output.
package com.c.a;

import io.protostuff.Output;

import java.io.IOException;

public final class p {
    private final Output output;

    p(Output output) {
        this.output = output;
    }

    public void c(int number, int value, boolean repeated) throws IOException {
        output.writeInt32(number, value, repeated);
    }

    public void b(int number, int value, boolean repeated) throws IOException {
        output.writeUInt32(number, value, repeated);
    }

    public void b(int number, long value, boolean repeated) throws IOException {
        output.writeInt64(number, value, repeated);
    }

    public void a(int number, boolean value, boolean repeated) throws IOException {
        output.writeBool(number, value, repeated);
    }

    public void a(int number, String value, boolean repeated) throws IOException {
        output.writeString(number, value, repeated);
    }

    public void a(int number, Object value, v schema, boolean repeated) throws IOException {
        output.writeObject(number, value, schema, repeated);
    }
}
