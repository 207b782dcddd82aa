/*
 * Converts a decoded user-data message into a UserData holder. fillResponse first sets the user id
 * and user value. Then, for each optional section the message has, it builds EquipChange wrappers,
 * each pairing a size/index record with a converted value, and stores them in the matching field.
 * Absent sections leave their fields as they were. Helpers convert milestone trees, entry lists
 * and record lists, and fillOptions fills the fief array on its own.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.AttrInfo;
import com.branelia.sanguo.uc.battle.BonusInfo;
import com.branelia.sanguo.uc.battle.DetailInfo;
import com.branelia.sanguo.uc.battle.EquipChange;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.FiefInfo;
import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.battle.HeroInfo;
import com.branelia.sanguo.uc.battle.PairInfo;
import com.branelia.sanguo.uc.battle.QuestProgress;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.AttrEntryProto;
import com.branelia.sanguo.uc.message.ResultIndex;
import com.branelia.sanguo.uc.message.SpecialEntryProto;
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
import com.branelia.sanguo.uc.model.GuildData;
import com.branelia.sanguo.uc.model.MapInfo;
import com.branelia.sanguo.uc.model.Milestone;
import com.branelia.sanguo.uc.model.TaskEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * This class has only static helpers and keeps nothing between calls, so all state lives in the
 * UserData passed in.
 */
public final class GameStateMapper {

	/**
	 * Size is narrowed to a byte, so only its low 8 bits are kept; for example, a size of 300
	 * becomes 44. A null size or index throws NullPointerException when unboxed.
	 */
	private static PairInfo toPairInfo(ResultIndex current) {
		PairInfo info = new PairInfo();
		info.setSize((byte) current.getSize().intValue());
		info.setIndex(current.getIndex().intValue());
		return info;
	}

	/**
	 * Fills entry in place and returns the same object. Sections the message lacks leave their
	 * fields untouched, so a reused entry keeps older values there, while the user id and user
	 * value are overwritten on every call.
	 */
	public static UserData fillResponse(UserDataProto resp, UserData entry)
			throws GameException {
		entry.userId = resp.getUser().getId();
		// A fresh EquipChange is made on each call; it carries guild rights read from the whole
		// message and has no pair info.
		entry.user = new EquipChange();
		entry.user.setValue(GuildRights.fromMessage(resp));

		if (resp.hasEquipChanges()) {
			EquipChange ec;
			EntryProto val;
			List<EntryProto> uas = resp.getEquipChanges().getEntries();
			// Arrays are sized to the list, so an empty but present section replaces the field
			// with an empty array.
			EquipChange[] cs = new EquipChange[uas.size()];
			for (int i = 0; i < uas.size(); i++) {
				ec = new EquipChange();
				val = uas.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				// The content's value is stored as is, without conversion.
				ec.setValue(val.getData().getContent().getValue());
				cs[i] = ec;
			}
			entry.ownedCities = cs;
		}
		if (resp.hasAttrs()) {
			EquipChange ec;
			AttrEntryProto vp;
			List<AttrEntryProto> vps = resp.getAttrs().getItems();
			EquipChange[] cs = new EquipChange[vps.size()];
			for (int i = 0; i < vps.size(); i++) {
				ec = new EquipChange();
				vp = vps.get(i);
				ec.setPairInfo(toPairInfo(vp.getPair()));
				AttrInfo as = new AttrInfo();
				as.load(vp.getData());
				ec.setValue(as);
				cs[i] = ec;
			}
			entry.completedCities = cs;
		}
		// The extra change is a single entry, stored as one EquipChange rather than an array.
		if (resp.hasExtraChange()) {
			SpecialEntryProto element = resp.getExtraChange();
			EquipChange ec = new EquipChange();
			ec.setPairInfo(toPairInfo(element.getPair()));
			ec.setValue(MapInfo.fromMessage(element.getData()));
			entry.mapInfo = ec;
		}
		if (resp.hasStones()) {
			EquipChange ec;
			StoneEntryProto val;
			List<StoneEntryProto> stoneEntries = resp.getStones().getItems();
			EquipChange[] cs = new EquipChange[stoneEntries.size()];
			for (int j = 0; j < stoneEntries.size(); j++) {
				ec = new EquipChange();
				val = stoneEntries.get(j);
				ec.setPairInfo(toPairInfo(val.getPair()));
				StoneProto stoneData = val.getData().getContent();
				StoneItem stone = new StoneItem();
				stone.setId(stoneData.getId());
				// refresh runs after the id and ownership are set but before the count and level.
				// Keep this order when editing, because refresh sees only the fields set so far.
				stone.setOwned(true);
				stone.refresh();
				stone.setCount(stoneData.getCount());
				stone.setLevel(stoneData.getLevel().intValue());
				ec.setValue(stone);
				cs[j] = ec;
			}
			entry.items = cs;
		}
		// Equipment entries are converted with EquipmentInfo.fromMessage, the same converter the
		// equipment responses use.
		if (resp.hasEquipInfos()) {
			EquipChange ec;
			EquipmentEntryProto val;
			List<EquipmentEntryProto> vs = resp.getEquipInfos().getItems();
			EquipChange[] cs = new EquipChange[vs.size()];
			for (int i = 0; i < vs.size(); i++) {
				ec = new EquipChange();
				val = vs.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				ec.setValue(EquipmentInfo.fromMessage(val.getData()));
				cs[i] = ec;
			}
			entry.equipments = cs;
		}
		if (resp.hasDetails()) {
			EquipChange ec;
			DetailEntryProto val;
			List<DetailEntryProto> vs = resp.getDetails().getItems();
			EquipChange[] cs = new EquipChange[vs.size()];
			for (int i = 0; i < vs.size(); i++) {
				ec = new EquipChange();
				val = vs.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				// A missing wrapper or content leaves the value null, but the entry still gets its
				// pair info and its slot in the array.
				DetailWrapperProto opt = val.getData();
				DetailInfo di = null;
				if (opt != null && opt.getContent() != null) {
					DetailProto detailData = opt.getContent();
					di = new DetailInfo(detailData.getTemplateId().intValue());
					di.setId(detailData.getId());
					di.setType(detailData.getType().intValue());
					di.setLevel(detailData.getLevel().intValue());
					di.setExp(detailData.getExp().intValue());
					// Bonuses default to an empty list when the detail has none, so setBonuses
					// never receives null here.
					List<BonusInfo> bonuses = new ArrayList<BonusInfo>();
					if (detailData.hasBonuses()) {
						for (TripleValue bon : detailData.getBonuses()) {
							BonusInfo bo = new BonusInfo();
							// A null bonus still adds a BonusInfo with default fields, so the list
							// length matches the message's bonus count.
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
		// Guild data arrives as one special entry, converted by GuildData.fromMessage and stored
		// as a single EquipChange.
		if (resp.hasSpecialInfo()) {
			SpecialEntryProto special = resp.getSpecialInfo();
			GuildData specialInfo = GuildData.fromMessage(special.getData());
			EquipChange ec = new EquipChange();
			ec.setPairInfo(toPairInfo(special.getPair()));
			ec.setValue(specialInfo);
			entry.guildData = ec;
		}
		// Both this list and the extra entry list below write entry.settings. When both are
		// present, the extra list overwrites this one because it runs later.
		if (resp.hasEntryList())
			fillEntries(resp.getEntryList(), entry);

		// The extra value and the extra entries are checked separately, so either may be present
		// without the other.
		if (resp.hasExtraEntryList()) {
			if (resp.getExtraEntryList().hasExtra()) {
				entry.settingsState = resp.getExtraEntryList().getExtra().getValue();
			}
			if (resp.getExtraEntryList().hasEntries()) {
				fillEntries(resp.getExtraEntryList(), entry);
			}
		}
		if (resp.hasPairChange()) {
			EntryProto ps = resp.getPairChange();
			EquipChange ec = new EquipChange();
			ec.setPairInfo(toPairInfo(ps.getPair()));
			ec.setValue(ps.getData().getContent().getValue());
			entry.expedition = ec;
		}
		if (resp.hasRecords()) {
			fillRecords(resp.getRecords(), entry);
		}
		if (resp.hasTasks()) {
			EquipChange ec;
			TaskEntryProto val;
			List<TaskEntryProto> ts = resp.getTasks().getItems();
			EquipChange[] cs = new EquipChange[ts.size()];
			for (int i = 0; i < ts.size(); i++) {
				ec = new EquipChange();
				val = ts.get(i);
				ec.setPairInfo(toPairInfo(val.getPair()));
				TaskMessage taskData = val.getData();
				TaskEntry task = new TaskEntry();
				task.setTemplateId(taskData.getTemplateId().intValue());
				task.setProgress(taskData.getProgress().intValue());
				// isActive and isDone are unboxed, so a null flag in the message throws
				// NullPointerException.
				task.setActive(taskData.isActive().booleanValue());
				task.setDone(taskData.isDone().booleanValue());
				ec.setValue(task);
				cs[i] = ec;
			}
			entry.tasks = cs;
		}
		if (resp.hasQuests()) {
			List<EntryProto> qs = resp.getQuests().getEntries();
			EquipChange[] cs = new EquipChange[qs.size()];
			for (int i = 0; i < qs.size(); i++) {
				EquipChange ec = new EquipChange();
				ec.setPairInfo(toPairInfo(qs.get(i).getPair()));
				QuestProgress quest = new QuestProgress();
				// Only the content value becomes the quest id, narrowed to int through intValue.
				quest.setQuestId(qs.get(i).getData().getContent().getValue().intValue());
				ec.setValue(quest);
				cs[i] = ec;
			}
			entry.quests = cs;
		}
		if (resp.hasSubsystems()) {
			List<MilestoneEntryProto> ss = resp.getSubsystems().getItems();
			EquipChange[] cs = new EquipChange[ss.size()];
			for (int i = 0; i < ss.size(); i++) {
				EquipChange ec = new EquipChange();
				ec.setPairInfo(toPairInfo(ss.get(i).getPair()));
				ec.setValue(toMilestone(ss.get(i).getData()));
				cs[i] = ec;
			}
			entry.subsystems = cs;
		}
		// Scalar fields are copied only when present, so absent ones keep their previous value in
		// entry.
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
		// Each child is converted before its parent is built, so the recursion follows the nesting
		// in the message. For example, a subsystem with two steps, the first holding one sub-step,
		// yields a Milestone with two children, and the first child has one child of its own.
		List<Milestone> steps = new ArrayList<Milestone>();
		for (MilestoneProto step : data.getMilestones())
			steps.add(toMilestone(step));
		return new Milestone(data.getId().intValue(), data.isDone().booleanValue(), steps);
	}

	/**
	 * Replaces entry.settings as a whole. Entries from an earlier call are not merged.
	 */
	private static void fillEntries(EntryListProto list, UserData entry) {
		List<EntryProto> entryList = list.getEntries();
		EquipChange[] cs = new EquipChange[entryList.size()];
		for (int i = 0; i < entryList.size(); i++) {
			EquipChange ec = new EquipChange();
			EntryProto entryData = entryList.get(i);
			ec.setPairInfo(toPairInfo(entryData.getPair()));
			ec.setValue(entryData.getData().getContent().getValue());
			cs[i] = ec;
		}
		entry.settings = cs;
	}

	/**
	 * Converts each unit's data into a HeroInfo and replaces entry.messages with the result. If a
	 * conversion throws, the exception propagates and entry.messages keeps its old value, because
	 * the array is assigned only after the loop.
	 */
	private static void fillRecords(ListRecord records, UserData entry) throws GameException {
		List<UnitInfo> units = records.getUnits();
		EquipChange[] cs = new EquipChange[units.size()];
		for (int i = 0; i < units.size(); i++) {
			EquipChange ec = new EquipChange();
			UnitInfo unit = units.get(i);
			ec.setPairInfo(toPairInfo(unit.getPair()));
			ec.setValue(HeroInfo.fromMessage(unit.getData()));
			cs[i] = ec;
		}
		entry.messages = cs;
	}

	/**
	 * A null set leaves entry.fiefs untouched. An empty set replaces it with an empty array.
	 */
	public static void fillOptions(EntryListProto set, UserData entry)
			throws GameException {
		if (set != null) {

			List<EntryProto> optionEntries = set.getEntries();
			EquipChange[] cs = new EquipChange[optionEntries.size()];
			for (int i = 0; i < optionEntries.size(); i++) {
				EquipChange ec = new EquipChange();
				EntryProto option = optionEntries.get(i);
				ec.setPairInfo(toPairInfo(option.getPair()));
				// Each entry's data becomes a FiefInfo. A throw here leaves entry.fiefs unchanged,
				// because the assignment comes after the loop.
				ec.setValue(FiefInfo.fromMessage(option.getData()));
				cs[i] = ec;
			}
			entry.fiefs = cs;
		}
	}

}
