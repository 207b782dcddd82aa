/*
 * Decodes a user-list reply into CityRef objects. parseBody merges the bytes into a fresh
 * UserRefListMessage, which also acts as its own protostuff schema. It then passes the users to
 * toUsers, and getInfos returns the resulting list.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.VipInfo;
import com.branelia.sanguo.uc.message.UserRefListMessage;
import com.branelia.sanguo.uc.message.UserRefMessage;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The players asked for by id. An id the server does not know is left out.
 */
public final class BatchInfoResponse extends BaseResponse {

	/**
	 * Null until parseBody has run, so getInfos returns null if called before parsing.
	 */
	private List infos;

	@Override
	protected final void parseBody(byte[] body) {
		UserRefListMessage resp = new UserRefListMessage();
		// Because the merge goes into a newly created message, any field missing from the body
		// keeps that message's default.
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		infos = toUsers(resp.getUsers());
	}

	/**
	 * Static and package-visible, so it needs no response instance. Every getter result is unboxed
	 * with intValue, so each field must be non-null or the loop throws NullPointerException. The
	 * output has one CityRef per message, in input order.
	 */
	static List toUsers(List<UserRefMessage> msgs) {
		List users = new ArrayList();
		for (UserRefMessage msg : msgs) {
			CityRef user = new CityRef();
			user.setId(msg.getId().intValue());
			user.setName(msg.getName());
			user.setGender(msg.getGender().intValue());
			user.setLevel(msg.getLevel().intValue());
			user.setIcon(msg.getIcon());
			user.setCountry(msg.getCountry().intValue());
			user.setProvince(msg.getProvince().intValue());
			user.setTitle(msg.getTitle().intValue());
			// The vip number is not stored directly; it is wrapped in a new VipInfo built from it.
			user.setVip(new VipInfo(msg.getVip().intValue()));
			user.setOwnerId(msg.getOwnerId().intValue());
			user.setAllianceId(msg.getAllianceId().intValue());
			user.setStatus(msg.getStatus().intValue());
			user.setGuildId(msg.getGuildId().intValue());
			user.setDetailId(msg.getDetailId().intValue());
			users.add(user);
		}
		return users;
	}

	public final List getInfos() {
		return infos;
	}
}
