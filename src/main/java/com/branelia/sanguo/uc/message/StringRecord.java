package com.branelia.sanguo.uc.message;

import java.io.Externalizable;

/**
 * Record with a long timestamp at field 10, a string name at field 60 and seven ints. Field
 * numbers step by 10 in declaration order.
 */
public final class StringRecord implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final StringRecord INSTANCE = new StringRecord();
    
    private Long timestamp;
    
    private Integer firstValue;
    
    private Integer secondValue;
    
    private Integer thirdValue;
    
    private Integer fourthValue;
    
    private String name;
    
    private Integer fifthValue;
    
    private Integer sixthValue;
    
    private Integer seventhValue;
    
    /**
     * Absent numeric fields read as 0 (0L here), so an unset field looks the same as a stored
     * zero.
     */
    public final Long getTimestamp() {
        return timestamp == null ? 0L : timestamp.longValue();
    }
    
    public final Integer getFirstValue() {
        return firstValue == null ? 0 : firstValue.intValue();
    }
    
    public final Integer getSecondValue() {
        return secondValue == null ? 0 : secondValue.intValue();
    }
    
    public final Integer getThirdValue() {
        return thirdValue == null ? 0 : thirdValue.intValue();
    }
    
    public final Integer getFourthValue() {
        return fourthValue == null ? 0 : fourthValue.intValue();
    }
    
    /**
     * Returns an empty string when name is unset. The writer skips only null, so a name holding an
     * empty string is still written.
     */
    public final String getName() {
        return name == null ? "" : name;
    }
    
    public final Integer getFifthValue() {
        return fifthValue == null ? 0 : fifthValue.intValue();
    }
    
    public final Integer getSixthValue() {
        return sixthValue == null ? 0 : sixthValue.intValue();
    }
    
    public final Integer getSeventhValue() {
        return seventhValue == null ? 0 : seventhValue.intValue();
    }
    
    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new StringRecord();
    }
    
    @Override
    public final com.c.a.v c() {
        return INSTANCE;
    }
    
    @Override
    public final boolean a(Object _msg) {
        return true;
    }
    
    @Override
    public final String a() {
        return StringRecord.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        StringRecord msg = (StringRecord) _msg;
        
        // Each field number here must match the writer. name is the only field read with i() and
        // written with a(60, String, false).
        for (int n = in.a(this); n != 0; n = in.a(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    msg.timestamp = in.c();
                    break;
                case 20:
                    msg.firstValue = in.g();
                    break;
                case 30:
                    msg.secondValue = in.g();
                    break;
                case 40:
                    msg.thirdValue = in.g();
                    break;
                case 50:
                    msg.fourthValue = in.g();
                    break;
                case 60:
                    msg.name = in.i();
                    break;
                case 70:
                    msg.fifthValue = in.g();
                    break;
                case 80:
                    msg.sixthValue = in.g();
                    break;
                case 90:
                    msg.seventhValue = in.g();
                    break;
                default:
                    in.a(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
        StringRecord msg = (StringRecord) _msg;
        
        // Fields are written in field-number order, the same order in which the reader lists them.
        if (msg.timestamp != null) {
            out.b(10, msg.timestamp.longValue(), false);
        }
        if (msg.firstValue != null) {
            out.c(20, msg.firstValue, false);
        }
        if (msg.secondValue != null) {
            out.c(30, msg.secondValue, false);
        }
        if (msg.thirdValue != null) {
            out.c(40, msg.thirdValue, false);
        }
        if (msg.fourthValue != null) {
            out.c(50, msg.fourthValue, false);
        }
        if (msg.name != null) {
            out.a(60, msg.name, false);
        }
        if (msg.fifthValue != null) {
            out.c(70, msg.fifthValue, false);
        }
        if (msg.sixthValue != null) {
            out.c(80, msg.sixthValue, false);
        }
        if (msg.seventhValue != null) {
            out.c(90, msg.seventhValue, false);
        }
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        com.c.a.h.a(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        com.c.a.h.a(out, this, this);
    }
    
}
