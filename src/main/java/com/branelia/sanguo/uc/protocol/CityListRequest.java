/*
 * Defines only the city-list opcode. Since writeTo is not overridden, the body is whatever
 * BaseRequest writes by default.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;

public final class CityListRequest extends BaseRequest {

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CITY_LIST.getNumber();
	}
}
