package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.AttrInfo;
import com.branelia.sanguo.uc.battle.BonusInfo;
import com.branelia.sanguo.uc.battle.DetailInfo;
import com.branelia.sanguo.uc.battle.HeroInfo;
import com.branelia.sanguo.uc.battle.QuestProgress;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.AttrEntryProto;
import com.branelia.sanguo.uc.message.TripleValue;
import com.branelia.sanguo.uc.message.DetailEntryProto;
import com.branelia.sanguo.uc.message.DetailProto;
import com.branelia.sanguo.uc.message.DetailWrapperProto;
import com.branelia.sanguo.uc.message.EntryListProto;
import com.branelia.sanguo.uc.message.EntryProto;
import com.branelia.sanguo.uc.message.EquipmentEntryProto;
import com.branelia.sanguo.uc.message.ListRecord;
import com.branelia.sanguo.uc.message.MilestoneEntryProto;
import com.branelia.sanguo.uc.message.MilestoneProto;
import com.branelia.sanguo.uc.message.UnitInfo;
import com.branelia.sanguo.uc.message.StoneEntryProto;
import com.branelia.sanguo.uc.message.StoneProto;
import com.branelia.sanguo.uc.message.TaskEntryProto;
import com.branelia.sanguo.uc.message.TaskMessage;
import com.branelia.sanguo.uc.message.UserDataProto;
import com.branelia.sanguo.uc.model.Milestone;
import com.branelia.sanguo.uc.model.TaskEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the sections of a UserDataProto into a UserData. Each section is written only when the
 * message has it, so a field whose section is absent keeps whatever the passed-in entry already
 * held.
 */
public final class GameStateMapper {

	/**
	 * Size is narrowed to a byte, so values above 127 wrap: 200 becomes -56. A null size or index
	 * throws NullPointerException on intValue().
	 */
	private static com.branelia.sanguo.uc.battle.PairInfo toPairInfo(com.branelia.sanguo.uc.message.ResultIndex current) {
		com.branelia.sanguo.uc.battle.PairInfo info = new com.branelia.sanguo.uc.battle.PairInfo();
		info.setSize((byte) current.getSize().intValue());
		info.setIndex(current.getIndex().intValue());
		return info;
	}

	/**
	 * Fills and returns the same entry object it was given. guildRights is always replaced with a
	 * new wrapper, even when other sections are missing.
	 */
	public static com.branelia.sanguo.uc.battle.UserData fillResponse(UserDataProto resp, com.branelia.sanguo.uc.battle.UserData entry)
			throws com.branelia.sanguo.uc.exception.GameException {
		entry.userId = resp.getUser().getId();
		entry.user = new com.branelia.sanguo.uc.battle.EquipChange();
		entry.user.setValue(com.branelia.sanguo.uc.battle.GuildRights.fromMessage(resp));

		if (resp.hasEquipChanges()) {
			com.branelia.sanguo.uc.battle.EquipChange ec;
			com.branelia.sanguo.uc.message.EntryProto val;
			List<EntryProto> uas = resp.getEquipChanges().getEntries();
			// The array is sized to the item list and filled by index, so output order matches
			// message order. An empty list gives an empty array, not null.
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[uas.size()];
			for (int i = 0; i < uas.size(); i++) {
				ec = new com.branelia.sanguo.uc.battle.EquipChange();
				val = uas.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				ec.setValue(val.getData().getContent().getValue());
				cs[i] = ec;
			}
			entry.ownedCities = cs;
		}
		if (resp.hasAttrs()) {
			com.branelia.sanguo.uc.battle.EquipChange ec;
			com.branelia.sanguo.uc.message.AttrEntryProto vp;
			List<AttrEntryProto> vps = resp.getAttrs().getItems();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[vps.size()];
			for (int i = 0; i < vps.size(); i++) {
				ec = new com.branelia.sanguo.uc.battle.EquipChange();
				vp = vps.get(i);
				ec.setPairInfo(toPairInfo(vp.getPair()));
				AttrInfo as = new AttrInfo();
				as.load(vp.getData());
				ec.setValue(as);
				cs[i] = ec;
			}
			entry.completedCities = cs;
		}
		// This section holds a single wrapped value rather than an array.
		if (resp.hasExtraChange()) {
			com.branelia.sanguo.uc.message.SpecialEntryProto element = resp.getExtraChange();
			com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
			ec.setPairInfo(toPairInfo(element.getPair()));
			ec.setValue(com.branelia.sanguo.uc.model.MapInfo.fromMessage(element.getData()));
			entry.mapInfo = ec;
		}
		if (resp.hasStones()) {
			com.branelia.sanguo.uc.battle.EquipChange ec;
			com.branelia.sanguo.uc.message.StoneEntryProto val;
			List<StoneEntryProto> stoneEntries = resp.getStones().getItems();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[stoneEntries.size()];
			for (int j = 0; j < stoneEntries.size(); j++) {
				ec = new com.branelia.sanguo.uc.battle.EquipChange();
				val = stoneEntries.get(j);
				ec.setPairInfo(toPairInfo(val.getPair()));
				StoneProto stoneData = val.getData().getContent();
				com.branelia.sanguo.uc.battle.StoneItem stone = new com.branelia.sanguo.uc.battle.StoneItem();
				stone.setId(stoneData.getId());
				stone.setOwned(true);
				// Count and level are set after refresh(), so the values from the message are the
				// ones left in place.
				stone.refresh();
				stone.setCount(stoneData.getCount());
				stone.setLevel(stoneData.getLevel().intValue());
				ec.setValue(stone);
				cs[j] = ec;
			}
			entry.items = cs;
		}
		if (resp.hasEquipInfos()) {
			com.branelia.sanguo.uc.battle.EquipChange ec;
			com.branelia.sanguo.uc.message.EquipmentEntryProto val;
			List<EquipmentEntryProto> vs = resp.getEquipInfos().getItems();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[vs.size()];
			for (int i = 0; i < vs.size(); i++) {
				ec = new com.branelia.sanguo.uc.battle.EquipChange();
				val = vs.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				ec.setValue(com.branelia.sanguo.uc.battle.EquipmentInfo.fromMessage(val.getData()));
				cs[i] = ec;
			}
			entry.equipments = cs;
		}
		if (resp.hasDetails()) {
			com.branelia.sanguo.uc.battle.EquipChange ec;
			com.branelia.sanguo.uc.message.DetailEntryProto val;
			List<DetailEntryProto> vs = resp.getDetails().getItems();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[vs.size()];
			for (int i = 0; i < vs.size(); i++) {
				ec = new com.branelia.sanguo.uc.battle.EquipChange();
				val = vs.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				DetailWrapperProto opt = val.getData();
				// The value stays null when the wrapper or its content is missing. Readers of
				// entry.details must therefore allow null values.
				com.branelia.sanguo.uc.battle.DetailInfo di = null;
				if (opt != null && opt.getContent() != null) {
					DetailProto detailData = opt.getContent();
					di = new DetailInfo(detailData.getTemplateId().intValue());
					di.setId(detailData.getId());
					di.setType(detailData.getType().intValue());
					di.setLevel(detailData.getLevel().intValue());
					di.setExp(detailData.getExp().intValue());
					// The bonus list is always set, and it is empty when the message has no
					// bonuses.
					List<BonusInfo> bonuses = new ArrayList<BonusInfo>();
					if (detailData.hasBonuses()) {
						for (TripleValue bon : detailData.getBonuses()) {
							BonusInfo bo = new BonusInfo();
							// A null bonus still adds a default BonusInfo, so the list length
							// equals the message's bonus count.
							if (bon != null) {
								bo.setFirst(bon.getFirst());
								bo.setSecond(bon.getSecond());
								bo.setThird(bon.getThird());
							}
							bonuses.add(bo);
						}
					}
					di.setBonuses(bonuses);
				}
				ec.setValue(di);
				cs[i] = ec;
			}
			entry.details = cs;
		}
		if (resp.hasSpecialInfo()) {
			com.branelia.sanguo.uc.message.SpecialEntryProto special = resp.getSpecialInfo();
			com.branelia.sanguo.uc.model.GuildData specialInfo = com.branelia.sanguo.uc.model.GuildData.fromMessage(special.getData());
			com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
			ec.setPairInfo(toPairInfo(special.getPair()));
			ec.setValue(specialInfo);
			entry.guildData = ec;
		}
		// Both this list and the extra entry list below write entry.settings. When both are
		// present, the extra list overwrites this one because it runs later.
		if (resp.hasEntryList())
			fillEntries(resp.getEntryList(), entry);

		if (resp.hasExtraEntryList()) {
			// The extra value is read whether or not the extra list carries entries.
			if (resp.getExtraEntryList().hasExtra()) {
				entry.settingsState = resp.getExtraEntryList().getExtra().getValue();
			}
			if (resp.getExtraEntryList().hasEntries()) {
				fillEntries(resp.getExtraEntryList(), entry);
			}
		}
		if (resp.hasPairChange()) {
			com.branelia.sanguo.uc.message.EntryProto ps = resp.getPairChange();
			com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
			ec.setPairInfo(toPairInfo(ps.getPair()));
			ec.setValue(ps.getData().getContent().getValue());
			entry.expedition = ec;
		}
		if (resp.hasRecords()) {
			fillRecords(resp.getRecords(), entry);
		}
		if (resp.hasTasks()) {
			com.branelia.sanguo.uc.battle.EquipChange ec;
			com.branelia.sanguo.uc.message.TaskEntryProto val;
			List<TaskEntryProto> ts = resp.getTasks().getItems();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[ts.size()];
			for (int i = 0; i < ts.size(); i++) {
				ec = new com.branelia.sanguo.uc.battle.EquipChange();
				val = ts.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				TaskMessage taskData = val.getData();
				TaskEntry task = new TaskEntry();
				task.setTemplateId(taskData.getTemplateId().intValue());
				task.setProgress(taskData.getProgress().intValue());
				task.setActive(taskData.isActive().booleanValue());
				task.setDone(taskData.isDone().booleanValue());
				ec.setValue(task);
				cs[i] = ec;
			}
			entry.tasks = cs;
		}
		if (resp.hasQuests()) {
			List<EntryProto> qs = resp.getQuests().getEntries();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[qs.size()];
			for (int i = 0; i < qs.size(); i++) {
				com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
				ec.setPairInfo(toPairInfo(qs.get(i).getPair()));
				QuestProgress quest = new QuestProgress();
				quest.setQuestId(qs.get(i).getData().getContent().getValue().intValue());
				ec.setValue(quest);
				cs[i] = ec;
			}
			entry.quests = cs;
		}
		if (resp.hasSubsystems()) {
			List<MilestoneEntryProto> ss = resp.getSubsystems().getItems();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[ss.size()];
			for (int i = 0; i < ss.size(); i++) {
				com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
				ec.setPairInfo(toPairInfo(ss.get(i).getPair()));
				ec.setValue(toMilestone(ss.get(i).getData()));
				cs[i] = ec;
			}
			entry.subsystems = cs;
		}
		// count, limit and remaining are copied only when present. Otherwise they keep their
		// previous values.
		if (resp.hasCount())
			entry.count = resp.getCount();
		if (resp.hasLimit())
			entry.limit = resp.getLimit();
		if (resp.hasRemaining())
			entry.remaining = resp.getRemaining();
		if (resp.hasNoticeVersion())
			entry.noticeVersion = resp.getNoticeVersion();

		return entry;
	}

	/**
	 * A subsystem and each of its steps, down to steps of steps.
	 */
	private static Milestone toMilestone(MilestoneProto data) {
		List<Milestone> steps = new ArrayList<Milestone>();
		for (MilestoneProto step : data.getMilestones())
			steps.add(toMilestone(step));
		return new Milestone(data.getId().intValue(), data.isDone().booleanValue(), steps);
	}

	/**
	 * Replaces entry.settings as a whole. Entries from an earlier call are not merged.
	 */
	private static void fillEntries(EntryListProto list, com.branelia.sanguo.uc.battle.UserData entry) {
		List<EntryProto> entryList = list.getEntries();
		com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[entryList.size()];
		for (int i = 0; i < entryList.size(); i++) {
			com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
			com.branelia.sanguo.uc.message.EntryProto entryData = entryList.get(i);
			ec.setPairInfo(toPairInfo(entryData.getPair()));
			ec.setValue(entryData.getData().getContent().getValue());
			cs[i] = ec;
		}
		entry.settings = cs;
	}

	private static void fillRecords(ListRecord records, com.branelia.sanguo.uc.battle.UserData entry) throws GameException {
		List<UnitInfo> units = records.getUnits();
		com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[units.size()];
		for (int i = 0; i < units.size(); i++) {
			com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
			com.branelia.sanguo.uc.message.UnitInfo unit = units.get(i);
			ec.setPairInfo(toPairInfo(unit.getPair()));
			ec.setValue(HeroInfo.fromMessage(unit.getData()));
			cs[i] = ec;
		}
		entry.messages = cs;
	}

	/**
	 * A null set leaves entry.fiefs untouched. An empty set replaces it with an empty array.
	 */
	public static void fillOptions(com.branelia.sanguo.uc.message.EntryListProto set, com.branelia.sanguo.uc.battle.UserData entry)
			throws GameException {
		if (set != null) {

			List<EntryProto> optionEntries = set.getEntries();
			com.branelia.sanguo.uc.battle.EquipChange[] cs = new com.branelia.sanguo.uc.battle.EquipChange[optionEntries.size()];
			for (int i = 0; i < optionEntries.size(); i++) {
				com.branelia.sanguo.uc.battle.EquipChange ec = new com.branelia.sanguo.uc.battle.EquipChange();
				com.branelia.sanguo.uc.message.EntryProto option = optionEntries.get(i);
				ec.setPairInfo(toPairInfo(option.getPair()));
				ec.setValue(com.branelia.sanguo.uc.battle.FiefInfo.fromMessage(option.getData()));
				cs[i] = ec;
			}
			entry.fiefs = cs;
		}
	}

}
