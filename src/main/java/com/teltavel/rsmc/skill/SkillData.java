/*
 * Checks an entity's level against one skill requirement and adds experience when a task is
 * completed. Each call reads and writes the entity's persistent data through a fresh progress
 * view.
 */
package com.teltavel.rsmc.skill;

import static com.teltavel.rsmc.data.RsmcDataKt.getRsmc;

import com.teltavel.rsmc.data.SkillProgress;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * One requirement: a level in a skill, and the experience given for each completion.
 */
public class SkillData {
    private final SkillBase skillBase;
    private final int level;
    private final double experience;

    public SkillData(SkillBase skillBase, int level, double experience) {
        this.skillBase = skillBase;
        this.level = level;
        this.experience = experience;
    }

    public SkillBase getSkillBase() {
        return skillBase;
    }

    public int getLevel() {
        return level;
    }

    public double getExperience() {
        return experience;
    }

    public boolean canAccess(LivingEntity entity) {
        // Meeting the level exactly is enough: 83 experience reaches level 2, so a level-2
        // requirement passes.
        return progress(entity).getLevel() >= level;
    }

    public void onComplete(LivingEntity entity, int times) {
        SkillProgress progress = progress(entity);
        // Experience scales with the count: 25 per completion done 3 times adds 75.
        progress.setExperience(progress.getExperience() + experience * times);
    }

    public ITextComponent getFailureText() {
        // The translation receives the level and the skill's display name as its two arguments.
        return new TranslationTextComponent("skill.requirement.failure", level, skillBase.getDisplayName());
    }

    private SkillProgress progress(LivingEntity entity) {
        return getRsmc(entity).getSkills().getSkill(skillBase);
    }
}
