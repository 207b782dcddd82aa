/*
 * Holds one constant, a fixed list of CSV file names; the entries match table getFileName values,
 * such as prop_store.csv for PropStoreTable and skill_info.csv for SkillInfoTable. List<String>
 * typing keeps every entry a string at compile time.
 */
package com.branelia.sanguo.uc.core;

import java.util.Arrays;
import java.util.List;

/**
 * The files of the tables that CacheManager.initAllCaches loads, in its order; their count sets
 * the steps of the loading bar.
 */
public final class TableConfig {
    /**
     * Arrays.asList gives a fixed-size list backed by an array: add and remove throw
     * UnsupportedOperationException, while set still replaces an entry in place, and since the
     * field is public and static, every reader would see that change. Nothing here checks for
     * duplicates, so a name listed twice stays twice and counts as two steps. Appending a file
     * makes it load last and adds one step; moving a name changes when its table is loaded
     * relative to the others, for example prop_quality.csv before prop_quality_color.csv.
     */
    public static final List<String> tableNames = Arrays.asList(
            "prop_config.csv", "prop_user.csv", "prop_color.csv", "gem_template.csv",
            "prop_constant.csv", "prop_roulette.csv", "prop_roulette_common.csv",
            "prop_roulette_item.csv", "prop_word.csv", "prop_gold.csv", "npc_user.csv",
            "prop_npc.csv", "prop_quality.csv", "prop_quality_color.csv", "prop_rate.csv",
            "equip_template.csv", "prop_army.csv", "prop_army_level.csv", "prop_army_type.csv",
            "prop_arm.csv", "prop_arm_level.csv", "site_special.csv", "prop_fief_blank.csv",
            "prop_building.csv", "prop_troop.csv", "prop_city.csv", "prop_city_level.csv",
            "prop_country.csv", "prop_drop.csv", "battle_config.csv", "prop_event.csv",
            "prop_fief.csv", "prop_fief_level.csv", "prop_fief_reward.csv", "prop_troop_name.csv",
            "prop_troop_desc.csv", "prop_gift.csv", "prop_guild.csv", "prop_guild_level.csv",
            "prop_guild_right.csv", "prop_hero.csv", "prop_hero_level.csv", "title_info.csv",
            "prop_hero_skill.csv", "prop_hero_type.csv", "skill_info.csv", "prop_item.csv",
            "prop_level.csv", "prop_lord.csv", "prop_mail.csv", "prop_manor.csv", "prop_map.csv",
            "prop_medal.csv", "prop_monster.csv", "prop_notice.csv", "prop_office.csv",
            "prop_pay.csv", "prop_growth.csv", "prop_defense.csv", "prop_rank.csv",
            "prop_recharge.csv", "prop_equipment.csv", "prop_resource.csv", "prop_reward.csv",
            "prop_spell.csv", "prop_soldier.csv", "prop_store.csv", "prop_tavern.csv",
            "prop_tech.csv", "prop_tech_level.csv", "prop_tower.csv", "prop_train.csv",
            "prop_arena.csv", "prop_arena_reward.csv", "prop_achievement.csv", "prop_activity.csv",
            "prop_vip.csv", "prop_vip_right.csv", "prop_act_type.csv", "prop_campaign.csv",
            "prop_campaign_boss.csv", "prop_campaign_mode.csv", "prop_campaign_spoils.csv",
            "prop_weapon.csv", "prop_time_condition.csv", "prop_buff.csv", "prop_boss.csv",
            "prop_chat.csv", "prop_quest.csv", "quest_effect.csv", "quest_condition.csv",
            "prop_battle.csv", "prop_daily.csv", "prop_dungeon.csv", "prop_exchange.csv",
            "prop_formation.csv", "prop_friend.csv", "prop_jewel.csv", "prop_grade.csv",
            "prop_help.csv", "prop_honor.csv", "prop_horse.csv", "prop_login.csv", "prop_lucky.csv",
            "shop_daily_discount.csv", "shop_time_discount.csv", "prop_time.csv",
            "prop_mission.csv", "prop_ui_text.csv", "prop_name.csv", "prop_pack.csv",
            "prop_pet.csv", "prop_prison.csv", "prop_refine.csv", "prop_scene.csv", "prop_sign.csv",
            "prop_tax.csv", "prop_peerage.csv", "prop_treasure.csv", "prop_icon.csv",
            "prop_upgrade.csv", "prop_wall.csv", "prop_world.csv", "prop_suit.csv",
            "prop_stronger.csv", "training_rewards.csv", "prop_banner.csv", "prop_banner_level.csv",
            "server_open_time.csv", "prop_guide.csv", "gamble_reward.csv", "strength_desc.csv",
            "effect.csv", "attr_boost.csv", "hero_source.csv");
}
