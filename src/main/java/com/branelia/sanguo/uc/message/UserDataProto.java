/*
 * Bundles a player record with up to nineteen optional sections, four of them plain integers, and
 * converts them to and from the protostuff wire format, with the class acting as its own schema
 * through INSTANCE. mergeFrom walks tags 10 to 200 in steps of 10 and merges each nested section
 * into whatever the target already holds. writeTo emits only non-null fields, in tag order. Each
 * has method reports whether a section was set or received, because the getters hide absence
 * behind empty objects or 0. Java serialization reuses the same pair through GraphIOUtil.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The player's data: the user and each section, a section absent when unchanged.
 */
public final class UserDataProto implements
		Message<UserDataProto>, MessageSchema<UserDataProto>, Externalizable {

	/**
	 * Shared schema returned by getInstance and cachedSchema. Schema calls write into their
	 * message argument, never into this object.
	 */
	static final UserDataProto INSTANCE = new UserDataProto();

	/**
	 * Unlike every other field, user has no has method, so callers cannot use the getters to tell
	 * an absent user from an empty one.
	 */
	private PlayerProto user;
	/**
	 * Five fields share EntryListProto (tags 20, 90, 100, 160, 180), and extraChange and
	 * specialInfo share SpecialEntryProto (40, 80). Only the tag tells them apart, so a reader and
	 * writer that disagree on a tag would load data into the wrong section without any error.
	 */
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
	/**
	 * The plain integers count, limit and remaining (tags 130 to 150) and noticeVersion (200) are
	 * overwritten on read, not merged.
	 */
	private Integer count;
	private Integer limit;
	private Integer remaining;
	private EntryListProto options;
	private TaskListProto tasks;
	private EntryListProto quests;
	private MilestoneListProto subsystems;
	private Integer noticeVersion;

	public static Schema<UserDataProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return UserDataProto.class.getName();
	}

	public final void mergeFrom(Input input, UserDataProto message) throws IOException {
		// Stops when readFieldNumber returns 0. Every known tag is a multiple of 10, and any other
		// number is handed to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current value makes mergeObject merge into an existing PlayerProto,
				// so reading into a reused UserDataProto combines old and new fields instead of
				// replacing them. The same holds for every nested section below.
				message.user = input.mergeObject(message.user, PlayerProto.getInstance());
				break;
			case 20:
				message.equipChanges = input.mergeObject(message.equipChanges, EntryListProto.getInstance());
				break;
			case 30:
				message.attrs = input.mergeObject(message.attrs, AttrListProto.getInstance());
				break;
			case 40:
				message.extraChange = input.mergeObject(message.extraChange, SpecialEntryProto.getInstance());
				break;
			case 50:
				message.stones = input.mergeObject(message.stones, StoneListProto.getInstance());
				break;
			case 60:
				message.equipInfos = input.mergeObject(message.equipInfos, EquipmentListProto.getInstance());
				break;
			case 70:
				message.details = input.mergeObject(message.details, DetailListProto.getInstance());
				break;
			case 80:
				message.specialInfo = input.mergeObject(message.specialInfo, SpecialEntryProto.getInstance());
				break;
			case 90:
				message.entryList = input.mergeObject(message.entryList, EntryListProto.getInstance());
				break;
			case 100:
				message.extraEntryList = input.mergeObject(message.extraEntryList, EntryListProto.getInstance());
				break;
			case 110:
				message.pairChange = input.mergeObject(message.pairChange, EntryProto.getInstance());
				break;
			case 120:
				// ListRecord's schema comes from getSchema rather than the getInstance used by the
				// other nested types, and writeTo uses the same accessor.
				message.records = input.mergeObject(message.records, ListRecord.getSchema());
				break;
			case 130:
				// Scalar sections simply take the last value seen for their tag.
				message.count = input.readInt32();
				break;
			case 140:
				message.limit = input.readInt32();
				break;
			case 150:
				message.remaining = input.readInt32();
				break;
			case 160:
				message.options = input.mergeObject(message.options, EntryListProto.getInstance());
				break;
			case 170:
				message.tasks = input.mergeObject(message.tasks, TaskListProto.getInstance());
				break;
			case 180:
				message.quests = input.mergeObject(message.quests, EntryListProto.getInstance());
				break;
			case 190:
				message.subsystems = input.mergeObject(message.subsystems, MilestoneListProto.getInstance());
				break;
			case 200:
				message.noticeVersion = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Fields are written in tag order and null ones are skipped. An unchanged section therefore
	 * costs nothing on the wire and reads back as absent, with its has method false.
	 */
	public final void writeTo(Output output, UserDataProto message) throws IOException {
		if (message.user != null)
			output.writeObject(10, message.user, PlayerProto.getInstance(), false);
		if (message.equipChanges != null)
			output.writeObject(20, message.equipChanges, EntryListProto.getInstance(), false);
		if (message.attrs != null)
			output.writeObject(30, message.attrs, AttrListProto.getInstance(), false);
		if (message.extraChange != null)
			output.writeObject(40, message.extraChange, SpecialEntryProto.getInstance(), false);
		if (message.stones != null)
			output.writeObject(50, message.stones, StoneListProto.getInstance(), false);
		if (message.equipInfos != null)
			output.writeObject(60, message.equipInfos, EquipmentListProto.getInstance(), false);
		if (message.details != null)
			output.writeObject(70, message.details, DetailListProto.getInstance(), false);
		if (message.specialInfo != null)
			output.writeObject(80, message.specialInfo, SpecialEntryProto.getInstance(), false);
		if (message.entryList != null)
			output.writeObject(90, message.entryList, EntryListProto.getInstance(), false);
		if (message.extraEntryList != null)
			output.writeObject(100, message.extraEntryList, EntryListProto.getInstance(), false);
		if (message.pairChange != null)
			output.writeObject(110, message.pairChange, EntryProto.getInstance(), false);
		if (message.records != null)
			output.writeObject(120, message.records, ListRecord.getSchema(), false);
		if (message.count != null)
			output.writeInt32(130, message.count, false);
		if (message.limit != null)
			output.writeInt32(140, message.limit, false);
		if (message.remaining != null)
			output.writeInt32(150, message.remaining, false);
		if (message.options != null)
			output.writeObject(160, message.options, EntryListProto.getInstance(), false);
		if (message.tasks != null)
			output.writeObject(170, message.tasks, TaskListProto.getInstance(), false);
		if (message.quests != null)
			output.writeObject(180, message.quests, EntryListProto.getInstance(), false);
		if (message.subsystems != null)
			output.writeObject(190, message.subsystems, MilestoneListProto.getInstance(), false);
		if (message.noticeVersion != null)
			output.writeInt32(200, message.noticeVersion, false);
	}

	/**
	 * Always true: every field is optional, so no message is rejected for missing sections.
	 */
	public final boolean isInitialized(UserDataProto message) {
		return true;
	}

	public final UserDataProto newMessage() {
		return new UserDataProto();
	}

	public final Schema<UserDataProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Returns a fresh PlayerProto when none is set. It is not stored, so edits to it do not reach
	 * this message.
	 */
	public final PlayerProto getUser() {
		return user == null ? new PlayerProto() : user;
	}

	public final UserDataProto setUser(PlayerProto user) {
		// Storing null removes the user from the next write.
		this.user = user;
		return this;
	}

	public final EntryListProto getEquipChanges() {
		// This getter and the similar ones below return a new empty object when the section is
		// absent, never null. Pair it with hasEquipChanges to decide whether the section was
		// actually sent.
		return equipChanges == null ? new EntryListProto() : equipChanges;
	}

	public final boolean hasEquipChanges() {
		// True only when a section object was set or read, even if that object is itself empty.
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
		// An absent count reads as 0. Check hasCount to tell that from an explicit 0, which
		// writeTo does send.
		return count == null ? Integer.valueOf(0) : count;
	}

	public final boolean hasCount() {
		return count != null;
	}

	/**
	 * Passing null clears the field, so writeTo omits it and hasCount turns false.
	 */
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
		// Returns 0 when unset; hasNoticeVersion separates that case from a version of 0 that was
		// sent.
		return noticeVersion == null ? Integer.valueOf(0) : noticeVersion;
	}

	public final boolean hasNoticeVersion() {
		return noticeVersion != null;
	}

	public final UserDataProto setNoticeVersion(Integer noticeVersion) {
		this.noticeVersion = noticeVersion;
		return this;
	}

	/**
	 * Merges a length-prefixed block into this object's current state, so nested sections already
	 * present are combined with the data read rather than reset.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	/**
	 * Writes this object through writeTo as one length-prefixed block, the form readExternal reads
	 * back.
	 */
	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
