/*
 * Decodes a RoleListMessage and converts its roles with BatchDetailsResponse.toRoles. getRoles
 * returns that list, or null before parseBody runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.RoleListMessage;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The map positions (roles) the equipped item changes.
 */
public final class EquipItemResponse extends BaseResponse {

	private List roles;

	@Override
	protected final void parseBody(byte[] body) {
		RoleListMessage resp = new RoleListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		roles = BatchDetailsResponse.toRoles(resp.getRoles());
	}

	public final List getRoles() {
		return roles;
	}
}
