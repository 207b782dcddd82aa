// Stand-in for the obfuscated protobuf runtime the message classes were built against:
// a message schema under its short names, adapted to protostuff's Schema, which does the work.
package com.c.a;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;

public interface v extends Schema<Object> {

    /** messageFullName */
    String a();

    /** isInitialized */
    boolean a(Object message);

    /** newMessage */
    Object b();

    /** mergeFrom */
    void a(l in, Object message) throws IOException;

    /** writeTo */
    void a(p out, Object message) throws IOException;

    @Override
    default String getFieldName(int number) {
        return Integer.toString(number);
    }

    @Override
    default int getFieldNumber(String name) {
        return Integer.parseInt(name);
    }

    @Override
    default boolean isInitialized(Object message) {
        return a(message);
    }

    @Override
    default Object newMessage() {
        return b();
    }

    @Override
    default String messageName() {
        return typeClass().getSimpleName();
    }

    @Override
    default String messageFullName() {
        return a();
    }

    @Override
    @SuppressWarnings("unchecked")
    default Class<? super Object> typeClass() {
        return (Class<? super Object>) (Class<?>) b().getClass();
    }

    @Override
    default void mergeFrom(Input input, Object message) throws IOException {
        a(new l(input), message);
    }

    @Override
    default void writeTo(Output output, Object message) throws IOException {
        a(new p(output), message);
    }
}
