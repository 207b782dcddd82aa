/*
 * Wraps the message unchanged; the private constructor leaves fromMessage as the only way to build
 * one, and the final field never changes.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.AllianceBriefMessage;

/**
 * One alliance of the alliance list, kept as the server sent it.
 */
public final class AllianceEntry {
	private final AllianceBriefMessage brief;

	private AllianceEntry(AllianceBriefMessage brief) {
		this.brief = brief;
	}

	public static AllianceEntry fromMessage(AllianceBriefMessage brief) {
		return new AllianceEntry(brief);
	}
}
