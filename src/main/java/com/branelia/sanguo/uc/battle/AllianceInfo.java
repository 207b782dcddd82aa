/*
 * Answers membership by user id against two lists that start empty and can be replaced.
 */
package com.branelia.sanguo.uc.battle;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's war alliance: the user ids on its attacking side and on its defending side.
 */
public final class AllianceInfo {
	private List attackers = new ArrayList();
	private List defenders = new ArrayList();

	public boolean isAttacker(int userId) {
		// contains compares with equals against an Integer, so the lists must hold Integers.
		return attackers.contains(Integer.valueOf(userId));
	}

	public boolean isDefender(int userId) {
		return defenders.contains(Integer.valueOf(userId));
	}

	public boolean containsMember(int userId) {
		return isAttacker(userId) || isDefender(userId);
	}

	public void setAttackers(List attackers) {
		// The given list is kept, not copied, and null makes later checks throw.
		this.attackers = attackers;
	}

	public void setDefenders(List defenders) {
		this.defenders = defenders;
	}
}
