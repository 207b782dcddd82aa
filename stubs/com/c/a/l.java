// Stand-in for the obfuscated protobuf runtime the message classes were built against:
// the field reader under its short names, handing each call to a protostuff Input.
package com.c.a;

import io.protostuff.Input;

import java.io.IOException;

public final class l {
    private final Input input;

    l(Input input) {
        this.input = input;
    }

    /** readFieldNumber: 0 at the end of the message. */
    public int a(v schema) throws IOException {
        return input.readFieldNumber(schema);
    }

    /** handleUnknownField */
    public void a(int number, v schema) throws IOException {
        input.handleUnknownField(number, schema);
    }

    /** mergeObject: a null value gets a new message from the schema. */
    public Object a(Object value, v schema) throws IOException {
        return input.mergeObject(value, schema);
    }

    public int g() throws IOException {
        return input.readInt32();
    }

    public int e() throws IOException {
        return input.readUInt32();
    }

    public long c() throws IOException {
        return input.readInt64();
    }

    public boolean f() throws IOException {
        return input.readBool();
    }

    public String i() throws IOException {
        return input.readString();
    }
}
