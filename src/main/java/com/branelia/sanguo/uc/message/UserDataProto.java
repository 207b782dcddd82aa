package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The player's data: the user and each section, a section absent when unchanged.
 */
public final class UserDataProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final UserDataProto INSTANCE = new UserDataProto();

	private PlayerProto user;
	private EntryListProto equipChanges;
	private AttrListProto attrs;
	private SpecialEntryProto extraChange;
	private StoneListProto stones;
	private EquipmentListProto equipInfos;
	private DetailListProto details;
	private SpecialEntryProto specialInfo;
	private EntryListProto entryList;
	private EntryListProto extraEntryList;
	private EntryProto pairChange;
	private ListRecord records;
	private Integer count;
	private Integer limit;
	private Integer remaining;
	private EntryListProto options;
	private TaskListProto tasks;
	private EntryListProto quests;
	private MilestoneListProto subsystems;
	private Integer noticeVersion;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return UserDataProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		UserDataProto message = (UserDataProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.user = (PlayerProto) l.a(message.user, PlayerProto.getInstance());
				break;
			case 20:
				message.equipChanges = (EntryListProto) l.a(message.equipChanges, EntryListProto.getInstance());
				break;
			case 30:
				message.attrs = (AttrListProto) l.a(message.attrs, AttrListProto.getInstance());
				break;
			case 40:
				message.extraChange = (SpecialEntryProto) l.a(message.extraChange, SpecialEntryProto.getInstance());
				break;
			case 50:
				message.stones = (StoneListProto) l.a(message.stones, StoneListProto.getInstance());
				break;
			case 60:
				message.equipInfos = (EquipmentListProto) l.a(message.equipInfos, EquipmentListProto.getInstance());
				break;
			case 70:
				message.details = (DetailListProto) l.a(message.details, DetailListProto.getInstance());
				break;
			case 80:
				message.specialInfo = (SpecialEntryProto) l.a(message.specialInfo, SpecialEntryProto.getInstance());
				break;
			case 90:
				message.entryList = (EntryListProto) l.a(message.entryList, EntryListProto.getInstance());
				break;
			case 100:
				message.extraEntryList = (EntryListProto) l.a(message.extraEntryList, EntryListProto.getInstance());
				break;
			case 110:
				message.pairChange = (EntryProto) l.a(message.pairChange, EntryProto.getInstance());
				break;
			case 120:
				message.records = (ListRecord) l.a(message.records, ListRecord.getSchema());
				break;
			case 130:
				message.count = l.g();
				break;
			case 140:
				message.limit = l.g();
				break;
			case 150:
				message.remaining = l.g();
				break;
			case 160:
				message.options = (EntryListProto) l.a(message.options, EntryListProto.getInstance());
				break;
			case 170:
				message.tasks = (TaskListProto) l.a(message.tasks, TaskListProto.getInstance());
				break;
			case 180:
				message.quests = (EntryListProto) l.a(message.quests, EntryListProto.getInstance());
				break;
			case 190:
				message.subsystems = (MilestoneListProto) l.a(message.subsystems, MilestoneListProto.getInstance());
				break;
			case 200:
				message.noticeVersion = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		UserDataProto message = (UserDataProto) o;
		if (message.user != null)
			p.a(10, message.user, PlayerProto.getInstance(), false);
		if (message.equipChanges != null)
			p.a(20, message.equipChanges, EntryListProto.getInstance(), false);
		if (message.attrs != null)
			p.a(30, message.attrs, AttrListProto.getInstance(), false);
		if (message.extraChange != null)
			p.a(40, message.extraChange, SpecialEntryProto.getInstance(), false);
		if (message.stones != null)
			p.a(50, message.stones, StoneListProto.getInstance(), false);
		if (message.equipInfos != null)
			p.a(60, message.equipInfos, EquipmentListProto.getInstance(), false);
		if (message.details != null)
			p.a(70, message.details, DetailListProto.getInstance(), false);
		if (message.specialInfo != null)
			p.a(80, message.specialInfo, SpecialEntryProto.getInstance(), false);
		if (message.entryList != null)
			p.a(90, message.entryList, EntryListProto.getInstance(), false);
		if (message.extraEntryList != null)
			p.a(100, message.extraEntryList, EntryListProto.getInstance(), false);
		if (message.pairChange != null)
			p.a(110, message.pairChange, EntryProto.getInstance(), false);
		if (message.records != null)
			p.a(120, message.records, ListRecord.getSchema(), false);
		if (message.count != null)
			p.c(130, message.count, false);
		if (message.limit != null)
			p.c(140, message.limit, false);
		if (message.remaining != null)
			p.c(150, message.remaining, false);
		if (message.options != null)
			p.a(160, message.options, EntryListProto.getInstance(), false);
		if (message.tasks != null)
			p.a(170, message.tasks, TaskListProto.getInstance(), false);
		if (message.quests != null)
			p.a(180, message.quests, EntryListProto.getInstance(), false);
		if (message.subsystems != null)
			p.a(190, message.subsystems, MilestoneListProto.getInstance(), false);
		if (message.noticeVersion != null)
			p.c(200, message.noticeVersion, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new UserDataProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final PlayerProto getUser() {
		return user == null ? new PlayerProto() : user;
	}

	public final UserDataProto setUser(PlayerProto user) {
		this.user = user;
		return this;
	}

	public final EntryListProto getEquipChanges() {
		return equipChanges == null ? new EntryListProto() : equipChanges;
	}

	public final boolean hasEquipChanges() {
		return equipChanges != null;
	}

	public final UserDataProto setEquipChanges(EntryListProto equipChanges) {
		this.equipChanges = equipChanges;
		return this;
	}

	public final AttrListProto getAttrs() {
		return attrs == null ? new AttrListProto() : attrs;
	}

	public final boolean hasAttrs() {
		return attrs != null;
	}

	public final UserDataProto setAttrs(AttrListProto attrs) {
		this.attrs = attrs;
		return this;
	}

	public final SpecialEntryProto getExtraChange() {
		return extraChange == null ? new SpecialEntryProto() : extraChange;
	}

	public final boolean hasExtraChange() {
		return extraChange != null;
	}

	public final UserDataProto setExtraChange(SpecialEntryProto extraChange) {
		this.extraChange = extraChange;
		return this;
	}

	public final StoneListProto getStones() {
		return stones == null ? new StoneListProto() : stones;
	}

	public final boolean hasStones() {
		return stones != null;
	}

	public final UserDataProto setStones(StoneListProto stones) {
		this.stones = stones;
		return this;
	}

	public final EquipmentListProto getEquipInfos() {
		return equipInfos == null ? new EquipmentListProto() : equipInfos;
	}

	public final boolean hasEquipInfos() {
		return equipInfos != null;
	}

	public final UserDataProto setEquipInfos(EquipmentListProto equipInfos) {
		this.equipInfos = equipInfos;
		return this;
	}

	public final DetailListProto getDetails() {
		return details == null ? new DetailListProto() : details;
	}

	public final boolean hasDetails() {
		return details != null;
	}

	public final UserDataProto setDetails(DetailListProto details) {
		this.details = details;
		return this;
	}

	public final SpecialEntryProto getSpecialInfo() {
		return specialInfo == null ? new SpecialEntryProto() : specialInfo;
	}

	public final boolean hasSpecialInfo() {
		return specialInfo != null;
	}

	public final UserDataProto setSpecialInfo(SpecialEntryProto specialInfo) {
		this.specialInfo = specialInfo;
		return this;
	}

	public final EntryListProto getEntryList() {
		return entryList == null ? new EntryListProto() : entryList;
	}

	public final boolean hasEntryList() {
		return entryList != null;
	}

	public final UserDataProto setEntryList(EntryListProto entryList) {
		this.entryList = entryList;
		return this;
	}

	public final EntryListProto getExtraEntryList() {
		return extraEntryList == null ? new EntryListProto() : extraEntryList;
	}

	public final boolean hasExtraEntryList() {
		return extraEntryList != null;
	}

	public final UserDataProto setExtraEntryList(EntryListProto extraEntryList) {
		this.extraEntryList = extraEntryList;
		return this;
	}

	public final EntryProto getPairChange() {
		return pairChange == null ? new EntryProto() : pairChange;
	}

	public final boolean hasPairChange() {
		return pairChange != null;
	}

	public final UserDataProto setPairChange(EntryProto pairChange) {
		this.pairChange = pairChange;
		return this;
	}

	public final ListRecord getRecords() {
		return records == null ? new ListRecord() : records;
	}

	public final boolean hasRecords() {
		return records != null;
	}

	public final UserDataProto setRecords(ListRecord records) {
		this.records = records;
		return this;
	}

	public final Integer getCount() {
		return count == null ? Integer.valueOf(0) : count;
	}

	public final boolean hasCount() {
		return count != null;
	}

	public final UserDataProto setCount(Integer count) {
		this.count = count;
		return this;
	}

	public final Integer getLimit() {
		return limit == null ? Integer.valueOf(0) : limit;
	}

	public final boolean hasLimit() {
		return limit != null;
	}

	public final UserDataProto setLimit(Integer limit) {
		this.limit = limit;
		return this;
	}

	public final Integer getRemaining() {
		return remaining == null ? Integer.valueOf(0) : remaining;
	}

	public final boolean hasRemaining() {
		return remaining != null;
	}

	public final UserDataProto setRemaining(Integer remaining) {
		this.remaining = remaining;
		return this;
	}

	public final EntryListProto getOptions() {
		return options == null ? new EntryListProto() : options;
	}

	public final boolean hasOptions() {
		return options != null;
	}

	public final UserDataProto setOptions(EntryListProto options) {
		this.options = options;
		return this;
	}

	public final TaskListProto getTasks() {
		return tasks == null ? new TaskListProto() : tasks;
	}

	public final boolean hasTasks() {
		return tasks != null;
	}

	public final UserDataProto setTasks(TaskListProto tasks) {
		this.tasks = tasks;
		return this;
	}

	public final EntryListProto getQuests() {
		return quests == null ? new EntryListProto() : quests;
	}

	public final boolean hasQuests() {
		return quests != null;
	}

	public final UserDataProto setQuests(EntryListProto quests) {
		this.quests = quests;
		return this;
	}

	public final MilestoneListProto getSubsystems() {
		return subsystems == null ? new MilestoneListProto() : subsystems;
	}

	public final boolean hasSubsystems() {
		return subsystems != null;
	}

	public final UserDataProto setSubsystems(MilestoneListProto subsystems) {
		this.subsystems = subsystems;
		return this;
	}

	public final Integer getNoticeVersion() {
		return noticeVersion == null ? Integer.valueOf(0) : noticeVersion;
	}

	public final boolean hasNoticeVersion() {
		return noticeVersion != null;
	}

	public final UserDataProto setNoticeVersion(Integer noticeVersion) {
		this.noticeVersion = noticeVersion;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
