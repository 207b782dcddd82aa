/*
 * Decodes a CityListMessage into City objects through City.fromMessages, exactly as
 * CityListResponse does. getCities is null until parseBody has run.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.City;
import com.branelia.sanguo.uc.message.CityListMessage;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class FormationResponse extends BaseResponse {

	private List cities;

	@Override
	protected final void parseBody(byte[] body) {
		CityListMessage resp = new CityListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		cities = City.fromMessages(resp.getCities());
	}

	public final List getCities() {
		return cities;
	}
}
