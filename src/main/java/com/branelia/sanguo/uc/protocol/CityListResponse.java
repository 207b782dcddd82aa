package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.City;
import com.branelia.sanguo.uc.message.CityListMessage;

import java.util.List;

public final class CityListResponse extends BaseResponse {

	private List cities;

	@Override
	protected final void parseBody(byte[] body) {
		CityListMessage resp = new CityListMessage();
		com.c.a.r.a(body, resp, resp);
		cities = City.fromMessages(resp.getCities());
	}

	public final List getCities() {
		return cities;
	}
}
