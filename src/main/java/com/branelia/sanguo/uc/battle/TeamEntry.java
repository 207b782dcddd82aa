/*
 * fromProto builds a team from a message. It copies the scalar fields and converts each unit
 * through UnitCount.fromProto. isAttackSide and isDefendSide read the side number back, and the
 * user reference is left for setUser.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.TeamDataProto;
import com.branelia.sanguo.uc.message.UnitCountProto;

import java.util.ArrayList;
import java.util.List;

/**
 * A team in a war: its user, city and owner, its side (1 attack, 2 defend), whether it stands at
 * the flag or at the gate, and its units.
 */
public final class TeamEntry {
	private int userId;
	private int cityId;
	private int ownerId;
	private int side;
	private boolean attackFlagged;
	private boolean defendFlagged;
	/**
	 * Starts empty, so a message with no units gives an empty list, not null.
	 */
	private List units = new ArrayList();
	private CityRef user;

	/**
	 * Null when there is no data or a unit type is not in the troop table.
	 */
	public static TeamEntry fromProto(TeamDataProto p) {
		if (p == null) {
			return null;
		}
		TeamEntry te = new TeamEntry();
		te.userId = p.getUserId().intValue();
		te.cityId = p.getCityId().intValue();
		te.ownerId = p.getOwnerId().intValue();
		te.side = p.getSide().intValue();
		te.attackFlagged = p.isAttackFlagged().booleanValue();
		te.defendFlagged = p.isDefendFlagged().booleanValue();
		try {
			// Units are added in message order.
			for (UnitCountProto up : p.getUnits()) {
				te.units.add(UnitCount.fromProto(up));
			}
		} catch (GameException e) {
			e.printStackTrace();
			return null;
		}
		return te;
	}

	public int getUserId() {
		return userId;
	}

	public int getCityId() {
		return cityId;
	}

	public int getOwnerId() {
		return ownerId;
	}

	public boolean isAttackSide() {
		// A side other than 1 or 2 makes both isAttackSide and isDefendSide false.
		return side == 1;
	}

	public boolean isDefendSide() {
		return side == 2;
	}

	public boolean isAttackFlagged() {
		return attackFlagged;
	}

	public boolean isDefendFlagged() {
		return defendFlagged;
	}

	public List getUnits() {
		return units;
	}

	public void setUser(CityRef user) {
		this.user = user;
	}
}
