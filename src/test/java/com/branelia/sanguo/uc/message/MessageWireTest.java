/*
 * Checks that message classes survive two serialisations: protostuff's protobuf encoding and Java
 * Externalizable. Encoded bytes are parsed back, re-encoded and compared, or written to an object
 * stream and read into a fresh instance. For nested and repeated fields the bytes are built by
 * hand from varints and field tags, so parsing is tested against the protobuf wire format itself
 * rather than only against this code's own writer.
 */
package com.branelia.sanguo.uc.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class MessageWireTest {

    static <T extends Schema<T>> byte[] bytes(T message) {
        // Each message class is its own Schema, so it is passed as both message and schema.
        return ProtobufIOUtil.toByteArray(message, message, LinkedBuffer.allocate());
    }

    /**
     * Writes one instance with writeExternal and reads into the second, fresh one, which is
     * returned.
     */
    static <T extends Externalizable> T external(T written, T read) throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(data)) {
            written.writeExternal(out);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data.toByteArray()))) {
            read.readExternal(in);
        }
        return read;
    }

    /** A length-delimited field: its tag, then the nested message's bytes. */
    static void nested(ByteArrayOutputStream out, int field, byte[] body) {
        // The tag is the field number shifted left 3 with wire type 2 (length-delimited); field 10
        // gives 82, field 70 gives 562, which takes two varint bytes.
        varint(out, field << 3 | 2);
        varint(out, body.length);
        out.write(body, 0, body.length);
    }

    /**
     * Writes 7 bits per byte, low bits first, setting the high bit on every byte but the last; 501
     * becomes 0xF5 0x03. The unsigned shift makes negative ints end after five bytes.
     */
    static void varint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7f) != 0) {
            out.write(value & 0x7f | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    @Test
    public void repeatedFieldSurvivesBothPaths() throws Exception {
        IntListPayload sent = new IntListPayload().setFirstId(7).setSecondId(-3)
                .setValueList(Arrays.asList(1, 200, 30000)).setFourthId(9);
        byte[] wire = bytes(sent);

        IntListPayload parsed = new IntListPayload();
        ProtobufIOUtil.mergeFrom(wire, parsed, parsed);
        // Identical bytes after re-encoding mean no field was lost, including the negative second
        // id and all three list values.
        assertArrayEquals(wire, bytes(parsed));
        assertArrayEquals(wire, bytes(external(sent, new IntListPayload())));
    }

    @Test
    public void nestedMessagesReadBack() throws Exception {
        EquipmentMessage equip = new EquipmentMessage().setItemId(1001).setKindId(3).setGemId(0)
                .setAttack(120).setUid(9876543210L).setLevel(4).setLocked(true).setSlot(2);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The equipment becomes field 10 of PositionInfo.
        nested(body, 10, bytes(equip));

        PositionInfo parsed = new PositionInfo();
        ProtobufIOUtil.mergeFrom(body.toByteArray(), parsed, parsed);
        PositionInfo copy = external(parsed, new PositionInfo());
        for (PositionInfo info : new PositionInfo[] {parsed, copy}) {
            EquipmentMessage e = info.getPosition();
            assertEquals(1001, e.getItemId().intValue());
            assertEquals(120, e.getAttack());
            assertEquals(9876543210L, e.getUid());
            assertTrue(e.isLocked());
            assertEquals(2, e.getSlot());
        }
    }

    @Test
    public void repeatedNestedItemsKeepTheirOrder() throws Exception {
        ByteArrayOutputStream item1 = new ByteArrayOutputStream();
        // Wire type 0 (varint): field 10 gives tag 80 and field 20 gives 160, which needs two
        // bytes.
        varint(item1, 10 << 3);
        varint(item1, 501);
        ByteArrayOutputStream item2 = new ByteArrayOutputStream();
        varint(item2, 10 << 3);
        varint(item2, 502);
        varint(item2, 20 << 3);
        varint(item2, 6);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        nested(body, 70, item1.toByteArray());
        // Two separate field-70 entries; each becomes one list element, in the order written.
        nested(body, 70, item2.toByteArray());

        RewardList list = external(readRewards(body.toByteArray()), new RewardList());
        assertEquals(2, list.getItems().size());
        assertEquals(501, list.getItems().get(0).getItemId().intValue());
        assertEquals(502, list.getItems().get(1).getItemId().intValue());
        assertEquals(6, list.getItems().get(1).getCount().intValue());
    }

    static RewardList readRewards(byte[] body) {
        RewardList list = new RewardList();
        ProtobufIOUtil.mergeFrom(body, list, list);
        return list;
    }

    @Test
    public void emptyBodyReadsAsDefaults() {
        RewardList list = readRewards(new byte[0]);
        assertTrue(list.getItems().isEmpty());
        // Empty input leaves a total of 0 rather than null, and getPosition returns a default
        // message with uid 0 rather than null.
        assertEquals(0, list.getTotal().intValue());
        PositionInfo info = new PositionInfo();
        ProtobufIOUtil.mergeFrom(new byte[0], info, info);
        assertEquals(0L, info.getPosition().getUid());
    }
}
