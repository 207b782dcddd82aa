package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds code under 10 and description under 20. description is the only String field in these
 * messages and is read with l.i().
 */
public final class ErrorResponse implements com.c.a.o, com.c.a.v, Externalizable {

	static final ErrorResponse INSTANCE = new ErrorResponse();

	private Integer code;
	private String description;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ErrorResponse.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ErrorResponse message = (ErrorResponse) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.code = l.g();
				break;
			case 20:
				message.description = l.i();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ErrorResponse message = (ErrorResponse) o;
		if (message.code != null)
			p.c(10, message.code, false);
		// A null description is left out entirely, so after reading it stays null rather than
		// empty.
		if (message.description != null)
			p.a(20, message.description, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ErrorResponse();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	/**
	 * Setters return this for chaining. Setting null drops the field from the output.
	 */
	public final ErrorResponse setCode(Integer code) {
		this.code = code;
		return this;
	}

	public final ErrorResponse setDescription(String description) {
		this.description = description;
		return this;
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
