/*
 * Decodes a RoleListMessage and converts each RoleMessage into a MapPosition, keeping the server's
 * order. toRoles is static and package-visible, so other code in this package can use the same
 * conversion.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.message.RoleListMessage;
import com.branelia.sanguo.uc.message.RoleMessage;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The map positions (roles) asked for, in server order. Their users are filled in later.
 */
public final class BatchDetailsResponse extends BaseResponse {

	private List roles;

	@Override
	protected final void parseBody(byte[] body) {
		RoleListMessage resp = new RoleListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		roles = toRoles(resp.getRoles());
	}

	static List toRoles(List<RoleMessage> msgs) {
		// A new list on every call: an empty role list gives an empty result, never null.
		List roles = new ArrayList();
		for (RoleMessage msg : msgs) {
			// Each MapPosition is new and receives only the id, user id, attached user id, troop
			// info and hero info; its other fields keep their defaults.
			MapPosition pos = new MapPosition();
			pos.setId(msg.getId().longValue());
			pos.setUserId(msg.getUserId().intValue());
			pos.setAttachedUserId(msg.getAttachedUserId().intValue());
			pos.setTroopInfo(msg.getTroopInfo());
			pos.setHeroInfo(msg.getHeroInfo());
			roles.add(pos);
		}
		return roles;
	}

	public final List getRoles() {
		return roles;
	}
}
