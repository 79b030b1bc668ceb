/*
 * Server-level saved data that maps each planted sapling position to the player who planted it
 * and, once the sapling grows, moves that player into a pending set until they claim. Callers
 * fetch the one shared instance with get, then call plant, remove, grown and claim; every change
 * calls method_80, and method_75 writes both collections through CODEC.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/** Remembers planted verawood saplings and who may collect them after growth. */
final class SaplingOwners extends class_18 {
    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 lookup) {
        // The incoming tag is ignored; the codec builds a new one, and getOrThrow throws if
        // encoding fails.
        return (class_2487) CODEC.encodeStart(class_2509.field_11560, this).getOrThrow();
    }

    static final Codec<SaplingOwners> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.unboundedMap(Codec.STRING, Codec.STRING).fieldOf("saplings").forGetter(d -> d.saplings),
            Codec.STRING.listOf().fieldOf("pending").forGetter(d -> new ArrayList<>(d.pending))
    ).apply(i, SaplingOwners::new));

    private static final class_18.class_8645<SaplingOwners> TYPE = new class_18.class_8645<>(
            () -> new SaplingOwners(Map.of(), List.of()),
            (tag, lookup) -> SaplingOwners.CODEC.parse(class_2509.field_11560, tag).getOrThrow(), null
    );

    private final Map<String, String> saplings;
    private final Set<String> pending;

    private SaplingOwners(Map<String, String> saplings, List<String> pending) {
        // Copies into mutable collections, which is needed because TYPE's empty default passes the
        // immutable Map.of() and List.of().
        this.saplings = new HashMap<>(saplings);
        this.pending = new HashSet<>(pending);
    }

    static SaplingOwners get(class_3218 level) {
        return level.method_17983().method_17924(TYPE, "evnenor_sapling_owners");
    }

    void plant(class_2338 pos, UUID player) {
        // The key is the packed position long written in decimal; planting again at the same spot
        // replaces the earlier owner.
        saplings.put(Long.toString(pos.method_10063()), player.toString());
        method_80();
    }

    void remove(class_2338 pos) {
        if (saplings.remove(Long.toString(pos.method_10063())) != null) {
            method_80();
        }
    }

    void grown(class_2338 pos) {
        String player = saplings.remove(Long.toString(pos.method_10063()));
        if (player != null) {
            // Pending is a set, so two saplings from one player that grow before a claim leave one
            // entry and allow only one successful claim.
            pending.add(player);
            method_80();
        }
    }

    boolean claim(UUID player) {
        if (!pending.remove(player.toString())) {
            return false;
        }
        method_80();
        return true;
    }
}
