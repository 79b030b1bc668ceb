/*
 * A mob goal that runs a shroomie's village life inside its ShroomieHome, and only while the level
 * is a class_3218 and a home is set. senseDanger watches for hostile mobs and recent attackers.
 * Each tick the goal then flees, heads for a bed at night, returns home, works at a spot set by
 * its outfit, or wanders. Planning is gated by nextMove: a running activity skips that gate, and
 * the start of fear resets it. Fear, the chosen activity, bed progress, bed cooldowns and the
 * scanned beds persist in fields, and every walk goes through move, which keeps paths inside the
 * home.
 */
package dev.evnenor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.class_11;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1569;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_9;

public final class ShroomieVillageGoal extends class_1352 {
    private final ShroomieEntity mob;
    /**
     * Earliest time the decision chain may run again; it is set to 0 when fear starts, so the mob
     * reacts on the next tick.
     */
    private long nextMove;
    private long nextScan;
    private long nextBeds;
    /**
     * Each sighting or recent hit pushes this 100 ahead.
     */
    private long fearUntil;
    private long nextFearSound;
    /**
     * Position of the latest threat or attacker. It stays set after fear ends but is only read on
     * flee paths.
     */
    private class_243 danger;
    /**
     * The work block in use and the block the mob stands on to use it; both are null when idle.
     */
    private class_2338 activityTarget, activityStand;
    /**
     * An activityUntil of 0 means the stand has not been reached yet. activityRetry holds off the
     * next search, and approachUntil caps the walk to the stand.
     */
    private long activityUntil, activityRetry, approachUntil;
    /**
     * Bed that sleep is walking toward, plus when it last got closer and the best distance so far;
     * used to give up on beds it cannot reach.
     */
    private class_2338 approachingBed;
    private long lastBedProgress;
    private double bestBedDistance;

    /**
     * Resets the work shown on the mob as well as both targets; activityUntil and activityRetry
     * are left unchanged.
     */
    private void clearActivity() {
        mob.setWorkActivity(ShroomieWork.NONE);
        activityTarget = null;
        activityStand = null;
    }
    /**
     * Bed heads from the last scanHome, nearest to the mob at scan time first; empty until the
     * first scan.
     */
    private List<class_2338> beds = List.of();
    /**
     * Beds that could not be reached, each mapped to the time until which it is skipped.
     */
    private final Map<class_2338, Long> failedBeds = new HashMap<>();

    public ShroomieVillageGoal(ShroomieEntity mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // senseDanger runs here as well, so a threat can start the goal.
        if (!(mob.method_37908() instanceof class_3218 level) || mob.villageHome() == null || mob.method_5765()) return false;
        senseDanger(level);
        // While method_18009 is true, the goal only runs if frightened.
        return !mob.method_18009() || frightened(level);
    }

    @Override
    public boolean method_6266() {
        return method_6264();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
        clearActivity();
    }

    private boolean frightened(class_3218 level) {
        // method_5809 keeps the mob frightened even after the fear window ends.
        return level.method_8510() < fearUntil || mob.method_5809();
    }

    private void senseDanger(class_3218 level) {
        long time = level.method_8510();
        // At most one entity search per 10 time units; calls in between change nothing.
        if (time < nextScan) return;
        nextScan = time + 10;
        // Nearest alive class_1569 within 12 across and 6 up or down that passes the method_6369
        // check, ranked by method_5858.
        class_1308 threat = level.method_8390(class_1308.class, mob.method_5829().method_1009(12, 6, 12),
                monster -> monster instanceof class_1569 && monster.method_5805() && mob.method_5985().method_6369(monster))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        if (threat != null) {
            // If fear had lapsed, planning restarts on the next tick instead of waiting out the 20
            // gate.
            if (time >= fearUntil) nextMove = 0;
            danger = threat.method_19538();
            fearUntil = time + 100;
        }
        // The panic sound plays at most once per 200, separate from the 100 fear window.
        if (threat != null && time >= nextFearSound) {
            mob.method_5783(EvnenorSounds.shroomie("panic"), 0.65F, 1.0F);
            nextFearSound = time + 200;
        }
        class_1309 attacker = mob.method_6065();
        // The attacker counts if alive, hit less than 100 ago by field_6012, and under 576 by
        // method_5858. It is checked second, so its position overrides a seen threat's.
        if (attacker != null && attacker.method_5805() && mob.field_6012 - mob.method_6117() < 100
                && mob.method_5858(attacker) < 576) {
            if (time >= fearUntil) nextMove = 0;
            danger = attacker.method_19538();
            fearUntil = time + 100;
        }
    }

    @Override
    public void method_6268() {
        // The cast holds because the goal only starts or continues with a class_3218 level.
        class_3218 level = (class_3218) mob.method_37908();
        long time = level.method_8510();
        senseDanger(level);
        boolean fear = frightened(level);
        boolean night = ShroomieHome.sleepingTime(level.method_8532());
        boolean workTime = ShroomieHome.workingTime(level.method_8532());
        // Ends any activity before planning, so work never goes on in fear, at night, outside work
        // time or outside the home.
        if (fear || night || !workTime || mob.method_18009() || !mob.villageHome().contains(mob.method_24515())) {
            clearActivity();
        }
        // A sleeper stays asleep only at night, unafraid, with a bed head still at its sleep
        // position; otherwise it wakes and plans. orElseThrow relies on a sleeper having a
        // position.
        if (mob.method_6113()) {
            class_2338 sleepPos = mob.method_18398().orElseThrow();
            if (!fear && night && ShroomieHome.isBedHead(level.method_8320(sleepPos))) return;
            mob.method_18400();
        }
        if (fear && mob.method_18009()) mob.method_8259(null);
        // A live activity owns the tick and bypasses the gate; if tickActivity returns false,
        // planning continues.
        if (activityTarget != null && !fear && !night && workTime && tickActivity(level, time)) return;
        if (time < nextMove) return;
        nextMove = time + 20;
        // Priority order: fear, night, getting back inside, waiting on a running path, work, then
        // wandering.
        if (fear) {
            approachingBed = null;
            flee(level);
        } else if (night) {
            sleep(level);
        } else if (!mob.villageHome().contains(mob.method_24515())) {
            // Outside the home the mob tries a bed first, and only wanders to an inside point if
            // no bed path works.
            if (!goToBed(level, false)) wander(level, false);
        } else if (!mob.method_5942().method_6357()) {
            return;
        } else if (workTime && time >= activityRetry && ShroomieWork.forOutfit(mob.getOutfit()) != ShroomieWork.NONE
                && findActivity(level, time)) {
            return;
        } else if (wander(level, false)) {
            // After a wander, the next plan waits 80 plus a random extra instead of 20.
            nextMove = time + 80 + mob.method_59922().method_43048(100);
        }
    }

    private boolean activityTargetValid(class_3218 level, class_2338 pos) {
        // Fishing also needs an empty collision shape on the block above the water.
        if (!level.method_22340(pos) || !mob.villageHome().contains(pos)) return false;
        class_2680 state = level.method_8320(pos);
        ShroomieWork activity = ShroomieWork.forOutfit(mob.getOutfit());
        return activity.accepts(state)
                && (activity != ShroomieWork.FISHING
                || level.method_8320(pos.method_10084()).method_26220(level, pos.method_10084()).method_1110());
    }

    private boolean findActivity(class_3218 level, long time) {
        // The retry time is set before the search, so a failed search also waits at least 200.
        activityRetry = time + 200 + mob.method_59922().method_43048(100);
        ArrayList<class_2338> targets = new ArrayList<>();
        ShroomieHome home = mob.villageHome();
        // Scans 47 by 47 columns over 6 heights, from 2 below to 3 above the center: 13,254
        // positions.
        for (int x = -23; x <= 23; x++)
            for (int z = -23; z <= 23; z++)
                for (int y = -2; y <= 3; y++) {
                    class_2338 p = home.center().method_10069(x, y, z);
                    if (activityTargetValid(level, p)) targets.add(p);
                }
        Collections.shuffle(targets, new Random(mob.method_59922().method_43055()));
        // The shuffle followed by a stable sort on distance/16 puts near spots first but
        // randomizes within a bucket; distances 20 and 30 both land in bucket 1 and keep their
        // shuffled order.
        targets.sort(Comparator.comparingInt(candidate -> (int) (candidate.method_10262(mob.method_24515()) / 16)));
        // A chef tries its home's recorded work block first, if that block is among the valid
        // targets.
        if (mob.getOutfit() == ShroomieOutfit.CHEF)
            home.work().ifPresent(workPos -> { if (targets.remove(workPos)) targets.addFirst(workPos); });
        int attempts = 0;
        for (class_2338 target : targets) {
            // At most 24 targets are tried, each on every side, which bounds the path searches.
            if (attempts++ >= 24) break;
            for (class_2350 side : class_2350.class_2353.field_11062) {
                class_2338 stand = target.method_10093(side);
                // Fishers stand one block up, beside and above the water target.
                if (mob.getOutfit() == ShroomieOutfit.FISHER) stand = stand.method_10084();
                // Rejects a stand outside the home, not walkable, over a field_10362 block, with
                // another live shroomie within 0.4, or with no accepted path. Passing move has
                // already started the walk.
                if (!home.contains(stand) || !walkable(level, stand)
                        || level.method_8320(stand.method_10074()).method_27852(class_2246.field_10362)
                        || !level.method_8390(ShroomieEntity.class, new class_238(stand).method_1014(0.4),
                        other -> other != mob && other.method_5805()).isEmpty()
                        || !move(level, stand, 0.7, false)) continue;
                activityTarget = target;
                activityStand = stand;
                approachUntil = time + 240;
                activityUntil = 0;
                return true;
            }
        }
        return false;
    }

    private boolean tickActivity(class_3218 level, long time) {
        // A target or stand that became invalid ends the activity and stops the path.
        if (!activityTargetValid(level, activityTarget) || !walkable(level, activityStand)) {
            clearActivity();
            mob.method_5942().method_6340();
            return false;
        }
        // Beyond 0.64 from the stand point by method_1025 the mob has not arrived. The work pose
        // is cleared and the walk continues until approachUntil or until the path ends.
        if (class_243.method_24955(activityStand).method_1025(mob.method_19538()) > 0.64) {
            mob.setWorkActivity(ShroomieWork.NONE);
            if (time < approachUntil && !mob.method_5942().method_6357()) return true;
            clearActivity();
            mob.method_5942().method_6340();
            return false;
        }
        mob.method_5942().method_6340();
        // The work timer starts once, on first arrival, at 200 plus a random extra.
        if (activityUntil == 0) activityUntil = time + 200 + mob.method_59922().method_43048(161);
        if (time >= activityUntil) {
            clearActivity();
            // The next search waits 100 and nextMove becomes now. The same tick then passes the
            // gate with activityRetry still ahead, so it does not start new work.
            activityRetry = time + 100;
            nextMove = time;
            return false;
        }
        ShroomieWork activity = ShroomieWork.forOutfit(mob.getOutfit());
        mob.setWorkActivity(activity);
        double x = activityTarget.method_10263() + 0.5, z = activityTarget.method_10260() + 0.5;
        // Degrees from atan2 minus 90: a target straight along +x gives atan2(0, positive) = 0, so
        // the yaw is -90.
        float yaw = (float) (Math.atan2(z - mob.method_23321(), x - mob.method_23317()) * 180.0 / Math.PI) - 90F;
        mob.method_36456(yaw);
        mob.method_5636(yaw);
        mob.method_5988().method_6230(x, activityTarget.method_10264() + 0.8, z, 30, 30);
        // Every 40 time units, three particles appear 1.05 above the target, their kind chosen by
        // the work.
        if (time % 40 == 0) {
            class_2400 particle = activity == ShroomieWork.COOKING ? class_2398.field_11251
                    : activity == ShroomieWork.FISHING ? class_2398.field_11202 : class_2398.field_11211;
            level.method_14199(particle, x, activityTarget.method_10264() + 1.05, z, 3, 0.15, 0.08, 0.15, 0.01);
        }
        return true;
    }

    private void scanHome(class_3218 level) {
        // The next scan comes in 200, and failedBeds entries whose time has passed are dropped.
        nextBeds = level.method_8510() + 200;
        failedBeds.entrySet().removeIf(entry -> entry.getValue() <= level.method_8510());
        ShroomieHome home = mob.villageHome();
        class_2338 center = home.center();
        ArrayList<class_2338> found = new ArrayList<>();
        class_2338 work = null;
        double best = Double.MAX_VALUE;
        for (int x = -23; x <= 23; x++)
            for (int z = -23; z <= 23; z++) {
                class_2338 column = center.method_10069(x, 0, z);
                // A column is skipped whole when its base position is unloaded.
                if (!level.method_22340(column)) continue;
                for (int y = -2; y <= 3; y++) {
                    class_2338 pos = column.method_10069(0, y, 0);
                    class_2680 state = level.method_8320(pos);
                    if (ShroomieHome.isBedHead(state)) found.add(pos);
                    // Keeps the work block nearest the mob; the strict test keeps the first one
                    // found on ties.
                    if (ShroomieHome.isWorkBlock(mob.getOutfit(), state) && pos.method_10262(mob.method_24515()) < best) {
                        work = pos;
                        best = pos.method_10262(mob.method_24515());
                    }
                }
            }
        found.sort(Comparator.comparingDouble(pos -> pos.method_10262(mob.method_24515())));
        beds = found;
        // Only a found work block is written to the home; beds stay in this goal.
        if (work != null) mob.setVillageHome(home.withWork(work));
    }

    private List<class_2338> bedChoices(class_3218 level) {
        if (level.method_8510() >= nextBeds) scanHome(level);
        // Claimed bed first, then scanned beds by current distance; the set removes the claimed
        // bed's duplicate.
        LinkedHashSet<class_2338> result = new LinkedHashSet<>();
        mob.villageHome().bed().ifPresent(result::add);
        beds.stream().sorted(Comparator.comparingDouble(pos -> pos.method_10262(mob.method_24515()))).forEach(result::add);
        return List.copyOf(result);
    }

    private boolean usableBed(class_3218 level, class_2338 pos) {
        // Fails outside the home, when unloaded, or during a failedBeds cooldown.
        if (!mob.villageHome().contains(pos) || !level.method_22340(pos)
                || failedBeds.getOrDefault(pos, 0L) > level.method_8510()) return false;
        class_2680 state = level.method_8320(pos);
        if (!ShroomieHome.isBedHead(state) || state.method_11654(class_2244.field_9968)) return false;
        class_2338 center = mob.villageHome().center();
        // Also fails if any other live shroomie within 48 by 16 by 48 of the home center has this
        // bed recorded in its home.
        return level.method_8390(ShroomieEntity.class, new class_238(center).method_1009(48, 16, 48),
                other -> other != mob && other.method_5805()).stream()
                .noneMatch(other -> other.villageHome() != null && other.villageHome().bed().filter(pos::equals).isPresent());
    }

    private void sleep(class_3218 level) {
        for (class_2338 bed : bedChoices(level)) {
            if (!usableBed(level, bed)) continue;
            double distance = bed.method_10262(mob.method_24515());
            // Switching beds resets progress, and getting over 0.5 closer records it. With a best
            // of 50, a new 49.7 is no progress but 49.4 is; after 200 without progress the bed
            // goes on a 200 cooldown.
            if (!bed.equals(approachingBed)) {
                approachingBed = bed;
                bestBedDistance = distance;
                lastBedProgress = level.method_8510();
            } else if (distance < bestBedDistance - 0.5) {
                bestBedDistance = distance;
                lastBedProgress = level.method_8510();
            } else if (level.method_8510() - lastBedProgress > 200) {
                failedBeds.put(bed, level.method_8510() + 200);
                approachingBed = null;
                continue;
            }
            // Sleeps only within 1.8, under 1.2 vertically, and next to a walkable side of the
            // bed.
            if (bed.method_19769(mob.method_19538(), 1.8)
                    && Math.abs(mob.method_23318() - bed.method_10264()) < 1.2 && reachableBedSide(level, bed)) {
                // Claimed in the home before sleeping, so other evnenor see it as taken.
                mob.setVillageHome(mob.villageHome().withBed(bed));
                mob.method_5942().method_6340();
                mob.method_18403(bed);
                return;
            }
            // A started path claims the bed too, so other shroomies skip it during the walk.
            if (moveNear(level, bed, 0.9, false)) {
                mob.setVillageHome(mob.villageHome().withBed(bed));
                return;
            }
            // A bed with no usable path also gets the 200 cooldown.
            failedBeds.put(bed, level.method_8510() + 200);
        }
        // With no bed, the mob moves back inside or stands still.
        if (!mob.villageHome().contains(mob.method_24515())) wander(level, false);
        else mob.method_5942().method_6340();
    }

    private boolean reachableBedSide(class_3218 level, class_2338 bed) {
        for (class_2350 side : class_2350.class_2353.field_11062) {
            class_2338 p = bed.method_10093(side);
            if (p.method_19769(mob.method_19538(), 0.9) && walkable(level, p)) return true;
        }
        return false;
    }

    private boolean goToBed(class_3218 level, boolean flee) {
        for (class_2338 bed : bedChoices(level)) {
            // Unlike sleep, this does not check occupancy, other claims or cooldowns.
            if (!level.method_22340(bed) || !ShroomieHome.isBedHead(level.method_8320(bed))) continue;
            // A fleeing mob within 2.5 of a bed at least 36 from danger treats the spot as safe
            // and stops.
            if (flee && bed.method_19769(mob.method_19538(), 2.5)
                    && (danger == null || class_243.method_24953(bed).method_1025(danger) >= 36)) {
                mob.method_5942().method_6340();
                return true;
            }
            // When fleeing, a bed must be at least max(36, mob distance + 4) from danger: at
            // distance 10 that is 36, at 50 it is 54.
            if ((!flee || danger == null || class_243.method_24953(bed).method_1025(danger)
                    >= Math.max(36, mob.method_19538().method_1025(danger) + 4))
                    && moveNear(level, bed, flee ? 1.4 : 0.9, flee)) return true;
        }
        return false;
    }

    private void flee(class_3218 level) {
        if (goToBed(level, true)) return;
        if (!wander(level, true)) mob.method_5942().method_6340();
    }

    private boolean wander(class_3218 level, boolean flee) {
        ShroomieHome home = mob.villageHome();
        // Samples around the mob when inside the home, else around the home center.
        class_2338 base = home.contains(mob.method_24515()) ? mob.method_24515() : home.center();
        ArrayList<class_2338> choices = new ArrayList<>();
        // 24 samples with x and z offsets of -12..12, each tried at three heights around the
        // center's y rather than the base's.
        for (int i = 0; i < 24; i++) {
            int x = base.method_10263() + mob.method_59922().method_43048(25) - 12;
            int z = base.method_10260() + mob.method_59922().method_43048(25) - 12;
            for (int y = home.center().method_10264() - 1; y <= home.center().method_10264() + 1; y++) {
                class_2338 p = new class_2338(x, y, z);
                if (home.contains(p) && walkable(level, p)) choices.add(p);
            }
        }
        if (flee && danger != null) {
            // Fleeing tries the points farthest from danger first, and accepts only points more
            // than 4 farther than the mob is.
            choices.sort(Comparator.comparingDouble((class_2338 p) -> class_243.method_24953(p).method_1025(danger)).reversed());
        }
        for (class_2338 p : choices) {
            if ((!flee || danger == null || class_243.method_24953(p).method_1025(danger) > mob.method_19538().method_1025(danger) + 4)
                    && move(level, p, flee ? 1.4 : 0.6, flee)) return true;
        }
        return false;
    }

    private boolean moveNear(class_3218 level, class_2338 target, double speed, boolean flee) {
        ArrayList<class_2338> choices = new ArrayList<>();
        // Tries the target's sides nearest the mob first; the target block itself is never a goal.
        for (class_2350 side : class_2350.class_2353.field_11062) choices.add(target.method_10093(side));
        choices.sort(Comparator.comparingDouble(pos -> pos.method_10262(mob.method_24515())));
        for (class_2338 p : choices) if (walkable(level, p) && move(level, p, speed, flee)) return true;
        return false;
    }

    private boolean move(class_3218 level, class_2338 target, double speed, boolean flee) {
        if (!mob.villageHome().contains(target)) return false;
        // Accuracy is 0, and a null path or one failing method_21655 is refused.
        class_11 path = mob.method_5942().method_6348(target, 0);
        if (path == null || !path.method_21655()) return false;
        boolean inside = mob.villageHome().contains(mob.method_24515());
        for (int i = 0; i < path.method_38(); i++) {
            class_9 node = path.method_40(i);
            class_2338 candidate = new class_2338(node.field_40, node.field_39, node.field_38);
            // From inside the home, a path that leaves it is refused; from outside, paths may
            // cross outer ground to get back.
            if (inside && !mob.villageHome().contains(candidate)) return false;
            // Fleeing nodes after the first must stay at least max(0.25, min(16, mob distance) -
            // 1.5) from danger: at 9 the limit is 7.5, at 100 it is 14.5.
            if (flee && danger != null && i > 0 && class_243.method_24953(candidate).method_1025(danger)
                    < Math.max(0.25, Math.min(16, mob.method_19538().method_1025(danger)) - 1.5)) return false;
        }
        return mob.method_5942().method_6334(path, speed);
    }

    private boolean walkable(class_3218 level, class_2338 p) {
        if (!level.method_22340(p)) return false;
        class_2680 feet = level.method_8320(p), head = level.method_8320(p.method_10084()),
                floor = level.method_8320(p.method_10074());
        // Feet and floor must have an empty fluid state, and the floor a non-empty collision
        // shape.
        if (!feet.method_26227().method_15769() || !floor.method_26227().method_15769()
                || floor.method_26220(level, p.method_10074()).method_1110()) return false;
        // Doors count as passable at head and feet height.
        if (!(head.method_26204() instanceof class_2323) && !head.method_26220(level, p.method_10084()).method_1110()) return false;
        class_265 shape = feet.method_26220(level, p);
        // The feet block may be a door, have no collision, or have a shape top no higher than
        // 0.125.
        return feet.method_26204() instanceof class_2323 || shape.method_1110() || shape.method_1107().field_1325 <= 0.125;
    }
}
